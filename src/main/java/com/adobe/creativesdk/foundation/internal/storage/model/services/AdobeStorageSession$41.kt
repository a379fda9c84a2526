package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXException
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler

/**
 * Runnable that passes exception b to the manifest handler with a null manifest.
 */
internal class `AdobeStorageSession$41`(
    val c: AdobeStorageSession?,
    val a: IAdobeDCXManifestRequestCompletionHandler?,
    val b: AdobeDCXException?
) : Runnable {

    override fun run() {
        a!!.a(null, b)
    }
}
