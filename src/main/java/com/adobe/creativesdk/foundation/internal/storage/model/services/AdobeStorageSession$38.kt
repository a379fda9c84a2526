package com.adobe.creativesdk.foundation.internal.storage.model.services

import android.os.Handler

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

/**
 * Sends the result to handler. Runs it through callbackHandler when one is given, otherwise calls
 * it directly on the current thread.
 */
internal class `AdobeStorageSession$38`(
    val session: AdobeStorageSession,
    val handler: IAdobeDCXCompositeRequestCompletionHandler?,
    val callbackHandler: Handler?,
    val composite: AdobeDCXComposite?
) : AdobeStorageSession.IStorageResponseCallback {

    override fun f(d: Double) {}

    /**
     * Errors that carry a "Response" are routed through b(response) so the status decides. When
     * handler is null, the error is dropped.
     */
    override fun a(error: AdobeNetworkException) {
        if (error.getData() != null) {
            val userInfo = error.getData()
            val errorResponse = userInfo!!["Response"] as AdobeNetworkHttpResponse?
            if (errorResponse != null) {
                b(errorResponse)
            } else if (handler != null) {
                if (callbackHandler != null) {
                    callbackHandler.post(`AdobeStorageSession$38$1`(this, error))
                } else {
                    handler!!.h(error)
                }
            }
        } else if (handler != null) {
            if (callbackHandler != null) {
                callbackHandler.post(`AdobeStorageSession$38$2`(this, error))
            } else {
                handler!!.h(error)
            }
        }
    }

    override fun b(response: AdobeNetworkHttpResponse?) {

        val err: AdobeAssetException?
        when (response!!.statusCode) {
            // 404 counts as success alongside 200 and 204, so a missing target still completes
            // with composite.
            200, 204, 404 -> err = null
            else -> err = AdobeStorageSession.Q(response)
        }

        if (handler != null) {
            if (err == null) {
                if (callbackHandler != null) {
                    callbackHandler.post(`AdobeStorageSession$38$3`(this))
                } else {
                    handler!!.a(composite)
                }
            } else {
                if (callbackHandler != null) {
                    callbackHandler.post(`AdobeStorageSession$38$4`(this, err))
                } else {
                    handler!!.h(err)
                }
            }
        }
    }
}
