/*
 * Touch listener for the message thread screen that never consumes events, so the touched view
 * still gets its normal handling. Mode 0 slides the attachment list away on press. Any other mode
 * turns horizontal finger movement into drag offsets for the adapter.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.MotionEvent
import android.view.View

class ThreadMessagesSwipeListener(
    private val fragment: InboxThreadMessagesFragment,
    private val mode: Int
) : View.OnTouchListener {
     override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val binding = fragment.binding
                    val animator = binding.attachmentList.animate().alpha(0.0f)
                    val translationY =
                        -fragment.binding.attachmentList.measuredHeight.toFloat()
                    // The list moves up by its full measured height while fading, both over 400
                    // ms, so it ends fully hidden above its resting place.
                    animator.translationY(translationY).setDuration(400L).start()
                    // The follow-up UI update runs only when the divider fade ends.
                    fragment.binding.overlayDivider.animate().alpha(0.0f).setDuration(400L)
                        .withEndAction(
                            ThreadMessagesUiUpdater(
                                fragment,
                                6
                            )
                        ).start()
                }
                return false
            }
            else -> {
                val action = event.action
                if (action == MotionEvent.ACTION_DOWN) {
                    // Raw screen coordinates keep the start point fixed even if the view itself
                    // moves during the drag.
                    fragment.touchStartX = event.rawX
                } else if (action == MotionEvent.ACTION_UP) {
                    fragment.adapter.dispatchDragEnd()
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // The offset is current x minus start x: starting at 300 and moving to 250
                    // sends -50, so leftward drags are negative.
                    fragment.adapter.dispatchDragOffset(-(fragment.touchStartX - event.rawX))
                }
                return false
            }
        }
    }

}
