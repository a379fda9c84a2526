/*
 * Completes a collection-creation request by copying response headers into the collection the
 * caller supplied, then passing that same object, changed in place, to
 * completionHandler.onSuccess. A network failure, or any status other than 200 or 201, ends in
 * completionHandler.onError instead.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.network.AdobeNetworkException

internal class CollectionCreateResponseHandler(
    val session: AdobeStorageSession?,
    val collection: AdobeStorageResourceCollection?,
    val completionHandler: IAdobeStorageCollectionRequestCompletionHandler?
) : AdobeStorageSession.IStorageResponseCallback {
    override fun onFailure(error: AdobeNetworkException?) {
        val storageError = AdobeStorageSession.f0(error)
        completionHandler!!.onError(storageError)
    }

    override fun onResponse(response: AdobeNetworkHttpResponse?) {
        val statusCode = response!!.statusCode
        val completionHandler = this.completionHandler

        // Both 200 and 201 count as created. If the headers map is null, the collection is left
        // unchanged but success is still reported.
        if (statusCode == 200 || statusCode == 201) {
            // Parse headers
            val headers = response.headers
            val collection = this.collection

            // Parse ETag
            if (headers != null) {
                // Each header is read as a list and only its first value is kept. A header missing
                // from the map leaves the matching field as it was.
                if (headers.containsKey("etag")) collection!!.etag =
                    (headers["etag"] as List<String?>)[0]
                // Parse Id
                if (headers.containsKey("x-resource-id")) collection!!.internalID =
                    (headers["x-resource-id"] as List<String?>)[0]
                // The single date header sets both created and modified, so a collection created
                // here has equal timestamps.
                if (headers.containsKey("date")) {
                    collection!!.created = (headers["date"] as List<String?>)[0]
                    collection.modified = (headers["date"] as List<String?>)[0]
                }
            }
            completionHandler!!.onSuccess(collection)
        } else {
            val storageError = AdobeStorageSession.Q(response)
            completionHandler!!.onError(storageError)
        }
    }

    override fun onProgress(progress: Double) {}

}
