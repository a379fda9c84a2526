package com.telvono.network.ui.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Questions about the device: whether an app is installed, whether this is a Chromebook.
 */
public final class SystUtils {

    /** System feature that ChromeOS devices running Android apps report. */
    private static final String CHROMEBOOK_FEATURE = "org.chromium.arc.device_management";

    private SystUtils() {
    }

    /** True when the app with this package name is installed. */
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        return isPackageInstalled(packageName, packageManager, 0);
    }

    /**
     * True when the app with this package name is installed and the device runs at least API level
     * minApiLevel (the share sheet asks 18 for the watch app, which needs Bluetooth LE).
     */
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager, int minApiLevel) {
        if (packageName == null || packageManager == null || Build.VERSION.SDK_INT < minApiLevel) {
            return false;
        }
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True on a ChromeOS device; false for a null context. */
    public static boolean isChromebook(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(CHROMEBOOK_FEATURE);
    }
}
