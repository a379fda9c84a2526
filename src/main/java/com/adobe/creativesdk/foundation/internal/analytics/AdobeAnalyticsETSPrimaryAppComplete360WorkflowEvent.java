/*
 * Builds the app-complete event of the 360 workflow for the primary app, carrying the shared
 * workflow context and step number 6.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

public class AdobeAnalyticsETSPrimaryAppComplete360WorkflowEvent extends AdobeAnalyticsETSAssetsBaseEvent {

    public AdobeAnalyticsETSPrimaryAppComplete360WorkflowEvent(String context){
        super(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppComplete.getValue());
        this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "360_workflow");
        this.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyContext.getValue(), context);
        // Stored as the string "6"; the other 360 events here use 3, 4 and 5, so this is the
        // highest sequence value.
        this.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyContextSequence.getValue(), Integer.valueOf(6).toString());
    }
}
