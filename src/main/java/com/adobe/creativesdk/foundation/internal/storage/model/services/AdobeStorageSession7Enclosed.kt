/*
 * Holds only a reference to the storage session, with no behavior of its own.
 */
package com.adobe.creativesdk.foundation.internal.storage.model.services

internal class AdobeStorageSession7Enclosed(
    val session: AdobeStorageSession
)
