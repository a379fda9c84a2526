package com.adobe.creativesdk.foundation.internal.storage.model.util;

import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;

/**
 * The sizes renditions of storage files are asked for, in pixels at the default density: list
 * thumbnails, upload thumbnails, and the largest image shown.
 */
public final class AdobeStorageAssetFileUtils {
    public static final AdobeAssetImageDimensions defaultThumbnailDimensions = new AdobeAssetImageDimensions(160, 160);
    public static final AdobeAssetImageDimensions thumbnailDimensions = new AdobeAssetImageDimensions(300, 300);
    public static final AdobeAssetImageDimensions maxImageSize = new AdobeAssetImageDimensions(1024, 1024);

    private AdobeStorageAssetFileUtils() {
    }
}
