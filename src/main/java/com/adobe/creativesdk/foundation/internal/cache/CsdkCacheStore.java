/*
 * Reads the map stored under a key in a named shared cache and blocks the caller until an
 * asynchronous lookup answers or five seconds pass. getMapFromCache first configures the cache
 * with LRU eviction, unless configuredCaches already records a success for that name. It records
 * each outcome there, and on success it sets the static account ID and the memory-plus-disk
 * options that the lookup uses. It then starts a HandlerThread for callbacks, calls getDataAsync
 * and waits on a condition that onHit or onMiss signals. The result is null when the cache can't
 * be configured or doesn't exist, and an empty map when no map was found in time.
 */
package com.adobe.creativesdk.foundation.internal.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.utils.ICleanupObserver;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class CsdkCacheStore implements ICleanupObserver {

    public static EnumSet cacheOptions;
    public static String accountId;
    public static final HashMap configuredCaches = new HashMap();
    public static Map getMapFromCache(String cacheName, final String key) {
        boolean configured;
        boolean available = true;
        // A false stored by a failed attempt does not stop another configuration attempt on the
        // next call.
        if (configuredCaches == null || !configuredCaches.containsKey(cacheName) || !((Boolean) configuredCaches.get(cacheName)).booleanValue()) {
            Boolean success = false;
            EnumSet policies = EnumSet.of(AdobeCommonCachePolicies.AdobeCommonCacheEvictionLRU);
            try {
                AdobeCommonCache.getSharedInstance().configureCache(cacheName, policies);
                success = true;
            } catch (AdobeInvalidCacheSettingsException e) {
                Log.e("StoreDataInCache", "failed with error: " + e.getMessage());
            }
            if (success.booleanValue()) {
                // accountId and cacheOptions are static and set only here, so they hold the values
                // from the last successful configuration.
                accountId = AdobeAuthManager.sharedAuthManager().identityService.getAdobeID();
                cacheOptions = EnumSet.of(AdobeCommonCacheOptions.AdobeCommonCacheKeepInMemoryCache, AdobeCommonCacheOptions.AdobeCommonCacheKeepOnDiskCache);
            }
            if (configuredCaches != null) {
                configuredCaches.put(cacheName, success);
            }
            configured = success;
        } else {
            Log.i("CsdkCacheStore", "cache: " + cacheName + " is already configured");
            configured = true;
        }
        if (configured) {
            Log.i("getDataFromLocalCache", "cache configured successfully");
            // A cache that has been configured may still be missing, and then the method also
            // returns null.
            if (!AdobeCommonCache.getSharedInstance().cacheExists(cacheName)) {
                Log.e("getDataFromLocalCache", "cache: " + cacheName + " doesn't exist");
                available = false;
            }
        } else {
            Log.e("getDataFromLocalCache", "Could not configure cache.");
            available = false;
        }
        if (!available) {
            return null;
        }
        Handler handler = null;
        // Callbacks are delivered on a dedicated thread so that they can run while this thread
        // waits. If the handler cannot be created, handler stays null and is passed on as null.
        final HandlerThread handlerThread = new HandlerThread("CsdkCacheStore");
        handlerThread.start();
        try {
            handler = new Handler(handlerThread.getLooper());
        } catch (Exception e) {
        }
        final ReentrantLock reentrantLock = new ReentrantLock();
        final Condition newCondition = reentrantLock.newCondition();
        final CacheMap cacheMap = new CacheMap();
        // The caller waits only when getDataAsync returns true; otherwise it gets the initial
        // empty map at once.
        if (AdobeCommonCache.getSharedInstance().getDataAsync(accountId, key, cacheOptions, cacheName, new AdobeCommonCacheHandler() {
            @Override
            public void onMiss() {
                reentrantLock.lock();
                Log.i("getMapFromLocalCache", "key: " + key + " not found in map stored on disk");
                newCondition.signal();
                reentrantLock.unlock();
            }

            @Override
            public void onHit(Object cached) {
                Map map = (Map) cached;
                reentrantLock.lock();
                if (map != null) {
                    cacheMap.entries = map;
                } else {
                    // A null hit leaves entries as the initial empty map.
                    cacheMap.getClass();
                }
                newCondition.signal();
                reentrantLock.unlock();
            }
        }, handler)) {
            // Wait up to five seconds for the asynchronous cache lookup.
            reentrantLock.lock();
            try {
                // The return value of await is ignored, so a timeout and a signal lead to the same
                // path, which returns whatever entries holds at that moment.
                newCondition.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Log.e(CsdkCacheStore.class.getName(), "error: " + e.getMessage());
            }
            reentrantLock.unlock();
        }
        // The callback thread is stopped on every path that reaches the lookup, including a
        // timeout.
        handlerThread.quit();
        // Starts as an empty HashMap, so a miss or a timeout returns an empty map, not null.
        return cacheMap.entries;
    }
}
