/*
 * Handles taps on push notifications on top of BehanceLinkHandlerActivity, with getDeepLinkString
 * returning the URL extra as the link string. After the superclass setup, a notification id, if
 * present, is reported as read in the background along with the stored device id. Two extras can
 * then redirect the flow. A jobs-tab flag starts MainActivity with the hire action when its
 * gatekeeper feature is on. A milestone type opens the milestone screen. Either redirect finishes
 * this activity.
 */
package com.telvono.network.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.behancefoundation.type.UserMilestoneType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags;
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil;
import com.telvono.network.asynctasks.UpdateANSNotificationAsyncTask;
import com.telvono.network.asynctasks.params.UpdateANSNotificationTaskParams;
import com.telvono.network.dto.enums.BehanceGCMNotificationState;
import com.telvono.network.profile.ui.activities.MilestoneFullscreenActivity;

public class BehanceGCMNotificationClickHandlerActivity extends BehanceLinkHandlerActivity
{
    @Override
    public final String getDeepLinkString(final Intent intent)
    {
        // Returns null when the extra is absent.
        return intent.getStringExtra("INTENT_EXTRA_STR_URL_TO_HANDLE");
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        String notificationId = intent.getStringExtra("INTENT_EXTRA_STR_NOTIFICATION_ID");

        // A null or empty id skips the read update.
        if(notificationId !=null && !notificationId.isEmpty()){
            BehanceAppPreferencesManager preferencesManager  = BehanceAppPreferencesManager.getInstance(this);

            UpdateANSNotificationTaskParams params = new UpdateANSNotificationTaskParams();
            params.notificationId = notificationId;
            params.state = BehanceGCMNotificationState.READ;
            // The device id is null when none has been stored.
            params.deviceId = preferencesManager.getString(BehanceAppStringPreferenceType.ANS_DEVICE_ID, null);

            new UpdateANSNotificationAsyncTask().execute(new UpdateANSNotificationTaskParams[]{params});
        }

        if (intent.getBooleanExtra("INTENT_EXTRA_OPEN_JOBS_TAB", false)) {
        	BehanceGatekeeperUtil.Companion.getInstance();
        	// With the feature off, the jobs-tab flag is ignored and handling falls through to the
        	// milestone check.
        	if (BehanceGatekeeperUtil.Companion.isFeatureEnabled(this, BehanceGatekeeperFlags.mobile_android_jobsTabDev)) {
                final Intent hireIntent = new Intent(this, MainActivity.class);
                hireIntent.setPackage(getPackageName());
                hireIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                hireIntent.setAction("INTENT_ACTION_OPEN_HIRE");
                startActivity(hireIntent);
            	// Finishing and returning here skips the milestone branch, even if that extra is
            	// also present.
            	finish();
            	return;
            }
        }

        if (intent.hasExtra("INTENT_EXTRA_MILESTONE_TYPE")) {
            //transferring the intent to MileStones screen.
            try {

                final String milestoneTypeName = intent.getStringExtra("INTENT_EXTRA_MILESTONE_TYPE");
                final String projectId = intent.getStringExtra("INTENT_EXTRA_PROJECT_ID");
                final String featureId = intent.getStringExtra("INTENT_EXTRA_FEATURE_ID");


                // valueOf throws for a null or unknown name, and a null user from getUser throws
                // on getId. The catch logs either failure and no screen opens.
                final UserMilestoneType milestoneType =  UserMilestoneType.valueOf(milestoneTypeName);
                final Integer projectIdInt = parseIntOrNull(projectId);
                final Integer featureIdInt = parseIntOrNull(featureId);
                final long userId = BehanceUserManager.instance.getUser().getId();
                startActivity(MilestoneFullscreenActivity.Companion.newIntent(this, userId, milestoneType, featureIdInt, projectIdInt));

            } catch (Exception e) {
                Log.e("BehanceGCMNotificationClickHandlerActivity", "failed to launchMilestoneScreen: %s", e);
            }
            // The activity finishes whether or not the milestone screen started.
            finish();
            return;
        }
    }

    /**
     * Parses a decimal id and maps null, empty or unparsable input and the value -1 to null. For
     * example, "42" gives 42, while "-1" and "abc" give null, and "abc" is also logged.
     */
    public static Integer parseIntOrNull(final String value)
    {
        try
        {
            if (value != null && !value.isEmpty())
            {
                final int parsed = Integer.parseInt(value);
                if (parsed != -1)
                {
                    return parsed;
                }
            }
        }
        catch (final NumberFormatException nfe)
        {
            Log.e("BehanceGCMNotificationClickHandlerActivity", "failed to parse int: " + value, nfe);
        }
        return null;
    }
}
