package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.params.GetUserFollowersAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.datamanagers.UserConnectionsFollowersDataManager;
import com.telvono.network.interfaces.listeners.IPeopleDataManagerUserConnectionsFollowersListener;

import java.util.HashMap;
import java.util.List;

/**
 * Headless fragment that connects the followers data manager to a parent UI and also sends follow
 * and unfollow requests for users in that list.
 */
public class GetUserFollowersHeadlessFragment extends Fragment implements IPeopleDataManagerUserConnectionsFollowersListener, IFollowUserAsyncTaskListener {

    /**
     * Params of the last load requested, not of the last result received. They survive
     * configuration changes because the instance is retained.
     */
    protected GetUserFollowersAsyncTaskParams latestParams;
    private UserConnectionsFollowersDataManager userConnectionsDataManager;
    private Callbacks callbacks;
    private FollowUnFollowUserAsyncTask followUnFollowUserAsyncTask;


    /**
     * Registration happens in the constructor, so it happens once per instance. setRetainInstance
     * keeps this same instance, and its registration, across configuration changes.
     */
    public GetUserFollowersHeadlessFragment() {
        super();
        userConnectionsDataManager = UserConnectionsFollowersDataManager.getInstance();
        setRetainInstance(true);

        addPeopleDataManagerListener();
    }

    /*
        Default android fragment set up functions
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Load people from the server based on the params passed
     *
     * @param getUserFollowersAsyncTaskParams GetUserFollowersAsyncTaskParams
     */
    public void loadPeopleFromServer(GetUserFollowersAsyncTaskParams getUserFollowersAsyncTaskParams) {
        // Updated on every call, even when the data manager is already loading.
        latestParams = getUserFollowersAsyncTaskParams;
        userConnectionsDataManager.loadPeopleFromServer(getUserFollowersAsyncTaskParams);
    }

    /**
     * Function to check if the Async task is already in progress
     *
     * @return isUserFollowersAsyncTaskInProgress
     */
    public boolean isGetUserFollowersAsyncTaskInProgress() {
        return userConnectionsDataManager.isUserFollowersAsyncTaskInProgress();
    }

    /**
     * Set the callback to the parent Object calling this AsyncTask
     *
     * @param callbacks callbacks to be set
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /*
        Data Manager Section
     */
    @Override
    public void onDestroy() {
        // A retained fragment reaches onDestroy only when it is finally removed, not on rotation.
        // The listener is removed first and the manager's cache is then cleared.
        super.onDestroy();
        removePeopleDataManagerListener();
        clearPeopleDataManagerCache();
    }

    protected void clearPeopleDataManagerCache() {
        if (userConnectionsDataManager != null) {
            userConnectionsDataManager.clearPeopleDataManagerCache();
        }
    }

    /**
     * Called from the constructor, so an override runs before a subclass's own field initializers.
     */
    protected void addPeopleDataManagerListener() {
        userConnectionsDataManager.addDiscoverPeopleListener(this);
    }

    protected void removePeopleDataManagerListener() {
        if (userConnectionsDataManager != null) {
            userConnectionsDataManager.removeDiscoverPeopleListener(this);
        }
    }

    /*
        Data Manager Listeners Section
     */
    @Override
    public void onPeopleDataManagerUserConnectionsSuccess(List<BehanceUserDTO> behanceUserDTOList, GetUserFollowersAsyncTaskParams getUserFollowersAsyncTaskParams) {
        // A result with null params is dropped. So is a result that arrives while no callbacks are
        // set; it is not replayed later.
        if (callbacks != null && getUserFollowersAsyncTaskParams != null) {
            callbacks.onGetUserFollowersSuccess(behanceUserDTOList, getUserFollowersAsyncTaskParams);
        }
    }

    @Override
    public void onPeopleDataManagerUserConnectionsFailure(Exception e, GetUserFollowersAsyncTaskParams getUserFollowersAsyncTaskParams) {
        if (callbacks != null && getUserFollowersAsyncTaskParams != null) {
            callbacks.onGetUserFollowersFailure(e, getUserFollowersAsyncTaskParams);
        }
    }

    /**
     * Unlike the user-list results, project results are forwarded even when their params are null.
     */
    @Override
    public void onPeopleProjectsDataManagerUserConnectionsSuccess(List<BehanceUserDTO> behanceUserDTOList, GetUsersProjectsAsyncTaskParams getUsersProjectsAsyncTaskParams) {
        if (callbacks != null) {
            callbacks.onGetUserFollowersProjectSuccess(behanceUserDTOList, getUsersProjectsAsyncTaskParams);
        }
    }

    @Override
    public void onPeopleProjectsDataManagerUserConnectionsFailure(Exception e, GetUsersProjectsAsyncTaskParams getUsersProjectsAsyncTaskParams) {
        if (callbacks != null) {
            callbacks.onGetUserFollowersProjectFailure(e, getUsersProjectsAsyncTaskParams);
        }
    }

    /**
     * Follow a particular BehanceUserDTO
     *
     * @param userDTO BehanceUserDTO object of the user being followed
     */
    public void followUser(BehanceUserDTO userDTO) {
        // No position is set on this request, unlike
        // FollowUnfollowUserHeadlessFragment.followUser(userDTO, pos).
        followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
        FollowUnFollowUserAsyncTaskParams followUnFollowUserAsyncTaskParams = new FollowUnFollowUserAsyncTaskParams();
        followUnFollowUserAsyncTaskParams.setUserDTO(userDTO);
        followUnFollowUserAsyncTaskParams.setFollowUser(true);
        followUnFollowUserAsyncTask.execute(followUnFollowUserAsyncTaskParams);
    }

    /**
     * Unfollow a particular BehanceUserDTO
     *
     * @param userDTO BehanceUserDTO object of the user being unfollowed
     */
    public void unFollowUser(BehanceUserDTO userDTO) {
        followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
        FollowUnFollowUserAsyncTaskParams followUnFollowUserAsyncTaskParams = new FollowUnFollowUserAsyncTaskParams();
        followUnFollowUserAsyncTaskParams.setUserDTO(userDTO);
        followUnFollowUserAsyncTaskParams.setFollowUser(false);
        followUnFollowUserAsyncTask.execute(followUnFollowUserAsyncTaskParams);
    }

    /**
     * Callback on completion of the follow unfollow of the user
     *
     * @param success whether the request succeeded
     */
    @Override
    public void onFollowUserAsyncTaskSuccess(boolean success, FollowUnFollowUserAsyncTaskParams params) {
        // The parent is notified before analytics run, which is the reverse of the failure path.
        // An exception thrown by the callback would skip the analytics logging.
        if (callbacks != null) {
            callbacks.onFollowUnFollowUserSuccess(success, params);
        }

        //analytics
        if (success) {
            // Only successful requests are logged. params and its user DTO must be non-null.
            if (params.isFollowUser()) {
                AnalyticsManager.logProfileFollowed(String.valueOf(params.getUserDTO().getId()));
            } else {
                AnalyticsManager.logProfileUnfollowed(String.valueOf(params.getUserDTO().getId()));
            }
        }
    }

    /**
     * Callback on failure of follow unfollow of the user
     *
     * @param e the Exception occurred
     */
    @Override
    public void onFollowUserAsyncTaskFailure(Exception e, FollowUnFollowUserAsyncTaskParams params) {

        // send error to analytics
        HashMap<String, String> extraInformation = new HashMap<String, String>();
        // The error is logged before the parent is notified. params and its user DTO must be
        // non-null.
        extraInformation.put("user_id", String.valueOf(params.getUserDTO().getId()));

        if (params.isFollowUser()) {
            AnalyticsManager.logError(AnalyticsErrorType.FOLLOW_USER_ERROR, e, extraInformation);
        } else {
            AnalyticsManager.logError(AnalyticsErrorType.UNFOLLOW_USER_ERROR, e, extraInformation);
        }

        if (callbacks != null) {
            callbacks.onFollowUnFollowUserFailure(e, params);
        }
    }

    /**
     * Callback interface to be set to the parent UI fragment
     */
    public interface Callbacks {
        /**
         * Callback when a GetUserFollowers task is finished successfully
         */
        void onGetUserFollowersSuccess(List<BehanceUserDTO> userDTOList, GetUserFollowersAsyncTaskParams params);

        /**
         * Callback when a GetUserFollowers task fails
         *
         * @param e the Exception occurred
         */
        void onGetUserFollowersFailure(Exception e, GetUserFollowersAsyncTaskParams params);

        /**
         * Receives project results as delivered, and their params may be null.
         */
        void onGetUserFollowersProjectSuccess(List<BehanceUserDTO> behanceUserDTOList, GetUsersProjectsAsyncTaskParams getUsersProjectsAsyncTaskParams);

        void onGetUserFollowersProjectFailure(Exception e, GetUsersProjectsAsyncTaskParams getUsersProjectsAsyncTaskParams);

        /**
         * Callback on completion of the follow unfollow of the user
         *
         * @param success whether the request succeeded
         */
        void onFollowUnFollowUserSuccess(boolean success, FollowUnFollowUserAsyncTaskParams params);

        /**
         * Callback when a follow or unfollow task fails
         *
         * @param e the exception
         * @param params the params of the follow user request
         */
        void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams params);

    }
}
