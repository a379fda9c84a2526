/*
 * Reruns the fragment's prepareRecycler on the editor panel's recycler view with false, and does
 * nothing once the fragment has no activity.
 */
package com.telvono.sdk.ui.fragments

internal class PaddingUpdateRunnable(private val fragment: BehanceSDKProjectEditorContentFragment) : Runnable {
    override fun run() {
        if (this.fragment.activity != null) {
            BehanceSDKProjectEditorContentFragment.prepareRecycler(this.fragment, this.fragment.editorPanel!!.recyclerView, false)
        }
    }
}
