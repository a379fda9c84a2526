package com.adobe.creativesdk.foundation.storage;

public class AdobeSelectionPhotoAsset extends AdobeSelection
{
    public final AdobePhotoAsset a;
    
    /**
     * Holds one photo asset in a, fixed at construction.
     */
    public AdobeSelectionPhotoAsset(AdobePhotoAsset photo)
    {
        this.a = photo;
    }
    
}
