package com.telvono.network.ui.activities;

import android.view.View;

import com.telvono.network.ui.utils.BehanceActivityLauncher;

/**
 * The notification settings screen's clicks: kind 0 goes back, any other kind (the banner shown
 * while notifications are not allowed) opens the system's notification settings of the app.
 */
public final class SettingsNotificationsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsNotificationsActivity activity;

    public SettingsNotificationsClickListener(SettingsNotificationsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            BehanceActivityLauncher.openAppNotificationSettings(activity);
        }
    }
}
