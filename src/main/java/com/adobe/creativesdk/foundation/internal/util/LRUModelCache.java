package com.adobe.creativesdk.foundation.internal.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of at most the given number of entries; adding one more drops the least recently used.
 */
public class LRUModelCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxEntries;

    public LRUModelCache(int maxEntries) {
        super(16, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxEntries;
    }
}
