package com.adobe.creativesdk.foundation.internal.storage.controllers.common;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.collection.LruCache;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The in-memory cache of decoded asset images. It is kept by a retained fragment of the host's
 * fragment manager, so that it outlives configuration changes.
 */
public class ReusableImageBitmapCache {
    private static final String TAG = "ReusableImageBitmapCache";

    public LruCache<String, BitmapDrawable> memoryCache;

    /** The size of the cache: by default an eighth of the memory the app may use. */
    public static class ImageCacheParams {
        public int memCacheSizeKb;

        public void applyDefaults() {
            memCacheSizeKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        }

        public void setDefaults() {
            applyDefaults();
        }
    }

    private ReusableImageBitmapCache(ImageCacheParams params) {
        if (params.memCacheSizeKb <= 0) {
            params.applyDefaults();
        }
        memoryCache = new LruCache<String, BitmapDrawable>(params.memCacheSizeKb) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                int kb = value.getBitmap() != null ? value.getBitmap().getByteCount() / 1024 : 0;
                return Math.max(kb, 1);
            }
        };
    }

    /** The cache the fragment manager keeps, created with the parameters when there is none. */
    public static ReusableImageBitmapCache findOrCreateCache(FragmentManager fragmentManager, ImageCacheParams params) {
        RetainFragment retainFragment = null;
        if (fragmentManager != null) {
            retainFragment = (RetainFragment) fragmentManager.findFragmentByTag(TAG);
            if (retainFragment == null) {
                retainFragment = new RetainFragment();
                fragmentManager.beginTransaction().add(retainFragment, TAG).commitAllowingStateLoss();
            }
            if (retainFragment.cache != null) {
                return retainFragment.cache;
            }
        }
        ReusableImageBitmapCache cache = new ReusableImageBitmapCache(params);
        if (retainFragment != null) {
            retainFragment.cache = cache;
        }
        return cache;
    }

    /** Keeps the cache across configuration changes. */
    public static class RetainFragment extends Fragment {
        ReusableImageBitmapCache cache;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }
    }
}
