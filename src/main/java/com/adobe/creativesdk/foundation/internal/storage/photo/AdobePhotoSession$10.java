/*
 * Wraps a collection listing in a synchronized request handler whose result is an ArrayList of
 * AdobePhotoCollection: the constructor captures session, catalog, count and cloud, and b passes
 * them to listCollections with a null filter and the caller's callbacks.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

import java.util.ArrayList;

class AdobePhotoSession$10 extends SynchronizedRequestHandlerWithReEntrantLock<ArrayList<AdobePhotoCollection>> {

    public final AdobePhotoCatalog catalog;

    public final AdobeCloud cloud;

    public final int count;

    public final AdobePhotoSession session;

    public AdobePhotoSession$10(AdobePhotoSession session, AdobePhotoCatalog catalog, int count, AdobeCloud cloud) {
        this.session = session;
        this.catalog = catalog;
        this.count = count;
        this.cloud = cloud;
    }

    /**
     * The null second argument is the filter slot, which AdobePhotoSession$11 fills instead; count
     * and cloud are forwarded as given, so a count of zero or below reaches listCollections
     * unchanged.
     */
    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session.listCollections(this.catalog, null, this.count, this.cloud, completionCallback, errorCallback);
    }
}
