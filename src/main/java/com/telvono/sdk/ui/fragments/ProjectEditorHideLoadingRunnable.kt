/*
 * Hides the editor's loading view with GONE, so it takes no layout space.
 */
package com.telvono.sdk.ui.fragments

import android.view.View

internal class ProjectEditorHideLoadingRunnable(val fragment: BehanceSDKProjectEditorContentFragment) :
    Runnable {
    override fun run() {
        fragment.loadingView.visibility = View.GONE
    }
}
