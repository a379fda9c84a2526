/*
 * Wakes one thread waiting on the shared condition when a collection request finishes, whether it
 * ends through C or through d. Both paths take the lock before calling signal and release it in a
 * finally block, so an exception from signal cannot leave the lock held.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

internal class AdobeStorageSession63(
    val session: AdobeStorageSession,
    val lock: Lock,
    val output: AdobeStorageSession12Output,
    val condition: Condition
) : IAdobeStorageCollectionRequestCompletionHandler {

    override fun C(result: AdobeStorageResourceCollection) {
        lock.lock()
        try {
            condition.signal()
        } finally {
            lock.unlock()
        }
    }

    override fun d(exceptionCSDKException: Any) {
        lock.lock()
        try {
            condition.signal()
        } finally {
            lock.unlock()
        }
    }

}
