/*
 * Turns single taps on RecyclerView children into adapter-position callbacks without taking over
 * the touch stream: intercepted events over a child go to a GestureDetector, and when it reports a
 * tap-up that child's adapter position goes to the listener.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds RecyclerView item touch listener.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector gestureDetector;
    public final OnItemClickListener listener;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
            @Override
            public final void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerItemClickListener.this.listener != null) {
                    recyclerView.getChildAdapterPosition(child);
                }
            }
        });
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {

        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // Events not over a child, or with no listener, are never given to the detector.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(view.getChildAdapterPosition(childView));
        }
        // Always false, so the RecyclerView keeps scrolling and its children still get every
        // event.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) { }
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
