/*
 * Bridges the network layer's completion handler to an IStorageResponseCallback. Failures go to
 * onFailure, and successful responses go to onResponse after the request is removed from
 * AdobeStorageSession.q.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler
import com.adobe.creativesdk.foundation.network.AdobeNetworkException

internal class RequestResponseHandler(
    val session: AdobeStorageSession?,
    val request: AdobeNetworkHttpRequest?,
    val callback: AdobeStorageSession.IStorageResponseCallback?
) :
    IAdobeNetworkCompletionHandler {
    override fun onError(error: AdobeNetworkException?) {
        callback!!.onFailure(error)
    }

    override fun onSuccess(response: AdobeNetworkHttpResponse?) {
        // Removal comes before the callback, so the request is already gone from q when onResponse
        // runs.
        AdobeStorageSession.q.remove(request)
        callback!!.onResponse(response)
    }

}
