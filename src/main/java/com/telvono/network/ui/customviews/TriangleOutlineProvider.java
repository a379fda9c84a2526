/*
 * Gives a view a triangular outline for its shadow. The base lies on the bottom edge, inset by
 * 3.75% of the width on each side, and the apex sits at the horizontal centre, 53.75% of the way
 * down.
 */
package com.telvono.network.ui.customviews;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(21)
public class TriangleOutlineProvider extends ViewOutlineProvider {
	
	@Override
	public void getOutline(View view, Outline outline) {
		int triangleInset = (int) (view.getWidth() * 0.0375);
		// For a 160x160 view, the inset is 6 and the apex y is 86, so the corners are (6,160),
		// (80,86) and (154,160).
		int innerY = (int) (view.getHeight() * 0.5375);
		Path triangle = new Path();
		triangle.moveTo(triangleInset, view.getHeight());
		triangle.lineTo(view.getWidth() / 2, innerY);
		triangle.lineTo(view.getWidth() - triangleInset, view.getHeight());
		triangle.close();
		outline.setConvexPath(triangle);
	}
}
