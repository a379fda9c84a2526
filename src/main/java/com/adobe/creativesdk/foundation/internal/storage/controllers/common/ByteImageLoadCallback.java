/*
 * Receives the Bitmap decoded by ReusableImageBitmapWorker.loadImageFromBytes and turns it into
 * either a drawable for the caller or an error. A non-null bitmap is wrapped in a BitmapDrawable
 * built with the worker's resources. The drawable is stored in the worker's memory cache under key
 * and then passed to completionCallback. A null bitmap goes to errorCallback instead.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.collection.LruCache;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

class ByteImageLoadCallback implements IAdobeGenericCompletionCallback<Bitmap> {

    public final ReusableImageBitmapWorker worker;
    public final String key;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;


    public ByteImageLoadCallback( ReusableImageBitmapWorker _worker, String _key, IAdobeGenericCompletionCallback cb, IAdobeGenericErrorCallback err)
    {
        worker = _worker;
        key = _key;
        completionCallback = cb;
        errorCallback = err;
    }


    @Override
    public final void onCompletion (Bitmap value) {

        // Null arrives when the bytes fail to decode, or when the task was cancelled before
        // decoding.
        if (value != null) {
            BitmapDrawable drawable = new BitmapDrawable(this.worker.resources, value);
            ReusableImageBitmapCache cache = this.worker.cache;
            if (cache != null) {
                // A missing key, cache or memory LruCache skips only the caching, and the caller
                // is still notified.
                if (this.key != null) {
                    LruCache lruCache = cache.memoryCache;
                    if (lruCache != null) {
                        lruCache.put(this.key, drawable);
                    }
                }
            }
            // Called after the cache write, so a lookup from inside the callback already finds the
            // image.
            this.completionCallback.onCompletion(drawable);
        } else {
            // The unsupported-media code is the only error this callback reports, whatever the
            // cause of the null.
            AdobeAssetException unsupportedMedia = new AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnsupportedMedia);
            this.errorCallback.onError(unsupportedMedia);
        }
    }
}
