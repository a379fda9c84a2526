package com.adobe.creativesdk.foundation.storage;

public class AdobeSelectionPhotoAsset extends AdobeSelection
{
    public final AdobePhotoAsset photoAsset;
    
    /**
     * Holds one photo asset in photoAsset, fixed at construction.
     */
    public AdobeSelectionPhotoAsset(AdobePhotoAsset photo)
    {
        this.photoAsset = photo;
    }
    
}
