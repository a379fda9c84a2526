/*
 * Connects a single shared user-activity data manager to a screen through the Callbacks interface.
 * The fragment is retained across configuration changes, so it registers with the manager once, in
 * its constructor, and unregisters in onDestroy. Each request type has its own in-progress flag:
 * the flag is set before the request goes to the manager and cleared in both the success and the
 * failure handler, so only one load and one new-activity check are outstanding at a time. Results
 * are passed to the host only when callbacks are set, and an invalid-token event sends the user
 * back to MainActivity with a logout extra.
 */
package com.telvono.network.ui.fragments.headless;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.telvono.network.asynctasks.params.GetUserActivityAsyncTaskParams;
import com.telvono.network.datamanagers.UserActivityDataManager;
import com.telvono.network.dto.UserActivityDTO;
import com.telvono.network.interfaces.listeners.IIMSTokenInvalidListener;
import com.telvono.network.interfaces.listeners.IUserActivityDataManagerCheckNewUserActivityListener;
import com.telvono.network.interfaces.listeners.IUserActivityDataManagerGetUserActivityListener;
import com.telvono.network.ui.activities.MainActivity;

public class GetUserActivityHeadlessFragment extends Fragment implements IUserActivityDataManagerGetUserActivityListener, IUserActivityDataManagerCheckNewUserActivityListener, IIMSTokenInvalidListener {
    public interface Callbacks {
        public void onGetUserActivitySuccess(GetUserActivityAsyncTaskParams params);
        public void onGetUserActivityFailure(Exception exp, GetUserActivityAsyncTaskParams params);
        
        public void onCheckNewUserActivitySuccess(UserActivityDTO newUserActivityDTO, GetUserActivityAsyncTaskParams params);
        public void onCheckNewUserActivityFailure(Exception exp, GetUserActivityAsyncTaskParams params);
        
        public void onGetUserActivityRevisionCommentsRetrieved();
    }
    
    /**
     * Host set through setCallbacks; it may be null, and every forward checks it, so results that
     * arrive while it is null are dropped but still reset the flags.
     */
    private Callbacks callbacks;
    private boolean getUserActivityAsyncTaskInProgress = false;
    private boolean checkForNewUserActivityAsyncTaskInProgress = false;
    
    private UserActivityDataManager userActivityDataManager = UserActivityDataManager.getInstance();

    public GetUserActivityHeadlessFragment() {
        super();
        // Retaining the instance keeps the listener registrations and the in-progress flags alive
        // across rotation instead of orphaning a running request.
        this.setRetainInstance(true);
        this.userActivityDataManager.addGetUserActivityListener(this);
        this.userActivityDataManager.addCheckNewUserActivityListener(this);
        // A setter, not an add, so this fragment holds the manager's single token-invalid slot
        // until onDestroy sets it back to null.
        this.userActivityDataManager.setImsTokenInvalidListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void loadUserActivityFromServer(GetUserActivityAsyncTaskParams params) {
        // While a load is pending, later calls are ignored and their params are lost, not queued.
        if (!this.isGetUserActivityAsyncTaskInProgress()) {
            this.setGetUserActivityAsyncTaskInProgress(true);
            this.userActivityDataManager.loadUserActivityFromServer(params);
        }
    }

    public void checkForNewUserActivity(GetUserActivityAsyncTaskParams params) {
        if (!this.isCheckForNewUserActivityAsyncTaskInProgress()) {
            // Set before the request so that a result arriving at once cannot be followed by a
            // second, duplicate check.
            setCheckForNewUserActivityAsyncTaskInProgress(true);
            userActivityDataManager.loadNewUserActivityFromServer(params);
        }

    }

    public boolean isGetUserActivityAsyncTaskInProgress() {
        return getUserActivityAsyncTaskInProgress;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    private void setGetUserActivityAsyncTaskInProgress(boolean getUserActivityAsyncTaskInProgress) {
        this.getUserActivityAsyncTaskInProgress = getUserActivityAsyncTaskInProgress;;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Besides removing both listeners and the token slot, this clears the manager's cache, so
        // a later fragment starts from an empty manager.
        if(this.userActivityDataManager != null) {
            this.userActivityDataManager.removeGetUserActivityListener(this);
            this.userActivityDataManager.removeCheckNewUserActivityListener(this);
            this.userActivityDataManager.setImsTokenInvalidListener(null);
            this.userActivityDataManager.clearUserActivityDataManagerCache();
        }
    }

    @Override
    public void onUserActivityDataManagerGetUserActivitySuccess(GetUserActivityAsyncTaskParams params) {
        // Cleared before the callback, so the host may start another load from inside
        // onGetUserActivitySuccess.
        setGetUserActivityAsyncTaskInProgress(false);
        if (this.callbacks != null) {
            this.callbacks.onGetUserActivitySuccess(params);
        }
    }

    @Override
    public void onUserActivityDataManagerGetUserActivityFailure(Exception exp, GetUserActivityAsyncTaskParams params) {
        if (this.callbacks != null) {
            this.callbacks.onGetUserActivityFailure(exp, params);
        }
        
        // Cleared after the callback, so a retry issued from inside onGetUserActivityFailure still
        // sees the flag set and is ignored.
        setGetUserActivityAsyncTaskInProgress(false);
    }

    @Override
    public void onUserActivityDataManagerRevisionCommentsRetrieved() {
        if (this.callbacks != null) {
            this.callbacks.onGetUserActivityRevisionCommentsRetrieved();
        }
    }

    public boolean isCheckForNewUserActivityAsyncTaskInProgress() {
        return checkForNewUserActivityAsyncTaskInProgress;
    }

    private void setCheckForNewUserActivityAsyncTaskInProgress(boolean checkForNewUserActivityAsyncTaskInProgress) {
        this.checkForNewUserActivityAsyncTaskInProgress = checkForNewUserActivityAsyncTaskInProgress;
    }

    @Override
    public void onUserActivityDataManagerCheckNewUserActivitySuccess(UserActivityDTO newUserActivityDTO, GetUserActivityAsyncTaskParams params) {
        if (this.callbacks != null) {
            this.callbacks.onCheckNewUserActivitySuccess(newUserActivityDTO, params);
        }
        // As in the failure handlers, the flag stays set while the host callback runs.
        setCheckForNewUserActivityAsyncTaskInProgress(false);
    }

    @Override
    public void onUserActivityDataManagerCheckNewUserActivityFailure(Exception exp, GetUserActivityAsyncTaskParams params) {
        if (this.callbacks != null) {
            this.callbacks.onCheckNewUserActivityFailure(exp, params);
        }
        setCheckForNewUserActivityAsyncTaskInProgress(false);
    }

    @Override
    public void onIMSTokenInvalid() {
        // getActivity() is null once the fragment is detached; then the logout redirect is
        // skipped.
        if (this.getActivity() != null) {
            Intent mainActivityIntent = new Intent(this.getActivity(), MainActivity.class);
            mainActivityIntent.putExtra("BUNDLE_KEY_LOG_OUT", true);
            // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
            // finished and it receives the logout extra.
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainActivityIntent);
        }
    }
}
