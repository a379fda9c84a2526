/*
 * Builds an app-view event for the asset browser, adding the view type on top of the base class's
 * content type, component name and version.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

/**
 * The event class for the asset browser
 */
public class AdobeAnalyticsETSAssetBrowserViewEvent extends AdobeAnalyticsETSAssetBrowserBaseEvent {

	/**
	 * constructor
	 */
	public AdobeAnalyticsETSAssetBrowserViewEvent(String viewType, String contentType) {
		
		super(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppView.getValue(), contentType);

		// Put after super returns, so the base properties are already in place.
		this.properties.put(AdobeAnalyticsEventParams.UI.AdobeEventPropertyUiViewType.getValue(), viewType);
	}

}
