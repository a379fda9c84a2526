package com.telvono.becore.utils

import android.content.Context
import android.text.format.DateUtils
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Times as the server gives them, in seconds since the epoch: the current time, dates for
 * display, relative times and whole days left.
 */
object TimestampUtil {

    private const val SECONDS_PER_DAY = 86400L

    /** Now, in seconds. */
    @JvmStatic
    fun getCurrentTimestamp(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    @JvmStatic
    fun getCurrentEpochTimeStamp(): Long = getCurrentTimestamp()

    /** The date in the default locale's medium style, such as "Jan 5, 2024"; empty for null. */
    @JvmStatic
    fun formatDate(timestamp: Number?): String =
        if (timestamp == null) "" else DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timestamp.toLong() * 1000))

    @JvmStatic
    fun formatTimestamp(timestamp: Number?): String = formatDate(timestamp)

    /** The date and time in the context's locale. */
    @JvmStatic
    fun formatTimestamp(timestamp: Long, context: Context): String =
        DateUtils.formatDateTime(context, timestamp * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

    /** How long ago, such as "3 days ago". */
    @JvmStatic
    fun getTimeAgo(context: Context, timestamp: Long): String =
        DateUtils.getRelativeTimeSpanString(timestamp * 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

    /** Whole days from now until the time, negative once it has passed; null for null. */
    @JvmStatic
    fun daysUntil(timestamp: Number?): Int? =
        timestamp?.let { Math.floorDiv(it.toLong() - getCurrentTimestamp(), SECONDS_PER_DAY).toInt() }

    @JvmStatic
    fun getDaysRemaining(timestamp: Number?): Int? = daysUntil(timestamp)

    /** How long ago the application was made, such as "2 days ago"; empty for null. */
    @JvmStatic
    fun formatAppliedDays(timestamp: Number?): String =
        if (timestamp == null) "" else DateUtils.getRelativeTimeSpanString(
            timestamp.toLong() * 1000, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS
        ).toString()

    /** The application date in the context's locale. */
    @JvmStatic
    fun formatAppliedDate(context: Context, timestamp: Long): String =
        DateUtils.formatDateTime(context, timestamp * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
}
