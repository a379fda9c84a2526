package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

/**
 * Posted to callbackHandler to deliver a status-code error there.
 */
internal class CompositeErrorRunnable(
    val outer: DcxCompositeResponseHandler?,
    val error: AdobeCSDKException?
) :
    Runnable {
    override fun run() {
        outer!!.handler!!.onError(error)
    }

}
