/*
 * Fetches one page of a storage collection on a worker thread and reports the outcome through a
 * completion notifier. call() passes the paging mode and collection to the session protocol's
 * fetchPagedResources. It then wraps either the returned collection or the caught exception, with
 * the other left null, in an AdobeDCXCompositeXfer$1 together with the task handle and the
 * completion handler. That notifier is posted to callbackHandler when one is set, so it runs on
 * that Handler's thread; with no Handler it runs synchronously on the thread executing call().
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import android.os.Handler;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStoragePagingMode;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageCollectionRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.util.concurrent.Callable;

/**
 * Every field is set once in the constructor and only read by call(); callbackHandler is the only
 * one checked for null.
 */
class CollectionRequestCallable implements Callable {
    public final AdobeNetworkCompositeHttpTaskHandle handle;
    public final IAdobeSessionProtocol protocol;
    public final AdobeStorageResourceCollection collection;
    public final AdobeStoragePagingMode pagingMode;
    public final IAdobeStorageCollectionRequestCompletionHandler handler;
    public final Handler callbackHandler;

    public CollectionRequestCallable(AdobeNetworkCompositeHttpTaskHandle handle, IAdobeSessionProtocol protocol, AdobeStorageResourceCollection collection, AdobeStoragePagingMode pagingMode, IAdobeStorageCollectionRequestCompletionHandler handler, Handler callbackHandler) {
        this.handle = handle;
        this.protocol = protocol;
        this.collection = collection;
        this.pagingMode = pagingMode;
        this.handler = handler;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final Object call() {
        try {
            // handle.i(true) is called before the fetch, so it has happened by the time either
            // notifier is built.
            this.handle.i(true);
            AdobeStorageResourceCollection result = this.protocol.fetchPagedResources(this.pagingMode, this.collection);
            // On success the notifier gets the fetched collection and a null exception.
            AdobeDCXCompositeXfer$1 notifier = new AdobeDCXCompositeXfer$1(this.handle, this.handler, result, (AdobeAssetException)null);
            if (this.callbackHandler != null) {
                this.callbackHandler.post(notifier);
            } else {
                notifier.run();
            }
        } catch (AdobeCSDKException e) {
            // Any AdobeCSDKException thrown by fetchPagedResources must be an AdobeAssetException, because it is
            // cast before being passed on. A different subtype would leave call() with a
            // ClassCastException and no notification.
            AdobeAssetException assetException = (AdobeAssetException)e;
            // On failure the notifier gets a null collection and the cast exception, so the two
            // outcomes never carry both values.
            AdobeDCXCompositeXfer$1 notifier = new AdobeDCXCompositeXfer$1(this.handle, this.handler, (AdobeStorageResourceCollection)null, assetException);
            if (this.callbackHandler != null) {
                this.callbackHandler.post(notifier);
            } else {
                notifier.run();
            }
        }

        // Returns null on both paths; the result reaches the caller only through the notifier, so
        // a Future for this task yields nothing useful.
        return null;
    }
}
