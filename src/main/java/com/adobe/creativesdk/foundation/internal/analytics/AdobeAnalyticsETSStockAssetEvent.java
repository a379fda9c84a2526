/*
 * Builds a stock browser event for one asset. It records the grid view type and the sort order
 * and, when given, the asset's content ID.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

public class AdobeAnalyticsETSStockAssetEvent extends AdobeAnalyticsETSEvent {
	
	public AdobeAnalyticsETSStockAssetEvent (String eventName, String contentId, String sortBy) {

		super(eventName);
		
		properties.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "stock_browser");
				
		// A null contentId leaves the content ID key out.
		if ( contentId != null) {
			this.properties.put(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentId.getValue(), contentId);
		}
		
		this.properties.put(AdobeAnalyticsEventParams.UI.AdobeEventPropertyUiViewType.getValue(), "grid");
		// The sort value goes under the app-sort type key as given, even when null.
		this.properties.put(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppSort.getValue(), sortBy);
	}
}
