package com.adobe.creativesdk.foundation.internal.storage.model.services

import android.os.Handler

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

/**
 * Sends the result to handler a. Runs it through Handler b when b is given, otherwise calls it
 * directly on the current thread.
 */
internal class `AdobeStorageSession$38`(
    val d: AdobeStorageSession,
    val a: IAdobeDCXCompositeRequestCompletionHandler?,
    val b: Handler?,
    val c: AdobeDCXComposite?
) : AdobeStorageSession.IStorageResponseCallback {

    override fun f(d: Double) {}

    /**
     * Errors that carry a "Response" are routed through b(response) so the status decides. When a
     * is null, the error is dropped.
     */
    override fun a(error: AdobeNetworkException) {
        if (error.getData() != null) {
            val userInfo = error.getData()
            val errorResponse = userInfo!!["Response"] as AdobeNetworkHttpResponse?
            if (errorResponse != null) {
                b(errorResponse)
            } else if (a != null) {
                if (b != null) {
                    b.post(`AdobeStorageSession$38$1`(this, error))
                } else {
                    a!!.h(error)
                }
            }
        } else if (a != null) {
            if (b != null) {
                b.post(`AdobeStorageSession$38$2`(this, error))
            } else {
                a!!.h(error)
            }
        }
    }

    override fun b(response: AdobeNetworkHttpResponse?) {

        val err: AdobeAssetException?
        when (response!!.statusCode) {
            // 404 counts as success alongside 200 and 204, so a missing target still completes
            // with composite c.
            200, 204, 404 -> err = null
            else -> err = AdobeStorageSession.Q(response)
        }

        if (a != null) {
            if (err == null) {
                if (b != null) {
                    b.post(`AdobeStorageSession$38$3`(this))
                } else {
                    a!!.a(c)
                }
            } else {
                if (b != null) {
                    b.post(`AdobeStorageSession$38$4`(this, err))
                } else {
                    a!!.h(err)
                }
            }
        }
    }
}
