package com.adobe.creativesdk.foundation.internal.auth.chromeCustomTab;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Custom Tabs client and session for one service connection and forwards connect and
 * disconnect events to the optional ConnectionCallback.
 */
public class CustomTabActivityHelper implements ServiceConnectionCallback {
    public CustomTabsSession session;
    public CustomTabsClient client;
    public ServiceConnection serviceConnection;
    public ConnectionCallback connectionCallback;

    public interface CustomTabFallback {

    }

    public interface ConnectionCallback {
        /**
         * Called when the service is connected
         */
        void onConnected();

        /**
         * Called when the service is disconnected
         */
        void onDisconnected();
    }

    /*
     * Finds a package name that can handle a "VIEW" intent and has support for Custom Tabs.
     *
     * If only one package supports Custom Tabs, that one is returned. Otherwise the default VIEW
     * intent handler is used when it supports Custom Tabs and no specialized handler exists for
     * the intent; failing that, Chrome is preferred, then the first Custom Tabs capable package.
     * Returns null when no package supports Custom Tabs.
     */
    public static String findPreferredBrowserPackage() {

        Context ctx = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
        PackageManager pm = ctx.getPackageManager();
        // Any http URL works here; it is only used to find the activities that handle ordinary web
        // links.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        // With no flags this returns the default handler, or a chooser when no default is set, so
        // its package may not support Custom Tabs; the contains check below decides.
        ResolveInfo defaultResolveInfo = pm.resolveActivity(activityIntent, 0);
        String defaultHandler = null;
        if (defaultResolveInfo != null) { // sanity check
            defaultHandler = defaultResolveInfo.activityInfo.packageName;
        }

        //find all VIEW intent handlers that support Custom Tabs
        List<ResolveInfo> browsers = pm.queryIntentActivities(activityIntent, 0);
        ArrayList<String> packagesSupportingCustomTabs = new ArrayList<>();
        // A browser counts only if its own package also exposes a service for the Custom Tabs
        // action. "First" below means the first such package in the order queryIntentActivities
        // returned.
        for (ResolveInfo info : browsers) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }
        if (packagesSupportingCustomTabs.isEmpty()) {
            return null;
        } else if (packagesSupportingCustomTabs.size() == 1) { // only one Custom Tabs capable app
            return packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(defaultHandler) && !hasSpecializedHandlerIntents(ctx, activityIntent) &&
                packagesSupportingCustomTabs.contains(defaultHandler)) {
            return defaultHandler; // default handles VIEW and Custom Tabs. Only if none is already specialized for the VIEW intent.
        } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
            // prefer Chrome when it is installed
            return "com.android.chrome";
        } else {
            return packagesSupportingCustomTabs.get(0); // anything else, return the one on the top
        }

    }

    /**
     * Returns true when any handler of the intent has a filter that declares data authorities and
     * data paths, meaning it targets specific URLs rather than the whole scheme. A
     * RuntimeException from the package manager is logged and treated as false.
     */
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.isEmpty()) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) continue;
                // A filter with no authority or no path matches the scheme in general, so that
                // handler is not counted as specialized.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue;
                if (resolveInfo.activityInfo == null) continue;
                return true;
            }
        } catch (RuntimeException e) {
            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
        }

        return false;
    }

    /**
     * Client and session are cleared before the callback runs, so the callback never sees the old
     * client.
     */
    @Override
    public final void onServiceDisconnected() {
        client = null;
        session = null;
        if (connectionCallback != null) {
            connectionCallback.onDisconnected();
        }
    }

    /**
     * Stores the client and warms up the host application (usually chrome)
     *
     * @param client the CustomTabsClient with which to start the session
     */
    @Override
    public final void onServiceConnected(CustomTabsClient client) {
        this.client = client;
        // A failed warm-up is ignored here (warmup reports it as false); the connection still
        // counts as established and onConnected still fires.
        client.warmup(0L);
        if (connectionCallback != null)
            connectionCallback.onConnected();
    }
}
