/*
 * Wakes one thread waiting on the shared condition when a single item request completes. The item
 * and exception passed to a are not stored anywhere. The lock is acquired before signal because
 * the standard Lock conditions require the caller to hold the lock.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXResourceRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

internal class AdobeStorageSession68(
    val session: AdobeStorageSession,
    val lock: Lock,
    val output: AdobeStorageSession15Output,
    val condition: Condition
) : IAdobeDCXResourceRequestCompletionHandler {

    override fun a(item: AdobeStorageResourceItem?, exception: AdobeCSDKException?) {
        lock.lock()
        condition.signal()
        lock.unlock()
    }

}
