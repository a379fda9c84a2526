/*
 * Moves the pull-to-refresh spinner down by an offset set by the caller. From KITKAT_WATCH on,
 * setOffset stores the offset and requests insets, and onApplyWindowInsets then adds the top
 * system window inset. On earlier versions the offset is applied at once.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import android.os.Build;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.WindowInsets;

public class TopOffsetSwipeRefresh extends SwipeRefreshLayout {

	private int offset;
	
	public TopOffsetSwipeRefresh(Context context) {
		super(context);
	}

	public TopOffsetSwipeRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOffset(int offset) {
		this.offset = offset;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			requestApplyInsets();
		}
		else {
			setProgressViewOffset(false, -offset, offset);
		}
	}

	@Override
	public WindowInsets onApplyWindowInsets(WindowInsets insets) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			// An offset of 100 with a 60 px top inset gives 160, so the spinner starts at -160 and
			// rests at 160.
			int topOffset = offset + insets.getSystemWindowInsetTop();
			setProgressViewOffset(false, -topOffset, topOffset);
		}
		return super.onApplyWindowInsets(insets);
	}
}
