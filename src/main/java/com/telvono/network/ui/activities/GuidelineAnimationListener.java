/*
 * Moves four guidelines in MainActivity's layout on each frame of a ValueAnimator, using four
 * fractions stored at construction. Index 0 drives them by the elapsed fraction, and any other
 * index drives them by the animator's own float value.
 */
package com.telvono.network.ui.activities;

import android.animation.ValueAnimator;

public final class GuidelineAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final MainActivity activity;
    public final float bottomPercent;
    public final float leftPercent;
    public final float rightPercent;
    public final float topPercent;

    public GuidelineAnimationListener(MainActivity mainActivity, float left, float top, float right, float bottom, int index) {
        this.index = index;
        this.activity = mainActivity;
        this.leftPercent = left;
        this.rightPercent = top;
        this.bottomPercent = right;
        this.topPercent = bottom;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.index) {
            case 0: {
                MainActivity mainActivity = this.activity;
                float fraction = valueAnimator.getAnimatedFraction();
                // With f as the fraction, second and fourth shrink from their stored percent
                // toward 0, while third and first grow from theirs toward 1; for example,
                // bottomPercent 0.2 at f 0.5 gives third 0.5 * 0.8 + 0.2 = 0.6.
                float remaining = 1.0f - fraction;
                mainActivity.binding.secondGuideline.setGuidelinePercent(leftPercent * remaining);
                mainActivity.binding.fourthGuideline.setGuidelinePercent(rightPercent * remaining);
                mainActivity.binding.thirdGuideline.setGuidelinePercent((fraction * (1.0f - bottomPercent)) + bottomPercent);
                mainActivity.binding.firstGuideline.setGuidelinePercent((fraction * (1.0f - topPercent)) + topPercent);
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                // The animator must produce Float values or this cast throws. At 1 each guideline
                // sits at its stored percent, and at 0 third and first sit at 1; for example,
                // topPercent 0.8 at 0.5 gives first 1 - 0.2 * 0.5 = 0.9.
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                mainActivity.binding.secondGuideline.setGuidelinePercent(leftPercent * animatedValue);
                mainActivity.binding.fourthGuideline.setGuidelinePercent(rightPercent * animatedValue);
                mainActivity.binding.thirdGuideline.setGuidelinePercent(1.0f - ((1.0f - bottomPercent) * animatedValue));
                mainActivity.binding.firstGuideline.setGuidelinePercent(1.0f - ((1.0f - topPercent) * animatedValue));
                return;
            }
        }
    }
}
