/*
 * Applies the response to a collection page request to the given collection and reports through
 * completionHandler. collection.e() runs first on every response, and a null response is treated
 * as status 404. On 200 the data string and the x-children-next-start value go into the collection
 * through l and s, and onSuccess follows. A 304 reports the collection unchanged, while other
 * statuses and network failures reach onError.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStoragePagingMode
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.internal.storage.model.util.ParsingDataException
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

internal class CollectionPageResponseHandler(
    val session: AdobeStorageSession?,
    val collection: AdobeStorageResourceCollection?,
    val pagingMode: AdobeStoragePagingMode?,
    val completionHandler: IAdobeStorageCollectionRequestCompletionHandler?
) :
    AdobeStorageSession.IStorageResponseCallback {
    override fun onFailure(error: AdobeNetworkException?) {
        val storageError: AdobeAssetException? = AdobeStorageSession.f0(error)
        completionHandler!!.onError(storageError)
    }

    override fun onResponse(response: AdobeNetworkHttpResponse?) {
        // Get data from response

        val collectionHref: String = collection!!.c.toString().replace("/", "")
        collection.e()
        val statusCode: Int
        var eTag: String? = null
        var nextStart: String? = null
        if (response != null) {
            // The data string, not the etag header, is held in eTag and given to collection.l as
            // its first argument.
            eTag = response.getDataString()
            statusCode = response.statusCode

            // Parse headers
            val headers = response.headers

            // Without the header nextStart stays null, and a 200 still writes that null into s.
            if (headers != null && headers.containsKey("x-children-next-start")) {
                nextStart =
                    (headers["x-children-next-start"] as List<String?>)[0]
            }
        } else {
            // No response is treated as not found.
            statusCode = 404
        }

        val successClosure: IAdobeStorageCollectionRequestCompletionHandler? = completionHandler

        if (statusCode == 200 || statusCode == 304) {
            if (statusCode != 304) {
                val eTag_final =
                    eTag
                val nextStart_final =
                    nextStart
                try {
                    // The flag is true only for AdobeStorageNextPageAppend; any other mode, or a
                    // null one, passes false to l.
                    val isNextPageAppend =
                        pagingMode === AdobeStoragePagingMode.AdobeStorageNextPageAppend
                    val collection_final =
                        collection
                    collection.l(eTag_final, isNextPageAppend)
                    collection_final.s = nextStart_final

                    successClosure!!.onSuccess(collection)
                } catch (exception: ParsingDataException) {
                    AdobeLogger.log(
                        Level.ERROR,
                        "",
                        "",
                        exception
                    )
                    // If l throws, the exception is logged and exception.a() goes to onError
                    // instead of onSuccess. s keeps its old value because the throw skips that
                    // assignment.
                    successClosure!!.onError(exception.a())
                }
            } else {
                successClosure!!.onSuccess(collection)
            }
        } else {
            // In case of failure we bail right away.
            val storageError = AdobeStorageSession.Q(response)
            successClosure!!.onError(storageError)
        }
    }

    override fun onProgress(progress: Double) {}

}
