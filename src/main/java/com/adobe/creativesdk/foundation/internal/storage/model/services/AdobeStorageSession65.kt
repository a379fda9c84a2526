package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStoragePagingMode
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.internal.storage.model.util.ParsingDataException
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

/**
 * On 200 the body goes to l and s is set from the next-start header; on 304 the collection is
 * passed on untouched.
 */
internal class AdobeStorageSession65(
    val session: AdobeStorageSession,
    val handler: IAdobeStorageCollectionRequestCompletionHandler,
    val collection: AdobeStorageResourceCollection,
    val pagingMode: AdobeStoragePagingMode
) : AdobeStorageSession.IStorageResponseCallback {

    override fun a(e: AdobeNetworkException) {
        handler.d(AdobeStorageSession.f0(e))
    }

    override fun f(progress: Double) {

    }

    override fun b(response: AdobeNetworkHttpResponse) {
        val myCollection = this.collection
        var error: AdobeAssetException? = null
        if (response.statusCode == 200 || response.statusCode == 304) {
            if (response.statusCode != 304) {
                try {
                    // The second argument is true only in AdobeStorageNextPageAppend mode.
                    myCollection.l(
                        response.getDataString(),
                        pagingMode == AdobeStoragePagingMode.AdobeStorageNextPageAppend
                    )
                } catch (e: ParsingDataException) {
                    // A parse failure is only logged; error stays null, so C is still called.
                    AdobeLogger.log(Level.ERROR, "", "", e)
                }

                val headers = response.headers
                if (headers != null && headers.containsKey("x-children-next-start")) {
                    val arr = headers["x-children-next-start"]
                    val next = arr!![0]
                    myCollection.s = next
                } else {
                    // With no next-start header, s is cleared rather than kept from an earlier
                    // page.
                    myCollection.s = null
                }
            }
        } else {
            error = AdobeStorageSession.Q(response)
        }

        // Exactly one of C or d runs per response.
        if (error == null) {
            handler.C(myCollection)
        } else {
            handler.d(error)
        }
    }
}
