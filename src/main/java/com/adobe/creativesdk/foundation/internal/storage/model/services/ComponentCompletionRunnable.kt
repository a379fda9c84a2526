package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXComponentRequestCompletionHandler

/**
 * Runnable that hands component to handler with a null second argument; every value of kind leads
 * to the same call.
 */
class ComponentCompletionRunnable(
    @JvmField val handler: IAdobeDCXComponentRequestCompletionHandler,
    @JvmField val component: AdobeDCXComponent,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> handler.a(component, null)
            else -> handler.a(component, null)
        }
    }
}
