package com.adobe.creativesdk.foundation.storage;

/**
 * Wraps an asset file; field a is inherited from the superclass.
 */
public class AdobeSelectionAssetFile extends AdobeSelectionAsset
{
    public AdobeSelectionAssetFile(AdobeAssetFile assetFile)
    {
        this.a = assetFile;
    }
}
