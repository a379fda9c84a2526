/*
 * Describes one chosen file for upload: its Uri, MIME strings, size and name are fixed, while
 * uploadUrl, uploadStatusValue, ccStorageName and blockMultiPartUploadData are var and can be set
 * in place as the upload proceeds.
 */
package com.telvono.network.inbox.data

import android.net.Uri
import android.os.Parcelable
import com.telvono.network.inbox.upload.BlockMultiPartUploadData
import com.telvono.network.inbox.upload.MultiPartChunkInfo
import com.telvono.network.inbox.upload.MultiPartFinalizeData
import com.telvono.network.inbox.upload.MultiPartUploadData
import com.telvono.network.inbox.upload.UploadStatusValue
import kotlinx.parcelize.Parcelize

/**
 * Chunk info and finalize data default to fresh instances rather than null; changing a var field
 * also changes equals and hashCode.
 */
@Parcelize
data class FileMediaItem(
    val uri: Uri,
    var uploadUrl: String? = null,
    val mimeTypeExtension: String,
    val mimeTypeFull: String,
    val fileSize: Long,
    val fileName: String,
    var uploadStatusValue: UploadStatusValue? = null,
    var ccStorageName: String? = null,
    val md5: String? = null,
    val multiPartUploadData: MultiPartUploadData? = null,
    var blockMultiPartUploadData: BlockMultiPartUploadData? = null,
    val multiPartChunkInfo: MultiPartChunkInfo = MultiPartChunkInfo(),
    val multiPartUploadFinalize: MultiPartFinalizeData? = MultiPartFinalizeData(),
) : Parcelable
