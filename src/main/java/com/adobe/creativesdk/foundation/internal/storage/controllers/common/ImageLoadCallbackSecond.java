/*
 * Same completion logic as ImageLoadCallback. A non-null Bitmap becomes a BitmapDrawable built
 * with the worker's resources. It is put in the worker's memory LruCache under key when the cache,
 * key and LruCache all exist, and is then passed to completionCallback. A null Bitmap produces an
 * AdobeAssetException with the unsupported-media code for errorCallback, and nothing is cached.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.collection.LruCache;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

// Duplicate of ImageLoadCallback.

class ImageLoadCallbackSecond implements IAdobeGenericCompletionCallback<Bitmap> {

    public final ReusableImageBitmapWorker worker;
    public final String key;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;


    /**
     * Stores the worker whose resources and cache are used, the cache key, and the two caller
     * callbacks.
     */
    public ImageLoadCallbackSecond( ReusableImageBitmapWorker _worker, String _key, IAdobeGenericCompletionCallback cb, IAdobeGenericErrorCallback err)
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
                if (this.key != null) {
                    LruCache lruCache = cache.memoryCache;
                    if (lruCache != null) {
                        lruCache.put(this.key, drawable);
                    }
                }
            }
            // Callers receive the drawable only after it has been cached.
            this.completionCallback.onCompletion(drawable);
        } else {
            AdobeAssetException unsupportedMedia = new AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnsupportedMedia);
            this.errorCallback.onError(unsupportedMedia);
        }
    }
}
