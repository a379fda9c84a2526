/*
 * Hides the editor's footer view with GONE, so it takes no layout space.
 */
package com.telvono.sdk.ui.fragments

import android.view.View

internal class ProjectEditorHideFooterRunnable(val fragment: BehanceSDKProjectEditorContentFragment) :
    Runnable {
    override fun run() {
        fragment.footerView.visibility = View.GONE
    }
}
