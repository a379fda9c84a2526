/*
 * Scrolls the editor to the module at index, then gives focus to its web view and runs focus() in
 * that view's page.
 */
package com.telvono.sdk.ui.fragments

import android.webkit.WebView

import com.telvono.sdk.util.BehanceSDKPublishTextUtils

internal class ProjectEditorFocusRunnable(
    val fragment: BehanceSDKProjectEditorContentFragment,
    val index: Int,
    val webView: WebView
) : Runnable {
    override fun run() {
        fragment.scrollToModule(index)
        webView.requestFocus()
        BehanceSDKPublishTextUtils.evaluateJavascript(webView, "focus()")
    }
}
