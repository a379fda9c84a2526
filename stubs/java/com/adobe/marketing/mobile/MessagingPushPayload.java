/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/** The title, body and image of a push message: its notification part, else its data. */
public final class MessagingPushPayload {
    private final RemoteMessage.Notification notification;
    private final Map<String, String> data;

    public MessagingPushPayload(RemoteMessage message) {
        notification = message.getNotification();
        data = message.getData();
    }

    public String getTitle() {
        return notification != null && notification.getTitle() != null ? notification.getTitle() : data.get("title");
    }

    public String getBody() {
        return notification != null && notification.getBody() != null ? notification.getBody() : data.get("body");
    }

    public String getImageUrl() {
        return notification != null && notification.getImageUrl() != null ? notification.getImageUrl().toString() : data.get("image");
    }
}
