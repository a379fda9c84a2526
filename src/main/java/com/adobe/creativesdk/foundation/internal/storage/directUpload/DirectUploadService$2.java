/*
 * Runnable carrying a completion handler and an error, built when DirectUploadService$1 has a
 * callback handler to post to; running it passes the error to the handler's d method on that
 * Handler's looper thread.
 */
package com.adobe.creativesdk.foundation.internal.storage.directUpload;

import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageResourceRequestCompletionHandler;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

class DirectUploadService$2 implements Runnable {

    public final IAdobeStorageResourceRequestCompletionHandler callingHost;

    public final AdobeAssetException error;

    public DirectUploadService$2(DirectUploadService service,
            IAdobeStorageResourceRequestCompletionHandler callingHost, AdobeAssetException error) {
        this.callingHost = callingHost;
        this.error = error;
    }

    @Override
    public final void run() {
        this.callingHost.d(this.error);
    }
}
