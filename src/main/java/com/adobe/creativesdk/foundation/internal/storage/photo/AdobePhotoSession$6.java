/*
 * Fetches a catalog under the lock-guarded request handler. A GET request built for the catalog is
 * sent, and the reply goes to AdobePhotoSession$64, configured to expect status 200 and labelled
 * "AdobePhotoSession.getCatalog".
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

class AdobePhotoSession$6 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoCatalog> {
    public final AdobePhotoCatalog catalog;
    public final AdobePhotoSession session;

    public AdobePhotoSession$6(AdobePhotoSession session, AdobePhotoCatalog catalog) {
        this.session = session;
        this.catalog = catalog;
    }

    @Override
    public void b(IAdobeGenericCompletionCallback completion, IAdobeGenericErrorCallback error) {
        // The caller's completion and error callbacks are handed to AdobePhotoSession$64, which
        // produces the result.
        this.session.sendRequest(AdobePhotoSession.buildRequest(this.catalog, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET, false), null, null, new AdobePhotoSession$64(this.session, 200, this.catalog, "AdobePhotoSession.getCatalog", completion, error));
    }
}
