/*
 * Builds an app-send event whose component fields are filled only when setServiceApiName is
 * called, not in the constructor.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

/**
 * Send to desktop assets  base event
 */
public class AdobeAnalyticsETSSendToDesktopEvent extends AdobeAnalyticsETSAssetsBaseEvent {

	public AdobeAnalyticsETSSendToDesktopEvent() {
		super(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppSend.getValue());
	}
	
	/**
	 * Until this runs, the event has no component name or version; each call writes both again.
	 */
	public final void setServiceApiName(String serviceApiName) {
		this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(),
				"send_to_desktop");
		
		this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.getValue(),
				AdobeCSDKFoundation.version);
		
		// An empty name skips the put and keeps any earlier value; a null name throws
		// NullPointerException at equals.
		if (!serviceApiName.equals("")) {
			this.properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyServiceAPIName.getValue(),
					serviceApiName);
		}
	}
	
}
