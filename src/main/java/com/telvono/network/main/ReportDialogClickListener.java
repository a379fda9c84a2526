/*
 * Answers a button of an app-open prompt by writing one preference for the kind of prompt the
 * listener was built with: a dismissed flag for the watch faces prompt, or the current timestamp
 * as the last time the app review or update prompt was shown.
 */
package com.telvono.network.main;

import android.content.DialogInterface;

import com.telvono.becore.utils.TimestampUtil;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppLongPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;

public final class ReportDialogClickListener implements DialogInterface.OnClickListener {
    // 0 dismisses the watch faces prompt, 1 the app review prompt, any other value the update prompt
    public final int kind;
    public final BehanceAppPreferencesManager preferencesManager;

    public ReportDialogClickListener(BehanceAppPreferencesManager manager, int kind) {
        this.kind = kind;
        preferencesManager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is never read, so each button of a prompt writes the same preference.
        switch (this.kind) {
            case 0:
                {
                    preferencesManager.setBooleanPreference(BehanceAppBooleanPreferenceType.TRY_WATCH_FACES_DISMISSED, true);
                    return;
                }
            case 1:
                {
                    BehanceAppLongPreferenceType type = BehanceAppLongPreferenceType.APP_REVIEW_LAST_PROMPTED;
                    preferencesManager.setLongPreference(type, TimestampUtil.getCurrentTimestamp());
                    return;
                }
            // Any kind other than 0 or 1 lands here, so an unexpected kind is recorded as the
            // update prompt.
            default:
                {
                    BehanceAppLongPreferenceType type = BehanceAppLongPreferenceType.LAST_PROMPTED_TO_UPDATE_TIMESTAMP;
                    preferencesManager.setLongPreference(type, TimestampUtil.getCurrentTimestamp());
                    return;
                }
        }
    }
}
