/*
 * Tracks attachment uploads for a compose screen. startUpload passes each file through the
 * uploader in turn, and each status event is merged by uri into the matching UploadItem in
 * _uploadItems. canDone is derived from that list and turns true only when the list is non-empty
 * and every item is complete. cancelAllAndClear cancels the child jobs of viewModelScope and
 * empties the list. Items are only updated here, never added, so the list must already hold an
 * entry with the file's uri for that file's events to show.
 */
package com.telvono.network.hire.compose

import android.app.Application
import android.content.ContentResolver
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import android.net.Uri
import com.telvono.behancefoundation.type.CreateInboxFileAttachmentParams
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.inbox.upload.AttachmentUploader
import com.telvono.network.inbox.upload.DefaultAttachmentUploader
import com.telvono.network.inbox.upload.UploadStatusEvent
import com.telvono.network.inbox.upload.UploadStatusValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class UploadAttachmentsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds one row of upload state, matched by uri. params stays null until a successful event
     * yields a storage key, and completedAtMs is set whenever a terminal event arrives.
     */
    data class UploadItem(
        val uri: Uri,
        val progress: Float = 0f,
        val isComplete: Boolean = false,
        val completedAtMs: Long? = null,
        val params: CreateInboxFileAttachmentParams? = null
    )

    private val _uploadItems = MutableStateFlow<List<UploadItem>>(emptyList())
    val uploadItems = _uploadItems

    // True once every item has ended its upload (a failed one ends too).
    val canDone: StateFlow<Boolean> = _uploadItems
        .map { items -> items.isNotEmpty() && items.all { it.isComplete } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The uploader is built on first use in startUpload, not when the ViewModel is created, and it
     * receives viewModelScope.
     */
    private val uploader: AttachmentUploader by lazy {
        DefaultAttachmentUploader(GraphQlApi(), viewModelScope)
    }

    fun startUpload(
        files: List<FileMediaItem>,
        contentResolver: ContentResolver,
        cacheDir: File?
    ) {
        // Files are uploaded one after another within a single coroutine
        viewModelScope.launch {
            // Each file's flow is collected to its end before the next file starts. Events whose
            // fileMediaItem is null are dropped.
            files.forEach { file ->
                uploader.uploadAttachments(listOf(file), contentResolver, cacheDir!!)
                    .collect { stat ->
                        val target = stat.fileMediaItem ?: return@collect
                        val success = stat.status in UploadStatusEvent.successStatuses
                        // Terminal means success or one of the two null-URL statuses. Any other
                        // status leaves the item open, so canDone stays false for it.
                        val terminal = success || stat.status == UploadStatusValue.SINGLE_PART_PUT_EXTENSION_OR_UPLOAD_URL_NULL ||
                            stat.status == UploadStatusValue.SINGLE_PART_UPLOAD_NULL_UPLOAD_URL

                        _uploadItems.update { list ->
                            list.map { existing ->
                                if (existing.uri != target.uri) return@map existing

                                // Progress only moves to 1f on success. Any other event keeps the
                                // current value, so 0f stays 0f.
                                val newProgress = if (success) 1f else existing.progress
                                val newComplete = terminal || existing.isComplete
                                // The time is re-stamped on every terminal event for this uri, so
                                // the last terminal event sets it.
                                val newCompletedAt = if (terminal) System.currentTimeMillis() else existing.completedAtMs

                                val newParams = if (success) {
                                    // ccStorageName wins over the multipart path, and if both are
                                    // null the earlier params are kept. The extension argument
                                    // gives "jpg" for "photo.jpg" and the whole name when there is
                                    // no dot.
                                    val key = target.ccStorageName ?: target.blockMultiPartUploadData?.path
                                    key?.let {
                                        CreateInboxFileAttachmentParams(
                                            it,
                                            target.mimeTypeFull,
                                            target.fileSize,
                                            target.fileName.substringAfterLast('.')
                                        )
                                    } ?: existing.params
                                } else existing.params

                                existing.copy(
                                    progress = newProgress,
                                    isComplete = newComplete,
                                    completedAtMs = newCompletedAt,
                                    params = newParams
                                )
                            }
                        }
                    }
            }
        }
    }

    /**
     * Cancels all coroutines running in this ViewModel's scope, including per-file uploads,
     * and clears the upload items.
     */
    fun cancelAllAndClear(onCanceled: (() -> Unit)? = null) {
        viewModelScope.launch {
            // Each child of the scope's Job is cancelled rather than the Job itself, so
            // viewModelScope stays usable for later launches.
            viewModelScope.coroutineContext[Job]?.let { job ->
                job.children.forEach { it.cancel() }
            }
            _uploadItems.value = emptyList()
            onCanceled?.invoke()
        }
    }
}
