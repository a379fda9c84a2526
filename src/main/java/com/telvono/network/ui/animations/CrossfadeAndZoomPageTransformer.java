/*
 * Fades and slightly enlarges ViewPager pages as they move. Pages off screen are hidden, and a
 * page moving in or out is shifted against the scroll so it stays in place while its alpha follows
 * its distance from the center.
 */
package com.telvono.network.ui.animations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CrossfadeAndZoomPageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) {
            view.setAlpha(0);
        }
        // on the left 1 to 0
        else if (position <= 0) {
            view.setAlpha(1 + position);
            // The translation cancels the pager's own scroll, so the leaving page stays put and
            // fades under the incoming one; e.g. position -0.5 gives alpha 0.5.
            view.setTranslationX(pageWidth * -position);
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
        // on the right 0 to 1
        else if (position <= 1) {
            view.setAlpha(1 - position);
            view.setTranslationX(pageWidth * -position);
            // At position 1 the scale is 1 + 1/30, about 1.033, and it falls to exactly 1 as the
            // page reaches the center.
            float scale = (1 + (position / 30));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        else {
            view.setAlpha(0);
        }
    }
}
