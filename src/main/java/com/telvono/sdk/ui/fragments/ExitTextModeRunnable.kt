/*
 * Leaves text mode. When a web view is attached, it hides the keyboard, clears the editor's
 * selection and focus through scripts and detaches the web view from the fragment. It then fades
 * the main panel back in, fades the text panel out and notifies the listener.
 */
package com.telvono.sdk.ui.fragments

import android.view.View
import android.view.inputmethod.InputMethodManager

import com.telvono.sdk.listeners.IBehanceSDKEditorTextCallbacks
import com.telvono.sdk.util.BehanceSDKPublishTextUtils

internal class ExitTextModeRunnable(private val fragment: BehanceSDKProjectEditorContentFragment) : Runnable {
    override fun run() {
        var listener: IBehanceSDKEditorTextCallbacks?
        val webView = this.fragment.webView
        if (webView != null) {
            val imm = this.fragment.getActivity()!!.getSystemService("input_method")
            (imm as InputMethodManager).hideSoftInputFromWindow(webView.getWindowToken(), 0)
            BehanceSDKPublishTextUtils.runScript(webView, "clearSelection()")
            BehanceSDKPublishTextUtils.runScript(webView, "blur()")
            webView.clearFocus()
            // With webView null, SheetDismissListener and ShowKeyboardRunnable skip reshowing the
            // keyboard.
            this.fragment.webView = null
        }
        this.fragment.mainPanel!!.setVisibility(View.VISIBLE)
        this.fragment.mainPanel!!.animate().alpha(1.0f).setDuration(350).start()
        // The text panel is set INVISIBLE only when this fade ends, through HideTextPanelListener.
        this.fragment.textEditPanel!!.animate().alpha(0.0f).setListener(HideTextPanelListener(this.fragment)).setDuration(350).start()
        listener = this.fragment.viewListener
        if (listener != null) {
            listener.onTextEditingEnded()
        }
    }
}
