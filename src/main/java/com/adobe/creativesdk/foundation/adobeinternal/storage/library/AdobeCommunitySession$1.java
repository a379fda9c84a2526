/*
 * Adapts a network request's outcome to the caller's generic callbacks, passing on only the
 * response body as text. On success the body string goes to the completion callback. On failure
 * the response stored under the "Response" key of the exception's data supplies the body, and the
 * error callback receives that text.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobeCommunitySession$1 implements IAdobeNetworkCompletionHandler {
    public final AdobeCommunitySession communitySession;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;

    public AdobeCommunitySession$1(AdobeCommunitySession session, IAdobeGenericCompletionCallback callback, IAdobeGenericErrorCallback errorCallback) {
        this.communitySession = session;
        this.completionCallback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onError(AdobeNetworkException networkException) {
        AdobeNetworkHttpResponse networkHttpResponse = (AdobeNetworkHttpResponse) networkException.getData().get("Response");
        // When the exception carries no response under that key, the error callback still fires,
        // with an empty string rather than null.
        String responseString = "";
        if (networkHttpResponse != null) {
            responseString = networkHttpResponse.getDataString();
        }
        this.errorCallback.onError(responseString);
    }

    @Override
    public final void onSuccess(AdobeNetworkHttpResponse networkResponse) {
        this.completionCallback.onCompletion(networkResponse.getDataString());
    }
}
