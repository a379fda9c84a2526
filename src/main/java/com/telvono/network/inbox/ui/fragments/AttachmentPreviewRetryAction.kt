package com.telvono.network.inbox.ui.fragments

/** The buttons of the preview's retry dialog: 0 opens the file again, any other value closes the preview. */
class AttachmentPreviewRetryAction(
    private val fragment: AttachmentPreviewDialogFragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> AttachmentPreviewClickListener(fragment, 1).onClick(fragment.binding.footerSubtext)
            else -> fragment.dismiss()
        }
    }
}
