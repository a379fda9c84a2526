/*
 * Reads a storage quota response and reports it to an optional quota callback. When an Android
 * Handler is supplied, each report is posted to it; otherwise the callback is called directly on
 * the current thread. Transport failures become an error through AdobeStorageSession.f0 and go to
 * onError. A 200 response whose body AdobeStorageUtils.a turns into a JSON object yields the used,
 * available and quota values passed to L. A body that yields no object leads to an
 * unexpected-response error instead.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import android.os.Handler

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode
import com.adobe.creativesdk.foundation.storage.AdobeAssetException


internal class AdobeStorageSession7(
    val session: AdobeStorageSession,
    val handler: IAdobeStorageSessionQuotaCallback?,
    val thread: Handler?
) : AdobeStorageSession.IStorageResponseCallback {

    override fun a(e: AdobeNetworkException) {
        val error = AdobeStorageSession.f0(e)
        // With no callback supplied, the converted error is simply dropped.
        if (handler != null) {
            if (thread != null) {

                // Posting makes onError run on the Handler's looper thread rather than on the
                // thread that delivered the network failure.
                thread.post { handler.onError(error) }
            } else {
                handler.onError(error)
            }
        }
    }

    override fun f(d: Double) {

    }

    override fun b(response: AdobeNetworkHttpResponse) {
        if (response.statusCode == 200) {
            val quotaJson =
                AdobeStorageUtils.a(response.getDataString())
            if (quotaJson != null) {
                val thread = this.thread
                val handler = this.handler
                // JSONObject.optDouble returns NaN for a missing or non-numeric key, so a body
                // without storage_used passes NaN as the first argument to L.
                val quota = quotaJson.optDouble("storage_used")
                val available = quotaJson.optDouble("storage_available")
                val capacity = quotaJson.optDouble("storage_quota")
                if (handler != null) {

                    if (thread != null) {

                        thread.post { handler.L(quota, available, capacity) }
                    } else {

                        handler.L(quota, available, capacity)
                    }
                }
            } else if (handler != null) {

                // This error object is used only on the direct call path below; the posted path
                // builds its own runnable from the handler and the number 2.
                val error = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse)

                if (thread != null) {
                    thread.post(QuotaErrorRunnable(handler, 2))
                } else {
                    handler.onError(error)
                }
            }
        }
    }
}
