/*
 * Callback that stores each new status on the item, then offers an event to the producer channel.
 */
package com.telvono.network.inbox.upload

import com.telvono.network.inbox.data.FileMediaItem
import kotlinx.coroutines.channels.ProducerScope

internal class UploadStatusEmitFunction(private val scope: ProducerScope<UploadStatusEvent>) :
    Function4<FileMediaItem, UploadStatusValue, String?, Int?, Unit> {
    override fun invoke(item: FileMediaItem, value: UploadStatusValue, code: String?, progress: Int?) {
        item.uploadStatusValue = value
        // trySend never suspends; if the channel is full or closed the event is lost, but the
        // stored status remains.
        scope.trySend(UploadStatusEvent(value, code, item, progress))
    }
}
