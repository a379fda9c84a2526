package com.adobe.creativesdk.foundation;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The host app's settings that the foundation reads: set by the app when it starts.
 */
public class AdobeCSDKFoundation {
    /** Version of the foundation library, e.g. "1-0". */
    public static String version = "1-0";
    public static Context applicationContext;
    public static String clientId;
    public static String appId;
    public static String appName;
    public static String appVersion;
    public static String accessToken;
    /** The app store this app is sold through; the paywall's billing and licensing requests name it. */
    public static com.adobe.creativesdk.foundation.paywall.PayWallController.AppStoreName appStoreName = com.adobe.creativesdk.foundation.paywall.PayWallController.AppStoreName.ANDROID;
    /** Runs the foundation's background work and callbacks off the calling thread. */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
