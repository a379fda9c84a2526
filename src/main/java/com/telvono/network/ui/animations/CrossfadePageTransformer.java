package com.telvono.network.ui.animations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages stay in place and fade into each other instead of sliding.
 */
public class CrossfadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float position) {
        if (position <= -1 || position >= 1) {
            view.setAlpha(0);
        } else {
            // Cancels the pager's slide: width 1000 at position -0.5 gives +500.
            view.setTranslationX(view.getWidth() * -position);
            view.setAlpha(1 - Math.abs(position));
        }
    }
}
