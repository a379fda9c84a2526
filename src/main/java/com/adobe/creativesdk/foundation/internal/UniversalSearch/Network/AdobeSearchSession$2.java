/*
 * Adapts a network completion handler to a SearchSessionResponseCallback: a network error is
 * passed to onError unchanged, and a successful HTTP response is passed to onResponse.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Network;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobeSearchSession$2 implements IAdobeNetworkCompletionHandler {

    public final AdobeSearchSession session;
    public final SearchSessionResponseCallback callback;
    public AdobeSearchSession$2(final AdobeSearchSession session, final SearchSessionResponseCallback callback) {
        super();
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onError(final AdobeNetworkException exception) {
        this.callback.onError(exception);
    }

    @Override
    public final void onSuccess(final AdobeNetworkHttpResponse response) {
        // Any parsing or lock handling is done by the wrapped callback, not here.
        this.callback.onResponse(response);
    }
}
