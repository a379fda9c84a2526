package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

/**
 * Posted to handler2 to deliver a status-code error there.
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
