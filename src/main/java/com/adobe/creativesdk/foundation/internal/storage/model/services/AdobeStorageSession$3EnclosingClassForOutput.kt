/*
 * Result holder that $39 fills under its lock, storing error before setting completed for a
 * waiting thread.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

internal class `AdobeStorageSession$3EnclosingClassForOutput`(
    val session: AdobeStorageSession?
) {
    var completed: Boolean = false
    var error: AdobeCSDKException? = null
}
