package com.adobe.creativesdk.foundation.storage;

import java.io.Serializable;
import java.net.URI;

/**
 * One rendition of a photo asset (a thumbnail, a preview of a given size or a video format): its
 * id, its type and where it is fetched from.
 */
public class AdobePhotoAssetRendition implements Serializable {

    /** The size or format of a rendition. */
    public enum AdobePhotoAssetRenditionType {
        ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_FULL_SIZE,
        ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_PANORAMA,
        ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_2048,
        ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_1280,
        ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_640,
        ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_THUMBNAIL_2X,
        ADOBE_PHOTO_ASSET_RENDITION_TYPE_VIDEO_MPEG4,
        ADOBE_PHOTO_ASSET_RENDITION_TYPE_VIDEO_360P,
        ADOBE_PHOTO_ASSET_RENDITION_TYPE_VIDEO_720P,
        ADOBE_PHOTO_ASSET_RENDITION_TYPE_VIDEO_HLS
    }

    private final String id;

    private final AdobePhotoAssetRenditionType type;

    private final URI url;

    public AdobePhotoAssetRendition(String id, AdobePhotoAssetRenditionType type, URI url) {
        this.id = id;
        this.type = type;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public AdobePhotoAssetRenditionType getType() {
        return type;
    }

    public URI getUrl() {
        return url;
    }
}
