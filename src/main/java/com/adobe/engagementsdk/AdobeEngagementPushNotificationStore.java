package com.adobe.engagementsdk;

import android.app.Notification;

/**
 * Process-wide holder for the single notification waiting to be shown. The last value set wins,
 * and it is not persisted.
 */
public class AdobeEngagementPushNotificationStore {

    private static AdobeEngagementPushNotificationStore shared = null;
    private Notification notification = null;

    public static AdobeEngagementPushNotificationStore getInstance() {
        if (shared == null) {
            synchronized (AdobeEngagementPushNotificationStore.class) {
                if (shared == null) {
                    shared = new AdobeEngagementPushNotificationStore();
                }
            }
        }
        return shared;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }
}
