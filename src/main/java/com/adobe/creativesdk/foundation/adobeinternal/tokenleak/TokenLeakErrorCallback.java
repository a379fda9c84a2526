/*
 * Handles one error result according to the kind set at construction. Kind 0 treats a failed
 * token-policy fetch like a success for scheduling: it reschedules the filtering job, then
 * forwards the exception to the session's error callback. Any other kind logs the auth error and
 * opens the account deletion help page from the settings activity.
 */
package com.adobe.creativesdk.foundation.adobeinternal.tokenleak;

import android.content.Context;
import android.util.Log;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.error.AdobeTokenLeakPreventionException;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.telvono.network.settings.SettingsGetHelpActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import kotlin.jvm.internal.Reflection;

public final class TokenLeakErrorCallback implements IAdobeGenericErrorCallback {

    public final int kind;
    public final Object target;

    public TokenLeakErrorCallback(Object target, int type) {
        kind = type;
        this.target = target;
    }

    @Override
    public final void onError(Object error) {
        if (kind == 0){
            AdobeTokenLeakPreventionSession.TokenFilteringJob job = (AdobeTokenLeakPreventionSession.TokenFilteringJob) target;
            AdobeTokenLeakPreventionException exception = (AdobeTokenLeakPreventionException) error;
            long delay = job.computeDelay();
            AdobeLogger.log(Level.INFO, "AdobeTokenLeakPreventionSession", "Fetching token leak policy failed: " + System.currentTimeMillis() + ". Rescheduling it in " + delay, null);
            // Rescheduling comes first, so the periodic fetch stays alive even if the forwarded
            // error callback throws.
            job.scheduleNext(job.executor, job.handler, delay);
            AdobeTokenLeakPreventionSession.getInstance().errorCallback.onError(exception);
        }else{
            // For any non-zero kind, target must be the settings activity.
            Context instance = (SettingsGetHelpActivity)target;
            AdobeAuthException authException = (AdobeAuthException) error;
            Log.e(Reflection.getOrCreateKotlinClass(SettingsGetHelpActivity.class).getSimpleName(), authException.getMessage());
            // Falls back to the same help page used when in-app deletion is unavailable.
            BehanceActivityLauncher.launchWebView(instance, "https://help.example/manage-account/using/delete-account.html", instance.getString(2132084083));
        }
    }
}
