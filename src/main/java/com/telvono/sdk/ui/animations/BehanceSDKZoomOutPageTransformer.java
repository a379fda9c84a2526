/*
 * Shrinks and fades ViewPager pages as they move off centre, and hides pages more than one page
 * width away. The centred page has full size and opacity. Pages are scaled down to 0.85 at most,
 * and opacity follows the scale linearly down to 0.5.
 */
package com.telvono.sdk.ui.animations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class BehanceSDKZoomOutPageTransformer implements ViewPager.PageTransformer
{
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public final void transformPage(View view, float position)
    {
        int width = view.getWidth();
        int height = view.getHeight();

        if (position < -1) {         // [- Infinity, -1)
            view.setAlpha(0f); // This page is out of view
        }
        else if (position <= 1) { // [-1,1]
            // Scale drops with distance but stops at MIN_SCALE. For example, position 0.1 gives
            // 0.9, and position 0.5 gives max(0.85, 0.5) = 0.85.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float diffHeight = height * (1 - scale) / 2;
            float diffWidth = width * (1 - scale) / 2;
            if (position < 0) {
                // Offsets the page by its horizontal shrink minus half its vertical shrink. The
                // sign is opposite for pages left and right of centre.
                view.setTranslationX(diffWidth - diffHeight / 2);
            } else {
                view.setTranslationX(-diffWidth + diffHeight / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scale);
            view.setScaleY(scale);

            // Fade the page relative to its size.
            view.setAlpha(MIN_ALPHA + (scale - MIN_SCALE)
                    / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else { // (1,+Infinity]
            view.setAlpha(0f);
        }
    }
}
