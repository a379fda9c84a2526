/*
 * Starts attachment uploads for the thread messages screen. Branch 0 uploads the given items, and
 * any other branch re-uploads each attachment held in the view model before sending the given
 * items.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.becore.utils.NetworkUtils
import com.telvono.network.inbox.data.FileMediaItem

class AttachmentUploadAction(
    private val fragment: InboxThreadMessagesFragment,
    private val itemsToUpload: List<FileMediaItem>,
    private val branch: Int
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> fragment.viewModel.uploadAttachments(itemsToUpload)
            else -> {
                fragment.viewModel.attachmentsLiveData.value?.forEach { attachment ->
                    if (NetworkUtils.isNetworkAvailable(fragment.activity)) {
                        fragment.viewModel.uploadItem(attachment)
                    }
                }
                fragment.sendAttachments(itemsToUpload)
            }
        }
    }
}
