package com.telvono.sdk.util;

import android.content.Context;

/**
 * Measures of the screen that the SDK's layouts keep clear of.
 */
public final class BehanceSDKUIUtils {

    private BehanceSDKUIUtils() {
    }

    /** The height of the status bar, or 0 when the system names none. */
    public static int getTopInset(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
