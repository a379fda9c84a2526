/*
 * Acts as a completion callback whose branch is chosen by a, with b, c and d cast to different
 * types in each branch. In branch 0 it receives a string and, when that string is non-empty,
 * passes it with session.a, a quota callback wrapper and the Handler to
 * AdobeRepositoryStorageSession.h; otherwise it reports a fetching-index-data error. In every
 * other branch it receives a JSON object, reads the ops link from it and sends a delete POST for
 * the item through the cloud content session, or reports the same error when the link is absent.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import android.os.Handler

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode
import com.adobe.creativesdk.foundation.storage.AdobeAssetException
import com.damnhandy.uri.template.MalformedUriTemplateException

import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.nio.charset.StandardCharsets

import org.json.JSONObject

class f_2(
    @JvmField val b: Any,
    @JvmField val c: Any?,
    @JvmField val d: IAdobeGenericErrorCallback,
    @JvmField val a: Int // 0: quota information lookup, otherwise: item delete
) : IAdobeGenericCompletionCallback {
    /**
     * The casts below assume the constructor was given values that match the branch selected by a;
     * a mismatch throws ClassCastException here instead of reaching an error callback.
     */
    override fun g(obj: Any?) {
        when (a) {
            0 -> {
                val session = this.b as AdobeCloudContentSession
                val resource = this.c as Handler?
                val errorCallback = this.d as IAdobeStorageSessionQuotaCallback
                val index = obj as String?
                if (!index.isNullOrEmpty()) {
                    AdobeRepositoryStorageSession.h(
                        session.a, index,
                        `AdobeCloudContentSession$getQuotaInformation$1$1`(session, errorCallback, resource), resource
                    )
                } else {
                    errorCallback.onError(AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorFetchingIndexData))
                }
            }
            else -> {
                val session = this.b as AdobeStorageSession
                val resource = this.c as AdobeStorageResourceItem
                val errorCallback = this.d as IAdobeStorageResourceRequestCompletionHandler
                val index = obj as JSONObject?
                if (index != null) {
                    // If the ops relation is missing, optJSONObject gives null and the safe call
                    // yields null; if the relation exists without href, optString yields "".
                    // Either way the check below reports the error.
                    val opsHref = index.optJSONObject("http://ns.adobe.com/adobecloud/rel/ops")?.optString("href")
                    if (!opsHref.isNullOrEmpty()) {
                        val cloudSession = AdobeCloudContentSession.f(session)
                        // Build a POST to the ops link that deletes the item
                        var request: AdobeNetworkHttpRequest?
                        try {
                            // URI(...) throws URISyntaxException on a malformed href, and toURL
                            // needs an absolute URI: a relative one makes it throw
                            // IllegalArgumentException, which the filter below rethrows.
                            val url = URI(opsHref).toURL()
                            // For an item whose internalID is "id1", the body is {"op": DELETE's
                            // code, "target": {"repo:assetId": "id1"}}.
                            val body = JSONObject(
                                mapOf(
                                    "op" to DocumentOperation.DELETE.code,
                                    "target" to mapOf("repo:assetId" to resource.internalID)
                                )
                            )
                            request = AdobeNetworkHttpRequest(
                                url,
                                AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST, null
                            )
                            // The body is passed to b as the UTF-8 bytes of the JSON text, and the
                            // JSON content type pair is passed to c.
                            request.b(body.toString().toByteArray(StandardCharsets.UTF_8))
                            request.c("Content-Type", "application/json")
                        } catch (ex: Exception) {
                            // Only the three URL and URI-template parse failures are absorbed
                            // here; any other exception escapes g.
                            if (ex !is MalformedURLException && ex !is URISyntaxException && ex !is MalformedUriTemplateException) {
                                throw ex
                            }
                            androidx.datastore.preferences.protobuf.a_2.w(
                                ex,
                                StringBuilder("Failed to get delete item url: Error: "), Level.ERROR,
                                "AdobeCloudContentRequestBuilder.createDeleteRequestForItem", ex
                            )
                            // After a parse failure, request stays null and is still handed to d0
                            // in the next step, together with the response handler.
                            request = null
                        }
                        cloudSession.a.d0(
                            request, null, null,
                            `AdobeCloudContentSession$performDeleteOperation$responseHandler$2`(true, errorCallback, resource, cloudSession)
                        )
                    } else {
                        errorCallback.onError(AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorFetchingIndexData))
                    }
                } else {
                    // A null index object reports the same error code as a missing ops link, so
                    // the callback cannot tell these two cases apart.
                    errorCallback.onError(AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorFetchingIndexData))
                }
            }
        }
    }
}
