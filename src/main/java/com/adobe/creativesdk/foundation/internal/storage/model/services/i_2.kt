/*
 * Acts as a completion callback for three storage operations selected by a, all sharing the
 * session b, the target d, the callback e and the optional Handler c. Branch 0 reads the ops link
 * from a JSON result and posts a recursive delete for collection d through the cloud content
 * session, passing the Handler on to e0. Branches 1 and 2 take a Pair, join its second element
 * with the path d through AdobeStorageResourceHelper.e, and hand the joined path, the pair's first
 * element, the callback and the Handler to k, whose result goes to
 * AdobeRepositoryStorageSession.c. When its input is missing, each branch reports a
 * fetching-index-data error through the handler's d method.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import android.os.Handler
import android.util.Pair

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceHelper
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode
import com.adobe.creativesdk.foundation.storage.AdobeAssetException
import com.damnhandy.uri.template.MalformedUriTemplateException

import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.nio.charset.StandardCharsets

import org.json.JSONObject

class i_2(
    @JvmField val b: AdobeStorageSession,
    @JvmField val d: Any,
    @JvmField val e: IAdobeGenericErrorCallback,
    @JvmField val c: Handler?,
    @JvmField val a: Int // 0: directory delete, 1: resource path lookup, otherwise: collection path lookup
) : IAdobeGenericCompletionCallback {
    /**
     * Which casts apply to d and e depends on a; passing a value of the wrong type for the
     * selected branch fails with ClassCastException.
     */
    override fun g(obj: Any?) {
        when (a) {
            0 -> {
                val collection = this.d as AdobeStorageResourceCollection
                val completionHandler = this.e as IAdobeStorageCollectionRequestCompletionHandler
                val internalRep = obj as JSONObject?
                if (internalRep != null) {
                    // A missing ops object and an ops object without href both yield a null or
                    // empty string, and either one routes to the error below.
                    val href = internalRep.optJSONObject("http://ns.adobe.com/adobecloud/rel/ops")?.optString("href")
                    if (!href.isNullOrEmpty()) {
                        val cloudSession = AdobeCloudContentSession.f(this.b)
                        // Branch 0 requires a non-null Handler: when c is null, this throws
                        // NullPointerException before any request is built, and no error callback
                        // runs.
                        val handler = this.c!!
                        // Build a POST to the ops link that deletes the directory recursively
                        var request: AdobeNetworkHttpRequest?
                        try {
                            // A relative href makes toURL throw IllegalArgumentException, which is
                            // not among the caught parse failures and so propagates.
                            val url = URI(href).toURL()
                            // This body differs from the item delete body only by "recursive":
                            // true; for a collection with internalID "c1", the target is
                            // {"repo:assetId": "c1"}.
                            val body = JSONObject(
                                mapOf(
                                    "op" to DocumentOperation.DELETE.code,
                                    "target" to mapOf("repo:assetId" to collection.internalID),
                                    "recursive" to true
                                )
                            )
                            request = AdobeNetworkHttpRequest(
                                url,
                                AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST, null
                            )
                            request.b(body.toString().toByteArray(StandardCharsets.UTF_8))
                            request.c("Content-Type", "application/json")
                        } catch (ex: Exception) {
                            // Only URL and URI-template parse failures are logged and absorbed;
                            // anything else is rethrown out of g.
                            if (ex !is MalformedURLException && ex !is URISyntaxException && ex !is MalformedUriTemplateException) {
                                throw ex
                            }
                            androidx.datastore.preferences.protobuf.a_2.w(
                                ex,
                                StringBuilder("Failed to get delete directory url: Error: "), Level.ERROR,
                                "AdobeCloudContentRequestBuilder.createDeleteRequestDirectory", ex
                            )
                            // After a parse failure, e0 still receives a null request together
                            // with the response handler and the Handler.
                            request = null
                        }
                        cloudSession.a.e0(
                            request, null, null,
                            `AdobeCloudContentSession$performDeleteOperation$responseHandler$1`(true, completionHandler, collection, cloudSession),
                            handler
                        )
                    } else {
                        val adobeAssetException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorFetchingIndexData)
                        completionHandler.d(adobeAssetException)
                    }
                } else {
                    val adobeAssetException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorFetchingIndexData)
                    completionHandler.d(adobeAssetException)
                }
            }
            1 -> {
                val path = this.d as String
                val callback = this.e as IAdobeStorageResourceRequestCompletionHandler
                // Because of erasure, the generic types of the pair are not checked by this cast,
                // so a wrong element type only fails where an element is used below.
                val result = obj as Pair<String, String>?
                if (result != null) {
                    // The second element is combined with the relative path d, while the first
                    // element is passed separately into k.
                    val fullPath = AdobeStorageResourceHelper.e(result.second, path)
                    AdobeRepositoryStorageSession.c(
                        this.b, k(this.b, ResolveBy.PATH, fullPath, result.first, callback, this.c, 1), this.c
                    )
                } else {
                    // A null pair is reported as a fetching-index-data error, and no lookup is
                    // started.
                    val adobeAssetException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorFetchingIndexData)
                    callback.d(adobeAssetException)
                }
            }
            else -> {
                val path = this.d as String
                val callback = this.e as IAdobeStorageCollectionRequestCompletionHandler
                val result = obj as Pair<String, String>?
                if (result != null) {
                    val fullPath = AdobeStorageResourceHelper.e(result.second, path)
                    AdobeRepositoryStorageSession.c(
                        this.b, k(this.b, ResolveBy.PATH, fullPath, result.first, callback, this.c, 0), this.c
                    )
                } else {
                    val adobeAssetException = AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorFetchingIndexData)
                    callback.d(adobeAssetException)
                }
            }
        }
    }
}
