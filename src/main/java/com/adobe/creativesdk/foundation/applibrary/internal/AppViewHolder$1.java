/*
 * Handles a tap on an app row's button. It opens the app when the device can launch it and
 * otherwise opens the app's Play Store page. Either way, it fills an analytics event with the
 * package name.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsAppLibraryEvent;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

class AppViewHolder$1 implements View.OnClickListener {
    public final AppViewHolder holder;

    public final String packageName;

    public AppViewHolder$1(final AppViewHolder holder, final String packageName) {
        this.holder = holder;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(final View v) {
        AdobeAnalyticsAppLibraryEvent clickEvent;
        PackageManager packageManager = this.holder.context.getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);

        if (intent == null) {
            // app not installed: open its store page instead
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // NEW_TASK is needed to start an activity from a non-activity context. NO_HISTORY
            // keeps the store page off the back stack, and MULTIPLE_TASK with NEW_TASK opens it in
            // its own task.
            int flag1 = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
            intent.addFlags(flag1);
            // The event type records which path was chosen, not whether the launch worked.
            clickEvent = new AdobeAnalyticsAppLibraryEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppStore.getValue());
        } else {
            clickEvent = new AdobeAnalyticsAppLibraryEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppOpen.getValue());
        }

        try {
            this.holder.context.startActivity(intent);
        } catch (Exception exp) {
            AdobeLogger.log(Level.ERROR, "AppViewHolder",  "Error in launching intent " + exp.getMessage(), null);
        } finally {
            // Being in finally, the event is filled even when startActivity throws.
            clickEvent.properties.put(AdobeAnalyticsEventParams.Consumer.AdobeEventPropertyConsumerAppStoreId.getValue(), packageName);
            clickEvent.addComponentProperties();
        }
    }
}
