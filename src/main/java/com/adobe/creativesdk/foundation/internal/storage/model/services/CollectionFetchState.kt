/*
 * Mutable holder pairing a session with the outcome of a collection fetch: a success flag that
 * starts false, plus the fetched collection and the error, both starting null.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

internal class CollectionFetchState
    (val session: AdobeStorageSession?) {
    var success: Boolean = false
    var collection: AdobeStorageResourceCollection? = null
    var error: AdobeAssetException? = null

}
