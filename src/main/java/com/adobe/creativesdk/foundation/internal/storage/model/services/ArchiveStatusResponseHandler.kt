/*
 * Handles the response to an archive request. A network failure goes to callback.onError with
 * whatever f0 returns for it, a 202 status starts an AdobeStorageAsyncResponseHandler, and any
 * other status goes straight to AdobeStorageSession.J. The two sessions serve different steps:
 * session feeds the async handler and session2 feeds J.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetException
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback

internal class ArchiveStatusResponseHandler(
    val session2: AdobeStorageSession?,
    val session: AdobeStorageSession?,
    val callback: IAdobeGenericRequestCallback<String, AdobeAssetException>?,
    val folderId: String?
) : AdobeStorageSession.IStorageResponseCallback {
    override fun onFailure(error: AdobeNetworkException?) {
        val storageError = AdobeStorageSession.f0(error)
        callback!!.onError(storageError)
    }

    override fun onResponse(response: AdobeNetworkHttpResponse?) {
        // For 202 the async handler is given ArchiveResponseCallback(this) as its callback, so
        // that callback reads session2, callback and folderId back from this object when the
        // follow-up finishes.
        if (response!!.statusCode == 202) {
            AdobeStorageAsyncResponseHandler(
                1L, session, ArchiveResponseCallback(
                    this
                )
            ).b(response)
        } else {
            AdobeStorageSession.J(session2,response, callback, folderId)
        }
    }

    override fun onProgress(progress: Double) {}

}
