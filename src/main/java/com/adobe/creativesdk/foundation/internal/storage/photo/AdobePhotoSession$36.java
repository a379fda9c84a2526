/*
 * Adapts the asynchronous count call to SynchronizedRequestHandlerWithReEntrantLock, whose Integer
 * type argument is the result type. b forwards the completion and error callbacks it is given,
 * unchanged, to session.countAssetsInCollection for the stored collection.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

class AdobePhotoSession$36 extends SynchronizedRequestHandlerWithReEntrantLock<Integer> {
    public final AdobePhotoSession session;
    public final AdobePhotoCollection collection;

    public AdobePhotoSession$36(AdobePhotoSession session, AdobePhotoCollection collection) {
        this.session = session;
        this.collection = collection;
    }

    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session.countAssetsInCollection(this.collection, completionCallback, errorCallback);
    }
}
