package com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums;

/**
 * How a search result's rendition is handed back.
 */
public enum SearchAssetRenditionType {
    IMAGE_FILE_PATH
}
