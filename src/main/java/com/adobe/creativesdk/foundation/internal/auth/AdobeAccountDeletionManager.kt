/*
 * Turns account-deletion notifications from the local notification center into calls on an
 * IAdobeAuthAccountDeletionCallback. When the instance is notified as an Observer, update reads
 * the status and optional error from the notification's info map. It reports one outcome to the
 * callback, logs it and then unregisters itself.
 */
package com.adobe.creativesdk.foundation.internal.auth

import androidx.appcompat.app.AppCompatActivity

import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode
import com.adobe.creativesdk.foundation.auth.AdobeAuthException
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionTheme
import com.adobe.creativesdk.foundation.auth.IAdobeAuthAccountDeletionCallback
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level

import java.lang.ref.WeakReference
import java.util.Observable
import java.util.Observer

/**
 * The launcher activity is held through a WeakReference, so this manager does not keep it alive.
 * sessionTheme and intentFlags default to not-specified and 0.
 */
class AdobeAccountDeletionManager(
    val launcherActivityRef: WeakReference<AppCompatActivity>,
    val accountDeletionCallback: IAdobeAuthAccountDeletionCallback,
    val sessionTheme: AdobeAuthSessionTheme = AdobeAuthSessionTheme.AUTH_SESSION_THEME_NOT_SPECIFIED,
    val intentFlags: Int = 0
) : Observer {

    override fun update(observable: Observable?, data: Any?) {
        // Expects data to be an AdobeNotification whose info is a String-keyed map; these casts
        // are not checked first, so any other payload ends in a ClassCastException.
        val notification = data as AdobeNotification
        val notificationID = notification.id
        val notificationUserData = notification.info as Map<String, Any?>

        if (notificationID == AdobeInternalNotificationID.AdobeAccountDeletionNotification) {
            // For deletion notifications the map must hold an AccountDeletionStatus under
            // "status", while "error" may be absent or null, which the ERROR branch handles.
            val accountDeletionStatusValue = notificationUserData["status"] as AccountDeletionStatus
            val adobeAuthException = notificationUserData["error"] as AdobeAuthException?

            when (accountDeletionStatusValue) {
                AccountDeletionStatus.ERROR -> {
                    // A supplied exception is forwarded as is; without one, an unknown-error
                    // exception is built so onDeletionFailed always receives a non-null exception.
                    val errorMsg = if (adobeAuthException != null) {
                        accountDeletionCallback.onDeletionFailed(adobeAuthException)
                        "error: ${adobeAuthException.getDescription()}"
                    } else {
                        accountDeletionCallback.onDeletionFailed(
                            AdobeAuthException(
                                AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR
                            )
                        )
                        "unknown error"
                    }
                    AdobeLogger.log(Level.DEBUG, "ACCOUNT_DELETION", errorMsg, null)
                }

                AccountDeletionStatus.WORKFLOW_COMPLETED -> {
                    accountDeletionCallback.onDeletionSucceeded()
                    AdobeLogger.log(Level.DEBUG, "ACCOUNT_DELETION", "complete", null)
                }

                // A notification still carrying WORKFLOW_STARTED is reported as a user
                // cancellation through onDeletionFailed with the user-cancelled code, not through
                // a separate callback.
                AccountDeletionStatus.WORKFLOW_STARTED -> {
                    accountDeletionCallback.onDeletionFailed(
                        AdobeAuthException(
                            AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED
                        )
                    )
                    AdobeLogger.log(Level.DEBUG, "ACCOUNT_DELETION", "user cancelled", null)
                }
            }
            // Unregisters after handling one deletion notification of any status; notifications
            // with other IDs leave the registration in place.
            AdobeLocalNotificationCenter.getDefaultNotificationCenter()
                .removeObserver(AdobeInternalNotificationID.AdobeAccountDeletionNotification, this)
        }
    }

    /**
     * Values carried under the "status" key; update maps each one to exactly one callback call and
     * one log line.
     */
    enum class AccountDeletionStatus {
        WORKFLOW_STARTED,
        ERROR,
        WORKFLOW_COMPLETED
    }

    class Builder(
        // Required parameters
        val launcherActivity: WeakReference<AppCompatActivity>,
        val callback: IAdobeAuthAccountDeletionCallback
    ) {
        val sessionTheme: AdobeAuthSessionTheme = AdobeAuthSessionTheme.AUTH_SESSION_THEME_NOT_SPECIFIED
    }

    companion object
}
