/*
 * Reports one upload or send outcome as a status, with an optional message, media item and HTTP
 * code. Events compare by value across all four fields. The companion lists sort status values
 * into failure, success, send-error and send groups, so callers can classify an event by checking
 * membership.
 */
package com.telvono.network.inbox.upload

import com.telvono.network.inbox.data.FileMediaItem

/**
 * A plain class rather than a data class, so equals, hashCode and toString are written by hand and
 * must be kept in step when a property is added.
 */
class UploadStatusEvent(
    val status: UploadStatusValue,
    val msg: String? = null,
    val fileMediaItem: FileMediaItem? = null,
    val httpCode: Int? = null,
) {
    override fun toString(): String =
        "UploadStatusEvent(status=$status, msg=$msg, fileMediaItem=$fileMediaItem, httpCode=$httpCode)"

    /**
     * Each nullable field is compared with Kotlin's null-aware !=, so two events with null msg,
     * item or code still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadStatusEvent) return false
        if (status != other.status) return false
        if (msg != other.msg) return false
        if (fileMediaItem != other.fileMediaItem) return false
        if (httpCode != other.httpCode) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal events hash alike, and each null adds 0. For
     * example, with only status set to hash h, the result is ((h·31)·31)·31 = 29791·h.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (fileMediaItem?.hashCode() ?: 0)
        result = 31 * result + (httpCode?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Holds 26 upload failure values from both the single-part and multipart paths, plus
         * GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION.
         */
        val failureStatuses =
            listOf(
                UploadStatusValue.SINGLE_PART_UPLOAD_FAILED_RECEIVE_UPLOAD_URL,
                UploadStatusValue.SINGLE_PART_UPLOAD_NULL_UPLOAD_URL,
                UploadStatusValue.SINGLE_PART_PUT_EXTENSION_OR_UPLOAD_URL_NULL,
                UploadStatusValue.SINGLE_PART_PUT_RETURNED_NULL_CC_STORAGE_NAME,
                UploadStatusValue.SINGLE_PART_PUT_FAILED_REQUEST,
                UploadStatusValue.MULTI_PART_INITIAL_GQL_FAILED,
                UploadStatusValue.MULTI_PART_INITIAL_GQL_NULL_RESPONSE,
                UploadStatusValue.MULTI_PART_SOURCE_BLOCK_INITIALIZE_NULL,
                UploadStatusValue.MULTI_PART_SOURCE_INITIALIZE_NULL,
                UploadStatusValue.MULTI_PART_ZERO_FILE_CHUNKS,
                UploadStatusValue.MULTI_PART_FILE_CHUNKS_EXCEPTION,
                UploadStatusValue.MULTI_PART_FILE_CHUNKS_INPUT_STREAM_ERROR,
                UploadStatusValue.MULTI_PART_HANDLE_MULTI_UPLOAD_EXCEPTION,
                UploadStatusValue.MULTI_PART_HANDLE_MULTI_UPLOAD_BLOCK_ERROR,
                UploadStatusValue.MULTI_PART_HANDLE_MULTI_UPLOAD_GENERAL_EXCEPTION,
                UploadStatusValue.MULTI_PART_HANDLE_MULTI_UPLOAD_NULL_BUCKET_NAME,
                UploadStatusValue.MULTI_PART_HANDLE_MULTI_UPLOAD_NULL_KEY_NAME,
                UploadStatusValue.MULTI_PART_FINALIZE_ERROR,
                UploadStatusValue.MULTI_PART_FINALIZE_MONITOR_URL_UNSUCCESSFUL_RESPONSE,
                UploadStatusValue.MULTI_PART_BLOCK_FINALIZE_MONITOR_URL_UNSUCCESSFUL_RESPONSE,
                UploadStatusValue.MULTI_PART_FINALIZE_EXCEPTION,
                UploadStatusValue.MULTI_PART_FINALIZE_NULL_MD5,
                UploadStatusValue.MULTI_PART_FINALIZE_NULL_KEY_NAME,
                UploadStatusValue.MULTI_PART_FINALIZE_NULL_BUCKET_NAME,
                UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION,
                UploadStatusValue.MULTI_PART_HANDLE_MULTI_UPLOAD_BLOCK_LINKS_EMPTY,
            )

        /**
         * One terminal success value for each upload path, single-part PUT and multipart finalize.
         */
        val successStatuses =
            listOf(
                UploadStatusValue.SINGLE_PART_PUT_SUCCESS_PUT_REQUEST,
                UploadStatusValue.MULTI_PART_FINALIZE_SUCCESS,
            )

        val sendErrorStatuses =
            listOf(
                UploadStatusValue.SEND_ATTACHMENT_CC_STORAGE_NULL,
                UploadStatusValue.SEND_ATTACHMENT_ERROR,
                UploadStatusValue.SEND_ATTACHMENT_INVALID,
                UploadStatusValue.SEND_ERROR_GET_REQUEST_STATUS_CODE,
            )

        /**
         * Contains every sendErrorStatuses entry plus SEND_ATTACHMENT_SUCCESS and
         * GENERAL_SEND_HOST_UNREACHABLE_EXCEPTION, so membership means only that a send produced
         * the status, not how it ended.
         */
        val sendStatuses =
            listOf(
                UploadStatusValue.SEND_ATTACHMENT_CC_STORAGE_NULL,
                UploadStatusValue.SEND_ATTACHMENT_ERROR,
                UploadStatusValue.SEND_ATTACHMENT_INVALID,
                UploadStatusValue.SEND_ERROR_GET_REQUEST_STATUS_CODE,
                UploadStatusValue.SEND_ATTACHMENT_SUCCESS,
                UploadStatusValue.GENERAL_SEND_HOST_UNREACHABLE_EXCEPTION,
            )
    }
}
