/*
 * Routes a click to one of three targets by an integer fixed at construction, casting the untyped
 * target to the class that branch needs: 0 opens the stats web page for the signed-in user, 1
 * closes the milestones screen, and anything else dismisses a dialog.
 */
package com.telvono.network.profile.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;


import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.data.dto.BehanceUserDTO;


// Used by Stats, Milestones and the follow confirmation dialog
public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its runtime class must match the type, or the cast in onClick throws ClassCastException; for
     * example, FollowToggleClickListener passes its dialog with type 2, which reaches the dismiss
     * branch.
     */
    public final Object target;

    public ActivityClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // StatisticsDetails: Launch Web
                StatisticsDetailsActivity statsActivity = (StatisticsDetailsActivity) target;
                BehanceUserDTO userDTO = BehanceUserManager.instance.getUser();
                // When there is no signed-in user or no username, control falls past the return to
                // the retry toast.
                if (userDTO != null) {
                    String username = userDTO.getUserName();
                    if (username != null) {
                        statsActivity.launchStatsWebUrl(username);
                        return;
                    }
                }
                Toast.makeText(statsActivity, statsActivity.getString(com.telvono.network.R.string.retry_subtitle), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // MilestonesViewAll: Close
                Activity milestonesActivity = (ProfileMilestonesViewAllActivity) target;
                milestonesActivity.finish();
                break;
            default:
                // UserListAdapter: Dismiss Alert
                Dialog dialog = (GenericAlertDialog) target;
                dialog.dismiss();
                break;
        }
    }
}
