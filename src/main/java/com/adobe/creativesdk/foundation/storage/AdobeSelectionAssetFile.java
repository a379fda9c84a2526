package com.adobe.creativesdk.foundation.storage;

/**
 * Wraps an asset file; field asset is inherited from the superclass.
 */
public class AdobeSelectionAssetFile extends AdobeSelectionAsset
{
    public AdobeSelectionAssetFile(AdobeAssetFile assetFile)
    {
        this.asset = assetFile;
    }
}
