/*
 * Runs the user-details lookup from a retained fragment and stores a valid result in the shared
 * user manager. The loaded and error callbacks both clear the task reference and the flag, and
 * detaching cancels a task that is still running.
 */
package com.telvono.sdk.fragments.headless;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.telvono.sdk.asynctask.listeners.IBehanceSDKRetrieveBehanceUserDetailsUsingAdobeIDTaskHandler;
import com.telvono.sdk.asynctasks.BehanceSDKRetrieveBehanceUserDetailsUsingAdobeIDTask;
import com.telvono.sdk.dto.search.BehanceSDKUserDTO;
import com.telvono.sdk.managers.BehanceSDKUserManager;
import com.telvono.sdk.ui.activities.BehanceSDKProjectDetailActivity;

public class BehanceSDKRetrieveUserDetailsFromBehanceHeadlessFragment extends Fragment
    implements IBehanceSDKRetrieveBehanceUserDetailsUsingAdobeIDTaskHandler {
    public interface Callbacks {}

    public boolean isRetrievingUser;
    public BehanceSDKRetrieveBehanceUserDetailsUsingAdobeIDTask userDetailsTask;

    public BehanceSDKProjectDetailActivity activity;

    public BehanceSDKRetrieveUserDetailsFromBehanceHeadlessFragment() {
        setRetainInstance(true);
    }

    @Override
    public final void onBehanceUserError(Exception ex) {
        this.userDetailsTask = null;
        this.isRetrievingUser = false;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        AsyncTask task = this.userDetailsTask;
        if (task != null) {
            // Passing true allows the running task's thread to be interrupted.
            task.cancel(true);
        }
    }

    @Override
    public final void onBehanceUserLoaded(BehanceSDKUserDTO user) {
        if (this.activity != null) {
            // A null user or an id of zero or less is logged as a failure and leaves the stored
            // user unchanged. Nothing is stored while no activity is set.
            if (user == null || user.getId() <= 0) {
                BehanceSDKProjectDetailActivity.logger.error("Problem retrieving Behance user details using Adobe ID");
            } else {
                BehanceSDKUserManager.getInstance().user = user;
            }
        }
        this.userDetailsTask = null;
        this.isRetrievingUser = false;
    }
}
