/*
 * Carries a block upload's path, content type, length, block size and links as a Parcelable.
 */
package com.telvono.network.inbox.upload

import android.os.Parcelable
import com.telvono.behancefoundation.SourceFileInitializeBlockUploadMutation
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class BlockMultiPartUploadData(
  val path: String,
  val contentType: String,
  val contentLength: Int,
  val blockSize: Int,
  val links: @RawValue SourceFileInitializeBlockUploadMutation.Links,
  var monitorHref: String = ""
) : Parcelable
