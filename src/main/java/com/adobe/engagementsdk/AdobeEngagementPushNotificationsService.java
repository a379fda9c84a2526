/*
 * Receives Firebase messages and tokens, either from the system or forwarded by the push workflow,
 * and defers the work until SDK setup completes. Each message is stored under a random UUID for
 * five seconds so getRemoteMessage can return the original while native handling runs. Its data
 * map gains a title, body, image and that UUID, is sent to the native manager, and is also shown
 * as a local notification unless the message is silent. New tokens go to MobileCore when AEP is
 * enabled, and to the native manager in every case.
 */
package com.adobe.engagementsdk;

import com.adobe.marketing.mobile.MessagingPushPayload;
import com.adobe.marketing.mobile.MobileCore;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdobeEngagementPushNotificationsService extends FirebaseMessagingService {
    /**
     * Static, so it is shared by every service instance; each random UUID key gives duplicate
     * messages separate entries, and each entry is removed by its own timeout.
     */
    private static final HashMap<String, RemoteMessage> receivedMessages = new HashMap<>();

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (!AdobeEngagementInternal.getInstance().isInitialized()) {
            AdobeEngagementInternal.getInstance()
                    .addToSetupCompleteWaitingQueue(
                            new AdobeEngagementRunnable(() -> processMessage(remoteMessage), false));
        } else {
            processMessage(remoteMessage);
        }
    }

    private void processMessage(RemoteMessage remoteMessage) {
        String uuid = UUID.randomUUID().toString();

        receivedMessages.put(uuid, remoteMessage);
        // remove the message after 5 seconds
        Utils.setTimeout(() -> receivedMessages.remove(uuid), 5000);

        try {
            JSONObject params = new JSONObject();
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Map<String, String> data = remoteMessage.getData();

            // AJO detection counts only when AEP is enabled; otherwise AJO messages take the
            // notification or silent path below.
            boolean isAJOAdobeMobileNotification = AdobeEngagementInternal.isAepEnabled() && isAJOPushNotification(remoteMessage);
            if (isAJOAdobeMobileNotification) {
                // for AJO notifications the values are read through a MessagingPushPayload
                MessagingPushPayload payload = new MessagingPushPayload(remoteMessage);
                // The payload values are written into the same data map that is later turned into
                // JSON for the native call.
                data.put("title", payload.getTitle());
                data.put("body", payload.getBody());
                data.put("image", payload.getImageUrl());
            } else {
                boolean isSilentMessage = notification == null;
                if (!isSilentMessage) {
                    // map notification values to the data object
                    data.put("title", notification.getTitle());
                    data.put("body", notification.getBody());
                    // String.valueOf turns a missing image Uri into the text "null" instead of
                    // leaving the key out.
                    data.put("image", String.valueOf(notification.getImageUrl()));
                } else {
                    // A message that is neither AJO nor carries a notification block is treated as
                    // silent: only the flag is set and no local notification is shown later.
                    params.put("isSilent", true);
                }
            }
            // add uuid to the data
            data.put("RemoteMessageUUID", uuid);
            params.put("data", JSONUtils.mapToJson(data));

            AdobeEngagementInternal.getInstance()
                    .callCppBackground(
                            "AdobeEngagementPushNotificationManager::handleNotificationReceived",
                            params,
                            null);

            // Silent messages are passed to the native manager but not shown locally.
            if (remoteMessage.getNotification() != null || isAJOAdobeMobileNotification) {
                AdobeEngagementPushNotificationManager.showLocalNotification(params.getJSONObject("data"));
            }
        } catch (JSONException jsonException) {
            // A JSONException from building params is reported as an analytics error; if it is
            // thrown before the native call, neither that call nor the local notification happens.
            try {
                AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                    put("type", "error");
                    put("event.error_type", "PushNotificationError");
                    put("event.error_description", "Cannot convert push notification data to JSON");
                    put("event.error_code", 0);
                }});
            } catch (JSONException error) {
                error.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        if (!AdobeEngagementInternal.getInstance().isInitialized()) {
            AdobeEngagementInternal.getInstance()
                    .addToSetupCompleteWaitingQueue(
                            new AdobeEngagementRunnable(() -> registerToken(token), false));
        } else {
            registerToken(token);
        }
    }

    private void registerToken(String token) {
        // The push identifier goes to MobileCore only when AEP is enabled; the native manager
        // always receives the token.
        if (AdobeEngagementInternal.isAepEnabled()) {
            MobileCore.setPushIdentifier(token);
        }
        AdobeEngagementInternal.getInstance()
                .callCppBackground(
                        "AdobeEngagementPushNotificationManager::updateDeviceToken", token, null);
    }

    @Override
    public void onDeletedMessages() {
        // do nothing
    }

    /**
     * Checks only the data keys and not whether AEP is enabled, so canHandleNotification reports
     * true for such data either way.
     */
    static boolean isAJOPushNotification(final RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // if notification has adb_title or adb_body inside the data body than it was sent from ajo
        return data.containsKey("adb_title") || data.containsKey("adb_body");
    }

    /**
     * Returns null for an unknown UUID or after the five-second timeout has removed the entry.
     */
    static RemoteMessage getRemoteMessage(String uuid) {
        return receivedMessages.get(uuid);
    }
}
