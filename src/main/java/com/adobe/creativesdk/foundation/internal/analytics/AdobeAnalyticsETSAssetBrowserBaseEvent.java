/*
 * Abstract parent for asset browser events. Its constructor passes the event type up and stamps
 * every instance with the content type, the component name and the SDK version.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

/**
 * Base event class for the asset browser
 */
public abstract class AdobeAnalyticsETSAssetBrowserBaseEvent extends AdobeAnalyticsETSEvent {

	/**
	 * Constructor, must provide the content type.
	 */
	public AdobeAnalyticsETSAssetBrowserBaseEvent(String type, String contentType) {
		
		super(type);
		
		// contentType is stored even when null; a subclass constructor runs its own puts after
		// these, so it can overwrite them.
		this.properties.put(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentType.getValue(), contentType);			
						
		this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "asset_browser");
		
		this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.getValue(), AdobeCSDKFoundation.version);
	}
	
}
