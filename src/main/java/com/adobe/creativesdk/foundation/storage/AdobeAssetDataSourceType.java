package com.adobe.creativesdk.foundation.storage;

/**
 * The kinds of content an asset browser can show.
 */
public enum AdobeAssetDataSourceType {
    AdobeAssetDataSourceCloudDocuments,
    AdobeAssetDataSourceCompositions,
    AdobeAssetDataSourceDraw,
    AdobeAssetDataSourceLibrary,
    AdobeAssetDataSourcePSFix,
    AdobeAssetDataSourcePSMix,
    AdobeAssetDataSourcePhotos,
    AdobeAssetDataSourceSketches
}
