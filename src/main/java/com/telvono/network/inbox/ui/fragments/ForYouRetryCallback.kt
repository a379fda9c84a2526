package com.telvono.network.inbox.ui.fragments

import com.telvono.beprojects.utils.ReportUtility

/** The buttons of the light box's report dialog: 0 reports the attachment, any other value leaves it. */
class ForYouRetryCallback(
    private val fragment: AttachmentLightBoxDialogFragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        if (action != 0) return
        val attachment = fragment.attachment ?: return
        ReportUtility(fragment.requireActivity(), "inboxFileAttachment", attachment.assetId, attachment.displayName).showReportDialog()
    }
}
