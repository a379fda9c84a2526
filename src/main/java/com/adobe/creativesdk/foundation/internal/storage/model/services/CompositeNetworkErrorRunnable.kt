package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.network.AdobeNetworkException

/**
 * Posted to callbackHandler for a failure whose user info lacks a response.
 */
internal class CompositeNetworkErrorRunnable(
    val outer: DcxCompositeResponseHandler?,
    val error: AdobeNetworkException?
) :
    Runnable {
    override fun run() {
        outer!!.handler!!.onError(error)
    }

}
