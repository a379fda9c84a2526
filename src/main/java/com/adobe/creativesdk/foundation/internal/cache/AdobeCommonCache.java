/*
 * Keeps one in-memory map per configured cache name inside a shared singleton. It also keeps a
 * folder per name under the app's cache directory, where serializable items are written with Java
 * serialization. Callers configure a cache first, then add, get or remove items, and the async
 * variants run the same synchronized methods on the foundation executor. An item's id is derived
 * from its guid and key and is also its disk file name, and the owner-hash prefix of that id lets
 * getLastModifiedDate find an owner's files. Whether a memory map exists is what marks a cache as
 * configured.
 */
package com.adobe.creativesdk.foundation.internal.cache;

import android.content.Context;
import android.os.Handler;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named caches of items, each item found by an owner id (guid) and a key. An item is kept in
 * memory (least recently used items go first once a cache holds MEMORY_ITEMS), on disk in the
 * app's cache folder (serializable items only), or both. A cache must be configured before use.
 */
public class AdobeCommonCache {
    /**
     * Memory bound per cache: when a put makes a 65th entry, the least recently used one is
     * dropped. Disk files have no such bound.
     */
    private static final int MEMORY_ITEMS = 64;
    private static final AdobeCommonCache sharedInstance = new AdobeCommonCache();

    private final Map<String, Map<String, Object>> memory = new HashMap<>();

    public static AdobeCommonCache getSharedInstance() {
        return sharedInstance;
    }

    /**
     * Repeat calls keep the existing memory items, and the policies are only checked for being
     * non-empty. Without an application context no folder is made, and the cache works from memory
     * alone.
     */
    public synchronized void configureCache(String cacheName, EnumSet<AdobeCommonCachePolicies> policies) throws AdobeInvalidCacheSettingsException {
        if (cacheName == null || cacheName.isEmpty() || policies == null || policies.isEmpty()) {
            throw new AdobeInvalidCacheSettingsException("A cache needs a name and an eviction policy");
        }
        if (!memory.containsKey(cacheName)) {
            // Access order true makes get and put move an entry to the end, so the eldest entry is
            // the least recently used one.
            memory.put(cacheName, new LinkedHashMap<String, Object>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
                    return size() > MEMORY_ITEMS;
                }
            });
        }
        File folder = folder(cacheName);
        if (folder != null) {
            folder.mkdirs();
        }
    }

    public synchronized boolean cacheExists(String cacheName) {
        return memory.containsKey(cacheName);
    }

    /** Empties the cache; it stays configured. */
    public synchronized void clearCache(String cacheName) {
        Map<String, Object> items = memory.get(cacheName);
        if (items != null) {
            items.clear();
        }
        File folder = folder(cacheName);
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Empties and forgets the cache; true when nothing of it is left. */
    public synchronized boolean removeCache(String cacheName) {
        clearCache(cacheName);
        memory.remove(cacheName);
        File folder = folder(cacheName);
        // File.delete only removes an empty folder, which is why the cache is cleared first; false
        // means the folder is still there.
        return folder == null || !folder.exists() || folder.delete();
    }

    /**
     * Returns false for an unconfigured cache or null data, and options must be non-null. The
     * memory copy is made before the disk write, so a failed write returns false while the item
     * stays in memory. With only the disk option and data that is not Serializable, nothing is
     * stored and true is returned.
     */
    public synchronized boolean addData(Object data, String guid, String key, EnumSet<AdobeCommonCacheOptions> options, String cacheName) {
        Map<String, Object> items = memory.get(cacheName);
        if (items == null || data == null) {
            return false;
        }
        String id = itemId(guid, key);
        if (options.contains(AdobeCommonCacheOptions.AdobeCommonCacheKeepInMemoryCache)) {
            items.put(id, data);
        }
        if (options.contains(AdobeCommonCacheOptions.AdobeCommonCacheKeepOnDiskCache) && data instanceof Serializable) {
            File file = file(cacheName, id);
            if (file != null) {
                // An existing file for the same id is overwritten.
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                    out.writeObject(data);
                } catch (IOException e) {
                    AdobeLogger.log(Level.ERROR, "AdobeCommonCache", "Could not write " + id, e);
                    return false;
                }
            }
        }
        return true;
    }

    /** Adds the item off the calling thread; the handler hears whether it was kept. */
    public void addDataAsync(final Object data, final String guid, final String key, final EnumSet<AdobeCommonCacheOptions> options,
                             final String cacheName, final AdobeCommonCacheHandler<Boolean> handler) {
        // The lock inside addData is taken on the worker thread, not on the caller's thread.
        AdobeCSDKFoundation.executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean added = addData(data, guid, key, options, cacheName);
                if (handler != null) {
                    handler.onHit(added);
                }
            }
        });
    }

    /** The item from memory, else from disk (then kept in memory when asked); null when absent. */
    public synchronized Object getData(String guid, String key, EnumSet<AdobeCommonCacheOptions> options, String cacheName) {
        Map<String, Object> items = memory.get(cacheName);
        if (items == null) {
            return null;
        }
        String id = itemId(guid, key);
        // Disk is tried on any memory miss, whatever the options say, so an item evicted from
        // memory can still be found.
        Object data = items.get(id);
        if (data == null) {
            File file = file(cacheName, id);
            if (file != null && file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    data = in.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    AdobeLogger.log(Level.ERROR, "AdobeCommonCache", "Could not read " + id, e);
                    // A file that cannot be read back is deleted, so the next lookup is a plain
                    // miss.
                    file.delete();
                }
                if (data != null && options.contains(AdobeCommonCacheOptions.AdobeCommonCacheKeepInMemoryCache)) {
                    items.put(id, data);
                }
            }
        }
        return data;
    }

    /**
     * Looks the item up off the calling thread; the answer comes on the callback handler, or on the
     * worker thread when that is null. False when the cache is not configured.
     */
    @SuppressWarnings("unchecked")
    public boolean getDataAsync(final String guid, final String key, final EnumSet<AdobeCommonCacheOptions> options,
                                final String cacheName, final AdobeCommonCacheHandler handler, final Handler callbackHandler) {
        // The check happens before queuing, so a cache removed in the meantime just gives onMiss.
        // The handler must be non-null, because the answer calls it unchecked.
        if (!cacheExists(cacheName)) {
            return false;
        }
        AdobeCSDKFoundation.executor.execute(new Runnable() {
            @Override
            public void run() {
                final Object data = getData(guid, key, options, cacheName);
                Runnable answer = new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) {
                            handler.onMiss();
                        } else {
                            handler.onHit(data);
                        }
                    }
                };
                if (callbackHandler != null) {
                    callbackHandler.post(answer);
                } else {
                    answer.run();
                }
            }
        });
        return true;
    }

    /**
     * Removes the item from both memory and disk; for an absent item or cache, the only effect is
     * a delete attempt on a missing file.
     */
    public synchronized void removeItem(String guid, String key, String cacheName) {
        String id = itemId(guid, key);
        Map<String, Object> items = memory.get(cacheName);
        if (items != null) {
            items.remove(id);
        }
        File file = file(cacheName, id);
        if (file != null) {
            file.delete();
        }
    }

    /** When the newest item of the owner was written to disk in any cache; null when it has none there. */
    public synchronized Date getLastModifiedDate(String guid) {
        long newest = 0;
        // Same prefix that itemId builds: for guid "u1" it is the hex of "u1".hashCode() followed
        // by an underscore. Only the folders of currently configured caches are scanned, and file
        // times are used, so memory-only items don't count.
        String prefix = Integer.toHexString(String.valueOf(guid).hashCode()) + "_";
        for (String cacheName : memory.keySet()) {
            File folder = folder(cacheName);
            File[] files = folder == null ? null : folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().startsWith(prefix)) {
                        newest = Math.max(newest, file.lastModified());
                    }
                }
            }
        }
        // Zero means no matching file was found, since lastModified also gives 0 for a file it
        // cannot read.
        return newest == 0 ? null : new Date(newest);
    }

    /**
     * The id is the hex of the owner's String hashCode, an underscore, then 64 hex characters of
     * SHA-256 over "owner/key" in UTF-8. A null guid or key counts as the text "null". Hashing
     * keeps the characters of guid and key out of the file name, and the prefix groups an owner's
     * files, though different owners can share a prefix.
     */
    private static String itemId(String guid, String key) {
        String owner = String.valueOf(guid);
        String item = owner + "/" + key;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(item.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return Integer.toHexString(owner.hashCode()) + "_" + hex;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static File folder(String cacheName) {
        Context context = AdobeCommonApplicationContextHolder.getSharedInstance().getApplicationContext();
        // Null until the context holder is set, and callers then skip their disk work.
        return context == null ? null : new File(new File(context.getCacheDir(), "adobe_common_cache"), cacheName);
    }

    private static File file(String cacheName, String id) {
        File folder = folder(cacheName);
        return folder == null ? null : new File(folder, id);
    }
}
