/*
 * Runnable that $38 posts to callbackHandler, passing an error whose data lacks "Response" to
 * handler.h.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.network.AdobeNetworkException

internal class `AdobeStorageSession$38$1`(
    val outer: `AdobeStorageSession$38`,
    val error: AdobeNetworkException
) : Runnable {

    override fun run() {
        outer.handler!!.h(error)
    }
}
