/*
 * Runs the deferred file step that the click listener posts 200 ms after showing the progress
 * state. The action code selects the step. Codes 1 and 2 call downloadFile and codes 0 and other
 * values call openFile. Each call passes a follow-up enable or dismiss action that carries its own
 * code together with the same binding and fragment. The attachment and context are read from the
 * fragment only when run() executes, so the fragment must still be attached then.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.behance.databinding.AttachmentPreviewDialogFragmentBinding
import com.telvono.network.inbox.util.FileAttachmentActionUtil

class AttachmentPreviewRunnable(
    private val action: Int,
    private val binding: AttachmentPreviewDialogFragmentBinding,
    private val fragment: AttachmentPreviewDialogFragment,
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val file = fragment.fileAttachment
                // Code 0 and the else branch differ only in the enable action code passed along (1
                // versus 0).
                FileAttachmentActionUtil.openFile(
                    fragment.requireContext(),
                    file,
                    AttachmentPreviewEnableAction(
                        1,
                        binding,
                        fragment
                    )
                )
            }
            1 -> {
                val file = fragment.fileAttachment
                // Codes 1 and 2 differ only in the dismiss action code (1 versus 0); the click
                // listener posts code 2.
                FileAttachmentActionUtil.downloadFile(
                    fragment.requireContext(),
                    file,
                    AttachmentPreviewDismissAction(
                        1,
                        binding,
                        fragment
                    )
                )
            }
            2 -> {
                val file = fragment.fileAttachment
                FileAttachmentActionUtil.downloadFile(
                    fragment.requireContext(),
                    file,
                    AttachmentPreviewDismissAction(
                        0,
                        binding,
                        fragment
                    )
                )
            }
            else -> {
                val file = fragment.fileAttachment
                FileAttachmentActionUtil.openFile(
                    fragment.requireContext(),
                    file,
                    AttachmentPreviewEnableAction(
                        0,
                        binding,
                        fragment
                    )
                )
            }
        }
    }
}
