/*
 * Resolves string and drawable resource ids against the application context from the shared
 * holder, fetched again on each call; when no context is held yet, both lookups return null
 * instead of throwing.
 */
package com.adobe.creativesdk.foundation.internal.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;

/** The app's strings and drawables by resource id, read through the held application context. */
public class AdobeLocalizedMgr {

    private static Context context() {
        return AdobeCommonApplicationContextHolder.getSharedInstance().getApplicationContext();
    }

    public static String getLocalizedString(int resId) {
        Context context = context();
        return context != null ? context.getString(resId) : null;
    }

    /**
     * Gives the same result as getLocalizedString, including null when no context is held.
     */
    public static String b(int resId) {
        return getLocalizedString(resId);
    }

    public static Drawable getDrawable(int resId) {
        Context context = context();
        return context != null ? ContextCompat.getDrawable(context, resId) : null;
    }
}
