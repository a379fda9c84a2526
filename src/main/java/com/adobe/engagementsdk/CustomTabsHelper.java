/*
 * Picks which installed browser package should host a custom tab for opening web links.
 * getPackageNameToUse resolves a plain http VIEW intent and keeps only the handlers that also
 * expose the custom tabs connection service. It then chooses among them, calling
 * hasSpecializedHandlerIntents to decide whether the system default handler may be used. A
 * non-null choice is cached in a static field for the life of the process.
 */
package com.adobe.engagementsdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class CustomTabsHelper {
    private static final String TAG = CustomTabsHelper.class.getName();
    private static final String ACTION_CUSTOM_TABS_CONNECTION =
            "android.support.customtabs.action.CustomTabsService";
    static final String STABLE_PACKAGE = "com.android.chrome";

    /**
     * Only a non-null value short-circuits later calls, so when no package qualifies, every call
     * repeats the package queries.
     */
    private static String sPackageNameToUse;
    
    private CustomTabsHelper() {}
    
    public static String getPackageNameToUse(Context context) {
        if (sPackageNameToUse != null) return sPackageNameToUse;
        
        PackageManager pm = context.getPackageManager();
        // Any http URL works here; it only serves to find the apps that handle web links in
        // general.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }
        
        // find all available browsers and see which ones support the custom tabs protocol
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        
        // A browser counts only if a service for the custom tabs action resolves inside its own
        // package.
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }
        
        // Choice order: no candidates gives null, and a single candidate wins outright. Otherwise
        // the default handler wins if it is a candidate and no specialized handler exists, else
        // STABLE_PACKAGE if present. Example: with candidates A and B, default B and no
        // specialized handler, B is chosen; with default C, the result is STABLE_PACKAGE, or null
        // if it is absent.
        if (packagesSupportingCustomTabs.isEmpty()) {
            sPackageNameToUse = null;
            
        } else if (packagesSupportingCustomTabs.size() == 1) {
            sPackageNameToUse = packagesSupportingCustomTabs.get(0);
            
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandlerIntents(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            sPackageNameToUse = defaultViewHandlerPackageName;
            
        } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
            sPackageNameToUse = STABLE_PACKAGE;
        }
        
        return sPackageNameToUse;
    }
    
    /**
     * True when some handler's filter declares at least one data authority and at least one data
     * path, meaning an app registered for specific URLs; a RuntimeException from the package
     * manager is logged and counts as false.
     */
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(
                    intent,
                    PackageManager.GET_RESOLVED_FILTER);
            
            if (handlers == null || handlers.size() == 0) return false;
            
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) continue;
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue;
                if (resolveInfo.activityInfo == null) continue;
                return true;
            }
            
        } catch (RuntimeException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
        return false;
    }
}
