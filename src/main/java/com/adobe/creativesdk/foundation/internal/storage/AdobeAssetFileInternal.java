package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

import java.util.concurrent.Future;

/**
 * A storage file built from the item the storage service listed in a collection, with the video
 * details (HLS playlist and duration) once they are known, and the upload that creates it.
 */
public class AdobeAssetFileInternal extends AdobeAssetFile {
    public String hlsHref;
    public int _videDuration;
    public transient Future<?> uploadTask;

    public AdobeAssetFileInternal() {
    }

    public AdobeAssetFileInternal(AdobeStorageResourceItem item, AdobeStorageResourceCollection collection) {
        GUID = item.internalID;
        href = item.c;
        parentHref = collection != null ? collection.c : null;
        name = item.name;
        etag = item.etag;
        type = item.type;
        md5Hash = item.getMd5();
        fileSize = item.getLength();
        creationDate = AdobeStorageUtils.g(item.created);
        modificationDate = AdobeStorageUtils.g(item.modified);
        if (creationDate == null) {
            creationDate = modificationDate;
        }
        deviceCreationDate = AdobeStorageUtils.g(item.deviceCreatedDate);
        deviceModificationDate = AdobeStorageUtils.g(item.deviceModifiedDate);
        links = item.links;
        pathFromRapi = item.pathFromRapi;
        repoId = item.repositoryId;
        optionalMetadata = item.s;
        mCloud = item.k != null ? item.k : (collection != null ? collection.k : null);
    }

    public boolean isVideo() {
        return type != null && type.startsWith("video/");
    }

    /** Cancels the upload of the file, if one runs. */
    public void A() {
        Future<?> task = uploadTask;
        if (task != null) {
            task.cancel(true);
        }
    }
}
