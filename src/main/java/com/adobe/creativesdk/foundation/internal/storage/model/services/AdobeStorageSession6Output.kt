/*
 * Mutable holder for the outcome of a manifest request. Result and error start null, and done
 * starts false until some code assigns them.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

internal class AdobeStorageSession6Output(
    val session: AdobeStorageSession
) {
    var result: AdobeDCXManifest? = null
    var error: AdobeCSDKException? = null
    var done: Boolean = false

}
