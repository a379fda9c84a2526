package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.widget.Toast
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.network.inbox.data.InboxFileAttachment

// Mode 0 handles the load result, any other mode handles a click on an attachment
class ThreadSettingsAttachmentsCallback(
    private val fragment: ThreadSettingsAttachmentsFragment,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    /**
     * Mode 0: second is a finished flag and first is ignored; the progress bar hides only when it
     * is true. A non-Boolean second throws.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                if (second as Boolean) {
                    fragment.binding.loadProgress.visibility = View.GONE
                }
            }
            else -> {
                // Other modes: first must be an InboxFileAttachment and second a Boolean preview
                // flag; other types throw.
                val fileAttachment = first as InboxFileAttachment
                val showPreview = second as Boolean
                // Stored on the fragment first because the download below reads the id from
                // fragment.fileAttachment.
                fragment.fileAttachment = fileAttachment
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    // Preview opens the preview dialog. Files that are neither image nor video are
                    // downloaded. Images and videos open in the light box.
                    if (showPreview) {
                        AttachmentPreviewDialogFragment.show(
                            fileAttachment,
                            fragment.childFragmentManager,
                            false
                        ) {}
                    } else if (!fileAttachment.isImage() && !fileAttachment.isVideo()) {
                        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                            // Progress stays visible until the download callback hides it.
                            fragment.binding.loadProgress.visibility = View.VISIBLE
                            fragment.downloadViewModel.downloadAttachment(fragment.fileAttachment.id) {
                                fragment.binding.loadProgress.visibility = View.GONE
                            }
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                R.string.no_internet_connection,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        AttachmentLightBoxDialogFragment.show(
                            fileAttachment,
                            fragment.childFragmentManager,
                            false
                        ) {}
                    }
                } else {
                    // Offline: only a short toast is shown and no dialog or download starts.
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
