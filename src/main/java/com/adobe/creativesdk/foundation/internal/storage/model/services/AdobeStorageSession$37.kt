package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

/**
 * Stores the outcome in the shared holder and signals c while holding lock a. A waiter woken on c
 * then sees the done flag set.
 */
internal class `AdobeStorageSession$37`(
    val d: AdobeStorageSession,
    val a: Lock?,
    val b: `AdobeStorageSession$2EnclosingClassForOutput`?,
    val c: Condition?
) : IAdobeDCXCompositeRequestCompletionHandler {

    override fun a(composite: AdobeDCXComposite?) {

        a!!.lock()
        try {
            b!!.a = true
            c!!.signal()
        } finally {
            a!!.unlock()
        }
    }

    override fun h(error: AdobeCSDKException) {
        a!!.lock()
        b!!.b = error
        b!!.a = true
        c!!.signal()
        a!!.unlock()
    }
}
