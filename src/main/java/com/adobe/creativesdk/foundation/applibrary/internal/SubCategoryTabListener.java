/*
 * Handles sub-category tab selection. It rebuilds the activity's app list with a one-element id
 * filter over the shared apps array and reports the choice as a search event with that id as its
 * filter.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsAppLibraryEvent;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONArray;

class SubCategoryTabListener
implements TabLayout.OnTabSelectedListener {
    public final AppLibraryActivity activity;

    public SubCategoryTabListener(AppLibraryActivity appLibraryActivity) {
        this.activity = appLibraryActivity;
    }

    /**
     * Reselecting or unselecting a tab does nothing; the list is rebuilt only on selection.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Builds the same filter-list shape that filterByCategory passes to AppListAdapter, but with a
     * single id. It uses setAppListAdapter, so the empty-view handling applies.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        String id = null;
        AdobeLogger.log(Level.DEBUG, "AppLibraryActivity", "sub cat tab : " + id, null);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        JSONArray apps = this.activity.jsonManager.getJsonArray("apps");
        this.activity.setAppListAdapter(new AppListAdapter(this.activity, apps, ids));
        AdobeAnalyticsAppLibraryEvent appSearchEvent = new AdobeAnalyticsAppLibraryEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppSearch.getValue());
        String filterKey = AdobeAnalyticsEventParams.UI.AdobeEventPropertyUiFilter.getValue();
        appSearchEvent.properties.put(filterKey, id);
        appSearchEvent.addComponentProperties();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
