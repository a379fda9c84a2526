/*
 * Fetches a single photo catalog by id. execute builds a catalog object from the id and cloud and
 * asks the session to build a GET request for it. The request is sent with AdobePhotoSession$64 as
 * the reply handler. That handler receives 200 as the expected status, the same catalog object, a
 * label naming getCatalog and the caller's callbacks.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

class AdobePhotoSession$5 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoCatalog>
{
    public final AdobePhotoSession session;
    public final String id;
    public final AdobeCloud cloud;
    
    public AdobePhotoSession$5(final AdobePhotoSession session, final String id, final AdobeCloud cloud) {
        this.session = session;
        this.id = id;
        this.cloud = cloud;
    }
    
    @Override
    public void execute(final IAdobeGenericCompletionCallback<AdobePhotoCatalog> completionCallback, final IAdobeGenericErrorCallback errorCallback) {
        final AdobePhotoSession session = this.session;
        // The same catalog instance is used to build the request and is handed to the reply
        // handler, so the handler works on the very object the request came from.
        final AdobePhotoCatalog adobePhotoCatalog = new AdobePhotoCatalog(null, this.id, this.cloud);
        session.sendRequest(AdobePhotoSession.buildRequest(adobePhotoCatalog, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET, false), null, null, new AdobePhotoSession$64(session, 200, adobePhotoCatalog, "AdobePhotoSession.getCatalog", completionCallback, errorCallback));
    }
}
