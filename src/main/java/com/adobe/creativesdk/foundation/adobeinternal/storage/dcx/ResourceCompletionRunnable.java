/*
 * Delivers a finished resource request on whatever thread runs it: i(false) on the network handle,
 * then the item and error to the completion handler if one is set, then e() and o(handle.j). This
 * is the same order PullCallable uses. Item and error are passed as they were given.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class ResourceCompletionRunnable implements Runnable {
    public final AdobeNetworkCompositeHttpTaskHandle handle;
    public final IAdobeDCXResourceRequestCompletionHandler handler;
    public final AdobeStorageResourceItem item;
    public final AdobeCSDKException error;

    public ResourceCompletionRunnable(AdobeNetworkCompositeHttpTaskHandle handle,
                                      IAdobeDCXResourceRequestCompletionHandler handler,
                                      AdobeStorageResourceItem item,
                                      AdobeCSDKException error) {
        this.handle = handle;
        this.handler = handler;
        this.item = item;
        this.error = error;
    }

    @Override
    public void run() {
        this.handle.i(false);

        // pass the results back to the handler
        if(this.handler != null) {
            this.handler.a(this.item,this.error);
        }

        this.handle.e();

        this.handle.o(this.handle.j);
    }
}
