/*
 * Reacts to results passed back to the job detail screen, with the integer type deciding how the
 * untyped result is read. Type 0 treats the result as a freelance attachment, maps it to an inbox
 * attachment and opens it in the lightbox viewer. Every other type treats the result as a
 * save-toggle event and shows a toast for success or error. Loading and any other states are
 * ignored.
 */
package com.telvono.network.jobs.ui

import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.jobs.JobFreelanceAttachmentFile
import com.telvono.beprojects.utils.makeToast
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.fragments.AttachmentLightBoxDialogFragment
import com.telvono.network.jobs.data.SaveAction
import com.telvono.network.jobs.data.SaveJobToggleEvent

/**
 * Type 0 is the attachment handler, and any other value is the save-event handler.
 */
class JobDetailResultHandler(
    val type: Int,
    val fragment: JobDetailFragment
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {
            0 -> { // Attachment click handler
                // The cast throws if the result is not a JobFreelanceAttachmentFile, including
                // when it is null. Missing fields become empty strings or zeros, because the inbox
                // attachment is built from non-null values.
                val file = result as JobFreelanceAttachmentFile

                // Map the JobFreelanceAttachmentFile to InboxFileAttachment
                val inboxAttachment = InboxFileAttachment(
                    assetId = file.assetId ?: "",
                    size = file.size?.toLong() ?: 0,
                    title = file.title ?: "",
                    mimeType = file.mimeType ?: "",
                    renditionUrl = file.renditionUrl ?: "",
                    createdOn = file.createdOn ?: 0,
                    sourceWidth = file.sourceWidth ?: 0,
                    sourceHeight = file.sourceHeight ?: 0,
                )

                // Launch the attachment viewer with the single file
                AttachmentLightBoxDialogFragment.showRemoteFile(
                    inboxAttachment,
                    fragment.childFragmentManager,
                    true
                ) {}
            }
            else -> { // SaveJobToggleEvent handler
                // The cast throws for any result that is not a SaveJobToggleEvent, null included.
                val event = result as SaveJobToggleEvent
                val resourceState = event.result
                val action = event.action

                // Success and error each choose a message resource by action. UNKNOWN uses the
                // same resource in both cases, while SAVE and UNSAVE have separate success and
                // failure messages.
                when (resourceState) {
                    is ResultState.Success -> {
                        val context = fragment.requireContext()
                        val message = when (action) {
                            SaveAction.SAVE -> fragment.getString(2132084573)
                            SaveAction.UNSAVE -> fragment.getString(2132084583)
                            SaveAction.UNKNOWN -> fragment.getString(2132084356)
                        }
                        makeToast(context, message).show()
                    }
                    is ResultState.Error -> {
                        val context = fragment.requireContext()
                        val message = when (action) {
                            SaveAction.SAVE -> fragment.getString(2132084572)
                            SaveAction.UNSAVE -> fragment.getString(2132084582)
                            SaveAction.UNKNOWN -> fragment.getString(2132084356)
                        }
                        makeToast(context, message).show()
                    }
                    // Ignore Loading state for toast messages
                    else -> {}
                }
            }
        }
    }
}
