package com.adobe.engagementsdk;

/**
 * Specifies the source that triggered an in-app message.
 */
public enum AdobeEngagementInAppMessageTriggerSource {
    /**
     * The trigger was fired from the client
     */
    AdobeEngagementInAppMessageTriggerSourceClient,
    /**
     * The trigger was fired from within the RuleEngine
     */
    AdobeEngagementInAppMessageTriggerSourceRuleEngine,
    /**
     * The trigger was fired from a push notification
     */
    AdobeEngagementInAppMessageTriggerSourcePushNotification,
    /**
     * The trigger was fired from a deep link click
     */
    AdobeEngagementInAppMessageTriggerSourceUrl,
    /**
     * The trigger was chained from another message
     */
    AdobeEngagementInAppMessageTriggerSourceChainedMessage
}
