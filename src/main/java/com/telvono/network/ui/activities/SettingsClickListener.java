package com.telvono.network.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.adobe.creativesdk.foundation.applibrary.internal.AppLibraryActivity;
import com.telvono.becore.utils.PermissionHelper;
import com.telvono.network.settings.BeDeveloperSettingsActivity;
import com.telvono.network.settings.SettingsAppPreferenceActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

/**
 * The rows of the settings screen. The index selects the action: 0 app preferences, 1 the app's
 * language in the system settings, 2 About (once the storage permission of request 1 is granted),
 * 3 developer settings, 4 back, and 5 the account's e-mail, managed on the account screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                startInApp(new Intent(activity, SettingsAppPreferenceActivity.class));
                break;
            case 1:
                // The per-app language screen exists from API 33; before it, the system's language list.
                Intent languageIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))
                        : new Intent(Settings.ACTION_LOCALE_SETTINGS);
                activity.startActivity(languageIntent);
                break;
            case 2:
                // Without the permission, onRequestPermissionsResult opens About once it is granted.
                if (PermissionHelper.checkPermission(1, activity)) {
                    BehanceActivityLauncher.launchAboutWebPage(activity, null);
                }
                break;
            case 3:
                startInApp(new Intent(activity, BeDeveloperSettingsActivity.class));
                break;
            case 4:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                Intent accountIntent = new Intent(activity.getApplicationContext(), AppLibraryActivity.class);
                accountIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.getApplicationContext().startActivity(accountIntent);
                break;
        }
    }

    private void startInApp(Intent intent) {
        intent.setPackage(activity.getPackageName());
        activity.startActivity(intent);
    }
}
