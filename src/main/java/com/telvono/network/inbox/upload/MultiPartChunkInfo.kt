/*
 * Parcelable holder for multipart chunks: nullable chunk items, their count, and the chunk size.
 */
package com.telvono.network.inbox.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiPartChunkInfo(
    val chunkList: ArrayList<ChunkFileMediaItem?> = ArrayList(),
    var numberOfChunks: Int = 0,
    var chunkSize: Int = 0
) : Parcelable
