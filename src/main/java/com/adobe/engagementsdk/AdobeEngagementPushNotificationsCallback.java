package com.adobe.engagementsdk;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public interface AdobeEngagementPushNotificationsCallback extends AdobeEngagementWorkflowCallback {
    /**
     * Called when the push notifications workflow has a pending action. This allows the developer to prompt the
     * user to perform the proper settings action either through an Activity launch or by sending users to Settings.
     * @param action with the information about what workflow is requesting.
     * @param callback must be called with true to perform the pending action.
     */
    default void handlePendingAction(
            AdobeEngagementPushNotificationsAction action,
            AdobeEngagementBooleanCallback callback) {
        // Declines by default, so the pending action is performed only when an implementation
        // calls back with true.
        callback.call(false);
    }

    /**
     * Shows the notification unless the configuration asks to suppress notifications while the app
     * is running.
     */
    default void handleDirectNotification(RemoteMessage message, JSONObject data, AdobeEngagementBooleanCallback callback) {
        boolean showNotification = !AdobeEngagement.getInstance().getConfiguration().isDontShowNotificationWhenAppIsRunning();
        callback.call(showNotification);
    }

    /**
     * Silent notifications are shown and responses accepted by default, whatever userClicked says.
     */
    default void handleSilentNotification(RemoteMessage message, JSONObject data, boolean userClicked, AdobeEngagementBooleanCallback callback) {
        boolean showNotification = true;
        callback.call(showNotification);
    }

    default void handleNotificationResponse(String id, JSONObject data, boolean userClicked, AdobeEngagementBooleanCallback callback) {
        callback.call(true);
    }
}
