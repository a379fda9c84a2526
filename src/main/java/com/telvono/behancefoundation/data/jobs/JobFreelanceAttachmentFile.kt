/*
 * Metadata for one attached file; every field is nullable and defaults to null, so a partly known
 * file can still be built.
 */
package com.telvono.behancefoundation.data.jobs

data class JobFreelanceAttachmentFile(
    val assetId: String? = null,
    val createdOn: Int? = null,
    val extension: String? = null,
    val mimeType: String? = null,
    val renditionUrl: String? = null,
    val size: Int? = null,
    val sourceWidth: Int? = null,
    val sourceHeight: Int? = null,
    val title: String? = null
)
