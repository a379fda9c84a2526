package com.telvono.becore.networking.asynctasks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.AsyncTask
import android.os.Environment
import app.download.ScanCompleteNotifier
import com.telvono.becore.data.DownloadAndSaveImageParams
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL

/**
 *
 * Async task that downloads an image and saves it as a JPEG in the app's downloads folder.
 *
 */
class DownloadAndSaveImageAsyncTask : AsyncTask<DownloadAndSaveImageParams, Any, Any>() {

    /**
     * Only params[0] is read, and the task always returns null, even after a successful save.
     */
    override fun doInBackground(vararg params: DownloadAndSaveImageParams): Any? {
        // Get input values

        val ( mContext: Context?, mURL: String ) = params[0]

        try {
            // Download image
            val requestURL = URL(mURL)

            // If the content is not an InputStream or cannot be decoded, myImage is null and
            // no file is written.
            val myImage = (requestURL.content as? InputStream)?.use { BitmapFactory.decodeStream(it) } ?: return null
            // Holds the JPEG at quality 100, the highest setting, until it is written to disk.
            val byteOutputStream = ByteArrayOutputStream()

            // Compress
            myImage?.compress(Bitmap.CompressFormat.JPEG, 100, byteOutputStream)

            // Write to file

            val directoryPath = mContext?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            // The millisecond timestamp keeps repeated downloads apart, giving names like
            // behance_download_<millis>.jpg.
            val downloadFile = File(directoryPath.toString() + File.separator + "behance_download_" + System.currentTimeMillis() + ".jpg")

            // A write failure is only logged and skips the media scan.
            try {

                // Write to download folder
                FileOutputStream(downloadFile).use { fileOutputStream ->
                    fileOutputStream.write(byteOutputStream.toByteArray())
                }

                // Scan file so it appears in gallery app
                MediaScannerConnection.scanFile(mContext?.applicationContext, arrayOf(downloadFile.absolutePath), null, ScanCompleteNotifier(mContext, downloadFile))
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    companion object {
        const val INITIAL_RESULT = 0
    }

}
