/*
 * Reports a search response to a SearchOperationCallback without parsing it. The body is handed
 * over as a raw string on success; on error, only a bare onError is called and the exception is
 * not passed on.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Network;

import com.adobe.creativesdk.foundation.internal.UniversalSearch.Callbacks.SearchOperationCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobeSearchSession$3 implements SearchSessionResponseCallback {

    public final AdobeSearchSession session;
    public final SearchOperationCallback objectCallback;
    public AdobeSearchSession$3(final AdobeSearchSession session, final SearchOperationCallback objectCallback) {
        super();
        this.session = session;
        this.objectCallback = objectCallback;
    }

    @Override
    public final void onError(final AdobeNetworkException ex) {
        this.objectCallback.onError();
    }

    @Override
    public final void onResponse(final AdobeNetworkHttpResponse response) {
        // The caller receives getDataString() exactly as returned, with no Gson deserialization or
        // sorting.
        this.objectCallback.onSuccess(response.getDataString());
    }
}
