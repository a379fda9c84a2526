/*
 * Grid layout manager that asks RecyclerView to lay out a fixed extra band of pixels beyond the
 * visible area, so cells just off screen are bound before they scroll in.
 */
package com.telvono.network.ui.components.layoutmanagers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.network.R;

/**
 * Custom grid layout manager that pre-caches cells along the scroll direction
 */
public class PreCachingGridLayoutManager extends GridLayoutManager {
    
    /**
     * Size of the extra band in pixels; it is public and mutable, so callers can change it after
     * construction, and 0 disables the extra layout.
     */
    public int extraSpacePx = 0;

    public PreCachingGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Both constructors read the same dimension, so the band is the same however the manager
        // is built.
        extraSpacePx = context.getResources().getDimensionPixelSize(R.dimen.layout_manager_extra_layout_px);
    }

    public PreCachingGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        extraSpacePx = context.getResources().getDimensionPixelSize(R.dimen.layout_manager_extra_layout_px);
    }

    @Override
    public final int getExtraLayoutSpace(RecyclerView.State state) {
        return extraSpacePx;
    }
}
