/*
 * Runnable with the same fields and run body as DirectUploadService$2, used when no callback
 * handler is set; DirectUploadService$1 calls run on its Thread directly, so d executes on the
 * calling thread.
 */
package com.adobe.creativesdk.foundation.internal.storage.directUpload;

import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageResourceRequestCompletionHandler;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

class DirectUploadService$3 implements Runnable {

    public final IAdobeStorageResourceRequestCompletionHandler callingHost;

    public final AdobeAssetException error;

    public DirectUploadService$3(DirectUploadService service,
            IAdobeStorageResourceRequestCompletionHandler callingHost, AdobeAssetException error) {
        this.callingHost = callingHost;
        this.error = error;
    }

    @Override
    public final void run() {
        this.callingHost.d(this.error);
    }
}
