package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.analytics.AnalyticsManager;

import java.util.HashMap;

/**
 * Headless fragment that sends follow and unfollow requests and passes each result to the parent
 * through Callbacks. It has no view.
 */
public class FollowUnfollowUserHeadlessFragment extends Fragment implements IFollowUserAsyncTaskListener {

    private Callbacks callbacks;
    /**
     * Holds only the most recently started task. A new call replaces the reference but does not
     * stop the earlier task, and every task reports back to this fragment on its own.
     */
    private FollowUnFollowUserAsyncTask followUnFollowUserAsyncTask;

    /**
     * Set the callback to the parent Object calling this AsyncTask
     *
     * @param callbacks callbacks to be set
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Helper function to follow a particular BehanceUserDTO
     *
     * @param userDTO UserDTO object of the user being followed
     */
    public void followUser(BehanceUserDTO userDTO) {
        // -1 is the position sent along when the caller has no list position to pass.
        followUser(userDTO, -1);
    }

    /**
     * Helper function to unfollow a particular BehanceUserDTO
     *
     * @param userDTO UserDTO object of the user being unfollowed
     */
    public void unFollowUser(BehanceUserDTO userDTO) {
        unFollowUser(userDTO, -1);
    }

    /**
     * Follow a particular BehanceUserDTO
     *
     * @param userDTO BehanceUserDTO object of the user being followed
     * @param pos position passed along with the request
     */
    public void followUser(BehanceUserDTO userDTO, int pos) {
        // A fresh task is built on every call, so repeated calls run as separate requests.
        followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
        FollowUnFollowUserAsyncTaskParams followUnFollowUserAsyncTaskParams = new FollowUnFollowUserAsyncTaskParams();
        followUnFollowUserAsyncTaskParams.setUserDTO(userDTO);
        followUnFollowUserAsyncTaskParams.setFollowUser(true);
        followUnFollowUserAsyncTaskParams.setPos(pos);
        followUnFollowUserAsyncTask.execute(followUnFollowUserAsyncTaskParams);
    }

    /**
     * Unfollow a particular BehanceUserDTO
     *
     * @param userDTO BehanceUserDTO object of the user being unfollowed
     * @param pos position passed along with the request
     */
    public void unFollowUser(BehanceUserDTO userDTO, int pos) {
        followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
        FollowUnFollowUserAsyncTaskParams followUnFollowUserAsyncTaskParams = new FollowUnFollowUserAsyncTaskParams();
        followUnFollowUserAsyncTaskParams.setUserDTO(userDTO);
        followUnFollowUserAsyncTaskParams.setFollowUser(false);
        followUnFollowUserAsyncTaskParams.setPos(pos);
        followUnFollowUserAsyncTask.execute(followUnFollowUserAsyncTaskParams);
    }

    /**
     * Callback on completion of the follow unfollow of the user
     *
     * @param success whether the request succeeded
     */
    @Override
    public void onFollowUserAsyncTaskSuccess(boolean success, FollowUnFollowUserAsyncTaskParams params) {

        //analytics
        if (success) {
            // Analytics are logged only when success is true, and before the parent is notified.
            // params and its user DTO must be non-null because the user id is read from them.
            if (params.isFollowUser()) {
                AnalyticsManager.logProfileFollowed(String.valueOf(params.getUserDTO().getId()));
            } else {
                AnalyticsManager.logProfileUnfollowed(String.valueOf(params.getUserDTO().getId()));
            }
        }

        // If no callbacks are set yet, the result reaches analytics only and is not kept for later
        // delivery.
        if (callbacks != null) {
            callbacks.onFollowUnFollowUserSuccess(success, params);
        }
    }

    /**
     * Callback on failure of follow unfollow of the user
     *
     * @param e the Exception occurred
     * @param followUnFollowUserAsyncTaskParams params of the async task
     */
    @Override
    public void onFollowUserAsyncTaskFailure(Exception e, FollowUnFollowUserAsyncTaskParams followUnFollowUserAsyncTaskParams) {

        // send error to analytics
        HashMap<String, String> extraInformation = new HashMap<String, String>();
        // The error is logged whether or not callbacks are set. params and its user DTO must be
        // non-null here.
        extraInformation.put("user_id", String.valueOf(followUnFollowUserAsyncTaskParams.getUserDTO().getId()));

        if (followUnFollowUserAsyncTaskParams.isFollowUser()) {
            AnalyticsManager.logError(AnalyticsErrorType.FOLLOW_USER_ERROR, e, extraInformation);
        } else {
            AnalyticsManager.logError(AnalyticsErrorType.UNFOLLOW_USER_ERROR, e, extraInformation);
        }

        if (callbacks != null) {
            callbacks.onFollowUnFollowUserFailure(e, followUnFollowUserAsyncTaskParams);
        }
    }

    /**
     * Callback interface to be set to the parent UI fragment
     */
    public interface Callbacks {
        /**
         * Callback when a follow or unfollow task is finished
         *
         * @param success whether the request succeeded
         */
        void onFollowUnFollowUserSuccess(boolean success, FollowUnFollowUserAsyncTaskParams followUnFollowUserAsyncTaskParams);

        /**
         * Callback when a follow or unfollow task fails
         *
         * @param e the Exception occurred
         */
        void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams followUnFollowUserAsyncTaskParams);

    }
}
