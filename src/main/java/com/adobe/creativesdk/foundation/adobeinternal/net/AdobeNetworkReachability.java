/*
 * Reports whether the device is online and, if so, whether the active network is metered, asking
 * the connectivity service afresh on every getStatus call instead of caching. startMonitoring only
 * stores the application context, and connectivityManager falls back to the shared application
 * context when none is stored, so getStatus also works before monitoring starts. startNotifier
 * registers one default-network callback that posts the newly read status whenever a network
 * becomes available or is lost, and stopNotifier unregisters it. stopMonitoring runs stopNotifier
 * and then clears the stored context.
 */
package com.adobe.creativesdk.foundation.adobeinternal.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;

import java.util.HashMap;

/**
 * Whether the device is online, read from the connectivity service; while the notifier runs,
 * each change is posted as an AdobeNetworkStatusChangeNotification with the new status under
 * "AdobeNetworkReachabilityStatusKey".
 */
public class AdobeNetworkReachability {

    public enum AdobeNetworkStatusCode {
        AdobeNetworkNotReachable,
        AdobeNetworkReachableMetered,
        AdobeNetworkReachableNonMetered
    }

    public static class AdobeNetworkStatus {
        public final AdobeNetworkStatusCode networkStatusCode;

        public AdobeNetworkStatus(AdobeNetworkStatusCode networkStatusCode) {
            this.networkStatusCode = networkStatusCode;
        }
    }

    private Context context;
    private ConnectivityManager.NetworkCallback notifier;

    public synchronized boolean startMonitoring(Context context) {
        // Stores the application context rather than the caller's, so a passed-in activity is not
        // held; the result is always true.
        this.context = context.getApplicationContext();
        return true;
    }

    public synchronized void stopMonitoring() {
        // The callback is unregistered first, while the stored context can still be used to reach
        // the service that registered it.
        stopNotifier();
        context = null;
    }

    public boolean isOnline() {
        return getStatus().networkStatusCode != AdobeNetworkStatusCode.AdobeNetworkNotReachable;
    }

    public AdobeNetworkStatus getStatus() {
        ConnectivityManager manager = connectivityManager();
        Network network = manager != null ? manager.getActiveNetwork() : null;
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        // No manager, no active network, or a network without internet capability all count as not
        // reachable.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return new AdobeNetworkStatus(AdobeNetworkStatusCode.AdobeNetworkNotReachable);
        }
        // An internet-capable network is non-metered only when it declares NOT_METERED; otherwise
        // it counts as metered.
        return new AdobeNetworkStatus(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                ? AdobeNetworkStatusCode.AdobeNetworkReachableNonMetered
                : AdobeNetworkStatusCode.AdobeNetworkReachableMetered);
    }

    public synchronized void startNotifier(Context context) {
        startMonitoring(context);
        ConnectivityManager manager = connectivityManager();
        // A repeated call while a callback is registered does nothing, so at most one callback
        // exists; with no manager, nothing is registered.
        if (notifier != null || manager == null) {
            return;
        }
        notifier = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // The status is read again from the active network rather than from the network
                // passed in.
                postStatus();
            }

            @Override
            public void onLost(Network network) {
                postStatus();
            }
        };
        manager.registerDefaultNetworkCallback(notifier);
    }

    public synchronized void stopNotifier() {
        ConnectivityManager manager = connectivityManager();
        if (notifier != null && manager != null) {
            manager.unregisterNetworkCallback(notifier);
        }
        // Cleared even when no manager was found, so a later startNotifier registers a fresh
        // callback.
        notifier = null;
    }

    private void postStatus() {
        HashMap<String, Object> info = new HashMap<>();
        info.put("AdobeNetworkReachabilityStatusKey", getStatus());
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(
                new AdobeNotification(AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification, info));
    }

    private ConnectivityManager connectivityManager() {
        // The stored context wins; otherwise the shared holder's context is used, and null comes
        // back when neither exists.
        Context current = context != null ? context : AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
        return current == null ? null : (ConnectivityManager) current.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
