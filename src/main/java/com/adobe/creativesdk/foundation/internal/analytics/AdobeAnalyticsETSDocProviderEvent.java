/*
 * Document provider event; the constructor only hands the schema ID to the parent.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

public class AdobeAnalyticsETSDocProviderEvent extends AdobeAnalyticsETSEvent {

    public AdobeAnalyticsETSDocProviderEvent(String schemaID) {
        super(schemaID);
    }

}
