/*
 * Holds process-wide settings in a companion object: the app context, the session token, the
 * version string and the analytics sink, which other code reads and may replace.
 */
package com.telvono.behancefoundation

import android.content.Context
import com.telvono.behancefoundation.analytics.BehanceAnalyticsInterface
import com.telvono.behancefoundation.analytics.LogcatBehanceAnalytics

class BehanceFoundation {
    companion object {
        const val enabled = "true"

        /**
         * App Life-Cycle context.
         */
        lateinit var context: Context

        var sessionToken: String = ""

        var version: String = ""

        /**
         * Analytics implementation; logs to Logcat by default.
         */
        var analytics: BehanceAnalyticsInterface = LogcatBehanceAnalytics()
    }
}
