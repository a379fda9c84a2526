package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXComponentRequestCompletionHandler

/**
 * Runnable that hands component c to b with a null second argument; every value of a leads to the
 * same call.
 */
class d(
    @JvmField val b: IAdobeDCXComponentRequestCompletionHandler,
    @JvmField val c: AdobeDCXComponent,
    @JvmField val a: Int
) : Runnable {
    override fun run() {
        when (a) {
            0 -> b.a(c, null)
            else -> b.a(c, null)
        }
    }
}
