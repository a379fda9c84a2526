/*
 * Chains a follow-up collection request onto a first one. When the first request succeeds, C
 * copies its links, repository id, path and internal ID onto the target collection and sets its
 * category to ASSETS. It then passes that collection, the stored paging mode and both handlers to
 * a on the object returned by AdobeAssetsSession.b(session). A failure of the first request goes
 * straight to the outer handler's d.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import android.os.Handler

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeAssetCategory
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStoragePagingMode
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

internal class AdobeStorageSession64(
    val session: AdobeStorageSession,
    val collection: AdobeStorageResourceCollection,
    val mode: AdobeStoragePagingMode?,
    val handler: IAdobeStorageCollectionRequestCompletionHandler,
    val androidHandler: Handler?
) : IAdobeStorageCollectionRequestCompletionHandler {

    override fun C(result: AdobeStorageResourceCollection) {
        collection.links = result.links

        collection.repositoryId = result.repositoryId
        collection.pathFromRapi = result.pathFromRapi
        collection.internalID = result.internalID
        collection.n = AdobeAssetCategory.ASSETS


        AdobeAssetsSession.b(session).a(
            collection, mode, handler, androidHandler
        )
    }

    override fun d(exceptionCSDKException: Any) {
        // The cast throws ClassCastException if d receives anything other than an
        // AdobeAssetException.
        handler.d(exceptionCSDKException as AdobeAssetException)
    }
}
