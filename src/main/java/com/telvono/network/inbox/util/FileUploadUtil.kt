package com.telvono.network.inbox.util

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.data.InboxFileAttachment
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * What the inbox needs to know about the files the viewer attaches: which types it accepts, how a
 * file is uploaded, and how a send is made of text and files.
 */
object FileUploadUtil {
    /** Files from this size on go up in blocks; smaller ones in one request. */
    const val MULTI_PART_THRESHOLD = 10_000_000L

    /** The largest file the inbox takes. */
    const val MAX_FILE_SIZE = 1_000_000_000L

    @JvmField
    val IMAGE_MIME_TYPES = arrayOf(
        "image/jpeg", "image/png", "image/gif", "image/webp", "image/heic",
        "video/mp4", "video/quicktime", "video/webm",
    )

    @JvmField
    val DOCUMENT_MIME_TYPES = arrayOf(
        "application/pdf", "text/plain", "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
    )

    val imageMimeTypes: Array<String>
        get() = IMAGE_MIME_TYPES
    val documentMimeTypes: Array<String>
        get() = DOCUMENT_MIME_TYPES
    val acceptedPhotoVideosList: Array<String>
        get() = IMAGE_MIME_TYPES
    val acceptedDocumentsList: Array<String>
        get() = DOCUMENT_MIME_TYPES

    /** Shared by the attachment previews for video frames and durations. */
    @JvmStatic
    val mediaMetadataRetriever: MediaMetadataRetriever by lazy { MediaMetadataRetriever() }

    /** Text alone, files alone, or both; blank text counts as none. */
    @JvmStatic
    fun getSendType(text: String?, attachments: List<FileMediaItem>?): SendTypeValues {
        val hasText = !text.isNullOrBlank()
        val hasFiles = !attachments.isNullOrEmpty()
        return when {
            hasFiles && hasText -> SendTypeValues.BOTH_MESSAGE_AND_ATTACHMENTS
            hasFiles -> SendTypeValues.ONLY_ATTACHMENTS
            else -> SendTypeValues.ONLY_MESSAGE
        }
    }

    /**
     * How [item] is uploaded: its MIME type when the inbox takes it and it has reached the server's
     * storage, null otherwise. The preferences hold the viewer's gatekeeper flags.
     */
    @JvmStatic
    fun getUploadConfig(preferences: SharedPreferences, item: FileMediaItem): String? {
        if (item.fileSize <= 0 || item.fileSize > MAX_FILE_SIZE) return null
        if (item.ccStorageName.isNullOrEmpty()) return null
        return item.mimeTypeFull.ifEmpty { null }
    }

    @JvmStatic
    fun requiresMultiPartUpload(item: FileMediaItem): Boolean =
        item.fileSize in MULTI_PART_THRESHOLD..MAX_FILE_SIZE

    /**
     * The attachments that a message being sent shows while its files upload; [onPrepared] gets
     * each one once its preview is ready.
     */
    @JvmStatic
    fun createAttachments(
        items: List<FileMediaItem>,
        threadId: Int,
        context: Context,
        onPrepared: ((InboxFileAttachment) -> Unit)?,
    ): ArrayList<InboxFileAttachment> {
        val time = (System.currentTimeMillis() / 1000).toInt()
        return ArrayList(items.map { item ->
            InboxFileAttachment(
                assetId = item.ccStorageName.orEmpty(),
                createdOn = time,
                extension = item.mimeTypeExtension,
                mimeType = item.mimeTypeFull,
                size = item.fileSize,
                title = item.fileName.substringBeforeLast('.'),
            ).apply {
                localFilePath = item.uri.toString()
                if (isVideo()) {
                    previewBitmap = try {
                        mediaMetadataRetriever.setDataSource(context, item.uri)
                        mediaMetadataRetriever.frameAtTime
                    } catch (e: Exception) {
                        null
                    }
                }
                onPrepared?.invoke(this)
            }
        })
    }

    @JvmStatic
    fun getMimeTypeCategory(context: Context, item: FileMediaItem): MimeTypeCategory {
        val mimeType = item.mimeTypeFull.ifEmpty { context.contentResolver.getType(item.uri).orEmpty() }
        return when {
            mimeType.startsWith("image/") -> MimeTypeCategory.PHOTO_MIME
            mimeType.startsWith("video/") -> MimeTypeCategory.VIDEO_MIME
            else -> MimeTypeCategory.FILE
        }
    }

    /** The first page of a PDF, on white, or null when it can't be read. */
    @JvmStatic
    fun pdfThumbnail(contentResolver: ContentResolver, uri: Uri): Bitmap? = try {
        contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                if (renderer.pageCount == 0) return null
                renderer.openPage(0).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
    } catch (e: Exception) {
        null
    }

    /** "512 B", "1.5 KB", "2.3 MB", "1.1 GB". */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        if (size < 1024) return "$size B"
        val units = arrayOf("KB", "MB", "GB")
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit])
    }

    /** A duration in milliseconds as "m:ss", or "h:mm:ss" from an hour on. */
    @JvmStatic
    fun formatDuration(durationMs: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(durationMs)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
        }
    }
}
