/*
 * Hides the editor's empty-state view with GONE, so it takes no layout space.
 */
package com.telvono.sdk.ui.fragments

import android.view.View

internal class ProjectEditorHideEmptyStateRunnable(val fragment: BehanceSDKProjectEditorContentFragment) :
    Runnable {
    override fun run() {
        fragment.emptyStateView.visibility = View.GONE
    }
}
