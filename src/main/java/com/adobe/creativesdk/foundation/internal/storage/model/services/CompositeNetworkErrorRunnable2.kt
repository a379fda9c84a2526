package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.network.AdobeNetworkException

/**
 * Posted to callbackHandler for a failure with no user info.
 */
internal class CompositeNetworkErrorRunnable2(
    val outer: DcxCompositeResponseHandler?,
    val error: AdobeNetworkException?
) :
    Runnable {
    override fun run() {
        outer!!.handler!!.onError(error)
    }

}
