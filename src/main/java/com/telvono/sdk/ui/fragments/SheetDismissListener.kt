/*
 * Runs when the text options sheet is dismissed. It restores the content view's bottom padding to
 * the footer height and, if a web view is still attached, schedules the keyboard to reappear.
 */
package com.telvono.sdk.ui.fragments

import android.content.DialogInterface
import android.os.Handler

internal class SheetDismissListener(val fragment: BehanceSDKProjectEditorContentFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        val contentView = this.fragment.contentView
        contentView!!.setPadding(0, contentView.getPaddingTop(), 0, this.fragment.footerView!!.getHeight())
        if (this.fragment.webView != null) {
            // Handler() posts to the current thread's looper; ShowKeyboardRunnable runs 50 ms
            // later and checks the fragment again.
            Handler().postDelayed(ShowKeyboardRunnable(this), 50)
        }
    }
}
