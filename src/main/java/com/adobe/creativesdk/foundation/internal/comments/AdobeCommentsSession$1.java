/*
 * Adapts a network completion handler to a collaboration response callback. A failed request is
 * relayed as a bare onResponse call, so the callback learns that the request completed but gets no
 * error details. The constructor keeps only the callback and does not store the session or request
 * arguments.
 */
package com.adobe.creativesdk.foundation.internal.comments;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobeCommentsSession$1 implements IAdobeNetworkCompletionHandler {
    /**
     * Target of the relay; set once in the constructor and never replaced.
     */
    public final AdobeCommentsSession.IAdobeCollaborationResponseCallback callback;

    public AdobeCommentsSession$1(AdobeCommentsSession session, AdobeNetworkHttpRequest request, AdobeCommentsSession.IAdobeCollaborationResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(AdobeNetworkException error) {
        // The exception is dropped here, so any status or description it carries goes no further.
        callback.onResponse();
    }

    @Override
    public final void onSuccess(AdobeNetworkHttpResponse response) {
        throw null;
    }
}
