/*
 * Wraps an asset count for one catalog in a synchronized request handler with an Integer result;
 * the constructor captures the session and catalog, and b forwards them to countAssetsInCatalog.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

class AdobePhotoSession$15 extends SynchronizedRequestHandlerWithReEntrantLock<Integer> {

    /**
     * Only a reference is held and it is read when b runs, so changes made to this catalog object
     * before then are seen by the request.
     */
    public final AdobePhotoCatalog catalog;

    public final AdobePhotoSession session;

    public AdobePhotoSession$15(AdobePhotoSession session, AdobePhotoCatalog catalog) {
        this.session = session;
        this.catalog = catalog;
    }

    /**
     * Forwards the catalog and the caller's callbacks to countAssetsInCatalog unchanged; no validation happens in
     * this class.
     */
    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session.countAssetsInCatalog(this.catalog, completionCallback, errorCallback);
    }
}
