package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

/**
 * Stores the outcome in the shared holder and signals condition while holding lock. A waiter
 * woken on condition then sees the done flag set.
 */
internal class `AdobeStorageSession$37`(
    val session: AdobeStorageSession,
    val lock: Lock?,
    val output: `AdobeStorageSession$2EnclosingClassForOutput`?,
    val condition: Condition?
) : IAdobeDCXCompositeRequestCompletionHandler {

    override fun a(composite: AdobeDCXComposite?) {

        lock!!.lock()
        try {
            output!!.completed = true
            condition!!.signal()
        } finally {
            lock!!.unlock()
        }
    }

    override fun h(error: AdobeCSDKException) {
        lock!!.lock()
        output!!.error = error
        output!!.completed = true
        condition!!.signal()
        lock!!.unlock()
    }
}
