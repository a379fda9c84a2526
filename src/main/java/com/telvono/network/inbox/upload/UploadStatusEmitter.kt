/*
 * Adapts a producer channel to the upload actions' status callback: each call records the status
 * on the item, then sends an event.
 */
package com.telvono.network.inbox.upload

import com.telvono.network.inbox.data.FileMediaItem
import kotlinx.coroutines.channels.ProducerScope

internal class UploadStatusEmitter(
    private val channel: ProducerScope<UploadStatusEvent>
) : (FileMediaItem, UploadStatusValue, String?, Int?) -> Unit {
    override fun invoke(item: FileMediaItem, statusValue: UploadStatusValue, errorMessage: String?, statusCode: Int?) {
        item.uploadStatusValue = statusValue
        // trySend never suspends; a failed send drops the event, though the item keeps the new
        // status.
        channel.trySend(UploadStatusEvent(statusValue, errorMessage, item, statusCode))
    }
}
