/*
 * When the user taps an app entry, this reads the holder's activity and workflow action and then
 * takes one of two paths. If the app can be launched, it hands the action back to the caller. If
 * not, it sends the user to the store to install the app. On the first path the activity finishes
 * with RESULT_OK and an "ActionID" extra. On the second the action is parked in
 * AppInstallUtil.pendingAction and a market page opens. A selection event is sent after either
 * path.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.adobe.creativesdk.foundation.adobeinternal.adobe360.Adobe360WorkflowAction;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

public final class ActionAppSelectListener implements View.OnClickListener {
    /**
     * Supplies both the activity to finish or launch from and the chosen action; both are read
     * again on every click.
     */
    public final ActionAppViewHolder holder;

    public ActionAppSelectListener(ActionAppViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.holder.activity;
        Adobe360WorkflowAction action = this.holder.action;
        // A null action logs an error and returns before any selection event is sent.
        if (action == null) {
            AdobeLogger.log(Level.ERROR, "ActionResolver", "Action is NULL", null);
            return;
        }
        // A non-null launch intent is treated as meaning the package is installed and can be
        // started.
        if(activity.getPackageManager().getLaunchIntentForPackage(this.holder.action.packageName) != null) {
            AdobeLogger.log(Level.DEBUG, "", "action selected " + this.holder.action.identifier, null);
            Adobe360WorkflowAction selectedAction = this.holder.action;

            Bundle bundle = new Bundle();
            bundle.putString("ActionID", selectedAction.identifier);
            Intent finishIntent = new Intent();
            finishIntent.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, finishIntent);
            activity.finish();
        }
        else {
            String pack = this.holder.action.packageName;

            // Stored in a static field on AppInstallUtil; it is cleared just below if the package
            // now has a launch intent.
            AppInstallUtil.pendingAction = this.holder.action;

            if(activity.getPackageManager().getLaunchIntentForPackage(AppInstallUtil.pendingAction.packageName) != null) {
                AdobeLogger.log(Level.DEBUG, "", "package already installed, " + pack, null);
                AppInstallUtil.pendingAction = null;
            }
            else {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack));
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                activity.startActivity(marketIntent);
            }
        }
        new ActionRegistryAppSelectEvent().send();
    }
}
