/*
 * Watches the toast's view being attached to and detached from a window, and relays each event to
 * every listener subscribed in the shared helper. Detaching also clears the helper's
 * isAlertShowing flag. This covers a toast leaving the screen by any route, not only through the
 * close button handled in $2.
 */
package com.adobe.creativesdk.foundation.adobeinternal.auth;

import android.view.View;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.util.HashSet;

class AdobeLibraryOverQuotaAlertManager$3 implements View.OnAttachStateChangeListener {
    public final AdobeLibraryOverQuotaAlertManager alertManager;

    public AdobeLibraryOverQuotaAlertManager$3(AdobeLibraryOverQuotaAlertManager manager) {
        alertManager = manager;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        AdobeLogger.log(Level.DEBUG, "AdobeLibraryOverQuotaAlertManager", "Toast attached to window", null);
        AdobeLibraryOverQuotaHelper overQuotaHelper = AdobeLibraryOverQuotaHelper.getInstance();
        // Notify a copy so listeners may unsubscribe while being notified
        for (AdobeLibraryOverQuotaAlertManager.AdobeLibraryOverQuotaAlertViewStateChangeListener listener : new HashSet<>(overQuotaHelper.viewStateListeners)) {
            listener.onViewAttached();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        AdobeLogger.log(Level.DEBUG, "AdobeLibraryOverQuotaAlertManager", "Toast detached from window", null);
        // The flag is cleared before listeners run, so any listener that reads it sees the alert
        // as no longer showing.
        AdobeLibraryOverQuotaHelper.getInstance().isAlertShowing = false;
        AdobeLibraryOverQuotaHelper overQuotaHelper = AdobeLibraryOverQuotaHelper.getInstance();
        for (AdobeLibraryOverQuotaAlertManager.AdobeLibraryOverQuotaAlertViewStateChangeListener listener : new HashSet<>(overQuotaHelper.viewStateListeners)) {
            listener.onViewDetached();
        }
    }
}
