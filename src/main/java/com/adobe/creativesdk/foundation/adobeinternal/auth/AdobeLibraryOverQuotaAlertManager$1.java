/*
 * A Runnable that builds and shows the library over-quota toast for one alert manager. It looks up
 * the activity and view from the manager's weak references. If those are cleared it falls back to
 * the shared helper's references, and then to the activity's content view. If either is still
 * missing, it gives up with a debug log. The toast takes its message, type and optional action
 * label from the manager, and gets the attach-state listener from $3 and the close/action listener
 * from $2. The helper's shared isAlertShowing flag gates the launch step; $2 and $3 clear the flag
 * again.
 */
package com.adobe.creativesdk.foundation.adobeinternal.auth;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.spectrum.spectrumtoast.SpectrumToast;

class AdobeLibraryOverQuotaAlertManager$1 implements Runnable {
    public final AdobeLibraryOverQuotaAlertManager alertManager;
    public final boolean useAlternateMessage;

    public AdobeLibraryOverQuotaAlertManager$1(AdobeLibraryOverQuotaAlertManager manager, boolean argument) {
        alertManager = manager;
        useAlternateMessage = argument;
    }

    @Override
    public final void run() {
        final AdobeLibraryOverQuotaHelper overQuotaHelper = AdobeLibraryOverQuotaHelper.getInstance();

        // The manager's own reference wins; the helper's shared reference is used only when the
        // manager's has been cleared or was built from a null activity.
        Activity parentActivity;
        if (alertManager.parentActivityRef.get() == null) {
            parentActivity = (Activity)AdobeLibraryOverQuotaHelper.getInstance().parentActivityRef.get();
        } else {
            parentActivity = (Activity)alertManager.parentActivityRef.get();
        }

        View parentView;
        if (alertManager.parentViewRef.get() == null) {
            parentView = (View)AdobeLibraryOverQuotaHelper.getInstance().parentViewRef.get();
        } else {
            parentView = (View)alertManager.parentViewRef.get();
        }

        // With no view from either source, the activity's content view under the window's decor
        // view becomes the anchor.
        if (parentView == null && parentActivity != null && parentActivity.getWindow() != null) {
            parentView = parentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        }

        // Both are needed to build the toast, so the run ends here without showing anything.
        if (parentActivity == null || parentView == null) {
            AdobeLogger.log(Level.DEBUG, "AdobeLibraryOverQuotaAlertManager", "parentView and/or parentActivity is null", null);
            return;
        }


        final AdobeCommonApplicationContextHolder adobeCommonApplicationContextHolder = AdobeCommonApplicationContextHolder.getSharedInstance();
        // useAlternateMessage selects the alternate title string; otherwise the default title is
        // used.
        int messageStringResId = useAlternateMessage ? R.string.library_over_quota_alert_title_alternate : R.string.library_over_quota_alert_title;
        final Context context = adobeCommonApplicationContextHolder.applicationContext;
        // Resolving the string needs the application context from the shared holder, so a missing
        // one throws instead of showing a toast.
        if (context == null) {
            throw new IllegalStateException("Context should not be null");
        }

        String messageString = context.getString(messageStringResId);

        final SpectrumToast snackbar = new SpectrumToast(parentView, parentActivity, messageString);


        snackbar.applyType(alertManager.toastType);


        // hasSubtitle comes from the builder's hasToastShown flag.
        if (alertManager.hasSubtitle) {
            // Show the action button with its label
            final String subtitle = snackbar.actionText = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext.getString(R.string.occtd_header_label);
            snackbar.actionButton.setText(subtitle);
            snackbar.actionHidden = false;
            snackbar.actionButton.setVisibility(View.VISIBLE);
        }

        // Attach and detach of the toast's view notify the helper's view-state listeners, and
        // detaching also resets isAlertShowing.
        snackbar.snackbar.getView().addOnAttachStateChangeListener(new AdobeLibraryOverQuotaAlertManager$3(alertManager));

        snackbar.listener = new AdobeLibraryOverQuotaAlertManager$2(alertManager, snackbar);

        AdobeLogger.log(Level.DEBUG, "AdobeLibraryOverQuotaHelper", "Library Over Quota Alert is being shown : " + overQuotaHelper.isAlertShowing, null);

        // The flag is set before the duration, so a later run arriving while this alert is showing
        // skips this step; a finishing activity is not given a new toast.
        if (!overQuotaHelper.isAlertShowing && !parentActivity.isFinishing()) {
            overQuotaHelper.isAlertShowing = true;
            AdobeLogger.log(Level.DEBUG, "AdobeLibraryOverQuotaAlertManager", "Launching Library Over Quota Alert", null);
            snackbar.setDuration(alertManager.toastDuration);
        }
    }
}
