package com.adobe.creativesdk.foundation.storage;

import java.util.EnumSet;

/**
 * The content sources the asset browser shows (a) or leaves out (b tells which).
 */
public class AdobeAssetDataSourceFilter {
    public EnumSet<AdobeAssetDataSourceType> a;
    public AdobeAssetDataSourceFilterType b = AdobeAssetDataSourceFilterType.ADOBE_ASSET_DATASOURCE_FILTER_INCLUSION;
}
