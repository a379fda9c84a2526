package com.adobe.engagementsdk;

import androidx.annotation.NonNull;

/**
 * This callback is for in-app messages workflows.
 * <p>
 * This is used for supporting triggered in-app messages.
 */
public interface AdobeEngagementInAppMessagesCallback extends AdobeEngagementWorkflowCallback {
    /**
     * This is invoked when a message has been triggered.
     * <p>
     * The default implementation answers with the default display options.
     */
    default void handleMessageTrigger(@NonNull AdobeEngagementInAppMessageDisplayParameters params) {
        // Answers at once with default options, so a triggered message goes ahead unless an
        // implementation overrides this.
        params.callback(new AdobeEngagementInAppMessageDisplayOptions());
    }

    /**
     * This is invoked when any message has been dismissed.
     */
    default void handleMessageDismissed(AdobeEngagementInAppMessage message) {

    }

    /**
     * This is invoked as the final step before the message is launched.
     * <p>
     * This callback enables you to further customize or change the payload, before launching the message.
     * If no modifications are required/desired, the original string passed in should be returned as is.
     * @param messagePayload the message's payload.
     * @return the modified payload.
     */
    default String handleMessageReceived(@NonNull String messagePayload) {

        // Returning the input unchanged launches the payload exactly as it was received.
        return messagePayload;
    }
}
