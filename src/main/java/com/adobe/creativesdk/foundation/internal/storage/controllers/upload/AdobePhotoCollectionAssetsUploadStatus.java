package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

/**
 * Whether the photo collections' listing is out of date: a finished upload session sets it, and a
 * collection screen clears it once it has refreshed.
 */
public final class AdobePhotoCollectionAssetsUploadStatus {
    public static volatile boolean needsRefresh;

    private AdobePhotoCollectionAssetsUploadStatus() {
    }
}
