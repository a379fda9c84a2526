/*
 * Adapts a network completion handler to the storage response callback for one request. Success is
 * forwarded to the callback's b and failure to its a. The request is kept so that it can be
 * removed from the shared pendingRequests collection.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobePhotoSession$62 implements IAdobeNetworkCompletionHandler {
    public final AdobeStorageSession.IStorageResponseCallback callback;
    public final AdobeNetworkHttpRequest request;
    public final AdobePhotoSession session;

    public AdobePhotoSession$62(AdobePhotoSession session, AdobeNetworkHttpRequest request, AdobeStorageSession.IStorageResponseCallback callback) {
        this.session = session;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AdobeNetworkHttpResponse response) {
        // Only the success path removes the request from AdobePhotoSession.pendingRequests, and it does so
        // before the callback runs. The failure path (onError) leaves the request in pendingRequests.
        AdobePhotoSession.pendingRequests.remove(this.request);
        this.callback.b(response);
    }

    @Override
    public void onError(AdobeNetworkException sessionError) {
        // The network exception is passed through as is. Callers such as the response callbacks
        // report it through AdobePhotoSession.reportError.
        this.callback.a(sessionError);
    }
}
