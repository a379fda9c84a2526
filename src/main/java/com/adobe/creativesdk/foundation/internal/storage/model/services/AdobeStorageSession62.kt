/*
 * Handles the outcome of a request that lists a collection and reports it to the given collection
 * completion handler. A transport failure arrives in a, is converted by AdobeStorageSession.f0 and
 * goes to handler.d. An HTTP response arrives in b. Status 200 parses the body into the collection
 * and refreshes s from the next-start header, while status 304 leaves the collection as it was,
 * and both end in handler.C. Any other status is turned into an error by AdobeStorageSession.Q and
 * sent to handler.d.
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

internal class AdobeStorageSession62(
    val session: AdobeStorageSession,
    val handler: IAdobeStorageCollectionRequestCompletionHandler,
    val collection: AdobeStorageResourceCollection,
    val pagingMode: AdobeStoragePagingMode
) : AdobeStorageSession.IStorageResponseCallback {

    override fun a(e: AdobeNetworkException) {
        handler.d(AdobeStorageSession.f0(e))
    }

    /**
     * Progress updates are accepted and dropped.
     */
    override fun f(progress: Double) {
    }

    override fun b(response: AdobeNetworkHttpResponse) {
        val myCollection = this.collection
        val statusCode = response.statusCode
        var error: AdobeAssetException? = null
        if (statusCode == 200 || statusCode == 304) {
            if (statusCode != 304) {
                try {
                    // The second argument is true only for AdobeStorageNextPageAppend, so every
                    // other paging mode passes false to l.
                    myCollection.l(
                        response.getDataString(), pagingMode == AdobeStoragePagingMode.AdobeStorageNextPageAppend
                    )
                } catch (e: ParsingDataException) {
                    // A parse failure is only logged, so b still updates s and still reports
                    // success with the collection as l left it.
                    AdobeLogger.log(Level.ERROR, "", "", e)
                }

                val headers = response.headers
                // Without this header, s is cleared because there is no further page.
                if (headers != null && headers.containsKey("x-children-next-start")) {

                    val nextStart = headers["x-children-next-start"]
                    // Only the first element of the header's value list is kept; for example,
                    // values ["p2", "p3"] store "p2".
                    myCollection.s = nextStart!![0]
                } else {
                    myCollection.s = null
                }
            }
        } else {
            error = AdobeStorageSession.Q(response)
        }

        if (error == null) handler.C(myCollection) else handler.d(error)
    }
}
