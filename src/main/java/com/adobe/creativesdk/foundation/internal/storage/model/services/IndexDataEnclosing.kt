package com.adobe.creativesdk.foundation.internal.storage.model.services

/**
 * Holds an optional AdobeStorageSession given at construction and nothing else.
 */
internal class IndexDataEnclosing
    (val session: AdobeStorageSession?)
