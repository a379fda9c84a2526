/*
 * Does the same collection listing as AdobePhotoSession$10 but also captures a filter string and
 * forwards it to listCollections; session, catalog, count and cloud are stored by the constructor
 * and used only when b runs.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

import java.util.ArrayList;

class AdobePhotoSession$11 extends SynchronizedRequestHandlerWithReEntrantLock<ArrayList<AdobePhotoCollection>> {

    public final AdobePhotoCatalog catalog;

    public final AdobeCloud cloud;

    public final int count;

    /**
     * Passed as is to listCollections, so a null filter here gives the same call as the unfiltered
     * handler in AdobePhotoSession$10.
     */
    public final String filter;

    public final AdobePhotoSession session;

    public AdobePhotoSession$11(AdobePhotoSession session, AdobePhotoCatalog catalog, String filter, int count, AdobeCloud cloud) {
        this.session = session;
        this.catalog = catalog;
        this.filter = filter;
        this.count = count;
        this.cloud = cloud;
    }

    /**
     * Argument order follows listCollections: catalog, filter, count, cloud, then the two
     * callbacks.
     */
    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session.listCollections(this.catalog, this.filter, this.count, this.cloud, completionCallback, errorCallback);
    }
}
