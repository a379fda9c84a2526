/*
 * A headless fragment that sits between a shared notifications data manager and a UI listener. It
 * is retained across configuration changes. It registers itself as the manager's notification
 * callbacks and forwards the manager's results to its own Callbacks. A boolean flag marks a
 * running load: it is set when a load starts and cleared on success, on failure or by an explicit
 * cancel. Invitation responses run as separate tasks, and each success decrements the manager's
 * invitation count. It also keeps a map of answered invitation ids, which a new load clears.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvono.network.asynctasks.InvitationResponseAsyncTask;
import com.telvono.network.asynctasks.params.GetUserDetailsForNotificationAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserNotificationsAsyncTaskParams;
import com.telvono.network.asynctasks.params.InvitationResponseAsyncTaskParams;
import com.telvono.network.dto.UserNotificationsResultDTO;
import com.telvono.network.interfaces.listeners.IInvitationResponseAsyncTaskListener;
import com.telvono.network.ui.utils.BehanceUserNotificationsDataManager;

import java.util.Map;

public class UserNotificationsHeadlessFragment extends Fragment implements
        BehanceUserNotificationsDataManager.GetNotificationsCallbacks, IInvitationResponseAsyncTaskListener {

    private BehanceUserNotificationsDataManager notificationsDataManager;
    private boolean getUserNotificationsTaskInProgress = false;
    private InvitationResponseAsyncTask inviteResponseTask;
    private Map<String, Boolean> respondedInvitationsIdsMap;

    /**
     * Registers with the singleton as soon as it is built and asks the framework to keep this
     * instance when the activity is recreated, so the in-progress flag and answered-invitations
     * map are not lost.
     */
    public UserNotificationsHeadlessFragment() {
        
        notificationsDataManager = BehanceUserNotificationsDataManager.getInstance();
        this.notificationsDataManager.setGetNotificationsCallbacks(this);
        
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Repeats the constructor's registration so the fragment is the manager's listener once it
        // is created.
        notificationsDataManager = BehanceUserNotificationsDataManager.getInstance();
        this.notificationsDataManager.setGetNotificationsCallbacks(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the singleton no longer calls into this destroyed fragment.
        notificationsDataManager.setGetNotificationsCallbacks(null);
    }
    
    public void resetUnreadNotificationsCount() {
        notificationsDataManager.resetUnreadNotificationsCount();
    }

    public void loadUserNotificationsFromServer(
            GetUserNotificationsAsyncTaskParams params) {
        // A call made while a load is running is ignored, and its params are discarded rather than
        // queued.
        if (!isGetUserNotificationsAsyncTaskInProgress()) {
            
            // Starting a load discards the record of answered invitations.
            setRespondedInvitationsIdsMap(null);
            
            // The flag is set before the load starts, so a nested call made while it starts is
            // rejected.
            setGetUserNotificationsAsyncTaskInProgress(true);
            notificationsDataManager.loadUserNotificationsFromServer(params);
        }
    }

    public void cancelGetUserNotificationsAsyncTask() {
        // The cancelled callback leaves the flag alone, so this method is where a cancelled load
        // clears it.
        setGetUserNotificationsAsyncTaskInProgress(false);
        notificationsDataManager.cancelGetUserNotificationsAsyncTask();
    }

    public boolean isGetUserNotificationsAsyncTaskInProgress() {
        return getUserNotificationsTaskInProgress;
    }

    private void setGetUserNotificationsAsyncTaskInProgress(
            boolean getUserNotificationsTaskInProgress) {
        this.getUserNotificationsTaskInProgress = getUserNotificationsTaskInProgress;
    }

    // CALLBACKS METHODS

    private Callbacks callbacks;

    /**
     * Receives forwarded results. If none is set, the results are dropped, but the in-progress
     * flag is still cleared.
     */
    public static interface Callbacks {

        public void onGetUserNotificationsSuccess(
                UserNotificationsResultDTO notificationsResult,
                GetUserNotificationsAsyncTaskParams params);

        public void onGetUserNotificationsFailure(Exception exception,
                GetUserNotificationsAsyncTaskParams params);

        public void onGetUserDetails(GetUserDetailsForNotificationAsyncTaskParams params);

    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
    
    public UserNotificationsResultDTO getUserNotificationsResult() {
    	return notificationsDataManager.getUserNotificationsResult();
    }

    @Override
    public void onNotificationsDMGetNotificationsSuccess(
            UserNotificationsResultDTO notificationsResult,
            GetUserNotificationsAsyncTaskParams params) {
        // The flag is cleared before the listener is called, so the listener can start another
        // load from inside this callback.
        setGetUserNotificationsAsyncTaskInProgress(false);

        if (callbacks != null) {
            callbacks.onGetUserNotificationsSuccess(notificationsResult, params);
        }
    }

    @Override
    public void onNotificationsDMGetNotificationsFailure(Exception exception,
            GetUserNotificationsAsyncTaskParams params) {
        setGetUserNotificationsAsyncTaskInProgress(false);

        if (callbacks != null) {
            callbacks.onGetUserNotificationsFailure(exception, params);
        }
    }

    @Override
    public void onNotificationGetUserDetailsSuccess(
            GetUserDetailsForNotificationAsyncTaskParams params) {
        if (callbacks != null) {
            callbacks.onGetUserDetails(params);
        }
    }
    
    @Override
    public void onNotificationsDMGetNotificationsCancelled(
            GetUserNotificationsAsyncTaskParams params) {
       // not much to do here
    }
    
    /**
     * Each call starts a new task and replaces the stored reference to the previous one. Unlike
     * loads, these calls are not guarded against overlap.
     */
    public void respondToInvitation(InvitationResponseAsyncTaskParams params) {
        inviteResponseTask = new InvitationResponseAsyncTask(this);
        inviteResponseTask.execute(params);
    }
    
    @Override
    public void onInvitationResponseAsyncTaskSuccess(boolean succeeded,
            InvitationResponseAsyncTaskParams params) {
        // The count is decremented every time this runs, whatever value succeeded holds.
        notificationsDataManager.decrementInvitationsCount();
    }
    
    /**
     * Maps invitation ids to Boolean values supplied by callers. It becomes null whenever a new
     * load begins.
     */
    public void setRespondedInvitationsIdsMap(Map<String, Boolean> respondedInvitationsIdsMap) {
		this.respondedInvitationsIdsMap = respondedInvitationsIdsMap;
	}
    
    public Map<String, Boolean> getRespondedInvitationsIdsMap() {
		return respondedInvitationsIdsMap;
	}
    
    @Override
    public void onInvitationResponseAsyncTaskFailure(Exception exception,
            InvitationResponseAsyncTaskParams params) {
        // not much to do here
    }
    
}
