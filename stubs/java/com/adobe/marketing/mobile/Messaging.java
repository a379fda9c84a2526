/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import android.content.Intent;

import java.util.Map;

public final class Messaging {
    private Messaging() {
    }

    /** Adds the message id and its tracking data to the intent; false when there is no message id. */
    public static boolean addPushTrackingDetails(Intent intent, String messageId, Map<String, String> data) {
        if (intent == null || messageId == null) {
            return false;
        }
        intent.putExtra("messageId", messageId);
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        return true;
    }

    public static void handleNotificationResponse(Intent intent, boolean applicationOpened, String actionId) {
        if (intent == null || intent.getStringExtra("messageId") == null) {
            return;
        }
        Map<String, Object> data = new java.util.HashMap<>();
        data.put("messageId", intent.getStringExtra("messageId"));
        data.put("applicationOpened", applicationOpened);
        data.put("actionId", actionId);
        MobileCore.dispatchEvent(new Event.Builder("Push notification interaction", "com.adobe.eventType.messaging",
                "com.adobe.eventSource.requestContent").setEventData(data).build());
    }
}
