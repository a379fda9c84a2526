package com.adobe.engagementsdk;

/** This enum defines the different pending actions in push notifications workflow. */
public enum AdobeEngagementPushNotificationsAction {
    /** No pending actions. */
    AdobeEngagementPushNotificationsActionNone,

    /** The user needs to approve notifications again. */
    AdobeEngagementPushNotificationsActionReapprovalRequest
}
