/*
 * Handles the response to a collection request whose only success status is 204. The completion
 * callback receives the same collection object this handler was built with. Any other status
 * becomes an error from toPhotoException, and network failures go to reportError.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import java.util.HashMap;

class AdobePhotoSession$19 implements AdobeStorageSession.IStorageResponseCallback {

    public final IAdobeGenericCompletionCallback completionCallback;

    public final IAdobeGenericErrorCallback errorCallback;

    /**
     * Returned to the caller on success; nothing in this class changes it.
     */
    public final AdobePhotoCollection photoCollection;

    public final AdobePhotoSession session;

    public AdobePhotoSession$19(AdobePhotoSession session, AdobePhotoCollection photoCollection, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session = session;
        this.photoCollection = photoCollection;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void a(AdobeNetworkException e) {
        AdobePhotoSession.reportError(this.session, e, this.errorCallback);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse send) {
        AdobePhotoException error = null;
        // No body is read, and even a 200 counts as failure because only 204 is accepted.
        if (send.statusCode != 204) {
            error = AdobePhotoSession.toPhotoException(send);
        }
        HashMap map = AdobePhotoSession.pendingRequests;
        this.session.getClass();
        if (error == null) {
            // The stored collection is returned as is, so the caller sees no fields refreshed from
            // the server.
            this.completionCallback.onCompletion(this.photoCollection);
            return;
        }
        this.errorCallback.onError(error);
    }

    @Override
    public final void f(double d) {
    }
}
