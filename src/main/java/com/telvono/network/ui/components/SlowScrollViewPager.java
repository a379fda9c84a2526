package com.telvono.network.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A pager whose page changes can be slowed: while slow scrolling is active, every smooth scroll
 * (setCurrentItem(item, true), and a swipe settling on a page) takes the slow scroll duration.
 * ViewPager has no setting for this, so its scroller is replaced with one that applies it.
 */
public class SlowScrollViewPager extends ViewPager {

    private static final int DEFAULT_SLOW_SCROLL_DURATION_MS = 1000;

    private boolean slowScrollActive = false;
    private int slowScrollDuration = DEFAULT_SLOW_SCROLL_DURATION_MS;

    public SlowScrollViewPager(Context context) {
        super(context);
        installScroller();
    }

    public SlowScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    public void setSlowScrollActive(boolean slowScrollActive) {
        this.slowScrollActive = slowScrollActive;
    }

    public void setSlowScrollDuration(int slowScrollDuration) {
        this.slowScrollDuration = slowScrollDuration;
    }

    /**
     * Without access to the pager's scroller the pager keeps its own, and scrolls at normal speed.
     */
    private void installScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new SlowScroller(getContext()));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // normal speed
        }
    }

    private class SlowScroller extends Scroller {

        SlowScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, slowScrollActive ? slowScrollDuration : duration);
        }
    }
}
