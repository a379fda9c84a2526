/*
 * Connects the SDK's C++ side with Android push notifications. It fetches the Firebase token,
 * posts or schedules local notifications built from a JSON payload, passes silent pushes and
 * notification responses to the app's registered push callback, reports whether notifications are
 * disabled and forwards app foreground events. A local notification takes this path:
 * showLocalNotification finds the cached RemoteMessage and optionally downloads an image, then
 * handleCallback lets the app's callback answer through a boolean callback, and that callback
 * builds the notification. Scheduled notifications are parked in
 * AdobeEngagementPushNotificationStore under the WorkManager request id, where
 * AdobeEngagementPushNotificationScheduler picks them up. Dismissals come back through one shared
 * static receiver, and a static flag keeps the lifecycle observer from being added twice.
 */
package com.adobe.engagementsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.adobe.marketing.mobile.Messaging;
import com.adobe.marketing.mobile.MobileCore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

class AdobeEngagementPushNotificationManager {

    private static final String TAG = "com.adobe.engagementsdk.AdobeEngagementPushNotificationManager";

    /**
     * Gets the Firebase registration token asynchronously and calls the completion once, either
     * with an error of code 1 wrapping the task's exception or with the token. When isAepEnabled()
     * is true, the token is handed to Mobile Core as the push identifier before the completion
     * runs.
     */
    static void registerPlatformNotifications(final Object data,
                                              final NativeAsyncCallbackResult completion) {

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                completion.call(new Result(new AdobeEngagementException(1, task.getException())));
                return;
            }

            String token = task.getResult();
            if (AdobeEngagementInternal.isAepEnabled()) {
                MobileCore.setPushIdentifier(token);
            }
            completion.call(new Result(token));
        });
    }

    // Broadcast action sent when the user dismisses a notification from the
    // notification center
    private static final String NOTIFICATION_DELETED_ACTION = "NOTIFICATION_DELETED";
    /**
     * One receiver instance is shared by every notification; it is registered each time a
     * notification is built and receives the explicit delete broadcasts created there.
     */
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With AEP enabled, the dismissal is reported to Messaging as a response that did not
            // open the app and carries no custom action id.
            if (AdobeEngagementInternal.isAepEnabled()) {
                Messaging.handleNotificationResponse(intent, false, null);
            }

            // The extra holds the whole original payload as JSON text. A missing or empty value
            // means there is nothing to forward, so the C++ handler is not called.
            final String data = intent.getStringExtra("data");
            if(data != null && data.length() > 0) {
                AdobeEngagementInternal.getInstance()
                        .callCppBackground("AdobeEngagementPushNotificationManager::handleNotificationDismissed",
                                new JSONObject() {
                                    {
                                        // If the text is not valid JSON, the error is only logged
                                        // and the C++ handler still receives an empty object with
                                        // no "data" key.
                                        try {
                                            put("data", new JSONObject(data));
                                        } catch (JSONException e) {
                                            AdobeEngagementLogger.error(TAG, e.getMessage());
                                        }
                                    }
                                }, null);
            }
        }
    };

    /**
     * Returns Result(null) right after starting the work, whether or not a notification is shown
     * later. The notification is built asynchronously after the optional image download and the
     * app callback's decision, and failures from that stage go to analytics instead of the
     * returned result.
     */
    static Result showLocalNotification(Object data) {

        // Arguments must be a JSON object
        if (!(data instanceof JSONObject)) {
            return new Result(new AdobeEngagementException(0,
                                                           "Wrong Parameters",
                                                           "Wrong arguments to showLocalNotification"));
        }

        // cast argument to JSON object
        final JSONObject jsonData = (JSONObject) data;

        // Application context
        final Context context = AdobeEngagementInternal.getInstance().getApplicationContext();

        // Downloaded notification image, if any
        final Bitmap[] imageBitmap = {null};

        String messageId;
        Map<String, String> adobeData;
        // The payload carries a RemoteMessageUUID key under which the push service cached the
        // incoming RemoteMessage; optString gives an empty string when the key is absent.
        RemoteMessage remoteMessage = AdobeEngagementPushNotificationsService.getRemoteMessage(jsonData.optString("RemoteMessageUUID"));
        messageId = remoteMessage == null ? null : remoteMessage.getMessageId();
        // The data map is copied, so the RemoteMessageUUID removal below changes only this copy
        // and not the message's own map.
        adobeData = remoteMessage == null ? null : new HashMap<>(remoteMessage.getData());

        final String messageIdCopy = messageId;
        final Map<String, String> adobeDataCopy = adobeData;

        // Runs once, with the app push callback's decision or with true when no callback is set
        // (see handleCallback). True builds the notification and posts or schedules it; false only
        // logs an analytics event.
        AdobeEngagementBooleanCallback resultCallback = new AdobeEngagementBooleanCallback() {
            @Override
            public void call(boolean shouldShow) {
                // Notification defaults are taken from the application metadata
                // and/or resources
                try {
                    if (shouldShow) {
                        // Get the metadata of the application
                        PackageManager packageManager = context.getPackageManager();
                        ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                        // appInfo.metaData is null when the manifest declares no meta-data, so an
                        // empty Bundle makes every lookup below fall back to its default.
                        Bundle metadata = appInfo.metaData != null ? appInfo.metaData : new Bundle();

                        // Default Android notification icon
                        int defaultNotificationIcon = context.getResources().getIdentifier("ic_launcher", "drawable", context.getPackageName());
                        // getIdentifier returns 0 when the app has no drawable named ic_launcher,
                        // and in that case the SDK's own notification icon is used.
                        if(defaultNotificationIcon == 0) {
                            defaultNotificationIcon = R.drawable.esdk_notification_icon;
                        }
                        
                        // Android reserved keys for notifications
                        String androidNotificationChannelIdMetaDataKey = "com.google.firebase.messaging.default_notification_channel_id";
                        // Serves both as the default channel id and as the id of the fallback
                        // channel created below when the manifest names no channel.
                        String androidNotificationChannelName = "fcm_fallback_notification_channel";
                        String androidNotificationIconMetaDataKey = "com.google.firebase.messaging.default_notification_icon";
                        String androidNotificationColorMetaDataKey = "com.google.firebase.messaging.default_notification_color";

                        // Notification icon
                        int notificationDefaultIcon = metadata.getInt(androidNotificationIconMetaDataKey, defaultNotificationIcon);

                        // Default android firebase notification color
                        int notificationDefaultColor = metadata.getInt(androidNotificationColorMetaDataKey, 0);

                        // Default android firebase channel id
                        final String channelId = metadata.getString(androidNotificationChannelIdMetaDataKey, androidNotificationChannelName);

                        // getSystemService can return null, in which case channel creation is
                        // skipped and the builder still targets channelId.
                        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

                        // Create the fallback channel if the channel is missing
                        if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                            String channelTitle = context.getString(R.string.fcm_fallback_notification_channel_label);
                            // This fallback channel is created with channelId as its id, so the
                            // builder below posts to an existing channel.
                            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_DEFAULT));
                        }

                        // Set the intent to trigger when the user taps the notification.
                        Intent triggerIntent = new Intent(context, AdobeEngagementActivity.class);
                        triggerIntent.setAction("android.intent.action.MAIN");
                        // The loop below stores each value in its string form, because getString
                        // turns numbers, booleans and nested objects into text, so the activity
                        // reads every extra as a string.
                        triggerIntent.addCategory("android.intent.category.LAUNCHER");
                        // Store all original data in the trigger intent, so that, when it
                        // is triggered (user tap notification), this information is used
                        // by the application to trigger notification callbacks in c++
                        // For every key / value stored in the trigger intent
                        for (Iterator<String> iter = jsonData.keys(); iter.hasNext(); ) {
                            // Get the actual key
                            String key = iter.next();
                            // Get the data referenced by the key
                            String data = jsonData.getString(key);
                            // Store key/value in the intent
                            triggerIntent.putExtra(key, data);
                        }

                        // Set the intent to trigger when the user swipes out the notification.
                        Intent deleteIntent = new Intent(NOTIFICATION_DELETED_ACTION);
                        // Setting the package makes the broadcast explicit, which a receiver
                        // registered as not exported needs in order to receive it. Each pending
                        // intent below gets a random request code, so pending intents of separate
                        // notifications almost never match and FLAG_UPDATE_CURRENT does not
                        // overwrite another notification's extras.
                        deleteIntent.setPackage(context.getPackageName());

                        // Add the data stored in payload
                        deleteIntent.putExtra("data", jsonData.toString());

                        // A non-null message id means the RemoteMessage was found, so
                        // adobeDataCopy is non-null too. The internal lookup key is dropped before
                        // the data becomes tracking details on both intents.
                        if (messageIdCopy != null) {
                            adobeDataCopy.remove("RemoteMessageUUID");
                            if (AdobeEngagementInternal.isAepEnabled()) {
                                Messaging.addPushTrackingDetails(deleteIntent, messageIdCopy, adobeDataCopy);
                                Messaging.addPushTrackingDetails(triggerIntent, messageIdCopy, adobeDataCopy);
                            }
                        }

                        // Creating pending intent for swipe notification
                        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context,
                                UUID.randomUUID().hashCode(),
                                deleteIntent,
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                        // Register listener to detect notification swipes
                        ContextCompat.registerReceiver(context, receiver,
                                new IntentFilter(NOTIFICATION_DELETED_ACTION),
                                ContextCompat.RECEIVER_NOT_EXPORTED);

                        // Create the pending intent to launch the activity.
                        PendingIntent pendingIntent =
                                PendingIntent.getActivity(context,
                                        UUID.randomUUID().hashCode(),
                                        triggerIntent,
                                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                        // build local notification
                        NotificationCompat.Builder builder =
                                new NotificationCompat.Builder(context, channelId)
                                        .setSmallIcon(notificationDefaultIcon)
                                        .setColor(notificationDefaultColor)
                                        .setLargeIcon(AdobeEngagementInternal.getApplicationIcon())
                                        .setContentTitle(jsonData.getString("title"))
                                        .setContentText(jsonData.getString("body"))
                                        .setStyle(new NotificationCompat.BigTextStyle().bigText(jsonData.getString("body")))
                                        .setContentIntent(pendingIntent)
                                        .setDeleteIntent(deletePendingIntent)
                                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                        .setAutoCancel(true);

                        // imageBitmap[0] was filled by the download callback before handleCallback
                        // ran; it stays null when there is no "image" key or the download returned
                        // null. The picture style replaces the big text style, so the expanded
                        // view shows the image instead of the full body.
                        if (imageBitmap[0] != null) {
                            // set big picture (only if we have to)
                            builder.setStyle(
                                    new NotificationCompat.BigPictureStyle().bigPicture(imageBitmap[0]));
                        }

                        // The schedule has the form type:time, for example "next:60000"; a missing
                        // or empty schedule posts the notification immediately.
                        String schedule = jsonData.has("schedule") ? jsonData.getString("schedule") : null;
                        if (schedule != null && !schedule.isEmpty()) {
                            // Get separate schedule components
                            int scheduleIndex = schedule.indexOf(':');
                            // The split is at the first colon only, because the time part of
                            // "user" and "global" schedules contains colons itself. For example,
                            // "next:60000" gives type "next" and time "60000".
                            String scheduleType = schedule.substring(0, scheduleIndex);
                            String scheduleTime = schedule.substring(scheduleIndex + 1);
                            // substring never returns null, so only emptiness matters here; a
                            // schedule such as "next:" neither schedules nor posts anything.
                            if (scheduleType != null && scheduleTime != null && !scheduleType.isEmpty() && !scheduleTime.isEmpty()) {
                                // Any type other than next, user or global leaves the delay at 0,
                                // so the work runs as soon as WorkManager allows.
                                long remainingTime = 0;
                                // Requested types of scheduled messages
                                if (scheduleType.equals("next")) {
                                    // Delay in milliseconds given directly
                                    remainingTime = Long.parseLong(scheduleTime);
                                } else if (scheduleType.equals("user")) {
                                    try {
                                        // Parse the time in the user's zone
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                                        // The Z pattern requires a numeric offset such as +0100 at
                                        // the end, so the parsed instant does not depend on the
                                        // device's zone.
                                        Date date = dateFormat.parse(scheduleTime);
                                        long futureTime = date.getTime();

                                        // Get current time in milliseconds
                                        long currentTime = new Date().getTime();

                                        // This is the delay in milliseconds from now; a time
                                        // already past gives a negative value.
                                        remainingTime = futureTime - currentTime;
                                    } catch (final ParseException e) {
                                        // Date exception
                                        AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                                            try {
                                                put("event.type", "error");
                                                put("event.error_type", "Date_Format_Exception");
                                                put("event.error_desc", "Date_Format_Exception:" + e.getLocalizedMessage());
                                                put("event.error_code", 500001);
                                                put("ccxp.line", Utils.getStackTraceLineNumber());
                                                put("ccxp.file", TAG);
                                            } catch (JSONException jex) {
                                                AdobeEngagementLogger.error(TAG, jex.getMessage());
                                            }
                                        }});
                                        AdobeEngagementLogger.error(TAG, e.getMessage());
                                        // Returning here ends the callback, so a schedule with an
                                        // unparsable date is neither queued nor shown.
                                        return;
                                    }
                                } else if (scheduleType.equals("global")) {
                                    try {
                                        // Parse the time as UTC
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                        // The pattern carries no offset, so the formatter's zone
                                        // is set to UTC to read the time as UTC instead of device
                                        // local time.
                                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                        Date date = dateFormat.parse(scheduleTime);
                                        long futureTime = date.getTime();

                                        // Get current time in UTC
                                        long currentTime = Utils.getCurrentUtcTime().getTime();

                                        remainingTime = futureTime - currentTime;
                                    } catch (final ParseException e) {
                                        // Date exception
                                        AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                                            try {
                                                put("event.type", "error");
                                                put("event.error_type", "Date_Format_Exception");
                                                put("event.error_desc", "Date_Format_Exception:" + e.getLocalizedMessage());
                                                put("event.error_code", 500001);
                                                put("ccxp.line", Utils.getStackTraceLineNumber());
                                                put("ccxp.file", TAG);
                                            } catch (JSONException jex) {
                                                AdobeEngagementLogger.error(TAG, jex.getMessage());
                                            }
                                        }});
                                        AdobeEngagementLogger.error(TAG, e.getMessage());
                                        return;
                                    }
                                }
                                // The store keeps the notification under the request's id, so
                                // each worker shows its own, however many are scheduled.
                                OneTimeWorkRequest.Builder reminderBuilder = new OneTimeWorkRequest.Builder(AdobeEngagementPushNotificationScheduler.class)
                                        .setInitialDelay(remainingTime, TimeUnit.MILLISECONDS);
                                WorkRequest request = reminderBuilder.build();
                                // The notification is stored before the request is enqueued
                                // because the worker reads the store in its constructor when
                                // WorkManager creates it.
                                AdobeEngagementPushNotificationStore.getInstance().setNotification(request.getId(), builder.build());
                                WorkManager instance = WorkManager.getInstance(context);
                                instance.enqueue(request);
                            }
                        } else {
                            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                            // The tag is the app name and the id is the current time truncated to
                            // int, so notifications posted at different moments almost always get
                            // distinct ids and do not replace each other.
                            notificationManagerCompat.notify(AdobeEngagementInternal.getApplicationName(context), (int) System.currentTimeMillis(), builder.build());
                        }
                    } else {
                        // send analytics
                        AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                            // Reached when the app's callback answered false: nothing is posted,
                            // and an analytics error event records why.
                            put("event.type", "error");
                            put("event.error_type", "PushNotificationsError");
                            put("event.error_description", "Rendering push notifications disabled by willPresentNotification");
                            put("event.error_code", 0);
                        }});
                    }
                } catch (JSONException | PackageManager.NameNotFoundException e) {
                    // Reached for a payload without "title" or "body", or when the package lookup
                    // fails. The notification is dropped and the reason is sent to analytics; it
                    // is only logged if building that event fails.
                    try {
                        // send analytics
                        AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                            put("event.type", "error");
                            put("event.error_type", "PushNotificationError");
                            put("event.error_description", "Cannot send local push notification: " + e.getMessage());
                            put("event.error_code", 0);
                        }});
                    } catch (JSONException ex) {
                        AdobeEngagementLogger.error(TAG, ex.getMessage());
                    }
                }
            }
        };

        // DownloadImage calls back with the bitmap, possibly null. Storing it before calling
        // handleCallback makes the notification wait until the download ends.
        DownloadImage imageTask = new DownloadImage(new DownloadImage.DownloadImageResponse() {
            @Override
            public void downloadFinish(final Bitmap output) {
                imageBitmap[0] = output;
                handleCallback(resultCallback, jsonData);
            }
        });

        try {
            String imageURI = jsonData.has("image") ? jsonData.getString("image") : null;
            // Only the presence of "image" matters here; the download runs asynchronously and the
            // work continues in downloadFinish.
            if (imageURI != null) {
                imageTask.execute(imageURI);
            } else {
                // no image to download, call the callback handler directly
                handleCallback(resultCallback, jsonData);
            }
        } catch (JSONException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }

        // there were no errors
        return new Result(null);
    }

    /**
     * Without an app push callback, the notification is shown at once on the calling thread.
     * Otherwise the cached RemoteMessage is looked up, RemoteMessageUUID is removed from jsonData,
     * and the app's handleDirectNotification runs on the main thread and answers through
     * resultCallback. Because jsonData is changed here before resultCallback reads it, the intent
     * extras then lack that key.
     */
    static void handleCallback(AdobeEngagementBooleanCallback resultCallback, JSONObject jsonData) {
        final AdobeEngagementPushNotificationsCallback pushNotificationCallback =
                AdobeEngagement.getInstance().getPushNotifications().getCallback();
        if (pushNotificationCallback == null) {
            resultCallback.call(true);
        } else {
            RemoteMessage remoteMessage = null;
            try {
                // getString throws when the key is missing; the error is logged and the app
                // receives a null RemoteMessage.
                remoteMessage = AdobeEngagementPushNotificationsService.getRemoteMessage(jsonData.getString("RemoteMessageUUID"));
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
            jsonData.remove("RemoteMessageUUID");
            final RemoteMessage finalRemoteMessage = remoteMessage;
            // let the app's handler decide on the main thread whether to show the notification
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> pushNotificationCallback.handleDirectNotification(finalRemoteMessage, jsonData,
                    resultCallback));
        }
    }

    /**
     * Passes a silent push notification to the app's push notifications callback and
     * reports its result through the completion.
     */
    static void handleSilentPushNotification(Object data, NativeAsyncCallbackResult completion) {
        if (!(data instanceof JSONObject)) {
            completion.call(new Result(new AdobeEngagementException(0,
                    "Wrong Parameters",
                    "Wrong arguments to handleSilentPushNotification")));
            return;
        }

        // process push notification via auto-handlers
        final JSONObject jsonData = (JSONObject)data;
        final AdobeEngagementPushNotificationsCallback pushNotificationCallback =
                AdobeEngagement.getInstance().getPushNotifications().getCallback();
        // Without a callback, the push is accepted at once with true, on the calling thread.
        if (pushNotificationCallback == null) {
            // no push notification handler defined: return true
            completion.call(new Result(true));
        } else {
            // return a valid handler, call and return the result
            Handler handler = new Handler(Looper.getMainLooper());
            // The app's handler runs on the main thread, and its answer completes the call
            // asynchronously.
            handler.post(() -> {
                try {
                    // extract its data
                    JSONObject dataObject = (JSONObject)jsonData.get("data");
                    RemoteMessage remoteMessage = null;
                    if (dataObject.has("RemoteMessageUUID"))
                        remoteMessage = AdobeEngagementPushNotificationsService.getRemoteMessage(dataObject.getString("RemoteMessageUUID"));
                    // The internal lookup key is removed so the app sees only the payload; remove
                    // does nothing when the key is absent.
                    dataObject.remove("RemoteMessageUUID");
                    pushNotificationCallback.handleSilentNotification(remoteMessage, dataObject, jsonData.getBoolean("canAutoHandle"), (r) -> completion.call(new Result(r)));
                } catch (JSONException e) {
                    completion.call(new Result(new AdobeEngagementException(0, e)));
                }
            });
        }
    }

    /**
     * Asks the app's push callback whether a notification response may be handled. The completion
     * receives the app's answer, true when no callback is set, or a code 0 error for wrong
     * arguments or a missing "data" or "canAutoHandle". Unlike the silent path, no RemoteMessage
     * is looked up: the callback receives null, and "data" is passed on unchanged.
     */
    static void checkResponsePermissions(Object data, NativeAsyncCallbackResult completion) {
        if (!(data instanceof JSONObject)) {
            completion.call(new Result(new AdobeEngagementException(0,
                    "Wrong Parameters",
                    "Wrong arguments to checkResponsePermissions")));
            return;
        }

        // process push notification via auto-handlers
        final JSONObject jsonData = (JSONObject)data;
        final AdobeEngagementPushNotificationsCallback pushNotificationCallback =
                AdobeEngagement.getInstance().getPushNotifications().getCallback();
        if (pushNotificationCallback != null) {

            // return a valid handler, call and return the result
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                try {
                    // extract its data
                    JSONObject dataObject = (JSONObject)jsonData.get("data");
                    pushNotificationCallback.handleNotificationResponse(null, dataObject, jsonData.getBoolean("canAutoHandle"), (r) -> completion.call(new Result(r)));
                } catch (JSONException e) {
                    completion.call(new Result(new AdobeEngagementException(0, e)));
                }
            });
        } else {
            // no auto-resolvers defined, "accept" responses by returning true
            completion.call(new Result(true));
        }
    }

    /**
     * Reports true only when the notification service exists and notifications are turned off for
     * the app; a missing NotificationManager counts as enabled and gives false.
     */
    static Result arePushNotificationsDisabled() {

        NotificationManager notificationManager =
                (NotificationManager) AdobeEngagementInternal.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (notificationManager.areNotificationsEnabled()) {
                return new Result(false);
            } else {
                return new Result(true);
            }
        } else {
            return new Result(false);
        }
    }

    /**
     * Set on the first registration, so repeated registerForegroundEvents calls add only one
     * lifecycle observer.
     */
    private static boolean isOnResumeObserverAdded = false;

    static Result registerForegroundEvents() {
        addOnResumeObserver();
        return new Result(null);
    }

    private static void addOnResumeObserver() {
        if (!isOnResumeObserverAdded) {
            isOnResumeObserverAdded = true;

            // The idle handler runs once on the main thread when its queue next goes idle, and
            // returning false removes it. This moves addObserver onto the main thread, which
            // lifecycle registration requires, whatever thread registerForegroundEvents was called
            // on.
            Looper.getMainLooper().getQueue().addIdleHandler(() -> {
                addObserver();
                return false;
            });
        }
    }

    private static void addObserver() {
        // Adding an observer replays events up to the current state, so if the app is already in
        // the foreground, the C++ side gets an appEnterForeground call right away. After that,
        // each process resume triggers one more call.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver)(source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                AdobeEngagementInternal.getInstance()
                        .callCppBackground("AdobeEngagementPushNotificationManager::appEnterForeground", null);
            }
        });
    }

    static void handlePendingAction() {
        AdobeEngagement.getInstance().getPushNotifications().handlePendingAction();
    }
}
