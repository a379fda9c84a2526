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

/**
 * The file rules of inbox attachments: which MIME types may be picked and sent, what an outgoing
 * message carries, which files go up in blocks, and how sizes and durations read.
 */
object FileUploadUtil {
    /** Files of this many bytes or more are uploaded in blocks. */
    const val MULTI_PART_UPLOAD_THRESHOLD = 10_000_000L

    val acceptedPhotoVideosList: Array<String> = arrayOf(
        "image/jpeg", "image/png", "image/gif", "image/webp", "image/heic", "image/heif",
        "video/mp4", "video/quicktime", "video/webm", "video/3gpp",
    )

    val acceptedDocumentsList: Array<String> = arrayOf(
        "application/pdf", "text/plain", "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/zip",
    )

    /** Shared by the attachment rows that read a video's first frame and its length. */
    val mediaMetadataRetriever: MediaMetadataRetriever by lazy { MediaMetadataRetriever() }

    fun getMimeTypeCategory(context: Context, item: FileMediaItem): MimeTypeCategory {
        val mimeType = item.mimeTypeFull.ifEmpty { context.contentResolver.getType(item.uri).orEmpty() }
        return when {
            mimeType.startsWith("image/") -> MimeTypeCategory.PHOTO_MIME
            mimeType.startsWith("video/") -> MimeTypeCategory.VIDEO_MIME
            else -> MimeTypeCategory.FILE
        }
    }

    /** Text alone, attachments alone, or both; a blank text with no attachment counts as text. */
    fun getSendType(text: String, attachments: List<FileMediaItem>?): SendTypeValues = when {
        attachments.isNullOrEmpty() -> SendTypeValues.ONLY_MESSAGE
        text.isBlank() -> SendTypeValues.ONLY_ATTACHMENTS
        else -> SendTypeValues.BOTH_MESSAGE_AND_ATTACHMENTS
    }

    /**
     * How the file goes up: its MIME category when it may be sent, or null when its name is
     * empty or its type is not accepted, and then it is not uploaded.
     */
    fun getUploadConfig(viewerGatekeeperPreferences: SharedPreferences, item: FileMediaItem): MimeTypeCategory? {
        if (item.fileName.isBlank()) return null
        if (item.mimeTypeFull !in acceptedPhotoVideosList && item.mimeTypeFull !in acceptedDocumentsList) return null
        return when {
            item.mimeTypeFull.startsWith("image/") -> MimeTypeCategory.PHOTO_MIME
            item.mimeTypeFull.startsWith("video/") -> MimeTypeCategory.VIDEO_MIME
            else -> MimeTypeCategory.FILE
        }
    }

    fun requiresMultiPartUpload(item: FileMediaItem): Boolean = item.fileSize >= MULTI_PART_UPLOAD_THRESHOLD

    /**
     * The files picked for a message, as the thread shows them until the server answers: no
     * rendition yet, the local uri as their path, and a video's first frame as its preview.
     */
    fun createAttachments(
        items: List<FileMediaItem>,
        threadId: Int,
        context: Context,
        createdOn: Int?,
    ): ArrayList<InboxFileAttachment> {
        val time = createdOn ?: (System.currentTimeMillis() / 1000).toInt()
        return items.mapIndexedTo(ArrayList()) { index, item ->
            InboxFileAttachment(
                assetId = "local_${threadId}_$index",
                createdOn = time,
                extension = item.mimeTypeExtension,
                mimeType = item.mimeTypeFull,
                size = item.fileSize,
                title = item.fileName,
            ).apply {
                localFilePath = item.uri.toString()
                if (getMimeTypeCategory(context, item) == MimeTypeCategory.VIDEO_MIME) {
                    previewBitmap = try {
                        mediaMetadataRetriever.setDataSource(context, item.uri)
                        mediaMetadataRetriever.frameAtTime
                    } catch (_: Exception) {
                        null
                    }
                }
            }
        }
    }

    /** The first page of a PDF on a white ground, or null when it can't be read. */
    fun pdfThumbnail(contentResolver: ContentResolver, uri: Uri): Bitmap? = try {
        contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                if (renderer.pageCount == 0) return null
                renderer.openPage(0).use { page ->
                    Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                        it.eraseColor(Color.WHITE)
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }
    } catch (_: Exception) {
        null
    }

    /** 900 gives "900 B", 1536 "1.5 KB", 5242880 "5.0 MB". */
    fun formatFileSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit])
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss from an hour up. */
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val rest = seconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, rest)
        } else {
            String.format(Locale.getDefault(), "%d:%02d", minutes, rest)
        }
    }
}
