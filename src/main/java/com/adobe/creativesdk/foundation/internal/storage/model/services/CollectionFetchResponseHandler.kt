/*
 * Handles the response to a collection fetch, splitting results between a completion callback for
 * the body and an error callback for failures. On a 200 status it records the
 * x-children-next-start header in the collection's s field, then passes the response's data string
 * to onCompletion. Network failures go to errorCallback with what f0 returns, and statuses other
 * than 200 or 304 go there with what Q returns.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

internal class CollectionFetchResponseHandler(
    val session: AdobeStorageSession?,
    val collection: AdobeStorageResourceCollection?,
    val completionCallback: IAdobeGenericCompletionCallback<String?>?,
    val errorCallback: IAdobeGenericErrorCallback<AdobeAssetException>?
) :
    AdobeStorageSession.IStorageResponseCallback {
    override fun onFailure(error: AdobeNetworkException?) {
        var storageError = AdobeStorageSession.f0(error)
        errorCallback!!.onError(storageError)
    }

    override fun onResponse(response: AdobeNetworkHttpResponse?) {
        var storageError: AdobeAssetException? = null
        val statusCode = response!!.statusCode
        if (statusCode == 200 || statusCode == 304) {
            if (statusCode != 304) {
                // Parse headers
                val headers = response.headers
                val collection = this.collection

                // s is reassigned on every 200. A value left from an earlier page is therefore
                // replaced by null when the server sends no next-start header.
                if (headers != null && headers.containsKey("x-children-next-start")) {
                    collection!!.s =
                        (headers["x-children-next-start"] as List<String?>)[0]
                } else {
                    collection!!.s = null
                }
                // Success receives response.getDataString(), the same value the page handler keeps as the
                // eTag.
                completionCallback!!.onCompletion(response.getDataString())
            }
        } else {
            storageError =
                AdobeStorageSession.Q(response)
            errorCallback!!.onError(storageError)
        }
    }

    override fun onProgress(progress: Double) {}

}
