package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

/**
 * Records the result in the holder and signals condition while holding lock. In h the error is
 * stored before the done flag, so a waiter never sees done without it.
 */
internal class `AdobeStorageSession$39`(
    val session: AdobeStorageSession,
    val lock: Lock,
    val output: `AdobeStorageSession$3EnclosingClassForOutput`?,
    val condition: Condition?
) : IAdobeDCXCompositeRequestCompletionHandler {

    override fun a(composite: AdobeDCXComposite?) {
        lock!!.lock()
        output!!.completed = true
        condition!!.signal()
        lock!!.unlock()
    }

    override fun h(error: AdobeCSDKException) {
        lock!!.lock()
        output!!.error = error
        output!!.completed = true
        condition!!.signal()
        lock!!.unlock()
    }

}
