package com.adobe.creativesdk.foundation.internal.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;

/**
 * Keeps the signed-in user's tokens and settings in the app's private preferences, so a sign-in
 * outlives the process. Values are stored under one access group ("AdobeID").
 */
public class AdobeAuthKeychain {
    public static final String ACCESS_GROUP = "AdobeID";
    public static final String ACCESS_TOKEN = "AccessToken";
    public static final String ACCESS_TOKEN_EXPIRATION = "AccessTokenExpiration";
    public static final String CONTINUATION_TOKEN = "ContinuationToken";
    public static final String DEVICE_TOKEN = "DeviceToken";
    public static final String ADOBE_ID = "AdobeID";
    public static final String USER_PROFILE = "UserProfile";
    public static final String SEND_USAGE_DATA = "AdobeSendUsageDataPreferenceKey";

    public static final AdobeAuthKeychain sharedKeychain = new AdobeAuthKeychain();

    private SharedPreferences preferences() {
        Context context = AdobeCommonApplicationContextHolder.getSharedInstance().getApplicationContext();
        if (context == null) {
            context = AdobeCSDKFoundation.applicationContext;
        }
        return context == null ? null : context.getSharedPreferences("AdobeAuthKeychain." + ACCESS_GROUP, Context.MODE_PRIVATE);
    }

    public String getValue(String key) {
        SharedPreferences preferences = preferences();
        String value = preferences == null ? null : preferences.getString(key, null);
        if (ACCESS_TOKEN.equals(key)) {
            AdobeCSDKFoundation.accessToken = value;
        }
        return value;
    }

    /** A null value removes the key. */
    public void saveValue(String value, String key) {
        if (ACCESS_TOKEN.equals(key)) {
            // The paywall and licensing requests read the signed-in user's token from the foundation.
            AdobeCSDKFoundation.accessToken = value;
        }
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return;
        }
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    public boolean getBoolean(String key) {
        SharedPreferences preferences = preferences();
        return preferences != null && preferences.getBoolean(key, false);
    }

    public void saveBoolean(boolean value, String key) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /** The access token of the access group, or null when that group holds no sign-in. */
    public String getAccessToken(String accessGroup) {
        return ACCESS_GROUP.equals(accessGroup) ? getValue(ACCESS_TOKEN) : null;
    }

    public void setSendUsageData(boolean send) {
        saveBoolean(send, SEND_USAGE_DATA);
    }

    /** Removes every token and the profile of the signed-in user; the device's own settings stay. */
    public void clearUserData() {
        for (String key : new String[]{ACCESS_TOKEN, ACCESS_TOKEN_EXPIRATION, CONTINUATION_TOKEN, DEVICE_TOKEN, ADOBE_ID, USER_PROFILE}) {
            saveValue(null, key);
        }
    }
}
