/*
 * Maps the shared tracking switch onto Branch's own flag, which has the inverse sense.
 */
package com.telvono.network.analytics

import android.content.Context
import com.telvono.behancefoundation.analytics.AnalyticsEngine
import io.branch.referral.Branch

class BranchAnalyticsEngine(val context: Context) : AnalyticsEngine {
    override fun enableTracking() {
        // Branch's flag means disable, so enabling tracking passes false.
        Branch.getInstance().disableTracking(false)
    }

    override fun disableTracking() {
        Branch.getInstance().disableTracking(true)
    }

    companion object {
        val TAG: String = BranchAnalyticsEngine::class.java.simpleName
    }
}
