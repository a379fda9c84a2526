package com.telvono.behancefoundation.type

/** One uploaded part of a multi-part upload: its number and the ETag the storage returned. */
data class MultiPartSegment(
  val partNumber: Long,
  val etag: String,
)
