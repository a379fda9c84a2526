/*
 * Builds a photo event from a caller-chosen schema. It is tagged with the headless asset
 * component, the SDK version and a fixed content type of photo.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

public class AdobeAnalyticsETSPhotoEvent extends AdobeAnalyticsETSAssetsBaseEvent {

	/**
	 * constructor
	 */
	public AdobeAnalyticsETSPhotoEvent(String schemaID) {

		super(schemaID);

		this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "asset_headless");
		
		this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.getValue(), AdobeCSDKFoundation.version);
		
		// Fixed at "photo"; a later setContentInfo call would replace it with its own content
		// type.
		this.properties.put(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentType.getValue(), "photo");
	}
	
}
