package com.adobe.creativesdk.foundation.internal.utils.logging

import android.util.Log
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder
import java.io.File
import java.io.FileNotFoundException

/**
 * Logs the foundation's messages to logcat and keeps a copy in a log file in the app's files
 * folder, which a bug report can attach.
 */
object AdobeLogger {

    private const val LOG_FILE_NAME = "adobe_csdk_log.txt"

    @JvmStatic
    fun log(level: Level, tag: String?, message: String?) = log(level, tag, message, null)

    @JvmStatic
    fun log(level: Level, tag: String?, message: String?, throwable: Throwable?) {
        val text = message ?: ""
        when (level) {
            Level.DEBUG -> Log.d(tag, text, throwable)
            Level.INFO -> Log.i(tag, text, throwable)
            Level.WARN -> Log.w(tag, text, throwable)
            Level.ERROR -> Log.e(tag, text, throwable)
        }
        val file = logFile() ?: return
        val line = "${System.currentTimeMillis()} $level/$tag: $text" +
            (throwable?.let { " " + Log.getStackTraceString(it) } ?: "") + "\n"
        AdobeLoggerUtil.execute { file.appendText(line) }
    }

    /** The text of the log file. */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun b(): String {
        val file = logFile() ?: throw FileNotFoundException(LOG_FILE_NAME)
        return AdobeLoggerUtil.readFileAsString(file.path)
    }

    private fun logFile(): File? = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext?.let { File(it.filesDir, LOG_FILE_NAME) }
}
