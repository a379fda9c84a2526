package com.adobe.creativesdk.foundation.storage;

import java.util.EnumSet;

/**
 * The file types the asset browser shows (a) or leaves out (b tells which).
 */
public class AdobeAssetMIMETypeFilter {
    public EnumSet<AdobeAssetMimeTypes> a;
    public AdobeAssetDataSourceFilterType b = AdobeAssetDataSourceFilterType.ADOBE_ASSET_DATASOURCE_FILTER_INCLUSION;
}
