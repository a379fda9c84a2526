package com.telvono.sdk.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.telvono.sdk.project.modules.ImageModule;
import com.telvono.sdk.ui.animations.BehanceSDKCustomFadeInBitmapDisplayer;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.HashSet;

public class BehanceSDKImageLoaderUtils {
    /**
     * Checks the memory cache before loading. Any cached key that starts with imageUri counts as a hit.
     * The keys come from a HashSet, so with several matches the one used is arbitrary. On a usable
     * hit, a listener receives the bitmap instead of the view. Without a listener, the view is set
     * directly, and nothing is loaded.
     */
    public static void displayImage(String imageUri, ImageView imageView, ImageLoadingListener imageLoadingListener, DisplayImageOptions displayImageOptions) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.cancelDisplayTask(imageView);
        MemoryCache memoryCache = imageLoader.getMemoryCache();
        // reuse a cached bitmap whose key starts with the requested URI
        if (memoryCache != null) {
            ArrayList arrayList = new ArrayList();
            HashSet hashSet;
            synchronized (memoryCache) {
                // Copies the keys while holding the cache's lock, so the loop below iterates a
                // snapshot rather than the live map.
                hashSet = new HashSet(memoryCache.keys());
            }
            for (String key : (HashSet<String>) hashSet) {
                if (key.startsWith(imageUri)) {
                    arrayList.add(memoryCache.get(key));
                }
            }
            if (arrayList.size() > 0) {
                Bitmap bitmap = (Bitmap) arrayList.get(0);
                // A recycled bitmap can't be drawn, so it falls through to a normal load.
                if (bitmap != null && !bitmap.isRecycled()) {
                    if (imageLoadingListener != null) {
                        imageLoadingListener.onLoadingComplete(imageUri, imageView, bitmap);
                        return;
                    } else {
                        if (imageView != null) {
                            imageView.setImageBitmap(bitmap);
                            return;
                        }
                        return;
                    }
                }
            }
        }
        if (imageLoadingListener != null) {
            imageLoader.displayImage(imageUri, new ImageViewAware(imageView), displayImageOptions, imageLoadingListener);
        } else {
            imageLoader.displayImage(imageUri, new ImageViewAware(imageView), displayImageOptions, null);
        }
    }

    /**
     * Built on first call and reused afterwards. RGB_565 stores 2 bytes per pixel instead of
     * ARGB_8888's 4, and it drops alpha.
     */
    public static DisplayImageOptions getDefaultOptions() {
        if (defaultOptions == null) {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
            builder.resetViewBeforeLoading(false);
            builder.imageScaleType(ImageScaleType.EXACTLY);
            builder.displayer(new BehanceSDKCustomFadeInBitmapDisplayer(300, true, false, false));
            builder.showImageOnFail(android.R.drawable.stat_notify_error);
            Bitmap.Config config = Bitmap.Config.RGB_565;
            if (config == null) {
                throw new IllegalArgumentException("bitmapConfig can't be null");
            }
            builder.bitmapConfig(config);
            defaultOptions = builder.build();
        }
        return defaultOptions;
    }

    /**
     * Rotates by getQuarterTurns() times 90 degrees, so 1 gives 90 and 3 gives 270. When it is zero or
     * negative, the same bitmap instance is returned.
     */
    public static Bitmap rotateBitmap(ImageModule imageModule, Bitmap bitmap) {
        int quarterTurns = imageModule.getQuarterTurns();
        if (quarterTurns > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(quarterTurns * 90);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    public static DisplayImageOptions defaultOptions;
}
