package com.telvono.becore.ui.animations;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Animates list items as they first appear: items on the first screen fade in, later ones slide
 * up from translationOffset. Each position animates once, unless asked to keep the position.
 */
public class RecyclerItemAnimator {

    public int lastPosition = -1;
    public int animationLimit = Integer.MAX_VALUE;
    public Context context;
    public int translationOffset;
    public int columnCount = 1;

    public static RecyclerItemAnimator create(int columnCount, Context context) {
        RecyclerItemAnimator animator = new RecyclerItemAnimator();
        animator.columnCount = columnCount;
        animator.context = context;
        animator.translationOffset = (int) (40 * context.getResources().getDisplayMetrics().density);
        return animator;
    }

    public static RecyclerItemAnimator getInstance(Context context, int columnCount) {
        return create(columnCount, context);
    }

    public final void animateItem(View item, int position, boolean keepCurrentPosition) {
        int height = item.getHeight();
        // The number of items that fit on one screen, set once from the first measured item.
        if (height != 0 && animationLimit == Integer.MAX_VALUE) {
            animationLimit = columnCount * (int) Math.ceil((double) context.getResources().getDisplayMetrics().heightPixels / height);
        }
        if (position > lastPosition) {
            long duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
            if (position < animationLimit) {
                item.setAlpha(0);
                item.animate().alpha(1).setDuration(duration).start();
            } else {
                item.setTranslationY(translationOffset);
                item.animate().translationY(0).setDuration(duration).setInterpolator(new DecelerateInterpolator(1.1f)).start();
            }
            if (!keepCurrentPosition) {
                lastPosition = position;
            }
        }
    }

    /** Stops the item's animation and shows it at rest, as a recycled view must be. */
    public final void clearAnimation(View item) {
        item.animate().cancel();
        item.setAlpha(1);
        item.setTranslationY(0);
    }
}
