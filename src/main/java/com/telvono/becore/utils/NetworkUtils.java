/*
 * Reads the capabilities of the active network from ConnectivityManager and answers yes-or-no
 * questions from them: internet reach, Wi-Fi, cellular. Most public checks are other names for
 * isNetworkAvailable, and isOffline is its negation.
 */
package com.telvono.becore.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Tells whether the device has a network connection, and over which transport.
 */
public class NetworkUtils {

    public static final NetworkUtils instance = new NetworkUtils();

    /**
     * Returns null when the context is null, the service is missing or no network is active. Every
     * check except isOffline then reads false.
     */
    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) return null;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return null;
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities caps = capabilities(context);
        // A network counts as soon as it declares internet reach, because NET_CAPABILITY_VALIDATED
        // is not checked.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isDeviceOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnectedToInternet(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Also true when the context is null or no network is active.
     */
    public static boolean isOffline(Context context) {
        return !isNetworkAvailable(context);
    }

    /**
     * Tests only the active network's transport, so Wi-Fi that is present but not active gives
     * false.
     */
    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isMobileNetworkConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }
}
