package com.telvono.behancefoundation.data.user

/**
 * What the thread settings screen shows of the other participant: availability, profile picture,
 * subtitles and the files shared in the thread.
 */
data class ThreadSettingsResponse(
    val respondsQuickly: Boolean? = null,
    val isFulltimeAvailable: Boolean? = null,
    val isFreelanceAvailable: Boolean? = null,
    val profileImageUrl: String? = null,
    val shortSubtitle: String? = null,
    val subtitle: String? = null,
    val isPro: Boolean? = null,
    val attachments: List<ThreadSettingsAttachment>? = null,
    val attachmentCount: Int? = null
)

/** A file shared in the thread. */
data class ThreadSettingsAttachment(
    val id: String,
    val mimeType: String,
    val url: String?,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val fileName: String
)
