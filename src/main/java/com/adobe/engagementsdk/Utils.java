/*
 * Static helpers for platform tasks: reacting to locale changes, running code after a delay, and
 * opening the app's system settings with optional client confirmation. Others build Results
 * holding the client ID or a user and app context object, and give the current UTC time.
 * openAppSettings reports through the supplied callback, while getAdobeClientId and getContext
 * return their Result directly.
 */
package com.adobe.engagementsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

class Utils {

    /**
     * The receiver is registered on the application context and refreshes the dynamic
     * configuration on each system locale change.
     */
    static void addLocaleChangeListener() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);

        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AdobeEngagement.getInstance().getConfiguration().updateDynamicConfig();
            }
        };
        AdobeEngagementInternal.getInstance().getApplicationContext().registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Starts a new thread on each call; that thread sleeps delay milliseconds and then runs func.
     * An interrupt or any exception from func is printed to stderr.
     */
    public static void setTimeout(Runnable func, int delay) {
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(delay);
                func.run();
            } catch (Exception e) {
                System.err.println(e);
            }
        });
        thread.start();
    }

    public static int getStackTraceLineNumber() {
        if (Thread.currentThread().getStackTrace().length > 0) {
            return Thread.currentThread().getStackTrace()[1].getLineNumber();
        }
        return -1;
    }

    static void openAppSettings(String settingsType, NativeAsyncCallbackResult callback) {
        final Context context = AdobeEngagementInternal.getInstance().getApplicationContext();
        final Intent intent = new Intent();

        // Only "notificationSettings" opens the notification settings screen; any other value
        // opens this package's app details screen.
        if (settingsType.equals("notificationSettings")) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Runs once the client decides. callback receives one Result either way: true after
        // launching, or a code 20 exception on refusal.
        AdobeEngagementBooleanCallback userConfirmationCallback = userConfirmed -> {
            if (userConfirmed) {
                context.startActivity(intent);
                callback.call(new Result(true));
            } else {
                callback.call(
                        new Result(
                                new AdobeEngagementException(
                                        20, "", "Cancelled by client"
                                )
                        )
                );
            }
        };

        // With a client callback registered, the decision is handed to it on the main thread;
        // without one, the settings screen opens at once and success is reported.
        if (AdobeEngagement.getInstance().getCallback() != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(
                    () -> AdobeEngagement.getInstance().getCallback().handleOpenSettingsTrigger(userConfirmationCallback)
            );
        } else {
            context.startActivity(intent);
            callback.call(new Result(true));
        }
    }

    static Result getAdobeClientId() {
        return new Result(
                AdobeAuthIdentityManagementService
                        .getSharedInstance()
                        .getClientID());
    }

    static Result getContext() {
        // Profile fields are added only when a user profile exists. The locale is rewritten with
        // hyphens, e.g. en_US becomes en-US. A JSONException returns a failure Result with code 0
        // instead of a partial context.
        JSONObject context = new JSONObject(new HashMap());
        AdobeAuthUserProfile userProfile;
        try {
            userProfile = AdobeAuthManager.sharedAuthManager().getUserProfile();
            if (userProfile != null) {
                context.put("first_name", userProfile.getFirstName());
                context.put("last_name", userProfile.getLastName());
                context.put("display_name", userProfile.getDisplayName());
                context.put("country_code", userProfile.getCountryCode());
                context.put("email", userProfile.getEmail());
            }
            context.put("locale", AdobeEngagement.getInstance().getConfiguration().getLocale().replace("_", "-"));
            context.put("app_icon", AdobeEngagementInternal.getApplicationIconBase64());
            context.put("app", AdobeEngagementInternal.getApplicationName(AdobeEngagementInternal
                    .getInstance()
                    .getApplicationContext()));
            context.put("os", "Android");
            context.put("osVersion", AdobeEngagementInternal.getOSVersion());
        } catch (JSONException e) {
            return new Result(new AdobeEngagementException(0, e));
        }

        return new Result(context);
    }

    /**
     * Formats the current time in UTC and parses that text in UTC again, so the result is the
     * current instant, milliseconds included, in any device time zone.
     */
    static Date getCurrentUtcTime() throws ParseException {
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss.SSS");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormat localFormat = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss.SSS");
        localFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date currentTimeStamp = localFormat.parse(utcFormat.format(new Date()));
        return currentTimeStamp;
    }

}
