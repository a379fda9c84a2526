/*
 * Runs after a layout transition or when a popup appears. Action 0 focuses the search field and
 * opens the soft keyboard, and any other value moves focus to the popup's first option and
 * announces it.
 */
package com.telvono.network.hire

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager

class HireSearchFocusRunnable(
    private val fragment: HireCreativesFragment,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // Search Field
                if (fragment.searchActive) {
                    val searchBar = fragment.binding.searchInput
                    searchBar.requestFocus()
                    val imm =
                        searchBar.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flags of 0 request the keyboard with no extra options.
                    imm.showSoftInput(searchBar, 0)
                }
            }
            else -> { // PopupWindow
                fragment.popupBinding.optionOne.requestFocus()
                fragment.popupBinding.optionOne.sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_VIEW_FOCUSED
                )
            }
        }
    }
}
