/*
 * Receives the bytes for a stock image and makes two calls in a fixed order. First it passes them
 * to AdobeCommonCache with the image's b value, a fixed key string, the in-memory and on-disk
 * options and a fixed namespace string. Then it hands the same bytes to AdobeAssetViewUtils.d with
 * the caller's callback. The Boolean outcome of the first call goes to an
 * AdobeLibraryItemUtils$1$1, which discards it, so it never reaches the caller.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCache;
import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCacheOptions;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetViewUtils;
import com.adobe.creativesdk.foundation.storage.AdobeAssetLibraryItemStockImage;

import java.util.EnumSet;

class AdobeLibraryItemUtils$1 implements IAdobeGenericCompletionCallback<byte[]> {

    public final AdobeAssetLibraryItemStockImage image;

    /**
     * Raw type, so a callback of any completion type can be supplied; it is forwarded untouched as
     * the second argument to AdobeAssetViewUtils.d.
     */
    public final IAdobeGenericCompletionCallback callback;

    public AdobeLibraryItemUtils$1(AdobeAssetLibraryItemStockImage image, IAdobeGenericCompletionCallback callback) {
        this.image = image;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(byte[] data) {
        // cache the rendition data in memory and on disk
        AdobeCommonCache.i()
                .a(data,
                        this.image.b,
                        "LICENSED_RENDITION_DATA_400",
                        EnumSet
                                .of(AdobeCommonCacheOptions.AdobeCommonCacheKeepInMemoryCache,
                                        AdobeCommonCacheOptions.AdobeCommonCacheKeepOnDiskCache),
                        "com.adobe.cc.storage",

                        new AdobeLibraryItemUtils$1$1(AdobeLibraryItemUtils$1.this));

        AdobeAssetViewUtils.d(data, this.callback);

    }
}
