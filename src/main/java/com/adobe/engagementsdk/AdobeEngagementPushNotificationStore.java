/*
 * Keeps built notifications in a concurrent map keyed by WorkManager request id; each is written
 * before its request is enqueued and read by the worker that request creates.
 */
package com.adobe.engagementsdk;

import android.app.Notification;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide holder for the notifications waiting to be shown, one per work request id. They
 * are not persisted.
 */
public class AdobeEngagementPushNotificationStore {

    private static AdobeEngagementPushNotificationStore shared = null;
    private final Map<UUID, Notification> notifications = new ConcurrentHashMap<>();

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

    public void setNotification(UUID workId, Notification notification) {
        // A repeated id replaces the earlier notification, and this class never removes entries.
        notifications.put(workId, notification);
    }

    public Notification getNotification(UUID workId) {
        // Returns null for an id that was never stored.
        return notifications.get(workId);
    }
}
