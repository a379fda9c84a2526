/*
 * Mutable holder for the outcome of a storage item request. Result and error start null, and done
 * starts false until some code assigns them.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException

internal class AdobeStorageSession7Output(
    val session: AdobeStorageSession
) {
    var result: AdobeStorageResourceItem? = null
    var error: AdobeCSDKException? = null
    var done: Boolean = false

}
