/*
 * Wraps a session reference and declares no other state or behavior.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

internal class `AdobeStorageSession$3EnclosedClass`(
    val session: AdobeStorageSession
) {
}
