/*
 * Decodes images off the main thread from file paths or byte arrays, keyed by string, and can keep
 * the results in a memory cache. Each load cancels any task under the same key, starts a
 * DecodeImageInBackgroundTask and records it in tasks. When finished, the task removes itself and
 * hands its Bitmap to a load callback. That callback wraps the Bitmap in a drawable, caches it and
 * notifies the caller. initCache must run first for results to be cached or returned by
 * getBitmapFromCache.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import androidx.collection.LruCache;
import androidx.fragment.app.FragmentManager;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;

import java.util.HashMap;

public class ReusableImageBitmapWorker {

    /**
     * Used by the load callbacks to build each BitmapDrawable.
     */
    public final Resources resources;
    /**
     * Maps each key to its in-flight task, so each key has at most one entry.
     */
    public final HashMap tasks;
    public final HashMap pendingCallbacks;
    /**
     * Null until initCache runs; while null, images are still delivered but not cached.
     */
    public ReusableImageBitmapCache cache;

    public ReusableImageBitmapWorker(Context context)
    {
        resources = context.getResources();
        tasks = new HashMap();
        pendingCallbacks = new HashMap();
    }

    /**
     * Until this runs, getBitmapFromCache always returns null.
     */
    public final void initCache (FragmentManager fragmentManager, ReusableImageBitmapCache.ImageCacheParams params) {
        cache = ReusableImageBitmapCache.findOrCreateCache(fragmentManager, params);
    }

    /**
     * The entry is removed before cancelling, so the cancelled task's own cleanup leaves the map
     * alone. cancel(false) does not interrupt a decode already in progress, and the old caller is
     * still notified through onCancelled.
     */
    public final void cancelTask (String key) {

        if (tasks.size() == 0)
            return;

        DecodeImageInBackgroundTask task = (DecodeImageInBackgroundTask) tasks.get(key);
        if (task != null) {
            tasks.remove(key);
            task.cancel(false);
        }
    }

    /**
     * Drops every memory cache entry; running tasks continue and cache their results when they
     * finish.
     */
    public final void clearCache()
    {

        if (cache == null)
            return;
        LruCache lruCache = cache.memoryCache;
        if( lruCache != null)
            lruCache.evictAll();
    }

    /**
     * Returns null for a null key, when no cache is set, or on a miss.
     */
    public final BitmapDrawable getBitmapFromCache(String key) {
        if (key == null)
            return null;

        if (cache != null)
        {
            LruCache lruCache = cache.memoryCache;
            if( lruCache != null)
                return (BitmapDrawable) lruCache.get(key);
        }

        return null;

    }

    public final void loadImage (String key, String path, AdobeAssetImageDimensions size, IAdobeGenericCompletionCallback cb, IAdobeGenericErrorCallback err) {

        // A null key completes at once with null through the completion callback, not the error
        // callback, and starts no task.
        if ( key == null) {
            cb.onCompletion (null);
            return;
        }

        // Supersedes any earlier load under this key before the new task takes its slot.
        cancelTask(key);

        IAdobeGenericCompletionCallback loadCallback = new ImageLoadCallback(this, key, cb, err);
        DecodeImageInBackgroundTask task = new DecodeImageInBackgroundTask (key, size, loadCallback);
        tasks.put(key, task);
        // doInBackground runs on a background thread, and onPostExecute or onCancelled runs back
        // on the main thread.
        task.execute(path);
    }

    public final void loadImageFromBytes(String key, byte[] data, IAdobeGenericCompletionCallback cb, IAdobeGenericErrorCallback err) {

        if (key == null) {
            cb.onCompletion(null);
            return;
        }

        this.cancelTask(key);


        IAdobeGenericCompletionCallback loadCallback = new ByteImageLoadCallback(this, key, cb, err);
        // This constructor leaves dimensions null, so byte loads always decode at full size.
        DecodeImageInBackgroundTask task = new DecodeImageInBackgroundTask(key, loadCallback);
        tasks.put (key, task);
        task.execute(data);

    }

    /**
     * An inner class rather than a static one, so it can remove itself from the outer tasks map.
     */
    public class DecodeImageInBackgroundTask extends AsyncTask
    {
        public final IAdobeGenericCompletionCallback callback;
        public final String key;
        public final AdobeAssetImageDimensions dimensions;

        public DecodeImageInBackgroundTask( String _key, IAdobeGenericCompletionCallback<Bitmap> _cb) {
            callback = _cb;
            key = _key;
            dimensions = null;
        }

        public DecodeImageInBackgroundTask( String _key, AdobeAssetImageDimensions _size, IAdobeGenericCompletionCallback<Bitmap> _cb)
        {
            callback = _cb;
            key = _key;
            dimensions = _size;
        }
        @Override
        public final Object doInBackground(Object[] o) {

            Bitmap result;

            if (o[0] instanceof byte[]) {
                byte[] data = (byte[])o[0];

                // Cancellation is checked once before decoding; a task cancelled earlier returns
                // null.
                if (!this.isCancelled()) {
                    // Example: dimensions of 200 wide by 100 high give size 200, and an image 1600
                    // pixels wide then gives inSampleSize 8. An image narrower than size gives 0,
                    // which BitmapFactory treats as 1.
                    if (this.dimensions != null) {
                        // sample relative to the larger dimension
                        float size = this.dimensions.height > this.dimensions.width ? this.dimensions.height : this.dimensions.width;
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        // The first pass reads only the bounds into outWidth without allocating
                        // pixels.
                        bitmapOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(data, 0, data.length, bitmapOptions);
                        int sampleSize = (int) (bitmapOptions.outWidth / size);
                        bitmapOptions.inJustDecodeBounds = false;
                        bitmapOptions.inSampleSize = sampleSize;
                        return BitmapFactory.decodeByteArray(data, 0, data.length, bitmapOptions);
                    } else {
                        return BitmapFactory.decodeByteArray(data, 0, data.length);
                    }
                } else {
                    result = null;
                }
                return result;

            } else if (o[0] instanceof String) {
                String filePath = (String) o[0];
                // Uses the same two-pass sampling as the byte path, with no cancellation check
                // before decoding.
                if (this.dimensions != null) {
                    float size = this.dimensions.height > this.dimensions.width ? this.dimensions.height : this.dimensions.width;
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    bitmapOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(filePath, bitmapOptions);
                    int sampleSize = (int) (bitmapOptions.outWidth / size);
                    bitmapOptions.inJustDecodeBounds = false;
                    bitmapOptions.inSampleSize = sampleSize;
                    return BitmapFactory.decodeFile(filePath, bitmapOptions);

                } else {
                    return BitmapFactory.decodeFile(filePath);
                }
            } else {
                // Input that is neither a byte[] nor a String yields null.
                result = null;
            }
            return result;
        }

        @Override
        public final void onPostExecute(Object value) {

            Bitmap result = (Bitmap) value;
            // The entry is removed only if it still points to this task, so a newer load under the
            // same key keeps its slot.
            if (tasks.get(key) == this) {
                tasks.remove(key);
            }

            callback.onCompletion(result);

        }

        @Override
        public final void onCancelled(Object result) {

            if (tasks.get(key) == this) {
                tasks.remove(key);
            }
            // A cancelled task still passes whatever doInBackground returned to the callback, and
            // a null here reaches its error path.
            callback.onCompletion((Bitmap) result);
        }

    }


}
