/*
 * Resizes one view's layout width to a target width and scales its height by the same ratio, so
 * its aspect ratio stays the same. The start size is read in the constructor, so the view must
 * already be laid out.
 */
package com.telvono.sdk.ui.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class BehanceSDKResizeViewAnimation extends Animation {

    public final View view;
    public final int startWidth;
    public final int startHeight;
    public final int widthDelta;
    public final int heightDelta;

    public BehanceSDKResizeViewAnimation(final View view, final int targetWidth) {
        this.view = view;
        this.startWidth = view.getWidth();
        this.startHeight = view.getHeight();
        this.widthDelta = targetWidth - this.startWidth;
        // Height change that keeps the ratio: a 200x100 view with a target of 300 gives 300 * 100
        // / 200 - 100 = 50.
        this.heightDelta = (int) (targetWidth * 1.0 * startHeight / startWidth - startHeight);
    }

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation transformation) {
        view.getLayoutParams().width = (int) (startWidth + widthDelta * interpolatedTime);
        view.getLayoutParams().height = (int) (startHeight + heightDelta * interpolatedTime);
        view.requestLayout();
        // Each frame changes the layout params and asks both the view and its parent to relayout.
        view.getParent().requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return false;
    }

}
