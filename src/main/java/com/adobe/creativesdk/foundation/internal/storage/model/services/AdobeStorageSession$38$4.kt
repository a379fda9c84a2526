/*
 * Runnable posted by $38 for a non-success status, passing the error built from the response to
 * handler.h.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

internal class `AdobeStorageSession$38$4`(
    val outer: `AdobeStorageSession$38`?,
    val error: AdobeCSDKException?
) : Runnable {

    override fun run() {
        outer!!.handler!!.h(error!!)
    }
}
