/*
 * Runnable that posts one stored notification to the default local notification center when run,
 * so the post happens on whatever thread executes it; the controller argument is not kept.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;

class PayWallController$1 implements Runnable {
    public final AdobeNotification notification;

    public PayWallController$1(PayWallController payWallController, AdobeNotification adobeNotification) {
        this.notification = adobeNotification;
    }

    @Override
    public final void run() {
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(this.notification);
    }
}
