/*
 * Builds a library event from a caller-chosen schema, stamping the headless asset component name
 * and the SDK version. Cloud and content fields come later through the inherited setters.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

/**
 * General ETS event class for library
 */
public class AdobeAnalyticsETSLibraryEvent extends AdobeAnalyticsETSAssetsBaseEvent {

	/**
	 * constructor
	 */
	public AdobeAnalyticsETSLibraryEvent(String schemaID) {

		super(schemaID);

		// Same component name as the asset file and photo events.
		this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "asset_headless");
		
		this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.getValue(), AdobeCSDKFoundation.version);
	}
	
}
