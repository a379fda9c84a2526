/*
 * Applies a module map to the editor fragment on the UI thread, passing true as the third
 * argument, and does nothing once the fragment has no activity.
 */
package com.telvono.sdk.ui.fragments

internal class ProjectEditorApplyModuleMapRunnable internal constructor(
    val fragment: BehanceSDKProjectEditorContentFragment,
    val params: Map<*, *>
) : Runnable {
    override fun run() {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            BehanceSDKProjectEditorContentFragment.applyModuleMap(fragment, params, true)
        }
    }
}
