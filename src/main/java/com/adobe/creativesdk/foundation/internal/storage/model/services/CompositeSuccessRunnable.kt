package com.adobe.creativesdk.foundation.internal.storage.model.services

/**
 * Posted to callbackHandler; outer and its handler must be non-null.
 */
internal class CompositeSuccessRunnable(
    val outer: DcxCompositeResponseHandler?
) :
    Runnable {
    override fun run() {
        outer!!.handler!!.onSuccess(outer.composite)
    }

}
