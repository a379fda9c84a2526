package com.adobe.creativesdk.foundation.internal.utils;

import android.app.Activity;
import android.content.res.Resources;

/** Layout measures the foundation's screens share. */
public class UiUtils {
    private UiUtils() {
    }

    /**
     * The height of the system navigation bar, which a list drawn behind it keeps free at its
     * bottom; 0 when the system names none.
     */
    public static int getBottomPadding(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
