/*
 * Moves keyboard and accessibility focus to the first project row once the fragment's list has
 * been laid out. It does nothing when the recycler view is absent or the adapter holds no items.
 */
package com.telvono.network.profile.ui.base

import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent

class FocusFirstProjectRunnable(val fragment: BaseViewPagerProjectsFragment) : Runnable {
    override fun run() {
        fragment.binding.recyclerView?.let { recyclerView ->
            if (fragment.adapter.itemCount != 0) {
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Unregisters itself on the first layout pass so focus is set once,
                            // not pulled back to the first row on every later layout.
                            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            recyclerView.getChildAt(0)?.let { firstProject ->
                                firstProject.requestFocus()
                                firstProject.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                            }
                        }
                    }
                )
            }
        }
    }
}
