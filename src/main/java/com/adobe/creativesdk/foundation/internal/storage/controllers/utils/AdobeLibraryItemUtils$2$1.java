/*
 * Success callback for the second attempt started by AdobeLibraryItemUtils$2. With the received
 * bytes it makes the same two calls in the same order as AdobeLibraryItemUtils$1, but it reads the
 * image and the caller's callback through the enclosing AdobeLibraryItemUtils$2 instead of holding
 * its own copies.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCache;
import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCacheOptions;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetViewUtils;

import java.util.EnumSet;

class AdobeLibraryItemUtils$2$1 implements IAdobeGenericCompletionCallback<byte[]> {

    public final AdobeLibraryItemUtils$2 errorCallback;

    public AdobeLibraryItemUtils$2$1(AdobeLibraryItemUtils$2 errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onCompletion(byte[] data) {
        // cache the rendition data in memory and on disk

        AdobeCommonCache.i()
                .a(data,
                        this.errorCallback.image.b,
                        "LICENSED_RENDITION_DATA_400",
                        EnumSet
                                .of(AdobeCommonCacheOptions.AdobeCommonCacheKeepInMemoryCache,
                                        AdobeCommonCacheOptions.AdobeCommonCacheKeepOnDiskCache),
                        "com.adobe.cc.storage",

                        new AdobeLibraryItemUtils$2$1$1(AdobeLibraryItemUtils$2$1.this));

        // This is the same callback that the error paths of AdobeLibraryItemUtils$2 and
        // AdobeLibraryItemUtils$2$2 complete with null, so the caller sees one callback whichever
        // way the attempt ends.
        AdobeAssetViewUtils.d(data, this.errorCallback.callback);

    }
}
