package com.telvono.network.inbox.upload

import android.content.ContentResolver
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.telvono.network.inbox.data.FileMediaItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

/**
 * Handles Creating the file chunks for a uploading multi-part file.
 */
internal class CreateFileChunksAction(
    private val contentResolver: ContentResolver,
    private val item: FileMediaItem,
    private val cacheDir: File,
    private val emitStatus: (FileMediaItem, UploadStatusValue, String?, Int?) -> Unit,
    private val onSuccess: (() -> Unit)?
) {
    /**
     * Copies the source into numberOfChunks files in cacheDir, up to one full buffer per file, and
     * fills chunkList in index order. The created status and onSuccess come only after every chunk
     * is written.
     */
    fun run() {
        val inputStream = contentResolver.openInputStream(item.uri)

        if (inputStream == null) {
            emitStatus.invoke(item, UploadStatusValue.MULTI_PART_FILE_CHUNKS_INPUT_STREAM_ERROR, null, null)
        } else {
            try {
                // Each chunk file holds at most chunkSize bytes, the size of this buffer.
                val buffer = ByteArray(item.multiPartChunkInfo.chunkSize)
                val multiPartInfo = item.multiPartChunkInfo

                if (multiPartInfo.numberOfChunks != 0) {

                    for (index in 0 until multiPartInfo.numberOfChunks) {
                        // The random UUID prefix keeps names distinct in a shared cacheDir, and
                        // the index suffix keeps chunk order readable.
                        val fileName = UUID.randomUUID().toString() + "-chunk-$index"
                        val chunkedFile = File(cacheDir, fileName)
                        val fileOutputStream = FileOutputStream(chunkedFile)

                        //write to buffer and store values read
                        var valuesRead = 0
                        while (valuesRead < buffer.size) {
                            val count = inputStream.read(buffer, valuesRead, buffer.size - valuesRead)
                            if (count < 0) break
                            valuesRead += count
                        }

                        //write the values read into the file output stream
                        fileOutputStream.write(buffer, 0, valuesRead)
                        fileOutputStream.close()

                        // The length is taken after close, so it is the byte count written for
                        // this chunk.
                        multiPartInfo.chunkList.add(index, ChunkFileMediaItem(chunkedFile, fileName, chunkedFile.length()))
                    }
                    emitStatus.invoke(item, UploadStatusValue.MULTI_PART_CREATED_FILE_CHUNKS, null, null)
                    onSuccess?.invoke()
                } else {
                    // With no chunks, no files are written and onSuccess is not called.
                    emitStatus.invoke(item, UploadStatusValue.MULTI_PART_ZERO_FILE_CHUNKS, null, null)
                }

            } catch (exception: IOException) {

                emitStatus.invoke(item, UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION, exception.message, null)

            } catch (exception: ApolloNetworkException) {

                emitStatus.invoke(item, UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION, exception.message, null)
            } finally {
                // Reached after success and after any exception.
                inputStream.close()
            }
        }
    }

}
