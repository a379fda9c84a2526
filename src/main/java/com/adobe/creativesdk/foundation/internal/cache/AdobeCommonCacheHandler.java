package com.adobe.creativesdk.foundation.internal.cache;

/** Told whether an item was found in the cache. */
public interface AdobeCommonCacheHandler<T> {
    void onMiss();

    void onHit(T data);
}
