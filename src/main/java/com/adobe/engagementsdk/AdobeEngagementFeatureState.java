package com.adobe.engagementsdk;

/**
 * Enum signifying the state of the feature switch.
 */
public enum AdobeEngagementFeatureState {


    /**
     * Feature state as Unknown. This is the default state of the enum as well.
     */
    AdobeEngagementFeatureStateUnknown,

    /**
     * Feature state as Enabled.
     */
    AdobeEngagementFeatureStateEnabled,

    /**
     * Feature state as Disabled.
     */
    AdobeEngagementFeatureStateDisabled

}
