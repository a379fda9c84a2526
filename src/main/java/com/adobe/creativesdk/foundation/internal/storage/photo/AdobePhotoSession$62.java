package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * Adapts a network completion handler to a storage response callback, forwarding the response or
 * the failure to it.
 */
class AdobePhotoSession$62 implements IAdobeNetworkCompletionHandler {
    public final AdobeStorageSession.IStorageResponseCallback b;
    public final AdobeNetworkHttpRequest a;
    public final AdobePhotoSession c;

    public AdobePhotoSession$62(AdobePhotoSession this$0, AdobeNetworkHttpRequest adobeNetworkHttpRequest, AdobeStorageSession.IStorageResponseCallback storageResponseCallback) {
        this.c = this$0;
        this.a = adobeNetworkHttpRequest;
        this.b = storageResponseCallback;
    }

    @Override
    public void onSuccess(AdobeNetworkHttpResponse response) {
        // Only the success path removes the request from AdobePhotoSession.pendingRequests, and it does so
        // before the callback runs. The failure path at a leaves the request in q.
        AdobePhotoSession.pendingRequests.remove(this.a);
        this.b.b(response);
    }

    @Override
    public void onError(AdobeNetworkException sessionError) {
        this.b.a(sessionError);
    }
}
