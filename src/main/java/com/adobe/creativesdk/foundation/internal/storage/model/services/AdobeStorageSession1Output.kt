package com.adobe.creativesdk.foundation.internal.storage.model.services

/**
 * Whether the handler of a multi-item request was told already: "0" until then, "1" after.
 */
internal class AdobeStorageSession1Output(
    val session: AdobeStorageSession
) {
    var state: String = "0"
}
