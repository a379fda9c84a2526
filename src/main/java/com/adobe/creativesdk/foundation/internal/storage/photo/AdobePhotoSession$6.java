package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

class AdobePhotoSession$6 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoCatalog> {
    public final AdobePhotoCatalog a;
    public final AdobePhotoSession b;

    public AdobePhotoSession$6(AdobePhotoSession this$0, AdobePhotoCatalog adobePhotoCatalog) {
        this.b = this$0;
        this.a = adobePhotoCatalog;
    }

    @Override
    public void b(IAdobeGenericCompletionCallback completion, IAdobeGenericErrorCallback error) {
        // Sends a GET built by i0 for the catalog through X. $64 receives 200, the catalog, the
        // label "AdobePhotoSession.getCatalog" and the caller's callbacks.
        this.b.sendRequest(AdobePhotoSession.buildRequest(this.a, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET, false), null, null, new AdobePhotoSession$64(this.b, 200, this.a, "AdobePhotoSession.getCatalog", completion, error));
    }
}
