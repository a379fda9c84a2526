/*
 * Resizes and fades any number of views together in one animation. Each item holds its own start
 * width, target width and alpha range. Items should be added before the animation starts, and each
 * frame applies a linear step to every item.
 */
package com.telvono.sdk.ui.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.ArrayList;

public class BehanceSDKResizeViewsAnimation extends Animation {
    public final ArrayList<ResizeItem> items;

    public BehanceSDKResizeViewsAnimation() {
        items = new ArrayList<>();
    }

    /**
     * The start width is the view's width when the item is added. alphaDelta is the total change
     * from startAlpha, e.g. 1 and -1 fade to 0.
     */
    public final void addItem(View view, int targetWidth, float startAlpha, float alphaDelta) {
        items.add(new ResizeItem(view, targetWidth, startAlpha, alphaDelta));
    }

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation transformation) {
        for (ResizeItem item : items) {
            // The width step is truncated to an int, e.g. 100 to 250 at time 0.5 gives 100 + 75 =
            // 175. Only the child requests layout here, unlike the single-view resize.
            item.view.getLayoutParams().width = item.startWidth + (int)((item.targetWidth - item.startWidth) * interpolatedTime);
            // With startAlpha 1 and alphaDelta -1, alpha is 0.5 halfway through and 0 at the end.
            item.view.setAlpha(item.startAlpha + (item.alphaDelta * interpolatedTime));
            item.view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return false;
    }

    public class ResizeItem {
        public final View view;
        public final int startWidth;
        public final float startAlpha;
        public final int targetWidth;
        public final float alphaDelta;

        /**
         * The constructor is private, so items are created only through addItem.
         */
        private ResizeItem(final View view, final int targetWidth, final float startAlpha, final float alphaDelta) {
            this.view = view;
            this.targetWidth = targetWidth;
            this.startWidth = view.getWidth();

            this.startAlpha = startAlpha;
            this.alphaDelta = alphaDelta;
        }
    }
}
