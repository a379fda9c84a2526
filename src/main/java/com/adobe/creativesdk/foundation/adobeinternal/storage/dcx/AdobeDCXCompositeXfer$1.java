/*
 * Delivers the outcome of a collection request and then closes out its composite task handle. The
 * handle is marked as no longer running before the handler is called, and the completion steps run
 * only after the handler returns. As a result, the handler sees the task already stopped but not
 * yet finished.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageCollectionRequestCompletionHandler;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

/**
 * Ends a collection request: the task stops running, the handler gets the collection or the
 * error, and the task is marked done with all its work counted.
 */
class AdobeDCXCompositeXfer$1 implements Runnable {
    public final AdobeNetworkCompositeHttpTaskHandle handle;
    public final IAdobeStorageCollectionRequestCompletionHandler handler;
    public final AdobeStorageResourceCollection collection;
    public final AdobeAssetException error;

    public AdobeDCXCompositeXfer$1(AdobeNetworkCompositeHttpTaskHandle handle, IAdobeStorageCollectionRequestCompletionHandler handler,
                                   AdobeStorageResourceCollection collection, AdobeAssetException error) {
        this.handle = handle;
        this.handler = handler;
        this.collection = collection;
        this.error = error;
    }

    @Override
    public void run() {
        this.handle.i(false);
        if (this.handler != null) {
            // An error takes priority, so the collection is ignored whenever an error is set; a
            // null handler skips delivery, but the handle is still completed.
            if (this.error != null) {
                this.handler.onError(this.error);
            } else {
                this.handler.onSuccess(this.collection);
            }
        }
        this.handle.e();
        this.handle.o(this.handle.j);
    }
}
