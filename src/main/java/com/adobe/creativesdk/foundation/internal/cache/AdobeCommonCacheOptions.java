package com.adobe.creativesdk.foundation.internal.cache;

/** Where an item is kept: in memory, on disk, or both. */
public enum AdobeCommonCacheOptions {
    AdobeCommonCacheKeepInMemoryCache,
    AdobeCommonCacheKeepOnDiskCache
}
