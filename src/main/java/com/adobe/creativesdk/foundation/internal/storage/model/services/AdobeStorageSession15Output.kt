package com.adobe.creativesdk.foundation.internal.storage.model.services

/**
 * Holds the session of a resource request that a caller waits on; the waiter is released through
 * the request's lock and condition.
 */
internal class AdobeStorageSession15Output(val session: AdobeStorageSession)
