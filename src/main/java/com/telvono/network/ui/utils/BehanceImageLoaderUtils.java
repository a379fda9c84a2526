package com.telvono.network.ui.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Image loading of the app's list items through Universal Image Loader (set up by BehanceAbstractActivity).
 */
public final class BehanceImageLoaderUtils {

    private static DisplayImageOptions defaultOptions;

    private BehanceImageLoaderUtils() {
    }

    /**
     * Built on first call and reused: cached in memory and on disk, scaled to the view, RGB_565.
     */
    public static synchronized DisplayImageOptions getDefaultImageLoaderOptions() {
        if (defaultOptions == null) {
            defaultOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return defaultOptions;
    }

    /**
     * Shows the image at {@code url}: from the memory or disk cache when it is there, else downloaded.
     */
    public static void displayImageFromCacheOrLoadFromServer(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, getDefaultImageLoaderOptions());
    }
}
