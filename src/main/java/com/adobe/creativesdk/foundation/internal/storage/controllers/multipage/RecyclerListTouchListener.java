/*
 * Reports taps and pinch gestures on a view through one no-argument callback, so the receiver
 * can't tell which happened. Each event first goes to a GestureDetector; only events it does not
 * handle reach a ScaleGestureDetector, whose every scale step fires the callback.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/*
Purpose: capture single taps and pinch gestures and report them
         to the listener.
 */
public class RecyclerListTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleDetector;
    public final OnTouchListener touchListener;
    public final GestureDetector gestureDetector;

    public RecyclerListTouchListener(Context context, OnTouchListener listener) {
        touchListener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapUp(MotionEvent e) {
                // Returning true on tap-up makes the detector report the tap back to onTouch.
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector detector) {
                // Runs for each scale update during a pinch, so one pinch may fire the callback
                // many times.
                touchListener.onGesture();
                return true;
            }
            @Override
            public final boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on to deliver onScale.
                return true;
            }
            @Override
            public final void onScaleEnd(ScaleGestureDetector detector) {
            }
        });
    }
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view != null && touchListener != null && gestureDetector.onTouchEvent(event)) {
            touchListener.onGesture();
        }else if(view != null && touchListener != null) {
            scaleDetector.onTouchEvent(event);
        }
        // Always true, so this listener consumes every event and the view's own onTouchEvent never
        // sees them.
        return true;
    }
    public interface OnTouchListener {
        void onGesture();
    }
}
