package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

/**
 * Mutable slots for a collection result or error; done starts false.
 */
internal class AdobeStorageSession12Output(
    val session: AdobeStorageSession
) {
    var result: AdobeStorageResourceCollection? = null
    var error: AdobeCSDKException? = null
    var done: Boolean = false
}
