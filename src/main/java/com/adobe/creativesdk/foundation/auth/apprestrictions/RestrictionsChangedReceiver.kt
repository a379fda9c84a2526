/*
 * Broadcast receiver that re-reads the application restrictions from its RestrictionsManager each
 * time it is notified, then applies them through AdobeAppRestrictionsUtil. A null bundle leaves
 * the current auth manager values untouched. A RuntimeException thrown while reading or applying
 * the restrictions is logged at error level. It is then rethrown inside a task on the foundation
 * executor, so it surfaces there rather than escaping onReceive.
 */
package com.adobe.creativesdk.foundation.auth.apprestrictions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level

internal class RestrictionsChangedReceiver(
    private val restrictionsManager: RestrictionsManager,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val tag = "AdobeAppRestrictionsUtil"
        AdobeLogger.log(
            Level.DEBUG,
            tag,
            "Received app restrictions change event",
            null
        )
        try {
            val appRestrictions = restrictionsManager.applicationRestrictions
            if (appRestrictions != null) {
                AdobeAppRestrictionsUtil.applyRestrictions(appRestrictions)
            }
        } catch (e: RuntimeException) {
            AdobeLogger.log(Level.ERROR, tag, "Failed to getApplicationRestrictions", e)
            // Rethrow the failure on the foundation executor
            AdobeCSDKFoundation.executor.execute { throw e }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
