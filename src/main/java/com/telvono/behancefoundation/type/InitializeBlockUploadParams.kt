/*
 * Groups the required file name, content type and Int length with an optional FileUploadPrefix
 * that defaults to Optional.Absent.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

data class InitializeBlockUploadParams(
  val fileName: String,
  val contentType: String,
  val contentLength: Int,
  val filePrefix: Optional<FileUploadPrefix?> = Optional.Absent,
)
