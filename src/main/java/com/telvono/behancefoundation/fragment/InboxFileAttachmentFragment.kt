/*
 * Metadata for one file attached to a message: ids, MIME type, rendition URL, size and source
 * dimensions. Only extension is optional.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class InboxFileAttachmentFragment(
  val assetId: String,
  val createdOn: Long,
  val extension: String?,
  val messageId: String,
  val mimeType: String,
  val renditionUrl: String,
  val size: Long,
  val sourceWidth: Long,
  val sourceHeight: Long,
  val title: String,
  val threadId: String,
  val userId: Long,
) : Fragment.Data
