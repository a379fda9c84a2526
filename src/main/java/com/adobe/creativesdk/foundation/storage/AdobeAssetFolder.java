package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.internal.storage.controllers.upload.UploadDestination;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;

/**
 * A folder of the user's cloud storage.
 */
public class AdobeAssetFolder extends AdobeAsset implements UploadDestination<AdobeAssetFolder> {

    public AdobeAssetFolder() {
    }

    /** The storage collection the folder stands for, built from the folder's own fields. */
    public AdobeStorageResourceCollection P() {
        AdobeStorageResourceCollection collection = AdobeStorageResourceCollection.d(href, null);
        collection.name = name;
        collection.internalID = GUID;
        collection.etag = etag;
        collection.k = a();
        return collection;
    }
}
