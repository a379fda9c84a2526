/*
 * Dialog click handler that uses action to choose where to send the user before closing the
 * activity. Action 1 opens the samsungapps store-version page if some app can handle it, 3 opens
 * the system app-details settings for the Samsung store package, and any other value just
 * finishes.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.samsung.android.sdk.iap.lib.dialog.BaseDialogFragment;

public final class StoreRedirectListener implements BaseDialogFragment.OnClickListener {
    public final int action;
    public final Activity activity;

    public StoreRedirectListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void a() {
        switch (this.action) {
            case 1 -> {
                Activity activity = this.activity;
                Context applicationContext = activity.getApplicationContext();
                Uri uri = Uri.parse("samsungapps://StoreVersionInfo/");

                Intent intent = new Intent();
                intent.setData(uri);
                intent.addFlags(335544352);
                // resolveActivity returns null when no installed app handles the samsungapps
                // scheme, so the start is skipped instead of throwing ActivityNotFoundException;
                // the activity finishes either way.
                if (intent.resolveActivity(applicationContext.getPackageManager()) != null) {
                    applicationContext.startActivity(intent);
                }
                activity.finish();
            }
            case 3 -> {
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingsIntent.setData(Uri.parse("package:" + "com.sec.android.app.samsungapps"));
                Activity activity = this.activity;
                // Started for result with request code 3, the same value as the action, and the
                // activity is finished immediately afterwards.
                activity.startActivityForResult(settingsIntent, 3);
                activity.finish();
            }
            default -> this.activity.finish();
        }
    }
}
