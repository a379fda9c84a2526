/*
 * Handles one completion result according to the integer kind given at construction, casting the
 * stored target to the type that kind expects. Kind 0 reschedules the token-policy filtering job.
 * Kind 1 handles the answer on whether in-app account deletion is available, either launching the
 * deletion flow or opening a help page. Every other kind, including the 2 set by the two-argument
 * constructor, reports an entitlement result to a navigation handler. The caller must pair kind
 * and target correctly, since a mismatch fails at the cast.
 */
package com.adobe.creativesdk.foundation.adobeinternal.tokenleak;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.webkit.WebViewCompat;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.auth.AccountDeletionActivity;
import com.adobe.creativesdk.foundation.internal.auth.AccountDeletionDialogCancelListener;
import com.adobe.creativesdk.foundation.internal.auth.AccountDeletionDialogListener;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAccountDeletionManager;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.FulfillableItem;
import com.adobe.creativesdk.foundation.internal.ngl.Util.AdobeFIEntitlementHelper;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.utils.Util;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.spectrum.spectrumdialog.SpectrumDialog;
import com.telvono.network.settings.SettingsGetHelpActivity;
import com.telvono.network.ui.activities.MainNavigationHandler;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.sdk.managers.BehanceSDKUserManager;

import java.lang.ref.WeakReference;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TokenLeakCompletionCallback implements IAdobeGenericCompletionCallback {
    /**
     * Selects the branch in onCompletion; the runtime type of target must match it.
     */
    public final int kind;
    public final Object target;

    public TokenLeakCompletionCallback(Object target, int type){
        kind = type;
        this.target = target;
    }

    @Override
    public final void onCompletion(Object obj) {
        switch (kind){
            case 0: { //success method of token leak filtering job
                AdobeTokenLeakPreventionSession.TokenFilteringJob job = (AdobeTokenLeakPreventionSession.TokenFilteringJob) target;
                // The job reschedules itself on its own executor and handler with the delay it
                // computes, so the periodic policy fetch continues after each success.
                long delay = job.computeDelay();
                AdobeLogger.log(Level.INFO, "AdobeTokenLeakPreventionSession", "Fetching token leak policy complete: " + System.currentTimeMillis() + ". Next run in " + delay, null);
                job.scheduleNext(job.executor, job.handler, delay);
                break;
            }
            case  1: { //success method of account deletion action
                SettingsGetHelpActivity target = (SettingsGetHelpActivity)this.target;
                // obj must be a non-null Boolean: true means the in-app deletion flow can be
                // offered, and false falls back to a help page.
                Boolean valid = (Boolean) obj;
                if (valid){
                    AdobeAccountDeletionManager.Builder builder = new AdobeAccountDeletionManager.Builder(new WeakReference(target), new SettingsGetHelpActivity.AccountDeletionCallback(target));
                    AdobeAccountDeletionManager manager = new AdobeAccountDeletionManager(builder.getLauncherActivity(), builder.getCallback(), builder.getSessionTheme(), 0);
                    AppCompatActivity activity = manager.getLauncherActivityRef().get();
                    // The launcher activity is held weakly; if it has been collected, the failure
                    // goes to the deletion callback as an unknown auth error and no UI is started.
                    if (activity == null) {
                        manager.getAccountDeletionCallback().onDeletionFailed(new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR, MapsKt.hashMapOf(TuplesKt.to("error_description", "Launcher Activity null"))));
                    } else {
                        // WebView major versions below 91 get a dialog instead of the in-app deletion page
                        boolean outdatedWebView = false;
                        try {
                            PackageInfo info = WebViewCompat.getCurrentWebViewPackage(activity);
                            String versionName;
                            if (info == null || (versionName = info.versionName) == null) {
                                AdobeLogger.log(Level.ERROR, Util.class.getName(), "No WebView package available or versionName is null", null);
                            } else {
                                // Only the major number decides: "90.0.4430.91" splits to parts[0]
                                // = "90", and 90 < 91 selects the dialog, while "120.0.1" keeps
                                // the in-app page. A missing package, a version with no segments,
                                // a non-numeric major or any exception only logs and leaves the
                                // flag false.
                                String[] parts = versionName.split("\\.");
                                if (parts.length <= 0) {
                                    AdobeLogger.log(Level.ERROR, Util.class.getName(), "Invalid version format: ".concat(versionName), null);
                                } else {
                                    try {
                                        outdatedWebView = Integer.parseInt(parts[0]) < 91;
                                    } catch (NumberFormatException nfe) {
                                        AdobeLogger.log(Level.ERROR, Util.class.getName(), "Error parsing WebView version number " + nfe.getMessage(), null);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            AdobeLogger.log(Level.ERROR, Util.class.getName(), "Error getting WebView version" + ex.getMessage(), null);
                        }
                        if (outdatedWebView) {
                            SpectrumDialog dialog = new SpectrumDialog();
                            // The dialog texts come from string resources; the first button is
                            // wired to the manager and activity, and the option button to a cancel
                            // listener.
                            dialog.title = activity.getString(2132082970);
                            dialog.message = activity.getString(2132082969);
                            dialog.actionText = activity.getString(2132082968);
                            dialog.optionText = activity.getString(2132082967);
                            dialog.firstButtonListener = new AccountDeletionDialogListener(manager, activity, dialog);
                            dialog.optionButtonListener = new AccountDeletionDialogCancelListener(dialog, 1);
                            dialog.show(activity.getSupportFragmentManager(), "fragment");
                        } else {
                            // Registering before the activity starts means the manager is already
                            // observing when a deletion notification is posted.
                            AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(AdobeInternalNotificationID.AdobeAccountDeletionNotification, manager);
                            Intent intent = new Intent(activity, AccountDeletionActivity.class);
                            // The intent flags and session theme value come from the manager;
                            // request code 0 identifies the result when it returns to the launcher
                            // activity.
                            intent.addFlags(manager.getIntentFlags());
                            intent.putExtra("AUTH_SESSION_THEME", manager.getSessionTheme().getValue());
                            activity.startActivityForResult(intent, 0);
                        }
                    }
                }else{
                    // Opens the account deletion help page in a web view, titled by a string
                    // resource.
                    BehanceActivityLauncher.launchWebView(target, "https://help.example/manage-account/using/delete-account.html", target.getString(2132084083));
                }
                break;
            }
            default: { //completion method of NGL entitlement check
                MainNavigationHandler navHandler = (MainNavigationHandler) target;
                AdobeNGLProfileResult result = (AdobeNGLProfileResult) obj;
                // The check passes only when a fulfillable item exists for the fixed key and
                // reports itself enabled; a missing item counts as not entitled.
                FulfillableItem item = AdobeFIEntitlementHelper.getFulfillableItem("behance", result);
                navHandler.checkEntitlement(item != null && item.isEnabled());
                break;
            }
        }
    }
    /**
     * Sets kind 2, which routes calls to the default entitlement branch with the handler as
     * target.
     */
    public TokenLeakCompletionCallback(BehanceSDKUserManager behanceSDKUserManager, MainNavigationHandler callback) {
        kind = 2;
        target = callback;
    }
}
