package com.telvono.network.inbox.util

/** A file the server refused as an attachment, with the error code it gave. */
data class FileData(
    val fileName: String,
    val fileSize: Long,
    val mimeType: String,
    val errorCode: Int,
)
