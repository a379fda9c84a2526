package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.params.GetUserFollowingAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.datamanagers.UserConnectionsFollowingDataManager;
import com.telvono.network.interfaces.listeners.IPeopleDataManagerUserConnectionsFollowingListener;

import java.util.HashMap;
import java.util.List;

/**
 * Headless fragment that connects the following data manager to a parent UI and also sends follow
 * and unfollow requests for users in that list.
 */
public class GetUserFollowingHeadlessFragment extends Fragment implements IPeopleDataManagerUserConnectionsFollowingListener, IFollowUserAsyncTaskListener {

    /**
     * Params of the last load requested, not of the last result received. They survive
     * configuration changes because the instance is retained.
     */
    protected GetUserFollowingAsyncTaskParams latestParams;
    private UserConnectionsFollowingDataManager userConnectionsDataManager;
    private Callbacks callbacks;
    private FollowUnFollowUserAsyncTask followUnFollowUserAsyncTask;


    /**
     * The listener is added here, not in onCreate, so it is registered once per instance. The
     * retained instance keeps that registration through configuration changes.
     */
    public GetUserFollowingHeadlessFragment() {
        super();
        userConnectionsDataManager = UserConnectionsFollowingDataManager.getInstance();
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
     * @param getUserFollowingAsyncTaskParams GetUserFollowingAsyncTaskParams
     */
    public void loadPeopleFromServer(GetUserFollowingAsyncTaskParams getUserFollowingAsyncTaskParams) {
        latestParams = getUserFollowingAsyncTaskParams;
        // latestParams is updated even if the data manager is already running a load.
        userConnectionsDataManager.loadPeopleFromServer(getUserFollowingAsyncTaskParams);
    }

    /**
     * Function to check if the Async task is already in progress
     *
     * @return isUserFollowingAsyncTaskInProgress
     */
    public boolean isGetUserFollowingAsyncTaskInProgress() {
        return userConnectionsDataManager.isUserFollowingAsyncTaskInProgress();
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
        // A retained fragment reaches this only when it is finally removed. This fragment is
        // unregistered before the shared cache is cleared.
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
     * Runs from the constructor, so an override executes before a subclass's field initializers.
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
    public void onPeopleDataManagerUserConnectionsSuccess(List<BehanceUserDTO> behanceUserDTOList, GetUserFollowingAsyncTaskParams getUserFollowingAsyncTaskParams) {
        // Both a missing callbacks object and null params drop the result silently. Nothing is
        // queued for later delivery.
        if (callbacks != null && getUserFollowingAsyncTaskParams != null) {
            callbacks.onGetUserFollowingSuccess(behanceUserDTOList, getUserFollowingAsyncTaskParams);
        }
    }

    @Override
    public void onPeopleDataManagerUserConnectionsFailure(Exception e, GetUserFollowingAsyncTaskParams getUserFollowingAsyncTaskParams) {
        if (callbacks != null && getUserFollowingAsyncTaskParams != null) {
            callbacks.onGetUserFollowingFailure(e, getUserFollowingAsyncTaskParams);
        }
    }

    /**
     * Project results skip the null-params check that user-list results get.
     */
    @Override
    public void onPeopleProjectsDataManagerUserConnectionsSuccess(List<BehanceUserDTO> behanceUserDTOList, GetUsersProjectsAsyncTaskParams getUsersProjectsAsyncTaskParams) {
        if (callbacks != null) {
            callbacks.onGetUserFollowingProjectSuccess(behanceUserDTOList, getUsersProjectsAsyncTaskParams);
        }
    }

    @Override
    public void onPeopleProjectsDataManagerUserConnectionsFailure(Exception e, GetUsersProjectsAsyncTaskParams getUsersProjectsAsyncTaskParams) {
        if (callbacks != null) {
            callbacks.onGetUserFollowingProjectFailure(e, getUsersProjectsAsyncTaskParams);
        }
    }


    /**
     * Follow a particular BehanceUserDTO
     *
     * @param userDTO BehanceUserDTO object of the user being followed
     */
    public void followUser(BehanceUserDTO userDTO) {
        // The position stays unset here, unlike the overload in
        // FollowUnfollowUserHeadlessFragment. A new task is created per call, and only the last
        // one is referenced.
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
     * @param params the Params signifying the follow user request
     */
    @Override
    public void onFollowUserAsyncTaskSuccess(boolean success, FollowUnFollowUserAsyncTaskParams params) {
        //analytics
        if (success) {
            // Analytics run before the parent callback, so logging happens even if the callback
            // throws. params and its user DTO must be non-null.
            if (params.isFollowUser()) {
                AnalyticsManager.logProfileFollowed(String.valueOf(params.getUserDTO().getId()));
            } else {
                AnalyticsManager.logProfileUnfollowed(String.valueOf(params.getUserDTO().getId()));
            }
        }

        // Called for a false success too. Only the analytics above are limited to true.
        if (callbacks != null) {
            callbacks.onFollowUnFollowUserSuccess(success, params);
        }
    }

    /**
     * Callback on failure of follow unfollow of the user
     *
     * @param e the Exception occurred
     * @param params the params signifying the follow user request
     */
    @Override
    public void onFollowUserAsyncTaskFailure(Exception e, FollowUnFollowUserAsyncTaskParams params) {

        // send error to analytics
        HashMap<String, String> extraInformation = new HashMap<String, String>();
        // params and its user DTO must be non-null. The error is logged whether or not callbacks
        // are set.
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
         * Callback when a GetUserFollowing task is finished successfully
         */
        void onGetUserFollowingSuccess(List<BehanceUserDTO> userDTOList, GetUserFollowingAsyncTaskParams params);

        /**
         * Callback when a GetUserFollowing task fails
         *
         * @param e the Exception occurred
         */
        void onGetUserFollowingFailure(Exception e, GetUserFollowingAsyncTaskParams params);


        /**
         * params may be null here, because project results are passed on unchecked.
         */
        void onGetUserFollowingProjectSuccess(List<BehanceUserDTO> behanceUserDTOList, GetUsersProjectsAsyncTaskParams getUsersProjectsAsyncTaskParams);

        void onGetUserFollowingProjectFailure(Exception e, GetUsersProjectsAsyncTaskParams getUsersProjectsAsyncTaskParams);

        /**
         * Callback on completion of the follow unfollow of the user
         *
         * @param success whether the request succeeded
         * @param params the Params signifying the follow user request
         */
        void onFollowUnFollowUserSuccess(boolean success, FollowUnFollowUserAsyncTaskParams params);

        /**
         * Callback when a follow or unfollow task fails
         *
         * @param e the Exception occurred
         * @param params the params signifying the follow user request
         */
        void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams params);

    }
}
