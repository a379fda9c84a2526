/*
 * Wraps ViewPager so that touch handling can't throw out of it: both touch entry points delegate
 * to ViewPager and, on an IllegalArgumentException or ArrayIndexOutOfBoundsException, print the
 * trace and report the event as unhandled.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Used to fix issue with specific MotionEvent That was causing the ViewPager to
 * crash.
 */
public class AdobeHackyViewPager extends ViewPager {
    public AdobeHackyViewPager(Context context) {
        super(context);
    }

    public AdobeHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            // False means the pager does not intercept, so the children keep receiving this event.
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            // False tells the parent the event was not consumed.
            return false;
        }
    }
}
