/*
 * Runnable that postNotification hands to a main-looper Handler, so the PayWall data notification
 * reaches the default local notification center on the main thread.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;

class PayWallProcess$10 implements Runnable {
    public final AdobeNotification notification;

    /**
     * The process argument is not kept; only the notification is needed.
     */
    public PayWallProcess$10(PayWallProcess process, AdobeNotification notification) {
        this.notification = notification;
    }

    @Override
    public final void run() {
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(notification);
    }
}
