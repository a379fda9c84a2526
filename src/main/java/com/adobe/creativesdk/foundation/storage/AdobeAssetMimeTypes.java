package com.adobe.creativesdk.foundation.storage;

/**
 * The file types an asset browser can be limited to, each with its MIME type.
 */
public enum AdobeAssetMimeTypes {
    MIMETYPE_BMP("image/bmp"),
    MIMETYPE_GIF("image/gif"),
    MIMETYPE_ILLUSTRATOR("application/illustrator"),
    MIMETYPE_JPEG("image/jpeg"),
    MIMETYPE_JPG("image/jpg"),
    MIMETYPE_PNG("image/png"),
    MIMETYPE_TIFF("image/tiff");

    private final String mimeType;

    AdobeAssetMimeTypes(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
