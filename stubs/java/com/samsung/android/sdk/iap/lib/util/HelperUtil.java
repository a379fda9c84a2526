/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks that Galaxy Store can serve payments on this device. */
public class HelperUtil {
    public static final String STORE_PACKAGE = "com.sec.android.app.samsungapps";

    /** Galaxy Store is installed. */
    public static boolean b(Context context) {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Galaxy Store is enabled. */
    public static boolean a(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(STORE_PACKAGE, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Galaxy Store offers its IAP service. */
    public static boolean c(Context context) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(STORE_PACKAGE, "com.samsung.android.iap.service.IAPService");
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }
}
