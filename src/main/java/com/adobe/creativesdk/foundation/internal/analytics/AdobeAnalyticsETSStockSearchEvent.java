/*
 * Builds a stock browser search event. It records the grid view, the keyword when present, and the
 * filter, sort and orientation choices under their type keys.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

public class AdobeAnalyticsETSStockSearchEvent extends AdobeAnalyticsETSEvent {

	/**
	 * constructor
	 */
	public AdobeAnalyticsETSStockSearchEvent(String eventName, String searchString, String orientationFilter, String sortBy, String filter) {
		
		super(eventName);

		properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "stock_browser");
		
		// A null search string leaves the keyword key out entirely.
		if ( searchString != null) {
			properties.put(AdobeAnalyticsEventParams.UI.AdobeEventPropertyUiSearchKeyword.getValue(), searchString);
		}
		
		// Unlike the keyword, the filter, sort and orientation values are put even when null.
		properties.put(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppFilter.getValue(), filter);			
		properties.put(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppSort.getValue(), sortBy);			
		properties.put(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppOrientationFilter.getValue(), orientationFilter);
		properties.put(AdobeAnalyticsEventParams.UI.AdobeEventPropertyUiViewType.getValue(), "grid");			 
		
	}
	
}
