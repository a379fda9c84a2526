/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.services;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.adobe.marketing.mobile.MobileCore;

import java.util.Locale;

/** Facts about the device and the app, read from Android. */
public final class DeviceInforming {
    public String getApplicationPackageName() {
        Context context = MobileCore.getApplication();
        return context == null ? null : context.getPackageName();
    }

    public String getApplicationName() {
        Context context = MobileCore.getApplication();
        return context == null ? null : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public String getApplicationVersion() {
        Context context = MobileCore.getApplication();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Locale getActiveLocale() {
        return Locale.getDefault();
    }

    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getDeviceName() {
        return Build.MODEL;
    }

    public String getOperatingSystemName() {
        return "Android";
    }

    public String getOperatingSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
