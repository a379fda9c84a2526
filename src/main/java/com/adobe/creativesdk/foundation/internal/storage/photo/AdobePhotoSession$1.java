/*
 * Wraps catalog creation in a synchronized request handler: the constructor captures the session,
 * catalog and catalog type, and the overridden b forwards them with the caller's two callbacks to
 * AdobePhotoSession.createCatalog.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

class AdobePhotoSession$1 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoCatalog> {

    public final AdobePhotoCatalog catalog;

    public final AdobePhotoCatalog.AdobePhotoCatalogType catalogType;

    public final AdobePhotoSession session;

    public AdobePhotoSession$1(AdobePhotoSession session, AdobePhotoCatalog catalog, AdobePhotoCatalog.AdobePhotoCatalogType catalogType) {
        this.session = session;
        this.catalog = catalog;
        this.catalogType = catalogType;
    }

    /**
     * Passes the captured values through unchanged; any checking of the catalog or its type
     * happens in createCatalog, not here.
     */
    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session.createCatalog(this.catalog, this.catalogType, completionCallback, errorCallback);
    }
}
