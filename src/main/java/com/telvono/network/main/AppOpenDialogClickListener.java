package com.telvono.network.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.telvono.becore.utils.TimestampUtil;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppLongPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;

/**
 * The accepting button of the prompts shown when the app opens: it opens the store page that the
 * prompt is about. Kind 0 is the watch faces prompt, kind 1 the app review prompt, any other kind
 * the update prompt. ReportDialogClickListener handles the declining button.
 */
public final class AppOpenDialogClickListener implements DialogInterface.OnClickListener {

    private static final String WATCH_APP_PACKAGE = "com.telvono.behancewatch";

    public final int kind;
    public final Activity activity;
    public final BehanceAppPreferencesManager preferencesManager;

    public AppOpenDialogClickListener(int kind, Activity activity, BehanceAppPreferencesManager manager) {
        this.kind = kind;
        this.activity = activity;
        this.preferencesManager = manager;
    }

    /**
     * The app review prompt.
     */
    public AppOpenDialogClickListener(BehanceAppPreferencesManager manager, Activity activity) {
        this(1, activity, manager);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                preferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.TRY_WATCH_FACES_DISMISSED, true);
                openStorePage(WATCH_APP_PACKAGE);
                break;
            case 1:
                preferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.APP_REVIEWED, true);
                preferencesManager.setLongPreference(BehanceAppLongPreferenceType.APP_REVIEW_LAST_PROMPTED, TimestampUtil.getCurrentTimestamp());
                openStorePage(activity.getPackageName());
                break;
            default:
                preferencesManager.setLongPreference(BehanceAppLongPreferenceType.LAST_PROMPTED_TO_UPDATE_TIMESTAMP, TimestampUtil.getCurrentTimestamp());
                openStorePage(activity.getPackageName());
                break;
        }
    }

    /**
     * The store app when there is one, the store's web page otherwise.
     */
    private void openStorePage(String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
