/*
 * Lays out list items beyond the visible area so they are ready before they scroll into view. Each
 * constructor reads the distance from a dimension resource, and getExtraLayoutSpace returns it on
 * every layout pass. setPreCacheDist replaces the distance for later passes.
 */
package com.telvono.network.ui.components.layoutmanagers;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import com.telvono.behance.R;

public class PreCachingLinearLayoutManager extends LinearLayoutManager {

	private int		preCacheDist;

	public PreCachingLinearLayoutManager(Context context) {
		super(context);
		this.preCacheDist = context.getResources().getDimensionPixelSize(R.dimen.layout_manager_pre_cache_distance);
	}

	public PreCachingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
		this.preCacheDist = context.getResources().getDimensionPixelSize(R.dimen.layout_manager_pre_cache_distance);
	}

	public PreCachingLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.preCacheDist = context.getResources().getDimensionPixelSize(R.dimen.layout_manager_pre_cache_distance);
	}

	/**
	 * Extra space to layout the items ahead of time.
	 */
	@Override
	protected int getExtraLayoutSpace(RecyclerView.State state) {
		// The state is ignored, so the same pixel distance is used on every pass, including passes
		// with no scrolling.
		return preCacheDist;
	}

	/**
	 * Takes pixels, matching the resource value, and takes effect from the next layout pass.
	 */
	public void setPreCacheDist(int preCacheDist) {
		this.preCacheDist = preCacheDist;
	}
}
