/*
 * Turns an asynchronous collection request into values that a blocked thread can read. C stores
 * the collection in output.result and d stores the error in output.error. Each then sets done and
 * signals the condition while holding the lock, so a thread that reads output under the same lock
 * after waking sees these writes.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.storage.AdobeAssetException

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

internal class AdobeStorageSession66(
    val session: AdobeStorageSession,
    val lock: Lock,
    val output: AdobeStorageSession13Output,
    val condition: Condition
) : IAdobeStorageCollectionRequestCompletionHandler {
    override fun C(collection: AdobeStorageResourceCollection) {
        lock.lock()
        try {
            output.result = collection
            output.done = true
            condition.signal()
        } finally {
            lock.unlock()
        }
    }

    override fun d(exceptionCSDKException: Any) {
        lock.lock()
        try {
            // The cast throws ClassCastException if anything other than an AdobeAssetException
            // arrives, and in that case done is never set.
            output.error = exceptionCSDKException as AdobeAssetException
            output.done = true
            condition.signal()
        } finally {
            lock.unlock()
        }
    }
}
