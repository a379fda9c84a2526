package com.telvono.network.stories.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvono.behance.R;
import com.telvono.network.stories.models.Segment;
import com.telvono.network.stories.services.UploadSegmentMediaService;

/**
 * Tells the user, with a local notification, when a story segment they posted has expired.
 */
public final class SegmentExpirationNotificationUtil {

    private SegmentExpirationNotificationUtil() {
    }

    /**
     * Sets an alarm for the segment's expiration date (seconds since the epoch); a segment that has
     * already expired gets none. A later call for the same segment replaces its alarm.
     */
    public static void scheduleExpirationNotification(Context context, Segment segment) {
        long expirationMillis = segment.getExpirationDate() * 1000;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (expirationMillis <= System.currentTimeMillis() || alarmManager == null) {
            return;
        }
        Intent intent = new Intent(context, SegmentExpirationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, segment.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.RTC, expirationMillis, pendingIntent);
    }

    /**
     * Shows the expiration notification when a segment's alarm goes off.
     */
    public static class SegmentExpirationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            UploadSegmentMediaService.sendNotification(context, context.getString(R.string.story_segment_expired_notification_msg));
        }
    }
}
