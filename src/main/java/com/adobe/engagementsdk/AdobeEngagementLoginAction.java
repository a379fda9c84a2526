package com.adobe.engagementsdk;

/**
 * These are the actions that can be chosen when the user is offered a login option.
 */

public enum AdobeEngagementLoginAction {
    /**
     * The three choices passed to AdobeEngagementLoginOptionCallback.call.
     */
    AdobeEngagementLoginActionCancel,
    AdobeEngagementLoginActionLogin,
    AdobeEngagementLoginActionContinue
}
