package com.telvono.network.inbox.data

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A file attached to an inbox message or a brief. A remote file has its assetId and renditionUrl
 * from the server.
 */
@Parcelize
data class InboxFileAttachment(
    val assetId: String = "",
    val createdOn: Int = 0,
    val extension: String = "",
    val mimeType: String = "",
    val renditionUrl: String = "",
    val size: Long = 0,
    val sourceWidth: Int = 0,
    val sourceHeight: Int = 0,
    val title: String = "",
    var downloadUrl: String = "",
    /** The thread and the sender of an attachment from the server, when it says. */
    val threadId: Long? = null,
    val userId: Long? = null,
) : Parcelable {

    /** Where the file was downloaded to on this device, once it has been. */
    @IgnoredOnParcel
    var localFilePath: String? = null

    /** A local video's first frame, shown until the upload gives a rendition. */
    @IgnoredOnParcel
    var previewBitmap: Bitmap? = null

    val id: String
        get() = assetId

    val url: String
        get() = renditionUrl

    val remoteUrl: String
        get() = renditionUrl

    val hasDownloadUrl: Boolean
        get() = downloadUrl.isNotEmpty()

    val isPhoto: Boolean
        get() = isImage()

    /** The title with its extension, e.g. "brief" and "pdf" give "brief.pdf". */
    val displayName: String
        get() = if (extension.isEmpty() || title.endsWith(".$extension")) title else "$title.$extension"

    fun isImage(): Boolean = mimeType.startsWith("image/")

    fun isVideo(): Boolean = mimeType.startsWith("video/")

    fun isRemote(): Boolean = renditionUrl.isNotEmpty()

    /** The rendition URL asked for at the given width. */
    fun thumbnailUrl(size: Int): String =
        if (renditionUrl.isEmpty()) "" else renditionUrl + (if ('?' in renditionUrl) "&" else "?") + "width=$size"

    fun imageUrl(size: Int): String = thumbnailUrl(size)
}
