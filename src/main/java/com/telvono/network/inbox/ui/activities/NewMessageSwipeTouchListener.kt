/*
 * Tracks a horizontal drag on the thread list and forwards it to the thread adapter. The start X
 * is stored on the activity, and each move and release reports to the adapter.
 */
package com.telvono.network.inbox.ui.activities

import android.view.MotionEvent
import android.view.View

class NewMessageSwipeTouchListener(private val activity: NewMessageActivity) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.touchStartX = event.rawX
            }

            MotionEvent.ACTION_MOVE -> {
                // Positive means a rightward drag. Starting at rawX 100 and moving to 60 gives an
                // offset of -40.
                val offset = -(activity.touchStartX - event.rawX)
                activity.threadAdapter.dispatchDragOffset(offset)
            }

            MotionEvent.ACTION_UP -> {
                activity.threadAdapter.dispatchDragEnd()
            }
        }
        // Returns false, so the view's own touch handling, such as scrolling, still runs.
        return false
    }
}
