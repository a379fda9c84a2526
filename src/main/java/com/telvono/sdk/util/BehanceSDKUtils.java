package com.telvono.sdk.util;

import android.content.res.Resources;

import com.telvono.sdk.R;
import com.telvono.sdk.dto.BehanceSDKTagDTO;

/**
 * Small string checks shared by the SDK and the app's search screens, and the app's own tag.
 */
public final class BehanceSDKUtils {

    private BehanceSDKUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * The tag that marks the projects published from this app: the app's name. It has no id on
     * the server, so its id is 0.
     */
    public static BehanceSDKTagDTO getAppTag(Resources resources) {
        return new BehanceSDKTagDTO(0, resources.getString(R.string.app_name));
    }
}
