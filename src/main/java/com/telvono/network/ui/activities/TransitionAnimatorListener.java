/*
 * Sets MainActivity's four guidelines from a float animator value on every frame, reading the
 * target percents from the activity each time so any changes to them take effect mid-animation.
 */
package com.telvono.network.ui.activities;

import android.animation.ValueAnimator;

public final class TransitionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity activity;

    public TransitionAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        float animatedValue = (Float) animation.getAnimatedValue();

        activity.binding.secondGuideline.setGuidelinePercent(activity.guidelineLeftPercent * animatedValue);
        activity.binding.fourthGuideline.setGuidelinePercent(activity.guidelineTopPercent * animatedValue);
        // A value of 1 puts each guideline at the activity's percent, and 0 puts third and first
        // at 1; for example, guidelineRightPercent 0.7 at 0.5 gives 1 - 0.3 * 0.5 = 0.85.
        activity.binding.thirdGuideline.setGuidelinePercent(1.0f - ((1.0f - activity.guidelineRightPercent) * animatedValue));
        activity.binding.firstGuideline.setGuidelinePercent(1.0f - ((1.0f - activity.guidelineBottomPercent) * animatedValue));
    }
}
