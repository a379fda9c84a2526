package com.telvono.behancefoundation.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date and time formats the inbox shows message and attachment times in. Each formats a Date
 * or a time in milliseconds.
 */
object TimeUtil {
    /** A calendar date, e.g. "Mar 5, 2024". */
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

    /** A clock time, e.g. "9:05 AM". */
    val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())

    /** The day of the week, e.g. "Tuesday". */
    val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.getDefault())

    /** A US-style date, e.g. "03/05/24". */
    val usDateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)

    /** A US-style date with its time, e.g. "03/05/24, 9:05 AM". */
    val usDateFormatWithTime = SimpleDateFormat("MM/dd/yy, h:mm a", Locale.US)

    /** A 24-hour clock time, e.g. "21:05". */
    val twentyFourHourTimeFormat = SimpleDateFormat("HH:mm", Locale.US)
}
