package com.adobe.creativesdk.foundation.internal.storage.model.services;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Receives the item a storage request uploaded, changed or deleted, or its error.
 */
public interface IAdobeStorageResourceRequestCompletionHandler extends IAdobeGenericErrorCallback<AdobeCSDKException> {
    void onSuccess(AdobeStorageResourceItem item);

    default void d(AdobeCSDKException error) {
        onError(error);
    }
}
