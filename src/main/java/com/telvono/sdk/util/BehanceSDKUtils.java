package com.telvono.sdk.util;

/**
 * Small string checks shared by the SDK and the app's search screens.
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
}
