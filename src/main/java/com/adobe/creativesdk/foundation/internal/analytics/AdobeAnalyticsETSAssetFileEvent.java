/*
 * Builds an asset event for the headless asset component from a caller-chosen schema. It stamps
 * the component name, SDK version and content type at construction.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

/**
 * The ETS event class for an asset event
 */
public class AdobeAnalyticsETSAssetFileEvent extends AdobeAnalyticsETSAssetsBaseEvent {
	
	/**
	 * constructor
	 */
	public AdobeAnalyticsETSAssetFileEvent(String schemaID, String contentType) {
		
		super(schemaID);

		this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "asset_headless");
		
		this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.getValue(), AdobeCSDKFoundation.version);
		
		// setContentInfo on the base class writes the same content-type key, so calling it later
		// replaces this value.
		this.properties.put(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentType.getValue(), contentType);
	}
	
}
