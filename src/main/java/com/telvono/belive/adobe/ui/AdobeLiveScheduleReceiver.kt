package com.telvono.belive.adobe.ui

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.AdobeLiveVideo
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity

/**
 * [BroadcastReceiver] implementation that shows a reminder notification for the [AdobeLiveVideo]
 * passed in the [INTENT_BUNDLE] extra.
 */
class AdobeLiveScheduleReceiver: BroadcastReceiver() {

    companion object {
        const val INTENT_ACTION = "adobeLive"
        const val INTENT_BUNDLE = "ARG_BUNDLE"
        const val ARG_ADOBE_LIVE_VIDEO = "ARG_ADOBE_LIVE_VIDEO"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // If the bundle or the video is missing, no notification is shown.
        val video = intent.getBundleExtra(INTENT_BUNDLE)?.getParcelable<AdobeLiveVideo>(ARG_ADOBE_LIVE_VIDEO)
        if (video != null) {

            // A scheduled Adobe Live session plays as the Adobe Live stream.
            val streamIntent = Intent(context, LiveStreamingActivity::class.java)
                .setPackage(context.packageName)
                .putExtra("ARG_VIDEO_TYPE", "AdobeLive")
            // Every reminder uses request code 0. FLAG_UPDATE_CURRENT reuses any earlier
            // PendingIntent matching streamIntent, so earlier notifications stay usable.
            val pendingIntent =
                PendingIntent.getActivity(context,
                    0,
                    streamIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // On Android 8.0 and later the notification appears only if a channel with this id
            // already exists.
            val builder = NotificationCompat.Builder(context, "com.telvono.network.gcm")
                .setSmallIcon(R.drawable.behance_logo_white)
                .setContentTitle(context.getString(R.string.adobe_live_reminder_title))
                .setStyle(
                    NotificationCompat
                        .BigTextStyle()
                        .bigText(context.getString(R.string.adobe_live_reminder_body, video.title))
                )
                .setContentText(context.getString(R.string.adobe_live_reminder_body, video.title))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory("reminder")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            // A null id falls back to 0, so all such videos share one notification slot and each
            // replaces the last.
            with(NotificationManagerCompat.from(context)) {
                // the video id serves as the notification id
                notify(video.id ?: 0, builder.build())
            }

        }
    }
}
