package com.adobe.creativesdk.foundation.internal.auth.crossapp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the shared preferences used to store the common ID.
 */
public class CommonIdSharedPref {
    public final SharedPreferences preferences;

    /**
     * Create a CommonIdSharedPref
     *
     * @param context the context used to access shared preferences.
     */
    public CommonIdSharedPref(Context context) {
       // Every instance opens the same "CommonIDPrefs" file, and MODE_PRIVATE limits access to
       // this app.
       preferences = context.getSharedPreferences("CommonIDPrefs", Context.MODE_PRIVATE);

    }
}
