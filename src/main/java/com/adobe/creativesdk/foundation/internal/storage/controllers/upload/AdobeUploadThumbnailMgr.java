/*
 * Singleton that holds a bounded cache of thumbnails keyed by asset id, plus static helpers that
 * decode images downsampled toward a target box. loadThumbnail serves cache hits at once and
 * otherwise starts a background task that decodes from the asset's file URL and fills the cache.
 * Decoding is two-pass: a bounds-only pass reads the image size, calculateSampleSize picks a
 * power-of-two step, and a second pass decodes the pixels at that reduced size.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class AdobeUploadThumbnailMgr {
    /**
     * Android LruCache with max size 40 and the default per-entry size, so it holds at most 40
     * bitmaps before evicting the least recently used.
     */
    public LruCache cache;

    private AdobeUploadThumbnailMgr() {
        if(cache != null) {
            return;
        }
        cache = new LruCache(40);
    }

    /**
     * Targets the larger edge of the box (the height when the two are equal) and doubles the
     * sample size while half the image's larger edge, divided by it, still exceeds that target.
     * For a 4000x3000 image and a 256x256 box: 2000/1, 2000/2 and 2000/4 exceed 256, 2000/8 = 250
     * does not, so the result is 8. Images whose larger edge fits the target get 1.
     */
    static public int calculateSampleSize(final BitmapFactory.Options options, final AdobeAssetImageDimensions _targetRect) {

        final int h = options.outHeight;
        final int w = options.outWidth;

        float targetRect = _targetRect.width;
        // Use the other edge if width is small
        if( !(_targetRect.width > _targetRect.height))
            targetRect = _targetRect.height;

        // Pick bigger dimension
        int dim = w;
        if( h > w )
            dim = h;


        int inSampleSize = 1;
        if( dim > targetRect) {
            int halfSize = dim/2;
            while ((float) halfSize / inSampleSize > targetRect)
                inSampleSize *= 2;
        }
        return inSampleSize;


    }

    static public Bitmap decodeSampledFile(final int width, final int height, final String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen first.
        options.inJustDecodeBounds = true;
        // decode to check size
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateSampleSize(options, new AdobeAssetImageDimensions(width, height));
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Returns null if the URL cannot be opened for either pass.
     */
    static public Bitmap decodeSampledUrl(final URL url, final AdobeAssetImageDimensions boxDImensions) {
        InputStream is = null;
        try {
            is = url.openStream();
        } catch (IOException e1) {
			return null;
        }
        if (is != null) {
            // first decode bounds only
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            final Bitmap bmap = BitmapFactory.decodeStream(is, null, options);
            options.inSampleSize = calculateSampleSize
                    (options, boxDImensions);
            options.inJustDecodeBounds = false;
            try {
                is.close();
            } catch (IOException e) {
            }
            is = null;
            // The first stream was consumed by the bounds pass, so the URL is opened again for the
            // real decode.
            try {
                is = url.openStream();
            } catch (IOException e) {
                return null;
            }
            final Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return bitmap;
        } else
            return null;
    }

    /**
     * Volatile so that the double-checked locking below publishes a fully constructed instance to
     * other threads.
     */
    public static volatile AdobeUploadThumbnailMgr instance;

    static public AdobeUploadThumbnailMgr getInstance() {
        if( instance == null ) {

            // Sync
            synchronized (AdobeUploadThumbnailMgr.class) {
                if( instance == null )
                    instance = new AdobeUploadThumbnailMgr();
            }
        }
        return instance;
    }

    /**
     * A cache hit calls the callback at once on the caller's thread. A miss calls it later, and
     * only if decoding succeeds.
     */
    public final void loadThumbnail(AdobeUploadAssetData data, IAdobeGenericCompletionCallback callback) {
        Bitmap bitmap;
        if( (bitmap = (Bitmap)cache.get(data.assetId)) != null)
            callback.onCompletion(bitmap);
        else {
            new AdobeUploadThumbnailMgr$1GetRenditionTask(this, data, callback).execute(data.fileUrl);
        }

    }
}
