/*
 * Builds the primary app's start event in the 360 workflow from a caller-chosen schema. It records
 * the context, step number 3, an optional subtype, and the consuming app's name and store ID.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

public class AdobeAnalyticsETSPrimaryAppStart360WorkflowEvent extends AdobeAnalyticsETSAssetsBaseEvent {

    public AdobeAnalyticsETSPrimaryAppStart360WorkflowEvent(String context, String schemaID, String subType,
                                                            String appName, String appStoreId) {
        super(schemaID);
        this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "360_workflow");
        this.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyContext.getValue(), context);
        // Step 3 is the lowest sequence among the 360 events here; the secondary app start follows
        // with 4.
        this.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyContextSequence.getValue(), Integer.valueOf(3).toString());
        // Subtype is the only optional field: when null its key is left out, while a null appName
        // or appStoreId is still put.
        if (subType != null) {
            this.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.getValue(), subType);
        }
        this.properties.put(AdobeAnalyticsEventParams.Consumer.AdobeEventPropertyConsumerName.getValue(), appName);
        this.properties.put(AdobeAnalyticsEventParams.Consumer.AdobeEventPropertyConsumerAppStoreId.getValue(), appStoreId);
    }
}
