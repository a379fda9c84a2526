/*
 * Parameterless action for the attachment lightbox whose mode picks one of three behaviours: start
 * a view-model download of the current attachment, dismiss the dialog, or hide the secondary
 * progress bar.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View

class AttachmentLightBoxCallback(
    private val fragment: AttachmentLightBoxDialogFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val attachment = fragment.attachment
                // With no attachment set, mode 0 does nothing rather than start a download.
                if (attachment != null) {
                    val model = fragment.viewModel
                    model.downloadAttachment(
                        attachment.url,
                        AttachmentResultHandler(
                            fragment,
                            0
                        )
                    )
                }
            }
            1 -> {
                fragment.dismiss()
            }
            else -> {
                // Modes 2 and 3, which AttachmentPostDelayRunnable passes to loadAttachment, both
                // end here.
                fragment.binding.progressBarSecondary.visibility = View.GONE
            }
        }
    }
}
