/*
 * Decides whether a composite archive request succeeded and, when callbackHandler is set, delivers
 * the result through four Runnable classes, one per outcome path. A network failure whose data map
 * carries a Response entry is rerouted to onResponse, so it is judged by its status code like any
 * other response. When handler is null, no outcome produces a call.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import android.os.Handler

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

/**
 * Reports the outcome of a composite archive request to handler, posting to callbackHandler when one is
 * given, otherwise calling on the current thread.
 */
internal class DcxCompositeResponseHandler(val session: AdobeStorageSession?, val handler: IAdobeDCXCompositeRequestCompletionHandler?, val callbackHandler: Handler?, val composite: AdobeDCXComposite?) :
    AdobeStorageSession.IStorageResponseCallback {
    override fun onFailure(error: AdobeNetworkException?) {
        val userInfo = error!!.getData()
        val completionHandler = handler
        val queue = callbackHandler
        if (userInfo != null) {
            val response = userInfo.get("Response") as AdobeNetworkHttpResponse?
            if (response != null) {
                onResponse(response)
            } else if (completionHandler != null) {
                // When the Response entry is null, the network error itself is reported, posted
                // inside CompositeNetworkErrorRunnable or called directly.
                if (queue != null) {
                    queue.post(
                        CompositeNetworkErrorRunnable(
                            this,
                            error
                        )
                    )
                } else {
                    completionHandler.onError(error)
                }
            }
        } else if (completionHandler != null) {
            // With no data map at all the same error is reported, posted inside
            // CompositeNetworkErrorRunnable2 or called directly.
            if (queue != null) {
                queue.post(
                    CompositeNetworkErrorRunnable2(
                        this,
                        error
                    )
                )
            } else {
                completionHandler.onError(error)
            }
        }
    }

    override fun onResponse(response: AdobeNetworkHttpResponse?) {
        // Statuses 202, 204 and 404 all count as archived, so a 404 reaches onSuccess with the
        // composite. Any other code, such as 500, passes through Q and reaches onError.
        val responseCode = response!!.statusCode
        val error: AdobeAssetException?
        if (responseCode == 202 || responseCode == 204 || responseCode == 404) {
            // Dcx composite archived successfully.
            error = null
            AdobeLogger.log(Level.INFO, "AdobeStorageSession", "Archiving composite done with statusCode- $responseCode", null)

        } else {
            error = AdobeStorageSession.Q(response)
        }
        val completionHandler = handler
        val queue = callbackHandler
        // Posting defers the call to the thread behind callbackHandler, so onSuccess or onError
        // may run after this method returns. Without a queue the call happens inside this method.
        if (error == null) {
            if (completionHandler != null) {
                if (queue != null) {
                    queue.post(
                        CompositeSuccessRunnable(
                            this
                        )
                    )
                } else {
                    completionHandler.onSuccess(composite)
                }
            }
        } else if (completionHandler != null) {
            if (queue != null) {
                queue.post(
                    CompositeErrorRunnable(
                        this,
                        error
                    )
                )
            } else {
                completionHandler.onError(error)
            }
        }
    }

    override fun onProgress(progress: Double) {}

}
