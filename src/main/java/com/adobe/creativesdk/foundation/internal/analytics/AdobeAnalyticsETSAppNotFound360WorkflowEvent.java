/*
 * Builds an app-store-type event for the 360 workflow that records the consuming app's store
 * identifier.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

public class AdobeAnalyticsETSAppNotFound360WorkflowEvent extends AdobeAnalyticsETSAssetsBaseEvent {
    public AdobeAnalyticsETSAppNotFound360WorkflowEvent(String consumerAppStoreId){
        super(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppStore.getValue());
        this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "360_workflow");
        // The identifier is stored as given, with no null check.
        this.properties.put(AdobeAnalyticsEventParams.Consumer.AdobeEventPropertyConsumerAppStoreId.getValue(), consumerAppStoreId);
    }
}
