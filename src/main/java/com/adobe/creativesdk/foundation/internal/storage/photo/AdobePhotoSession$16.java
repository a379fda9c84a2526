/*
 * Holds the session, the collection and the outer callbacks until a catalog is delivered. The same
 * errorCallback object it stores is the one createCollection later receives, so failures in the
 * second step reach the original caller.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

/**
 * Chains two steps: once a catalog arrives, the captured collection and callbacks are handed to createCollection
 * together with that catalog.
 */
class AdobePhotoSession$16 implements IAdobeGenericCompletionCallback<AdobePhotoCatalog> {

    public final AdobePhotoCollection collection;

    public final IAdobeGenericCompletionCallback completionCallback;

    public final IAdobeGenericErrorCallback errorCallback;

    public final AdobePhotoSession session;

    public AdobePhotoSession$16(AdobePhotoSession session, AdobePhotoCollection collection, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session = session;
        this.collection = collection;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onCompletion(AdobePhotoCatalog catalog) {
        // The catalog argument is used as delivered, with no null check here, so a null catalog
        // reaches createCollection unchanged.
        this.session.createCollection(this.collection, catalog, this.completionCallback, this.errorCallback);
    }
}
