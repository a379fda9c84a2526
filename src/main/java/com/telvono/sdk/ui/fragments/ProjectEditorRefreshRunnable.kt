/*
 * Scrolls the editor list to the position equal to its adapter's current item count.
 */
package com.telvono.sdk.ui.fragments

internal class ProjectEditorRefreshRunnable(val fragment: BehanceSDKProjectEditorContentFragment) :
    Runnable {
    override fun run() {
        fragment.scrollToModule(fragment.recyclerView.adapter!!.itemCount)
    }
}
