package com.telvono.belive.adobe.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.AdobeLiveVideo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Simple wrapper class to aid in working with scheduled Adobe Live streams.
 *
 */
object AdobeLiveScheduleHelper {

    /**
     * Prompts a calendar app to insert a [CalendarContract.Events] entry for the given video.
     */
    fun addToCalendar(
        context: Context,
        video: AdobeLiveVideo?
    ) {
        if (video == null) {
            Toast.makeText(context, context.getString(R.string.unable_to_load_video_error_message), Toast.LENGTH_SHORT).show()
            return
        }

        val pm = context.packageManager
        if (pm == null) {
            return
        }

        // A null startTime or endTime becomes the current time. A video missing both gets a
        // zero-length event starting now.
        val beginTime = parseDateToMillis(video.startTimestamp);
        val endTime = parseDateToMillis(video.endTimestamp);
        val title = context.getString(R.string.adobe_live_calendar_title_prefix, video.title)
        val description = context.getString(R.string.adobe_live_calendar_description_prefix, video.title, video.description)
        val eventLocation = video.videoPageUrl

        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, eventLocation)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

        // With no calendar app to handle the insert, the method returns without starting anything
        // or telling the user.
        if (intent.resolveActivity(pm) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Parses a String of format yyyy-MM-dd HH:mm:ss from GMT time to local time and returns the millis for that time.
     * Returns the current time when no String is given.
     */
    fun parseDateToMillis(dateString: String?): Long {
        val cal = Calendar.getInstance()

        //convert string to a date
        dateString?.let { schedule ->
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("GMT")
            // The pattern is read as GMT, so 18:00:00 in the string is 19:00 local time on a
            // device at GMT+1. A string that doesn't match the pattern makes parse throw
            // ParseException, which is not caught here.
            val date = format.parse(schedule)

            // re init calendar to our now local time
            cal.time = date
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
        }

        return cal.timeInMillis
    }

    /**
     * Schedules a reminder for the [AdobeLiveVideo.startTime] property.
     * This requires that a [PendingIntent] is created from [AdobeLiveScheduleReceiver] which will listen for notification events and process them accordingly.
     * The timing will be inserted to the Local AlarmManager which will then include the Intent to be broadcasted when triggered.
     *
     * A Toast notifies the user of the scheduled start time.
     */
    fun scheduleReminder(
        context: Context,
        video: AdobeLiveVideo?
    ) {
        if (video == null) {
            Toast.makeText(context, context.getString(R.string.unable_to_load_video_error_message), Toast.LENGTH_SHORT).show()
            return
        }

        // Keeping the low 28 bits gives a non-negative Int from 0 to 268,435,455 that differs
        // between calls, so each reminder gets its own PendingIntent.
        val alarmRequestCode = (System.currentTimeMillis()  and 0xfffffffL).toInt();
        val intent = Intent(context, AdobeLiveScheduleReceiver::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.action = AdobeLiveScheduleReceiver.INTENT_ACTION
        // The type takes part in Intent matching. A distinct type per reminder keeps a later
        // reminder from replacing an earlier one's extras.
        intent.type = "${video.id}_$alarmRequestCode"
        intent.putExtra(AdobeLiveScheduleReceiver.INTENT_BUNDLE, Bundle().apply {
            putParcelable(AdobeLiveScheduleReceiver.ARG_ADOBE_LIVE_VIDEO, video)
        })

        val pendingIntent = PendingIntent.getBroadcast(context,
            alarmRequestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        // A null startTime yields the current time, so the alarm fires at once. On newer Android
        // versions set() may deliver the alarm later than this time.
        val time = parseDateToMillis(video.startTimestamp)

        (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.set(AlarmManager.RTC_WAKEUP, time, pendingIntent )


        Toast.makeText(context, context.getString(R.string.adobe_live_video_scheduled_prompt, video.startTimestamp), Toast.LENGTH_SHORT).show()
    }

    /**
     * The retry of the offline view: a short progress on [retryBtn]'s place, then the list
     * ([swipeRefreshLayout]) comes back in place of [nonNetworkLayout], to be pulled to refresh.
     */
    fun retryCheck(
        retryBtn: TextView,
        progressBar: ProgressBar,
        fragment: Fragment,
        swipeRefreshLayout: SwipeRefreshLayout?,
        nonNetworkLayout: View?
    ) {
        progressBar.visibility = View.VISIBLE
        retryBtn.visibility = View.GONE
        retryBtn.postDelayed({
            if (fragment.isAdded) {
                swipeRefreshLayout?.visibility = View.VISIBLE
                nonNetworkLayout?.visibility = View.GONE
            }
            progressBar.visibility = View.GONE
            retryBtn.visibility = View.VISIBLE
        }, 500L)
    }
}
