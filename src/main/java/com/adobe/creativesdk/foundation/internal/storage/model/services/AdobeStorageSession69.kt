/*
 * Adapts the storage response for one item to an item-level completion handler. A transport
 * failure is converted by AdobeStorageSession.f0 and delivered as a(null, error).
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXResourceRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

internal class AdobeStorageSession69(
    val session: AdobeStorageSession,
    val handler: IAdobeDCXResourceRequestCompletionHandler,
    val item: AdobeStorageResourceItem?
) : AdobeStorageSession.IStorageResponseCallback {

    override fun a(e: AdobeNetworkException) {
        val error = AdobeStorageSession.f0(e)
        handler.a(null, error)
    }

    override fun f(progress: Double) {
    }

    override fun b(response: AdobeNetworkHttpResponse) {
        val statusCode = response.statusCode
        // Only 200 counts as success here; any other status, 304 included, produces an error from
        // AdobeStorageSession.Q.
        val error = if (statusCode != 200) AdobeStorageSession.Q(response) else null
        // The item is passed even when error is set, so on a non-200 status the handler receives
        // both the item and the error.
        handler.a(item, error)
    }

}
