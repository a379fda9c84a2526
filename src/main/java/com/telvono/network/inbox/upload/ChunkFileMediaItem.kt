/*
 * Parcelable description of one chunk: its file, name and size, each nullable and null by default.
 */
package com.telvono.network.inbox.upload

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChunkFileMediaItem(
  val chunkFile: File? = null,
  val chunkName: String? = null,
  val chunkSize: Long? = null
) : Parcelable
