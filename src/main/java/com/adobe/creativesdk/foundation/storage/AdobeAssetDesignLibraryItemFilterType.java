package com.adobe.creativesdk.foundation.storage;

/**
 * Whether a library item filter lists the items to show.
 */
public enum AdobeAssetDesignLibraryItemFilterType {
    ADOBE_ASSET_DESIGNLIBRARYITEM_FILTER_INCLUSION
}
