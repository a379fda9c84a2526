/*
 * Builds an analytics event typed with the access-platform event type. Its properties map is
 * pre-filled with the component name and the foundation SDK version before any other properties
 * are added.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEvent;

/**
 * A class for any analytics event triggered on behalf of the access platform.
 */
public class AdobeAnalyticsETSAccessPlatformEvent extends AdobeAnalyticsETSEvent {
    public AdobeAnalyticsETSAccessPlatformEvent() {
        // The superclass constructor runs first with this type value, and only then is the
        // inherited properties map written.
        super(AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_ACCESS_PLATFORM.getValue());
        properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "access_platform");
        // The version comes from the SDK's static version field.
        properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.getValue(), AdobeCSDKFoundation.version);
    }
}
