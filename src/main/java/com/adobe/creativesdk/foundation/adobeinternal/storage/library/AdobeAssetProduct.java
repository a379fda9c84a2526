package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

/**
 * The apps whose creations the storage holds.
 */
public enum AdobeAssetProduct {
    AdobeAssetProductComposition,
    AdobeAssetProductDraw,
    AdobeAssetProductLibrary,
    AdobeAssetProductPSMix,
    AdobeAssetProductSketch,
    AdobeAssetProductUndefined
}
