package com.adobe.creativesdk.foundation.storage;

/**
 * The image formats a rendition of a file can be requested in.
 */
public enum AdobeAssetFileRenditionType {
    ADOBE_ASSET_FILE_RENDITION_TYPE_PNG("image/png"),
    ADOBE_ASSET_FILE_RENDITION_TYPE_JPEG("image/jpeg"),
    ADOBE_ASSET_FILE_RENDITION_TYPE_PDF("application/pdf");

    private final String mimeType;

    AdobeAssetFileRenditionType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
