package com.telvono.becore.data

import android.content.Context

/**
 * What DownloadAndSaveImageAsyncTask needs: a context for the downloads folder, and the image URL.
 */
data class DownloadAndSaveImageParams(val context: Context?, val url: String)
