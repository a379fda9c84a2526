/*
 * Receives download progress for the lightbox fragment, writing each value to its progress bar and
 * hiding the bar once the download reports done.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View

class AttachmentDownloadProgressCallback(
    private val fragment: AttachmentLightBoxDialogFragment,
    private val mode: Int
) : (Int, Boolean) -> Unit {
    override fun invoke(progress: Int, done: Boolean) {
        // Mode 0 and every other mode run the same steps, so the mode value does not change what
        // this callback does.
        when (mode) {
            0 -> {
                fragment.binding.downloadProgress.progress = progress
                if (done) {
                    fragment.binding.downloadProgress.visibility = View.GONE
                }
            }
            else -> {
                fragment.binding.downloadProgress.progress = progress
                if (done) {
                    fragment.binding.downloadProgress.visibility = View.GONE
                }
            }
        }
    }
}
