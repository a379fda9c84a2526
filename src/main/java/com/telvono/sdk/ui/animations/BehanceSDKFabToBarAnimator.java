/*
 * Morphs a floating action button into a wider bar and back, using view property animations on
 * both views, circular reveals on the bar and a tint animation between two color resources. The
 * fab, bar and activity fields must be set before either method runs. transformToBar slides the
 * fab down and left, and once the fab has passed three quarters of the bar's width it reveals the
 * bar growing out from its middle. revertToFab shrinks the bar away, then returns the fab to its
 * resting place and color. barVisible is the shared state: it turns true only when the grow reveal
 * ends, and false only when the fab's return movement ends.
 */
package com.telvono.sdk.ui.animations;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BehanceSDKFabToBarAnimator {

    public FloatingActionButton fab;
    public View bar;
    public FragmentActivity activity;

    /**
     * Guards both methods against repeating themselves. Because it changes only when an animation
     * ends, a second call made while a transformation is still playing passes the guard.
     */
    public boolean barVisible = false;

    /**
     * Converts the bar back into the floating action button.
     */
    public final void revertToFab() {
        if (!barVisible) {
            //Don't try to revert a bar to a FAB if it's already visible!
            return;
        }


        //Disable the view while its doing its animation thing.
        bar.setEnabled(false);

        // The colors are reversed from transformToBar: this starts at the color transformToBar
        // ends on. Only the fab tint is animated here, because the bar is hidden by the time this
        // runs.
        int colorFrom = activity.getResources().getColor(2131100046);
        int colorTo = activity.getResources().getColor(2131100044);
        final ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        // This animator is not started here; it runs only from the reveal's end listener, so the
        // fab's color changes after the bar disappears.
        colorAnimator.setDuration(150);

        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                fab.setBackgroundTintList(ColorStateList.valueOf((int) animator.getAnimatedValue()));
            }

        });

        // Uses the same center and radius as the grow reveal in transformToBar, run from full
        // radius down to 0. The radius uses the full height rather than half, so it reaches the
        // corners: a 400x100 bar gives hypot(200, 100) ≈ 223.6, more than the ≈206 px from center
        // to corner.
        final Animator circularReveal = ViewAnimationUtils
                .createCircularReveal(bar,
                        bar.getWidth() / 2,
                        bar.getHeight() / 2,
                        (float) Math.hypot(bar.getWidth() / 2, bar.getHeight()),
                        0);
        bar.setVisibility(View.VISIBLE);
        circularReveal.setInterpolator(new AccelerateInterpolator(1.5f));
        if (bar.getVisibility() == View.VISIBLE) {
            circularReveal.setDuration(300);
            circularReveal.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Hides the bar only after the shrinking reveal has finished. It then starts
                    // the tint back and re-enables the fab that transformToBar disabled.
                    bar.setVisibility(View.INVISIBLE);
                    colorAnimator.start();
                    fab.setEnabled(true);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }
            });

            circularReveal.start();

            // Both calls use the bar's one ViewPropertyAnimator. Each start() takes the
            // interpolator set just before it, so the bar slides right by a third of its width and
            // halves its horizontal scale over the 300 ms of the reveal.
            bar.animate().translationX(bar.getWidth() / 3).setDuration(300).setInterpolator(new AccelerateInterpolator(1.8f)).start();

            bar.animate().setDuration(300).scaleX(0.50f).setInterpolator(new AccelerateInterpolator(1.2f)).start();

            // The fab waits 225 ms, most of the 300 ms shrink, then moves back to zero translation
            // over 225 ms. The start delay stays on the fab's shared animator until it is changed,
            // which transformToBar does by setting it to 0.
            fab.animate().setStartDelay(225).setDuration(225).translationY(0).setInterpolator(new AccelerateDecelerateInterpolator()).start();

            fab.animate().setStartDelay(225).setDuration(225).translationX(0).setInterpolator(new DecelerateInterpolator(2f)).setListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The bar counts as gone only from here on, so a transformToBar call made
                    // before the fab is back in place returns early.
                    barVisible = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }
            }).start();
        }
    }

    /**
     * Converts the floating action button into a bar.
     */
    public final void transformToBar() {

        if (barVisible) {
            //Don't try to expand it if it's already expanded!
            return;
        }


        //Disable fab while transformation TO bar occurs.
        fab.setEnabled(false);

        // Starts at the fab's resting color and ends at the bar color. This animator is started at
        // the end of the method, so the tint changes during the fab's 225 ms slide rather than
        // after it.
        int colorFrom = activity.getResources().getColor(2131100044);
        int colorTo = activity.getResources().getColor(2131100046);
        final ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimator.setDuration(150);

        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                fab.setBackgroundTintList(ColorStateList.valueOf((int) animator.getAnimatedValue()));

                // the bar's background follows the fab's tint
                bar.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });

        // Moves the fab down by a dimension resource; revertToFab animates translationY back to 0.
        fab.animate().translationY(activity.getResources().getDimensionPixelSize(2131165760))
                .setDuration(225).setStartDelay(0).setInterpolator(new AccelerateDecelerateInterpolator()).start();

        // Slides the fab left by a third of the bar's width, e.g. 300 px for a 900 px bar. The
        // update listener attached here runs on every frame of the fab's movement.
        fab.animate().setDuration(225).setStartDelay(0).translationX(-bar.getWidth() / 3).setInterpolator(new AccelerateInterpolator(2f))
                .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    // Belongs to this listener, so the reveal is built once, on the first frame
                    // that passes the position test.
                    private boolean started = false;

                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // getX includes the translation. With a 900 px bar, the reveal starts on
                        // the first frame where the fab's left edge is left of 675 px in the
                        // parent.
                        if (!started && (fab.getX() < ((bar.getWidth() * 3) / 4))) {

                            started = true;
                            // Grows from radius 0 at the bar's center to hypot(width / 2, height),
                            // the same radius that revertToFab shrinks from.
                            Animator circularReveal = ViewAnimationUtils.createCircularReveal(bar,
                                    bar.getWidth() / 2, bar.getHeight() / 2, 0,
                                    (float) Math.hypot(bar.getWidth() / 2, bar.getHeight()));
                            bar.setVisibility(View.VISIBLE);
                            circularReveal.setInterpolator(new DecelerateInterpolator(1.5f));
                            if (bar.getVisibility() == View.VISIBLE) {
                                circularReveal.setDuration(300);
                                circularReveal.addListener(new Animator.AnimatorListener() {

                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        // barVisible becomes true only here, so a revertToFab call
                                        // made before the reveal finishes does nothing.
                                        barVisible = true;
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }
                                });

                                //Move the bar into place, below the fab currently is located at.
                                bar.setTranslationX(fab.getX() + (fab.getWidth() / 2) - (bar.getWidth() / 2));
                                // The bar starts at half width under the fab and animates to full
                                // width and zero translation over 300 ms, the inverse of
                                // revertToFab's slide-away.
                                bar.setScaleX(0.5f);
                                bar.animate().translationX(0).setDuration(300)
                                        .setInterpolator(new DecelerateInterpolator(1.8f)).start();
                                bar.animate().setDuration(300).scaleX(1f).setInterpolator(new DecelerateInterpolator(1.2f)).start();
                                circularReveal.start();
                                // Re-enables the bar that revertToFab disabled; the fab stays
                                // disabled until revertToFab finishes.
                                bar.setEnabled(true);
                            }
                        }

                    }
                }).start();

        colorAnimator.start();
    }
}
