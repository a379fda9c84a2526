/*
 * Handles the follow screen's two buttons by a type fixed at construction: 0 defers to the back
 * dispatcher, and any other value finishes with RESULT_OK.
 */
package com.telvono.network.profile.ui.activities;

import android.app.Activity;
import android.view.View;

public final class UserFollowClickListener implements View.OnClickListener {
    public final int type;
    public final UserFollowActivity activity;

    public UserFollowClickListener(UserFollowActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Back Click
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // Close/Finish Click
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
        }
    }
}
