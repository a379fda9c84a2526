/*
 * Completion step for file-path loads started by ReusableImageBitmapWorker.loadImage. It converts
 * the decoded Bitmap into a BitmapDrawable using the worker's resources, caches it under key, and
 * hands it to the caller's completion callback. When decoding produced null, nothing is cached.
 * The caller instead gets an AdobeAssetException with the unsupported-media code.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.collection.LruCache;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

class ImageLoadCallback implements IAdobeGenericCompletionCallback<Bitmap> {

    public final ReusableImageBitmapWorker worker;
    public final String key;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;


    public ImageLoadCallback( ReusableImageBitmapWorker _worker, String _key, IAdobeGenericCompletionCallback cb, IAdobeGenericErrorCallback err)
    {
        worker = _worker;
        key = _key;
        completionCallback = cb;
        errorCallback = err;
    }


    @Override
    public final void onCompletion (Bitmap value) {

        if (value != null) {
            BitmapDrawable drawable = new BitmapDrawable(this.worker.resources, value);
            ReusableImageBitmapCache cache = this.worker.cache;
            if (cache != null) {
                // A null key, an unset worker cache or a missing memory LruCache only skips
                // caching.
                if (this.key != null) {
                    LruCache lruCache = cache.memoryCache;
                    if (lruCache != null) {
                        lruCache.put(this.key, drawable);
                    }
                }
            }
            // Runs after the cache write, so a getBitmapFromCache call made from this callback
            // already sees the image.
            this.completionCallback.onCompletion(drawable);
        } else {
            // Null comes from an unreadable file, a failed decode or a cancelled task.
            AdobeAssetException unsupportedMedia = new AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnsupportedMedia);
            this.errorCallback.onError(unsupportedMedia);
        }
    }
}
