package com.adobe.creativesdk.foundation.internal.common;

import android.content.Context;

import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeUXAssetBrowserCommonTypes;

/**
 * The choices the user made last (sort order, layout), kept in the "CommonLearnedSettings" preferences.
 */
public class AdobeCommonLearnedSettings {

    /** The stored string under the key, or defaultValue when there is none or no context is held. */
    public static String a(String key, String defaultValue) {
        Context context = AdobeCommonApplicationContextHolder.getSharedInstance().getApplicationContext();
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences("CommonLearnedSettings", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /** The last sort order ("lastSortType"); by time when none is stored. */
    public static AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserSortState getSortState() {
        AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserSortState state = new AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserSortState();
        String stored = a("lastSortType", null);
        if (stored != null) {
            try {
                state.sortType = AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserSortType.valueOf(stored);
            } catch (IllegalArgumentException ignored) {
                // not a sort type: keep the default
            }
        }
        return state;
    }

    /** The last layout ("VisualLayout"); waterfall when none is stored. */
    public static AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserVisualLayout getLastVisualLayout() {
        String stored = a("VisualLayout", null);
        if (stored != null) {
            try {
                return AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserVisualLayout.valueOf(stored);
            } catch (IllegalArgumentException ignored) {
                // not a layout: use the default
            }
        }
        return AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserVisualLayout.ADOBE_STORAGE_VISUAL_LAYOUT_WATERFALL;
    }
}
