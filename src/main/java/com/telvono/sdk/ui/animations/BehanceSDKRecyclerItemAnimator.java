/*
 * Animates cards the first time each position appears in increasing order. Cards that fit on the
 * first screen fade in, and later ones slide up from translationOffset. context, spanCount and
 * translationOffset must be set before use.
 */
package com.telvono.sdk.ui.animations;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;

import androidx.cardview.widget.CardView;

public class BehanceSDKRecyclerItemAnimator {

    public int lastPosition = -1;  // position of last animated item
    public int animationLimit = Integer.MAX_VALUE;

    public Context context; //need context for resources
    public int translationOffset;
    public int spanCount;

    public final void animateItem(CardView card, int position, boolean keepCurrentPosition) {
        int height = card.getHeight();
        //cache the animation limit, so we only need to compute it once.
        if (height != 0 && animationLimit == Integer.MAX_VALUE) {
            // Number of items that fill one screen. For example, spanCount 2, a 1920 px screen and
            // a 500 px card give 2 * ceil(3.84) = 8. It is skipped while the card has no height,
            // so unmeasured cards fade in.
            animationLimit = spanCount * (int) Math.ceil((double) context.getResources().getDisplayMetrics().heightPixels / (double) height);
        }
        // Positions at or below lastPosition are not animated again.
        if (position > lastPosition) {
            if (position < animationLimit) {
                card.setAlpha(0);
                card.animate().alpha(1).setDuration(context.getResources().getInteger(2131492903)).start();
            } else {

                card.setTranslationY(translationOffset);
                card.animate().translationY(0).setDuration(context.getResources().getInteger(2131492903))
                        .setInterpolator(new DecelerateInterpolator(1.1f)).start();
            }
            // With keepCurrentPosition true the card still animates but lastPosition stays, so
            // that position can animate again.
            if (!keepCurrentPosition) {
                lastPosition = position;
            }
        }

    }
}
