/*
 * Hides every view in the activity window except the message thread container from accessibility
 * services while a fragment's view is alive, then restores them when that view is destroyed. An
 * observer on the fragment's view lifecycle walks the window's decor view tree on each resume and
 * records every view it silences. On destroy it hands those records to restoreAccessibility. Call
 * this only once the fragment's view exists, since viewLifecycleOwner is read immediately.
 */
package com.telvono.network.inbox.util

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telvono.network.R

object MessageThreadOverlayAccessibilityHelper {
    fun handleAccessibilityVisibility(fragment: Fragment) {

        // Shared by both callbacks: each changed view with its prior importantForAccessibility
        // value, kept until onDestroy restores it.
        val originalStates = mutableListOf<Pair<View, Int>>()

        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Posting defers the tree walk until after the resume callback has returned.
                fragment.view?.post {
                    // Hide the other views of the window from accessibility while the overlay is shown
                    fragment.activity?.let { activity ->
                        val window = activity.window
                        val decorView = window.decorView
                        val hiddenViews = mutableListOf<Pair<View, Int>>()

                        fun hideViewRecursively(view: View) {
                            // Recursion stops at the container, so its subtree keeps its settings.
                            // Its ancestors still get NO, which unlike NO_HIDE_DESCENDANTS leaves
                            // their children reachable, so the container stays exposed.
                            if (view is ViewGroup && view.id != R.id.message_thread_root_container) {
                                for (i in 0 until view.childCount) {
                                    hideViewRecursively(view.getChildAt(i))
                                }
                            }
                            // Views already at NO or NO_HIDE_DESCENDANTS are skipped, so a second
                            // resume does not overwrite a saved original with NO.
                            if (view.id != R.id.message_thread_root_container &&
                                view.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_NO &&
                                view.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS) {
                                hiddenViews.add(view to view.importantForAccessibility)
                                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            }
                        }
                        hideViewRecursively(decorView)
                        originalStates.addAll(hiddenViews) // Add to the outer list
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                restoreAccessibility(originalStates)
            }
        })
    }

    /**
     * Writes each saved value back, then clears the list so a later call restores nothing twice.
     */
    fun restoreAccessibility(originalStates: MutableList<Pair<View, Int>>) {
        originalStates.forEach { (view, state) ->
            view.importantForAccessibility = state
        }
        originalStates.clear()
    }
}
