/*
 * Carries the path, content type and length used to finalize a block upload. Links stays Absent,
 * and so is omitted, unless it is given.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

data class FinalizeBlockUploadParams(
  val path: String,
  val contentType: String,
  val contentLength: Int,
  val links: Optional<LinksInput?> = Optional.Absent,
)
