/*
 * Handles two brief-detail callbacks, chosen by mode. Mode 0 takes an InboxFileAttachment and a
 * flag, and stores the attachment on the fragment. With a network it then either opens the preview
 * dialog when the flag is true, starts a download for files that are neither image nor video, or
 * opens the lightbox for images and videos. Without a network it only shows a short toast. Any
 * other mode hides loadProgress when its boolean result is true.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.widget.Toast
import com.telvono.behance.R
import com.telvono.becore.utils.NetworkUtils
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.activities.ProposalLazyProvider

class BriefDetailHandler(
    val fragment: BriefDetailFragment,
    val mode: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(o: Any?, result: Any?) {
        when (mode) {
            0 -> {
                val attachment = o as InboxFileAttachment
                // Both casts throw ClassCastException if the caller passes other types.
                val showPreview = result as Boolean

                // This is assigned before the network check, so the fragment keeps the attachment
                // even when no dialog or download follows.
                fragment.fileAttachment = attachment
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    if (showPreview) {
                        AttachmentPreviewDialogFragment.showPreview(
                            attachment, fragment.childFragmentManager, true,
                            { ProposalLazyProvider(5).invoke() }
                        )
                    } else if (!attachment.isImage() && !attachment.isVideo()) {
                        // Other file types are downloaded first
                        val transitionNotification =
                            androidx.compose.foundation.contextmenu.a_2(
                                27,
                                fragment,
                                attachment
                            )
                        // The download is keyed by fileAttachment.id, which was set to this
                        // attachment above.
                        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                            fragment.downloadViewModel.downloadAttachment(
                                fragment.fileAttachment.id,
                                androidx.compose.foundation.contextmenu.a_2(
                                    26,
                                    fragment, transitionNotification
                                )
                            )
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                R.string.no_connection_message, Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        AttachmentLightBoxDialogFragment.showRemoteFile(
                            attachment, fragment.childFragmentManager, true,
                            { ProposalLazyProvider(6).invoke() }
                        )
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.no_connection_message, Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                o as Int
                // A false result leaves loadProgress as it is.
                if (result as Boolean) {
                    fragment.binding.loadProgress.visibility = View.GONE
                }
            }
        }
    }
}
