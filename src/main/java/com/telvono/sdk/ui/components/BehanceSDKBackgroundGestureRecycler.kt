/*
 * Reports taps and long presses that land on no item of the list to an optional listener, while
 * items keep their own touches. A gesture detector sees the touch events that reach the list and
 * looks up the child under each point before calling the listener.
 */
package com.telvono.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that reports taps and long presses on its background, outside every item.
 */
class BehanceSDKBackgroundGestureRecycler @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface OnBackgroundGestureListener {
        fun onBackgroundTap()
        fun onBackgroundLongPress()
    }

    var backgroundGestureListener: OnBackgroundGestureListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (findChildViewUnder(e.x, e.y) != null) return false
            backgroundGestureListener?.onBackgroundTap()
            // The tap counts as handled only when a listener is set.
            return backgroundGestureListener != null
        }

        override fun onLongPress(e: MotionEvent) {
            if (findChildViewUnder(e.x, e.y) == null) backgroundGestureListener?.onBackgroundLongPress()
        }
    })

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The detector's result is dropped and the event always goes on to the list, so scrolling
        // and flinging keep working alongside background gestures.
        gestureDetector.onTouchEvent(e)
        return super.onTouchEvent(e)
    }
}
