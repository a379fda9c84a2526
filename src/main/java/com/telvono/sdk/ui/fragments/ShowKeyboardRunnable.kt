/*
 * Shows the soft keyboard for the fragment's web view, checking at run time that the fragment
 * still has an activity and a web view, since either may be gone after the delay.
 */
package com.telvono.sdk.ui.fragments

import android.view.inputmethod.InputMethodManager

internal class ShowKeyboardRunnable(private val owner: SheetDismissListener) : Runnable {
    override fun run() {
        val fragment = this.owner.fragment
        if (fragment.getActivity() != null && fragment.webView != null) {
            (fragment.getActivity()!!.getSystemService("input_method") as InputMethodManager).showSoftInput(fragment.webView, 0)
        }
    }
}
