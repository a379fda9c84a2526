/*
 * Click listener for the plan settings screen, where the kind picks the action. Kinds 0 and 1 each
 * open a different web page, passing the same string resource with it, and any other kind closes
 * the activity.
 */
package com.telvono.network.settings;

import android.view.View;

import com.telvono.network.ui.utils.BehanceActivityLauncher;

public final class BehancePlanClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsBehanceProActivity activity;

    public BehancePlanClickListener(SettingsBehanceProActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = SettingsBehanceProActivity.stability;
                // The string resource is loaded from the activity and passed to openWebPage
                // together with the address.
                BehanceActivityLauncher.openWebPage(activity, "https://account.company.example/plans", activity.getString(2132083270));
                break;
            case 1:
                int i2 = SettingsBehanceProActivity.stability;
                BehanceActivityLauncher.openWebPage(activity, "https://portfolio.example/pro", activity.getString(2132083270));
                break;
            default:
                int i3 = SettingsBehanceProActivity.stability;
                activity.finish();
                break;
        }
    }
}
