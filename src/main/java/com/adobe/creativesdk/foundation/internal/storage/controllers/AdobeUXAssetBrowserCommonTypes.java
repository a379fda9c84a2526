package com.adobe.creativesdk.foundation.internal.storage.controllers;

/**
 * The display choices of the asset browser that are remembered between launches.
 */
public final class AdobeUXAssetBrowserCommonTypes {
    private AdobeUXAssetBrowserCommonTypes() {
    }

    /** The order assets are listed in. */
    public enum AdobeUXAssetBrowserSortType {
        SORT_TYPE_ALPHA,
        SORT_TYPE_TIME
    }

    /** How assets are laid out. */
    public enum AdobeUXAssetBrowserVisualLayout {
        ADOBE_STORAGE_VISUAL_LAYOUT_LISTVIEW,
        ADOBE_STORAGE_VISUAL_LAYOUT_WATERFALL
    }

    /** The sort order the user last chose. */
    public static class AdobeUXAssetBrowserSortState {
        public AdobeUXAssetBrowserSortType sortType = AdobeUXAssetBrowserSortType.SORT_TYPE_TIME;
    }
}
