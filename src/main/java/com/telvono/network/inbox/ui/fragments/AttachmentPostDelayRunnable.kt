/*
 * Runnable that, when run, hands the lightbox's attachment to FileAttachmentActionUtil to either
 * load or download it, with a callback that updates the fragment's progress bars. Modes 0 and 1
 * load it and hide the secondary progress bar when the load callback fires. Mode 2 and any other
 * mode download it, feeding the main progress bar until done.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.util.FileAttachmentActionUtil

class AttachmentPostDelayRunnable(
    private val fragment: AttachmentLightBoxDialogFragment,
    private val attachment: InboxFileAttachment,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // requireContext throws if the fragment is detached when this runs, so the
                // runnable must execute while the fragment is still attached.
                val context = fragment.requireContext()
                val callback = AttachmentLightBoxCallback(
                    fragment,
                    2
                )
                FileAttachmentActionUtil.loadAttachment(context, attachment, callback)
            }
            1 -> {
                val context = fragment.requireContext()
                val callback = AttachmentLightBoxCallback(
                    fragment,
                    3
                )
                FileAttachmentActionUtil.loadAttachment(context, attachment, callback)
            }
            2 -> {
                val context = fragment.requireContext()
                val callback = AttachmentDownloadProgressCallback(
                    fragment,
                    1
                )
                FileAttachmentActionUtil.downloadAttachment(context, attachment, callback)
            }
            else -> {
                val context = fragment.requireContext()
                // Progress callback modes 0 and 1 behave the same, so this branch matches mode 2.
                val callback = AttachmentDownloadProgressCallback(
                    fragment,
                    0
                )
                FileAttachmentActionUtil.downloadAttachment(context, attachment, callback)
            }
        }
    }
}
