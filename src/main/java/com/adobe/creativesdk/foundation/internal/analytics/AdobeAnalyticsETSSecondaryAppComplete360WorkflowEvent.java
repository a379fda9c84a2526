/*
 * Builds the secondary app's completion event in the 360 workflow. It uses a caller-chosen schema,
 * the shared context, step number 5, and the secondary app's name as the consumer.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

public class AdobeAnalyticsETSSecondaryAppComplete360WorkflowEvent extends AdobeAnalyticsETSAssetsBaseEvent {

    public AdobeAnalyticsETSSecondaryAppComplete360WorkflowEvent(String context, String schemaID, String secondaryAppName){
        super(schemaID);
        this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "360_workflow");
        this.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyContext.getValue(), context);
        // Step 5 falls between the secondary start (4) and the primary complete (6).
        this.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyContextSequence.getValue(), Integer.valueOf(5).toString());
        this.properties.put(AdobeAnalyticsEventParams.Consumer.AdobeEventPropertyConsumerName.getValue(), secondaryAppName);
    }
}
