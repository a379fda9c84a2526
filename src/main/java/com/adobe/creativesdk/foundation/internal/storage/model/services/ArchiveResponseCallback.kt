/*
 * Receives the outcome of the follow-up that ArchiveStatusResponseHandler starts on a 202 status,
 * and answers through that handler's fields. Failures and error responses end in
 * outer.callback.onError. Success calls AdobeStorageSession.J with session2, callback and
 * folderId, which is the same call the handler makes itself for other statuses.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.network.AdobeNetworkException

internal class ArchiveResponseCallback(val outer: ArchiveStatusResponseHandler?) :
    IAdobeStorageAsyncResponseHandlerCallback {
    override fun onFailure(error: AdobeNetworkException?) {
        val storageError = AdobeStorageSession.f0(error)
        outer!!.callback!!.onError(storageError)
    }

    override fun onSuccess(response: AdobeNetworkHttpResponse?) {
        AdobeStorageSession.J(
            outer!!.session2, response, outer.callback,
            outer.folderId
        )
    }

    override fun onErrorResponse(response: AdobeNetworkHttpResponse?) {
        val storageError = AdobeStorageSession.Q(response)
        outer!!.callback!!.onError(storageError)
    }

}
