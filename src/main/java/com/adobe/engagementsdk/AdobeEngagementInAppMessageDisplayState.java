package com.adobe.engagementsdk;

/**
 * Specifies a message state.
 */
public enum AdobeEngagementInAppMessageDisplayState {

    /**
     * The current display state is not triggered.
     */
    AdobeEngagementInAppMessageDisplayStateNotTriggered,

    /**
     * The message is waiting to be displayed.
     */
    AdobeEngagementInAppMessageDisplayStatePendingRender,

    /**
     * The message is being displayed in a view.
     */
    AdobeEngagementInAppMessageDisplayStateDisplayed,

    /**
     * The message has been dismissed, so no message is currently triggered.
     */
    AdobeEngagementInAppMessageDisplayStateDestroyed
}
