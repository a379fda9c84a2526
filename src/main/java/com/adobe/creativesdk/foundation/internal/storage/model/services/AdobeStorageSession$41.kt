package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXException
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler

/**
 * Runnable that passes exception to the manifest handler with a null manifest.
 */
internal class `AdobeStorageSession$41`(
    val session: AdobeStorageSession?,
    val handler: IAdobeDCXManifestRequestCompletionHandler?,
    val exception: AdobeDCXException?
) : Runnable {

    override fun run() {
        handler!!.a(null, exception)
    }
}
