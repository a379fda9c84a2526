/*
 * Models an attachment list as either empty or holding items.
 */
package com.telvono.network.hire.compose

sealed interface UploadedAttachmentsViewState {
    object ZeroState : UploadedAttachmentsViewState
    data class Content(val items: List<AttachmentItem>) : UploadedAttachmentsViewState
}
