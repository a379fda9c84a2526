/*
 * Builds an asset file description from the headers of a storage response and hands it to a
 * completion callback. A transport failure goes through AdobeStorageSession.f0 to the error
 * callback. For a response, a root collection for "/" is built first, and if that throws a
 * URISyntaxException or a NullPointerException, the error callback receives a file-read failure
 * and b returns. Otherwise, when the content type is present, is not the directory media type and
 * a content location exists, an item is made from that location. The item is filled from the
 * length, resource id, etag and type headers, then wrapped together with the root collection in an
 * AdobeAssetFileInternal.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFileInternal
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

import java.net.URI
import java.net.URISyntaxException
import java.util.Date

internal class AdobeStorageSession70(
    val session: AdobeStorageSession,
    val errorCallback: IAdobeGenericErrorCallback<AdobeAssetException>,
    val completionCallback: IAdobeGenericCompletionCallback<AdobeAssetFileInternal>
) : AdobeStorageSession.IStorageResponseCallback {

    override fun a(e: AdobeNetworkException) {
        val error = AdobeStorageSession.f0(e)
        errorCallback.onError(error)
    }

    override fun f(progress: Double) {

    }

    override fun b(response: AdobeNetworkHttpResponse) {
        val headers = response.headers
        var rootCollection: AdobeStorageResourceCollection? = null
        try {
            // The collection built here is passed to the AdobeAssetFileInternal constructor below
            // together with the item.
            rootCollection = AdobeStorageResourceCollection.d(URI("/"), null)
        } catch (e: Exception) {
            // Any other exception type is rethrown unchanged, so only these two types are turned
            // into an error callback.
            if (e !is URISyntaxException && e !is NullPointerException) throw e
            AdobeLogger.log(
                Level.DEBUG,
                "AdobeStorageSession",
                "Resolve failed due to syntax/Null pointer exception.",
                e
            )
            val failException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorFileReadFailure)
            errorCallback.onError(failException)
            return
        }

        // Only the first value of the header's list is used, and a missing header gives null
        // instead of an exception.
        val contentType =
            if (headers != null && headers["content-type"] != null) headers["content-type"]!![0] else null

        // A content type equal to application/vnd.adobe.directory+json skips the whole block, so
        // no file is built for it.
        if (headers != null && contentType != null && "application/vnd.adobe.directory+json" != contentType) {
            val contentLocation =
                if (headers["content-location"] != null) headers["content-location"]!![0] else null
            if (contentLocation != null) {
                val item = AdobeStorageResourceItem.f(contentLocation)

                if (headers.containsKey("content-length")) {
                    try {
                        // A value such as "12a" throws NumberFormatException, which is only
                        // logged, so setLength is skipped but the file is still built and
                        // delivered.
                        val contentLength =
                            java.lang.Long.parseLong(headers["content-length"]!![0])
                        item.setLength(contentLength)
                    } catch (ex: NumberFormatException) {
                        AdobeLogger.log(
                            Level.ERROR,
                            "AdobeStorageSession",
                            ex.message,
                            null
                        )
                    }

                }

                if (headers.containsKey("x-resource-id")) {
                    item.internalID = headers["x-resource-id"]!![0]
                }

                if (headers.containsKey("etag")) {
                    item.etag = headers["etag"]!![0]
                }

                // The type is the content-type header value exactly as received, including any
                // parameters after a semicolon.
                item.type = contentType

                val assetFile = AdobeAssetFileInternal(item, rootCollection)

                // Date(String) throws IllegalArgumentException when it cannot parse the header
                // text, and nothing in b catches it.
                if (headers.containsKey("date")) {
                    // The creation and modification dates get separate Date objects, each built from the first date value
                    // with the Date(String) constructor.
                    assetFile.setCreationDate(Date(headers["date"]!![0]))
                    assetFile.setModificationDate(Date(headers["date"]!![0]))
                }

                completionCallback.onCompletion(assetFile)
            }
        }
    }
}
