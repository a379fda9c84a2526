/*
 * Holds one shared AdobeNetworkReachability for the whole foundation and forwards every call to
 * it. The static and instance methods act on that same object, so a notifier started through the
 * shared instance is the one that stopNotifier or stopMonitoring removes.
 */
package com.adobe.creativesdk.foundation.adobeinternal.net;

import android.content.Context;

/**
 * The foundation's one AdobeNetworkReachability.
 */
public class AdobeNetworkReachabilityUtil {
    private static final AdobeNetworkReachabilityUtil sharedInstance = new AdobeNetworkReachabilityUtil();
    private static final AdobeNetworkReachability reachability = new AdobeNetworkReachability();

    public static AdobeNetworkReachabilityUtil getSharedInstance() {
        return sharedInstance;
    }

    public static AdobeNetworkReachability getReachability() {
        return reachability;
    }

    public boolean isOnline() {
        return reachability.isOnline();
    }

    /** Starts posting network status changes. */
    public void startNotification(Context context) {
        reachability.startNotifier(context);
    }

    public static void stopNotifier() {
        reachability.stopNotifier();
    }

    public static void stopMonitoring() {
        reachability.stopMonitoring();
    }
}
