/*
 * Builds the start event for the secondary app in the 360 workflow, using the fixed
 * secondary-app-start type rather than a caller's schema. It records the context, step 4 and the
 * app name.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

public class AdobeAnalyticsETSSecondaryAppStart360WorkflowEvent extends AdobeAnalyticsETSAssetsBaseEvent {
    public AdobeAnalyticsETSSecondaryAppStart360WorkflowEvent(String context, String secondaryAppName){
        // Unlike the secondary complete event, the type here is fixed and no schema is taken.
        super(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppStartSecondaryApp.getValue());
        this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "360_workflow");
        this.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyContext.getValue(), context);
        // Step 4 follows the primary start's 3.
        this.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyContextSequence.getValue(), Integer.valueOf(4).toString());
        this.properties.put(AdobeAnalyticsEventParams.Consumer.AdobeEventPropertyConsumerName.getValue(), secondaryAppName);
    }
}
