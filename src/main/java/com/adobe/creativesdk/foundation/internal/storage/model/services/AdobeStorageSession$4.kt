/*
 * Network completion handler that first blocks on latch a, then calls c[0].j(d) and forwards the
 * response or error to callback e.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkHttpTaskHandleListener
import com.adobe.creativesdk.foundation.network.AdobeNetworkException

import java.util.concurrent.CountDownLatch

internal class `AdobeStorageSession$4`(
    val f: AdobeStorageSession?,
    val a: CountDownLatch,
    val b: AdobeNetworkHttpRequest?,
    val c: Array<AdobeNetworkHttpTaskHandle>,
    val d: IAdobeNetworkHttpTaskHandleListener?,
    val e: AdobeStorageSession.IStorageResponseCallback?
) : IAdobeNetworkCompletionHandler {

    override fun onSuccess(response: AdobeNetworkHttpResponse?) {
        try {
            // An interrupt is only printed, and execution goes on as if the latch had opened.
            a.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()

        }

        // Only the success path removes request b from the shared map q; onError leaves its entry
        // in place.
        AdobeStorageSession.q!!.remove(b)
        c[0].j(d)
        e!!.b(response)
    }

    override fun onError(error: AdobeNetworkException) {
        try {
            a.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        c[0].j(d)
        e!!.a(error)
    }
}
