/*
 * Builds a folder asset from a storage collection and its parent, taking identity, path, dates,
 * links and cloud from them. It keeps the source collection so that P can return it.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolder;

/**
 * A storage folder built from the collection the storage service listed, inside its parent
 * collection.
 */
public class AdobeAssetFolderInternal extends AdobeAssetFolder {
    private final AdobeStorageResourceCollection collection;

    public AdobeAssetFolderInternal(AdobeStorageResourceCollection collection, AdobeStorageResourceCollection parent) {
        this.collection = collection;
        GUID = collection.internalID;
        href = collection.c;
        // A collection with no parent gets a null parentHref.
        parentHref = parent != null ? parent.c : null;
        name = collection.name;
        etag = collection.etag;
        creationDate = AdobeStorageUtils.g(collection.created);
        modificationDate = AdobeStorageUtils.g(collection.modified);
        // When the service gave no creation date, the modification date is used, so the two dates
        // may be equal.
        if (creationDate == null) {
            creationDate = modificationDate;
        }
        links = collection.links;
        pathFromRapi = collection.pathFromRapi;
        repoId = collection.repositoryId;
        // The collection's own cloud comes first, then the parent's; the result is null when
        // neither has one.
        mCloud = collection.k != null ? collection.k : (parent != null ? parent.k : null);
    }

    /**
     * Returns the very collection passed in, so later changes to it show through this folder.
     */
    @Override
    public AdobeStorageResourceCollection P() {
        return collection;
    }
}
