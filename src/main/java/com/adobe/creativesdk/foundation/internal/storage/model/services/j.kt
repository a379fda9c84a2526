/*
 * Resolves the cloud-content links for a collection request and feeds them to an
 * AdobeStorageSession$14 callback built from the session, collection, paging mode, completion
 * handler and Handler. It prefers the JSON found under "cloud-content" in
 * AdobeRepositoryStorageSession.d; failing that, it fetches through h when a non-empty link string
 * arrives, and otherwise it reports a bad-request error.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import android.os.Handler

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStoragePagingMode
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode

import org.json.JSONObject

class j(
    @JvmField val a: AdobeStorageSession,
    @JvmField val b: AdobeStorageResourceCollection,
    @JvmField val c: AdobeStoragePagingMode,
    @JvmField val d: IAdobeStorageCollectionRequestCompletionHandler,
    @JvmField val e: Handler?
) : IAdobeGenericCompletionCallback {
    override fun g(result: Any?) {
        val cloudDocsLinks = result as String?
        val callback = `AdobeStorageSession$14`(a, b, c, d, e)
        // Use the cached cloud-content links when they are already known
        val cached = AdobeRepositoryStorageSession.d.get("cloud-content") as JSONObject?
        if (cached != null) {
            // A stored entry wins even when a fresh link string is supplied, and the return keeps
            // the fetch below from also running.
            callback.onCompletion(cached)
            return
        }
        if (!cloudDocsLinks.isNullOrEmpty()) {
            AdobeRepositoryStorageSession.h(
                a, cloudDocsLinks,
                `AdobeRepositoryStorageSession$getCloudDocsLinks$1`(a, callback, e), e
            )
            return
        }
        // This is reached for a null or empty link string, and only when no "cloud-content" entry
        // is found.
        callback.h(AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorBadRequest, "Cloud doc link missing"))
    }
}
