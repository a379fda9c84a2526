package com.telvono.network.ui.components.layoutmanagers;

import android.content.Context;

/**
 * A vertical pre-caching grid whose span count is given in pixels: a module spans the whole
 * width, a collection component the pixel width the adapter gives it.
 */
public class DisableablePreCachingGridLayoutManager extends PreCachingGridLayoutManager {

    public DisableablePreCachingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount, VERTICAL, false);
    }
}
