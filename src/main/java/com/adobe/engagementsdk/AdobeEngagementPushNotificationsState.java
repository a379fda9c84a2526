package com.adobe.engagementsdk;

import java.util.EnumSet;

/** This enum defines the different push notification states. */
public enum AdobeEngagementPushNotificationsState {
    /** Both remote and silent notifications can not be shown or handled. */
    AdobeEngagementPushNotificationsStateNone(1 << 0),

    /** Enables remote notifications. */
    AdobeEngagementPushNotificationsStateRemote(1 << 1),

    /** Enables silent notifications. */
    AdobeEngagementPushNotificationsStateSilent(1 << 2);


    /** This is the default behavior within the SDK allowing silent notifications to be processed */
    public static final EnumSet<AdobeEngagementPushNotificationsState>
            AdobeEngagementPushNotificationsStateDefault =
            EnumSet.of(
                    AdobeEngagementPushNotificationsState.AdobeEngagementPushNotificationsStateSilent);

    /** Allows both silent and remote notifications. */
    public static final EnumSet<AdobeEngagementPushNotificationsState>
            AdobeEngagementPushNotificationsStateRemoteAndSilent =
            EnumSet.of(
                    AdobeEngagementPushNotificationsState.AdobeEngagementPushNotificationsStateRemote,
                    AdobeEngagementPushNotificationsState.AdobeEngagementPushNotificationsStateSilent);

    /**
     * Each constant holds a distinct single bit (1, 2, 4), so states can be combined into one
     * mask. The two public sets are shared instances handed out by getPushNotificationsState, so
     * they must not be changed.
     */
    private final long value;

    AdobeEngagementPushNotificationsState(long value) {
        this.value = value;
    }

    long getValue() {
        return value;
    }
}
