/*
 * Keeps a single lazily created holder for one private SharedPreferences file and stores long
 * values in it under preference enum names.
 */
package com.telvono.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvono.sdk.enums.BehanceSDKPreferenceTypeLong;

public class BehanceSDKSharedPreferencesManager {

    public SharedPreferences preferences;
    public static BehanceSDKSharedPreferencesManager instance;

    private BehanceSDKSharedPreferencesManager(Context context) {
        if (preferences == null) {
            this.preferences = context.getSharedPreferences("BEHANCE_SDK_APP_SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE);
        }
    }

    public final void putPreference(BehanceSDKPreferenceTypeLong preference, long value) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        // The key is the enum constant's name, so renaming a constant changes which stored value
        // is written.
        prefsEditor.putLong(preference.name(), value);
        // commit writes synchronously on the calling thread, and its success result is discarded.
        prefsEditor.commit();
    }

    /**
     * Only the first call's context opens the preferences; later calls return the same instance
     * and ignore their argument.
     */
    public static BehanceSDKSharedPreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new BehanceSDKSharedPreferencesManager(context);
        }
        return instance;
    }
}
