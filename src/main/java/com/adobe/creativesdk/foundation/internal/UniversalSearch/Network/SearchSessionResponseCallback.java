/*
 * Callback for a network call. Failures arrive as an AdobeNetworkException, and successes deliver
 * the HTTP response object.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Network;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

public interface SearchSessionResponseCallback {
    void onError(AdobeNetworkException error);

    void onResponse(AdobeNetworkHttpResponse response);
}
