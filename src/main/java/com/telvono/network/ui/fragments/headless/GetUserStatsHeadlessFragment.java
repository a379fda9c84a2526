package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.common.dto.BehanceUserStatsDTO;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.GetUserStatsAsyncTask;
import com.telvono.network.asynctasks.params.GetUserStatsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IGetUserStatsAsyncTaskListener;

import java.util.HashMap;

/**
 * Headless fragment that loads one user's stats at a time and caches the last successful result
 * across configuration changes.
 */
public class GetUserStatsHeadlessFragment extends Fragment implements IGetUserStatsAsyncTaskListener {

    private BehanceUserStatsDTO activeUserStats;
    private GetUserStatsAsyncTask getUserStatsAsyncTask;

    /**
     * Together with getUserStatsAsyncTask, this flag stops a second load while one is running.
     */
    private boolean getUserStatsAsyncTaskInProgress = false;

    private Callbacks callbacks;

    /**
     * Default Fragment Constructor. Sets retain instance so this headless fragment is retained through configuration changes.
     */
    public GetUserStatsHeadlessFragment() {
        super();
        setRetainInstance(true);
    }

    /*
        Default android fragment set up functions
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void loadUserStatsFromServer(int userId) {
        // A call made while a load is running is dropped, even for a different userId, and no
        // callback follows for it.
        if (!isGetUserStatsAsyncTaskInProgress() && getUserStatsAsyncTask == null) {
            // The flag is set before the task starts, so any call that arrives meanwhile is
            // rejected.
            setGetUserStatsAsyncTaskInProgress(true);

            //Start the GetUserStatsAsyncTask to get the user stats
            GetUserStatsAsyncTaskParams getUserStatsAsyncTaskParams = new GetUserStatsAsyncTaskParams();
            getUserStatsAsyncTaskParams.setUserId(userId);

            getUserStatsAsyncTask = new GetUserStatsAsyncTask(this);
            getUserStatsAsyncTask.execute(getUserStatsAsyncTaskParams);
        }
    }

    /**
     * Set the callback to the parent fragment using this headless fragment
     *
     * @param callbacks callbacks to be set
     */
    public void setCallbacks(GetUserStatsHeadlessFragment.Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onDestroy() {
        // Cached stats are cleared only on final destroy. A retained instance keeps them through
        // rotation.
        super.onDestroy();
        //Clear the cached user stats
        setActiveUserStats(null);
    }

    public boolean isGetUserStatsAsyncTaskInProgress() {
        return getUserStatsAsyncTaskInProgress;
    }

    public void setGetUserStatsAsyncTaskInProgress(boolean getUserStatsAsyncTaskInProgress) {
        this.getUserStatsAsyncTaskInProgress = getUserStatsAsyncTaskInProgress;
    }

    public BehanceUserStatsDTO getActiveUserStats() {
        return activeUserStats;
    }

    public void setActiveUserStats(BehanceUserStatsDTO activeUserStats) {
        this.activeUserStats = activeUserStats;
    }

    @Override
    public void onGetUserStatsSuccess(BehanceUserStatsDTO behanceUserStatsDTO, GetUserStatsAsyncTaskParams getUserStatsAsyncTaskParams) {
        // The parent runs before the state below is reset. During this callback, activeUserStats
        // still holds the previous stats and a load started from inside it is ignored.
        if (callbacks != null) {
            callbacks.onGetUserStatsSuccess(behanceUserStatsDTO, getUserStatsAsyncTaskParams);
        }

        setActiveUserStats(behanceUserStatsDTO);
        // Both the flag and the reference must be cleared, or every later loadUserStatsFromServer
        // call is refused.
        setGetUserStatsAsyncTaskInProgress(false);
        getUserStatsAsyncTask = null;
    }

    @Override
    public void onGetUserStatsFailure(Exception e, GetUserStatsAsyncTaskParams getUserStatsAsyncTaskParams) {

        // send error to analytics
        HashMap<String, String> extraInformation = new HashMap<String, String>();
        // params must be non-null. A failure leaves previously cached stats in place.
        extraInformation.put("user_id", String.valueOf(getUserStatsAsyncTaskParams.getUserId()));
        AnalyticsManager.logError(AnalyticsErrorType.STATS_LOAD_ERROR, e, extraInformation);

        if (callbacks != null) {
            callbacks.onGetUserStatsFailure(e, getUserStatsAsyncTaskParams);
        }
        // Cleared after the parent callback, so a retry made inside onGetUserStatsFailure is
        // ignored.
        setGetUserStatsAsyncTaskInProgress(false);
        getUserStatsAsyncTask = null;
    }

    /**
     * Callback interface to be set to the parent UI fragment
     */
    public interface Callbacks {
        /**
         * Callback when a GetUserStats task is finished successfully
         */
        void onGetUserStatsSuccess(BehanceUserStatsDTO behanceUserStatsDTO, GetUserStatsAsyncTaskParams getUserStatsAsyncTaskParams);

        /**
         * Callback when a GetUserStats task fails
         *
         * @param e the Exception occurred
         */
        void onGetUserStatsFailure(Exception e, GetUserStatsAsyncTaskParams getUserStatsAsyncTaskParams);

    }
}
