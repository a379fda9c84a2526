/*
 * Turns UME page notifications into calls on an AdobeUMEObserver, and carries the page's display
 * settings. A Builder copies its settings and observer into a new manager. update then reads the
 * "message" entry of each AdobeUMENotification and maps it to a dismiss reason, a sign-in or
 * create-account choice, or a social provider. After the first non-null message the manager
 * removes itself from the default notification center, so it stops receiving UME notifications
 * from that center.
 */
package com.adobe.creativesdk.foundation.auth

import android.app.Activity
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeSocialLoginParams
import com.adobe.creativesdk.foundation.internal.auth.ume.UMECommonUtils
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification
import java.lang.ref.WeakReference
import java.util.Observable
import java.util.Observer

class AdobeAuthUMEManager private constructor() : Observer {

    /**
     * Set only in Builder.build; the private constructor leaves build as the only shown way to
     * make a manager, so update never reads it unset.
     */
    private lateinit var umeObserver: AdobeUMEObserver
    var theme: AdobeAuthSessionTheme = AdobeAuthSessionTheme.AUTH_SESSION_THEME_NOT_SPECIFIED
        private set
    var closable = true
        private set
    private var cancelable = true
    var umeTag = "ume"
        private set
    /** Whether the UME page may offer passkey sign-in. */
    var passkeysSupport = true
        private set

    /**
     * The activity reference is weak, so holding a Builder does not keep the launching activity
     * alive.
     */
    class Builder(val launcherActivity: WeakReference<Activity>,
                  private val umeObserver: AdobeUMEObserver
    ) {
        private val theme: AdobeAuthSessionTheme = AdobeAuthSessionTheme.AUTH_SESSION_THEME_NOT_SPECIFIED
        private var closable = true
        var passkeysSupport = true

        /** The manager that hands this observer the UME page's choices. */
        fun build(): AdobeAuthUMEManager {
            // Each call makes a fresh manager, so one Builder can produce several managers that
            // share the same observer.
            val manager = AdobeAuthUMEManager()
            manager.umeObserver = umeObserver
            manager.theme = theme
            manager.closable = closable
            manager.passkeysSupport = passkeysSupport
            return manager
        }
    }

    override fun update(observable: Observable?, arg: Any?) {
        val event: AdobeNotification = arg as AdobeNotification
        val umeID: AdobeInternalNotificationID = AdobeInternalNotificationID.AdobeUMENotification

        if(event.id == umeID){
            // A missing "message" entry gives null; then no observer method is called and the
            // manager stays registered.
            val action = event.info["message"] as String?
            if(action != null){
                when(action){
                    "passkey" -> {
                        // There is no passkey callback; the observer only has to be set
                        umeObserver
                    }
                    "close" -> {
                        // Close and skip clear the stored ecid before notifying the observer; back
                        // presses and outside taps leave it as it is.
                        UMECommonUtils.ecid = null
                        umeObserver.onDismissed(AdobeUMEDismissType.USER_CLICKED_CLOSE_BUTTON)
                    }
                    "skip" -> {
                        UMECommonUtils.ecid = null
                        umeObserver.onDismissed(AdobeUMEDismissType.USER_CLICKED_SKIP_CTA)
                    }

                    "backButtonClick" ->
                        umeObserver.onDismissed(AdobeUMEDismissType.USER_PRESSED_BACK_BUTTON)

                    "touchOutsideUME" -> umeObserver.onDismissed(AdobeUMEDismissType.USER_TAPPED_OUTSIDE_UME_VIEW)

                    "sign-in" ->
                        umeObserver.onSignInSelected()
                    "create-account" ->
                        umeObserver.onCreateAccountSelected()

                    "facebook" ->
                        umeObserver.onSocialProviderSelected(AdobeSocialLoginParams.SocialProvider.FACEBOOK)
                    "google" ->
                        umeObserver.onSocialProviderSelected(AdobeSocialLoginParams.SocialProvider.GOOGLE)
                    "apple" ->
                        umeObserver.onSocialProviderSelected(AdobeSocialLoginParams.SocialProvider.APPLE)
                    "line" ->
                        umeObserver.onSocialProviderSelected(AdobeSocialLoginParams.SocialProvider.LINE)
                    "kakao" ->
                        umeObserver.onSocialProviderSelected(AdobeSocialLoginParams.SocialProvider.KAKAO)
                    "microsoft" ->
                        umeObserver.onSocialProviderSelected(AdobeSocialLoginParams.SocialProvider.MICROSOFT)

                    "backButtonClickAttemptedOnNonClosableUME" -> {
                        // do nothing
                    }
                }

                // Runs for every non-null message, including ones no branch matches, so later UME
                // notifications no longer reach this manager.
                AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(umeID, this)
            }
        }
    }

    companion object {
        /**
         * Dismiss reasons handed to onDismissed; update maps each one from exactly one message
         * string.
         */
        enum class AdobeUMEDismissType {
            USER_CLICKED_SKIP_CTA,
            USER_CLICKED_CLOSE_BUTTON,
            USER_TAPPED_OUTSIDE_UME_VIEW,
            USER_PRESSED_BACK_BUTTON
        }
    }
}
