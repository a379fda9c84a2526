/*
 * Moves focus to the grid's first item and announces that the work items were refreshed, running
 * once after the next layout pass so that item 0 has been laid out.
 */
package com.telvono.network.profile.ui.fragments

import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R

class FocusFirstProjectAndAnnounceListener(
    private val recyclerView: RecyclerView,
    private val fragment: ProfileTabWorkFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removes itself first, so later layout passes don't pull focus back to the first item
        // again.
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        (recyclerView.layoutManager as? GridLayoutManager)?.findViewByPosition(0)?.let { child ->
            if (child.isAttachedToWindow) {
                // Set before requesting focus, because a view that is not focusable ignores
                // requestFocus.
                child.isFocusable = true
                child.requestFocus()
                child.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                child.announceForAccessibility(fragment.getString(R.string.profile_tab_work_items_refreshed))
            }
        }
    }
}
