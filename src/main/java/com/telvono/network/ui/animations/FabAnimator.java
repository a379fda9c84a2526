/*
 * Animates the appreciate floating button with static helpers. Appreciating runs a colour tint, a
 * grow-and-shrink bounce and, when an overlay view is given, a burst that scales the overlay up
 * while fading it out. Unappreciating runs only the reverse tint. Both tints go through
 * animateTint, which blends two colours and sets the button's background tint on each frame.
 */
package com.telvono.network.ui.animations;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvono.behance.R;

/**
 * The appreciate button's animations: appreciating turns it from the text colour to blue with a
 * bounce, while the overlay behind it bursts out and fades; unappreciating turns it back.
 */
public final class FabAnimator {

    private static final long COLOR_DURATION_MS = 300;
    private static final long BOUNCE_DURATION_MS = 150;
    private static final long BURST_DURATION_MS = 400;
    private static final float BOUNCE_SCALE = 1.2f;
    private static final float BURST_SCALE = 2.5f;

    private FabAnimator() {
    }

    public static void performAppreciateAnimation(Activity activity, final FloatingActionButton fab, final View fabOverlay) {
        animateTint(fab, ContextCompat.getColor(activity, R.color.app_primary_text_color), ContextCompat.getColor(activity, R.color.behance_blue));
        // The bounce is two chained animations. The button grows to 1.2 over 150 ms, then the end
        // action shrinks it back to 1 over another 150 ms, so the bounce lasts as long as the 300
        // ms tint.
        fab.animate().scaleX(BOUNCE_SCALE).scaleY(BOUNCE_SCALE).setDuration(BOUNCE_DURATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                fab.animate().scaleX(1f).scaleY(1f).setDuration(BOUNCE_DURATION_MS).start();
            }
        }).start();
        if (fabOverlay != null) {
            // The overlay is reset first, since the previous burst left it at scale 2.5 and alpha
            // 0.
            fabOverlay.setAlpha(1f);
            fabOverlay.setScaleX(1f);
            fabOverlay.setScaleY(1f);
            fabOverlay.setVisibility(View.VISIBLE);
            fabOverlay.animate().scaleX(BURST_SCALE).scaleY(BURST_SCALE).alpha(0f).setDuration(BURST_DURATION_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // The overlay is hidden once faded, so the enlarged overlay is not drawn until
                    // the next appreciate resets it.
                    fabOverlay.setVisibility(View.INVISIBLE);
                }
            }).start();
        }
    }

    public static void performUnAppreciateAnimation(Activity activity, FloatingActionButton fab) {
        animateTint(fab, ContextCompat.getColor(activity, R.color.behance_blue), ContextCompat.getColor(activity, R.color.app_primary_text_color));
    }

    private static void animateTint(final FloatingActionButton fab, int colorFrom, int colorTo) {
        // ArgbEvaluator blends each colour channel on its own, so at 150 ms of 300 the tint is the
        // channel-wise midpoint of the two colours.
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimator.setDuration(COLOR_DURATION_MS);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // A new single-colour state list is set on each frame, so the button shows the
                // same tint in every state.
                fab.setBackgroundTintList(ColorStateList.valueOf((int) animator.getAnimatedValue()));
            }
        });
        colorAnimator.start();
    }
}
