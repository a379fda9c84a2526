/*
 * Adds no properties; the constructor only forwards the schema ID to the parent.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

public class AdobeAnalyticsETSDragToLokiEvent extends AdobeAnalyticsETSEvent {
    public AdobeAnalyticsETSDragToLokiEvent(String schemaID) {
        super(schemaID);
    }
}
