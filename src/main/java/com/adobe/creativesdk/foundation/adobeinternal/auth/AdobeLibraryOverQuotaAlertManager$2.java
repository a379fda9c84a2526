/*
 * Listener on a shown over-quota toast that forwards close and action events to the manager's user
 * action listener. Closing also dismisses the snackbar and clears the helper's isAlertShowing
 * flag, so a later alert can launch.
 */
package com.adobe.creativesdk.foundation.adobeinternal.auth;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.spectrum.spectrumtoast.SpectrumToast;
import com.adobe.spectrum.spectrumtoast.ToastListener;

class AdobeLibraryOverQuotaAlertManager$2 implements ToastListener {
    public final AdobeLibraryOverQuotaAlertManager alertManager;
    public final SpectrumToast toast;

    public AdobeLibraryOverQuotaAlertManager$2(AdobeLibraryOverQuotaAlertManager manager, SpectrumToast toast) {
        alertManager = manager;
        this.toast = toast;
    }

    /**
     * Triggered when the Library Over Quota Alert is closed by the user
     */
    @Override
    public final void onClose() {
        AdobeLogger.log(Level.DEBUG, "AdobeLibraryOverQuotaAlertManager", "Toast closed", null);
        toast.snackbar.dismiss();
        // Dismissal runs before the caller's onDismissed callback, and the shared flag is reset
        // last.
        alertManager.userActionListener.onDismissed();
        AdobeLibraryOverQuotaHelper.getInstance().isAlertShowing = false;
    }

    /**
     * Triggered when the action button of the Library Over Quota Alert is clicked
     */
    @Override
    public final void onAction() {
        AdobeLogger.log(Level.DEBUG, "AdobeLibraryOverQuotaAlertManager", "Action button clicked", null);
        // An action click neither dismisses the toast nor touches the shared flag.
        alertManager.userActionListener.onActionClicked();
    }
}
