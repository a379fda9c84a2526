/*
 * Enumerates the ways a file can fail checks on its name, MIME type or size.
 */
package com.telvono.network.inbox.util

enum class InvalidFileType {
    FILE_NAME_INVALID,
    MIME_TYPE_EXTENSION_INVALID,
    MIME_TYPE_FULL_INVALID,
    MIME_TYPE_NOT_ACCEPTED,
    FILE_SIZE_INVALID,
    FILE_SIZE_OVER_LIMIT,
    FILE_NAME_INVALID_CHAR
}
