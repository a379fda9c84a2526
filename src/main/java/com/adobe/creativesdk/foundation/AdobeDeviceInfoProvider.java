package com.adobe.creativesdk.foundation;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This install's device id, which the sign-in service ties device tokens to: made once at random
 * and kept in the app's private preferences.
 */
public class AdobeDeviceInfoProvider {
    private static final String PREFERENCES = "AdobeDeviceInfo";
    private static final String DEVICE_ID = "DeviceId";

    public static synchronized String getUniqueDeviceID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String deviceId = preferences.getString(DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
