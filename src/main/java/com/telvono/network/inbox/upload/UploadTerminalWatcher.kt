package com.telvono.network.inbox.upload

import android.util.Log
import com.telvono.network.inbox.data.FileMediaItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.SendChannel

/**
 * Polls the upload statuses until every file has reached a terminal state
 * (any of the failure or success statuses), then closes the channel.
 */
internal suspend fun watchUploadTerminal(
    files: List<FileMediaItem>,
    uploader: DefaultAttachmentUploader,
    channel: SendChannel<UploadStatusEvent>,
) {
    // Failure statuses count as terminal. Success statuses are checked separately below.
    val terminalStatuses = UploadStatusEvent.failureStatuses
    while (true) {
        var allTerminal = true
        for (item in files) {
            // The current status is sent again on every poll. A null status sends nothing and
            // counts as not terminal.
            item.uploadStatusValue?.let {
                channel.trySend(UploadStatusEvent(it, fileMediaItem = item))
            }
            if (item.uploadStatusValue !in terminalStatuses &&
                item.uploadStatusValue !in UploadStatusEvent.successStatuses
            ) {
                allTerminal = false
            }
        }
        // With an empty file list this breaks on the first pass and closes the channel at once.
        if (allTerminal) break
        delay(uploader.pollIntervalMs)
    }
    Log.d("AttachmentUploader", "all uploads reached terminal state")
    // Closing the channel releases awaitClose, which completes the flow.
    channel.close()
}
