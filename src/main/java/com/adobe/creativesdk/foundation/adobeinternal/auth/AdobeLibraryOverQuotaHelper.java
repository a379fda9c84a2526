/*
 * Lazily created state shared by all over-quota alerts: whether an alert is showing, fallback weak
 * references to the activity and view, and the view-state listeners. getInstance is synchronized,
 * so concurrent first calls through it create one instance.
 */
package com.adobe.creativesdk.foundation.adobeinternal.auth;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

public class AdobeLibraryOverQuotaHelper {
    public static AdobeLibraryOverQuotaHelper instance = null;
    /**
     * Plain field with no locking; the alert runnable and listeners set and clear it directly.
     */
    public boolean isAlertShowing;
    public WeakReference<Activity> parentActivityRef;
    public WeakReference<View> parentViewRef;

    /**
     * Subscribed listeners for callbacks related to the view status of the alerts
     */
    public final CopyOnWriteArraySet<AdobeLibraryOverQuotaAlertManager.AdobeLibraryOverQuotaAlertViewStateChangeListener> viewStateListeners =
            new CopyOnWriteArraySet<>();

    private AdobeLibraryOverQuotaHelper() {
        // Both start as references to null, so get() returns null until a caller assigns a real
        // reference.
        parentActivityRef = new WeakReference<Activity>(null);
        parentViewRef = new WeakReference<View>(null);
    }

    /**
     * Returns the single shared instance.
     */
    synchronized public static AdobeLibraryOverQuotaHelper getInstance() {
        if (instance == null) {
            instance = new AdobeLibraryOverQuotaHelper();
        }
        return instance;
    }
}
