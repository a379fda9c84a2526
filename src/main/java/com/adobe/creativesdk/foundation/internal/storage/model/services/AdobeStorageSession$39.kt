package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

/**
 * Records the result in the holder and signals c while holding a. In h the error is stored before
 * the done flag, so a waiter never sees done without it.
 */
internal class `AdobeStorageSession$39`(
    val d: AdobeStorageSession,
    val a: Lock,
    val b: `AdobeStorageSession$3EnclosingClassForOutput`?,
    val c: Condition?
) : IAdobeDCXCompositeRequestCompletionHandler {

    override fun a(composite: AdobeDCXComposite?) {
        a!!.lock()
        b!!.a = true
        c!!.signal()
        a!!.unlock()
    }

    override fun h(error: AdobeCSDKException) {
        a!!.lock()
        b!!.b = error
        b!!.a = true
        c!!.signal()
        a!!.unlock()
    }

}
