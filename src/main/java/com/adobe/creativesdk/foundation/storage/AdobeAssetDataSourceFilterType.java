package com.adobe.creativesdk.foundation.storage;

/**
 * Whether a data source filter lists the sources to show or the sources to leave out.
 */
public enum AdobeAssetDataSourceFilterType {
    ADOBE_ASSET_DATASOURCE_FILTER_INCLUSION,
    ADOBE_ASSET_DATASOURCE_FILTER_EXCLUSION
}
