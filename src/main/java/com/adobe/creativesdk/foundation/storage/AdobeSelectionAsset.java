package com.adobe.creativesdk.foundation.storage;

/**
 * A picked asset of the user's storage; asset is the asset.
 */
public class AdobeSelectionAsset extends AdobeSelection {
    public AdobeAsset asset;
}
