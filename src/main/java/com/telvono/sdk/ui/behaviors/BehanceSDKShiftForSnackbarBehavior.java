/*
 * Lifts a FrameLayout inside a CoordinatorLayout out of a Snackbar's way: it depends on Snackbar
 * layouts, animates up by the snackbar's height on each change, and animates back to zero when the
 * snackbar is removed.
 */
package com.telvono.sdk.ui.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class BehanceSDKShiftForSnackbarBehavior extends
    CoordinatorLayout.Behavior<FrameLayout> {

	public BehanceSDKShiftForSnackbarBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean layoutDependsOn(final CoordinatorLayout parent, final FrameLayout child, final View dependency) {
		return dependency instanceof Snackbar.SnackbarLayout;
	}

	@Override
	public final boolean onDependentViewChanged(final CoordinatorLayout parent,
	    final FrameLayout child, final View dependency) {
		child.animate().translationY(-dependency.getHeight());
		// Only the translation is animated and the child's bounds stay the same, so it returns
		// false.
		return false;
	}

	@Override
	public final void onDependentViewRemoved(final CoordinatorLayout parent,
	    final FrameLayout child, final View dependency) {
		child.animate().translationY(0);
	}

}
