/*
 * Groups MIME types into three categories: photo, video, or other file.
 */
package com.telvono.network.inbox.util

enum class MimeTypeCategory { PHOTO_MIME, VIDEO_MIME, FILE }
