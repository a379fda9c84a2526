package com.telvono.behancefoundation.type

/**
 * A file uploaded to the app's storage, attached to an inbox message or a brief: its storage key,
 * its MIME type, its size in bytes and its file extension.
 */
data class CreateInboxFileAttachmentParams(
  val assetId: String,
  val mimeType: String,
  val size: Long,
  val extension: String,
)
