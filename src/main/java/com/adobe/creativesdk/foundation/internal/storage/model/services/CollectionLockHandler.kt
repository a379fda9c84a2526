/*
 * Wakes one thread waiting on condition when a collection request finishes, whether it succeeded
 * or failed; neither the collection nor the error is kept. Each method takes lock before signal
 * and releases it afterwards, because a Condition implementation may require the signalling thread
 * to hold its lock.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

internal class CollectionLockHandler(
    val session: AdobeStorageSession?,
    val lock: Lock?,
    val enclosedClass: CollectionLockEnclosing?,
    val condition: Condition?
) : IAdobeStorageCollectionRequestCompletionHandler {
    override fun onSuccess(collection: AdobeStorageResourceCollection?) {
        lock!!.lock()
        condition!!.signal()
        lock.unlock()
    }

    override fun onError(error: AdobeAssetException?) {
        lock!!.lock()
        condition!!.signal()
        lock.unlock()
    }

}
