/*
 * Writes an exception's details, or a caller's own message, to the Android log at error level
 * under the tag "ERROR". Each report is framed by a start banner line and an end banner line, so
 * one report shows up as a block that is easy to find in logcat.
 */
package com.telvono.becore.utils

import android.util.Log

class BugReportUtil {

    companion object {
        /**
         * Logs an error report for the given exception
         */
        fun reportError(exception: Exception) {

            // Get the details
            val exceptionMessage : String? = exception.message
            val className : String? = exception.javaClass.simpleName

            // Log the details
            Log.e("ERROR", "*************************** BECORE : BugReportUtil : reportError **********************************")
            Log.e("ERROR", if (className == null) "className : Missing! " else "className : "+ className )
            // An exception can have no message, so the "Missing!" placeholder is logged then
            // instead of the text "null". The class-name line above falls back the same way.
            Log.e("ERROR", if (exceptionMessage == null) "exceptionMessage : Missing!" else "exceptionMessage : "+ exceptionMessage)
            Log.e("ERROR", "*************************** BECORE : BugReportUtil : -------------- **********************************")
        }

        /**
         * Logs a CUSTOM error report
         */
        fun reportCustomError(message : String) {
            Log.e("ERROR", "*************************** BECORE : BugReportUtil : reportError (CUSTOM) **********************************")
            // The caller's message is logged as is, with no class name, between the same banners
            // that reportError uses.
            Log.e("ERROR", message)
            Log.e("ERROR", "*************************** BECORE : BugReportUtil : -------------- **********************************")
        }
    }
}
