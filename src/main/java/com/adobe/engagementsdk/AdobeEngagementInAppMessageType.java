package com.adobe.engagementsdk;

/**
 *  Specifies the type of an in-app message.
 *  @see AdobeEngagementInAppMessage
 */
public enum AdobeEngagementInAppMessageType {
    /**
     * Specifies a single plan upsell (paywall) message.
     */
    AdobeEngagementInAppMessageTypeSinglePlanPaywall,

    /**
     * Specifies a multiple product paywall message.
     */
    AdobeEngagementInAppMessageTypeMultiPlanPaywall,

    /**
     * Specifies an active subscription message.
     */
    AdobeEngagementInAppMessageTypeSubscription,

    /**
     * Specifies a wait state message.
     */
    AdobeEngagementInAppMessageTypeWaitState,

    /**
     * Specifies something other than a paywall or subscription.
     */
    AdobeEngagementInAppMessageTypeOther
}
