/*
 * Runs one deferred focus step chosen by mode. Mode 0 focuses an EditText and asks the input
 * method to show the keyboard. Any other mode waits for the next layout of the work fragment's
 * projects list, then moves accessibility focus to its first child. The target is held as Any and
 * cast in run, so its runtime type must match the mode.
 */
package com.telvono.network.profile.ui.fragments

import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class DeferredFocusRunnable(
    private val target: Any,
    private val mode: Int
) : Runnable {

    override fun run() {
        if (mode == 0) {
            val passwordInput = target as EditText
            passwordInput.requestFocus()
            val imm = passwordInput.context.getSystemService("input_method") as InputMethodManager
            imm.showSoftInput(passwordInput, 0)
        } else {
            val fragment = target as ProfileTabWorkFragment
            val rv = fragment.binding.projectsRecyclerView
            val adapter = fragment.adapter
            // Nothing is registered when there is no adapter or it has zero items, so an empty
            // list never gets a focus move.
            if (adapter != null && adapter.itemCount != 0) {
                rv.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself before acting, so it fires once; left
                            // registered, every later layout pass would pull accessibility focus
                            // back to the first child.
                            rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // Move accessibility focus to the first project once laid out
                            rv.getChildAt(0)?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                        }
                    }
                )
            }
        }
    }
}
