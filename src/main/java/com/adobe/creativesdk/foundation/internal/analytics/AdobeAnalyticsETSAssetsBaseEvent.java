/*
 * Base for asset-related events, adding two setters that write into the inherited properties map:
 * one records the cloud's identifier, the other five content fields. Callers use them after
 * construction, and a later call overwrites earlier values under the same key.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;

public class AdobeAnalyticsETSAssetsBaseEvent extends AdobeAnalyticsETSEvent {
	
	public AdobeAnalyticsETSAssetsBaseEvent(String schemaID) {
		super(schemaID);
	}

	public final void setCloud(AdobeCloud cloud) {
		// A null cloud leaves the properties untouched rather than storing a null identifier.
		if( cloud != null )
		{
			this.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyCloud.getValue(), cloud.getIdentifier());
		}
	}

	/**
	 * Each of the five values is stored as given, with no null check, so a null argument is still
	 * put under its key.
	 */
	public final void setContentInfo(String contentId, String contentName, String contentExtension, String contentType, String contentSize) {
		this.properties.put(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentId.getValue(),contentId);
		this.properties.put(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentName.getValue(),contentName);
		this.properties.put(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentExtension.getValue(),contentExtension);
		this.properties.put(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentType.getValue(),contentType);
		this.properties.put(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentSize.getValue(),contentSize);
	}
}
