package com.telvono.network.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.telvono.becore.utils.PermissionHelper;
import com.telvono.network.settings.BeDeveloperSettingsActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

/**
 * The rows of the settings screen, by index: 0 the account and 5 the email (both kept on the web
 * account settings page), 1 the language (the system's language settings of this app), 2 the about
 * screen (after the storage permission, as onRequestPermissionsResult continues it under request
 * code 1), 3 the internal developer settings of the version row, 4 back.
 */
public final class SettingsClickListener implements View.OnClickListener {
    private static final String ACCOUNT_SETTINGS_URL = "https://www.portfolio.example/account/settings";

    public final SettingsActivity activity;
    public final int index;

    public SettingsClickListener(SettingsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
            case 5:
                BehanceActivityLauncher.openWebPage(activity, ACCOUNT_SETTINGS_URL, null);
                break;
            case 1: {
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent = new Intent(Settings.ACTION_APP_LOCALE_SETTINGS, android.net.Uri.fromParts("package", activity.getPackageName(), null));
                } else {
                    intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
                }
                activity.startActivity(intent);
                break;
            }
            case 2:
                if (PermissionHelper.checkPermission(1, activity)) {
                    BehanceActivityLauncher.launchAboutWebPage(activity, null);
                }
                break;
            case 3: {
                Intent intent = new Intent(activity, BeDeveloperSettingsActivity.class);
                intent.setPackage(activity.getPackageName());
                activity.startActivity(intent);
                break;
            }
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
