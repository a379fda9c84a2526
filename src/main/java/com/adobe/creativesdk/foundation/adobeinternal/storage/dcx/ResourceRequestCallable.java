/*
 * Fetches the storage resource item for a composite on a worker thread and reports it through a
 * ResourceCompletionRunnable. call() invokes handle.i(true) and then the protocol's
 * getResourceItem. The runnable gets the item and a null error on success, or a null item and the
 * caught AdobeCSDKException on failure. It is posted to callbackHandler when set, otherwise run on
 * the calling thread.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import android.os.Handler;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.Callable;

class ResourceRequestCallable implements Callable {
    public final AdobeNetworkCompositeHttpTaskHandle handle;
    public final IAdobeSessionProtocol protocol;
    public final AdobeDCXComposite composite;
    public final IAdobeDCXResourceRequestCompletionHandler completionHandler;
    public final Handler callbackHandler;

    public ResourceRequestCallable(AdobeNetworkCompositeHttpTaskHandle handle, IAdobeSessionProtocol protocol, AdobeDCXComposite composite, IAdobeDCXResourceRequestCompletionHandler completionHandler, Handler callbackHandler) {
        this.handle = handle;
        this.protocol = protocol;
        this.composite = composite;
        this.completionHandler = completionHandler;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final Object call() {
        try {
            this.handle.i(true);
            AdobeStorageResourceItem item = this.protocol.getResourceItem(this.composite);
            ResourceCompletionRunnable notifier = new ResourceCompletionRunnable(this.handle, this.completionHandler, item, (AdobeCSDKException)null);
            if (this.callbackHandler != null) {
                this.callbackHandler.post(notifier);
            } else {
                notifier.run();
            }
        } catch (AdobeCSDKException e) {
            ResourceCompletionRunnable notifier = new ResourceCompletionRunnable(this.handle, this.completionHandler, (AdobeStorageResourceItem)null, e);
            if (this.callbackHandler != null) {
                this.callbackHandler.post(notifier);
            } else {
                notifier.run();
            }
        }

        // Always returns null; the outcome travels only through the completion runnable, so a
        // Future for this task yields no result.
        return null;
    }
}
