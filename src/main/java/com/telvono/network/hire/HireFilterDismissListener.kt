/*
 * When the popup closes, focus goes back to the footer text and an accessibility focus event is
 * sent so assistive tools announce it.
 */
package com.telvono.network.hire

import android.view.accessibility.AccessibilityEvent
import android.widget.PopupWindow

class HireFilterDismissListener(private val fragment: HireCreativesFragment) :
    PopupWindow.OnDismissListener {

    override fun onDismiss() {
        fragment.binding.footerText.requestFocus()
        fragment.binding.footerText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
