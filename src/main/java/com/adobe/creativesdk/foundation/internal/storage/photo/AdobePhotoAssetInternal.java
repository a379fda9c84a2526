/*
 * Photo asset subtype that can remember the collection it belongs to, and can be filled field by
 * field from storage file metadata instead of a catalog.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageAssetFileInfo;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

public class AdobePhotoAssetInternal extends AdobePhotoAsset {
    /**
     * Set only by the collection constructor; the other two constructors leave it null.
     */
    AdobePhotoCollection parentCollection;

    public AdobePhotoAssetInternal() {
    }

    public AdobePhotoAssetInternal(String href, String name, AdobePhotoCatalog adobePhotoCatalog) {
        super(href, name, adobePhotoCatalog);
    }

    public AdobePhotoAssetInternal(AdobePhotoCollection parentCollection) {
        this.parentCollection = parentCollection;
    }

    // Builds a photo asset from the metadata of a storage file.
    public static AdobePhotoAssetInternal fromFileInfo(AdobeStorageAssetFileInfo info) {
        // Built with the no-argument constructor, so parentCollection stays null.
        AdobePhotoAssetInternal assetInternal = new AdobePhotoAssetInternal();
        assetInternal.setName(info.name);
        assetInternal.setGuid(info.GUID);
        // Both hrefs are converted with toString, so a null href or parentHref in info throws
        // NullPointerException here.
        assetInternal.setHref(info.href.toString());
        assetInternal.setParentHref(info.parentHref.toString());
        assetInternal.setCreationDate(info.creationDate);
        assetInternal.setModificationDate(info.modificationDate);
        assetInternal.setRenditions(info.photoAssetRenditionMap);
        assetInternal.setCloud(info.cloud);
        return assetInternal;
    }
}
