package com.adobe.creativesdk.foundation.internal.storage.model.services;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

/**
 * Receives the collection a storage request fetched or created, or its error. Implementers
 * override one name of each pair; each forwards to the other.
 */
public interface IAdobeStorageCollectionRequestCompletionHandler {
    default void onSuccess(AdobeStorageResourceCollection collection) {
        C(collection);
    }

    default void C(AdobeStorageResourceCollection collection) {
        onSuccess(collection);
    }

    default void onError(AdobeAssetException error) {
        d(error);
    }

    default void d(Object error) {
        onError((AdobeAssetException) error);
    }
}
