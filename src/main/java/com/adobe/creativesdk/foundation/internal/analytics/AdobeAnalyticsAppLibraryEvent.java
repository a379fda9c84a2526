/*
 * Builds an analytics event tagged as coming from the app library browser. Its override of
 * addComponentProperties sets the component name and SDK version, then hands on to the parent's
 * own component properties.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

public class AdobeAnalyticsAppLibraryEvent extends AdobeAnalyticsETSEvent {

    public AdobeAnalyticsAppLibraryEvent(String schemaID) {
        super(schemaID);
    }

    @Override
    public final void addComponentProperties() {
        this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "app_library_browser");

        this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.getValue(), AdobeCSDKFoundation.version);

        // Runs after the two puts, so if the parent writes the same keys, its values win.
        super.addComponentProperties();

    }

}
