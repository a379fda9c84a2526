package com.adobe.creativesdk.foundation.internal.cache;

/** How a cache makes room when it is full. */
public enum AdobeCommonCachePolicies {
    AdobeCommonCacheEvictionLRU
}
