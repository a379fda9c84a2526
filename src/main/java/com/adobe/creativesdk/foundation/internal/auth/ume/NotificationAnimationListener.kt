/*
 * Closes the screen holding a UMEFragment when its animation ends, then posts an
 * AdobeUMENotification carrying the given data on the default local notification center; the
 * animation's start and repeat are ignored.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import android.view.animation.Animation
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification
import java.util.HashMap

class NotificationAnimationListener(private val fragment: UMEFragment, private val notificationData: Map<String, Any?>) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // When the fragment is detached, activity is null and nothing is finished, but the
        // notification below is still posted.
        fragment.activity?.finish()
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(
            AdobeNotification(
                AdobeInternalNotificationID.AdobeUMENotification,
                notificationData
            )
        )
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
