/*
 * Keeps one user's team list in a fragment that survives configuration changes, and drives three
 * kinds of background requests: loading the user's teams, loading projects for those teams, and
 * following or unfollowing a team. loadTeamsFromServer starts the teams request. On success, a
 * second request fetches projects for the returned team ids and attaches them to the cached
 * TeamDTO objects. Each result is passed on to whatever Callbacks object is currently set.
 * Failures are also logged to AnalyticsAgent. The in-progress flag and the stored task reference
 * are what keep a second teams request from starting while one is still running.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.SparseArray;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.FollowUnFollowTeamAsyncTask;
import com.telvono.network.asynctasks.GetTeamsProjectsAsyncTask;
import com.telvono.network.asynctasks.GetUserTeamsAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamsProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserTeamsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.interfaces.listeners.IFollowUnfollowTeamAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetTeamsProjectsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserTeamsAsyncTaskListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserTeamsHeadlessFragment extends Fragment
    implements IGetUserTeamsAsyncTaskListener, IGetTeamsProjectsAsyncTaskListener,
    IFollowUnfollowTeamAsyncTaskListener {

    /**
     * members
     */
    private List<TeamDTO> activeUserTeamsList;

    /**
     * Non-null only while a teams request is running; together with teamsLoadingInProgress it
     * blocks a second request, and both the success and failure handlers reset it to null.
     */
    private GetUserTeamsAsyncTask getTeamsTask;

    /**
     * Set before the request starts, so getActiveUserId already reports the user being loaded
     * while the request runs.
     */
    private int activeUserId;

    private boolean teamsLoadingInProgress;

    /**
     * Holds only the most recent follow/unfollow task; each new call overwrites it, and either
     * result handler sets it back to null.
     */
    private FollowUnFollowTeamAsyncTask followUnFollowTeamAsyncTask;

    /**
     * May be null; every handler checks it first, so results that arrive with no listener still
     * update the cached list and analytics but go nowhere else.
     */
    private Callbacks callbacks;

    /**
     * Retaining the instance matters because each task is built with this fragment as its
     * listener, so results and the cached team list outlive an activity rebuild.
     */
    public UserTeamsHeadlessFragment() {
        // Keep alive during screen orientation change
        this.setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Public method to start loading from server.
     * Primary job is to make sure not hitting the server twice.
     */
    public void loadTeamsFromServer(final int userId) {
        // A call made while a load is running returns silently, even with a different userId, so
        // activeUserId keeps the earlier user's id.
        if (isTeamsLoadingInProgress() || getTeamsTask != null)
            return;

        setActiveUserId(userId);

        setTeamsLoadingInProgress(true);
        GetUserTeamsAsyncTaskParams params = new GetUserTeamsAsyncTaskParams();
        params.setUserId(String.valueOf(userId));
        getTeamsTask = new GetUserTeamsAsyncTask(this);
        getTeamsTask.execute(params);
    }

    /**
     * Setting the list to null makes the next successful load start a fresh list; without this,
     * setActiveUserTeamsList appends to the teams already held.
     */
    public void clearCache() {
        if (activeUserTeamsList != null) {
            activeUserTeamsList.clear();
            activeUserTeamsList = null;
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public boolean isTeamsLoadingInProgress() {
        return teamsLoadingInProgress;
    }

    public void setTeamsLoadingInProgress(boolean teamsLoadingInProgress) {
        this.teamsLoadingInProgress = teamsLoadingInProgress;
    }

    @Override
    public void onGetUserTeamsTaskSuccess(List<TeamDTO> result,
        GetUserTeamsAsyncTaskParams params) {
        // Projects are requested only for a non-empty result; their handler matches against
        // getActiveUserTeamsList, which is filled just below.
        if (result != null && !result.isEmpty()) {
            getProjectsOfTeams(result);
        }

        // A null result still leaves an empty, non-null cached list.
        setActiveUserTeamsList(result);
        setTeamsLoadingInProgress(false);
        getTeamsTask = null;
        if (callbacks != null) {
            callbacks.onGetUserTeamsSuccess(result, params);
        }
    }

    @Override
    public void onGetUserTeamsTaskFailure(Exception e, GetUserTeamsAsyncTaskParams params) {
        setTeamsLoadingInProgress(false);
        getTeamsTask = null;
        if (callbacks != null) {
            callbacks.onGetUserTeamsFailure(e, params);
        }
    }

    /**
     * Collects team ids in list order, for example teams 11 and 42 give [11, 42], and runs the
     * task on the thread-pool executor rather than the serial one that execute() uses.
     */
    private void getProjectsOfTeams(List<TeamDTO> teamsList) {
        if (teamsList == null || teamsList.isEmpty()) {
            return;
        }

        List<Integer> teamIdsList = new ArrayList<Integer>();
        for (TeamDTO teamDTO : teamsList) {
            Integer intValue = teamDTO.getId();
            teamIdsList.add(intValue);
        }

        GetTeamsProjectsAsyncTask getTeamProjectsTask = new GetTeamsProjectsAsyncTask(this);
        GetTeamsProjectsAsyncTaskParams params = new GetTeamsProjectsAsyncTaskParams();
        params.setTeamIdsList(teamIdsList);
        params.setNumberOfProjects(6);

        getTeamProjectsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);

    }

    /**
     * @return the activeUserId
     */
    public int getActiveUserId() {
        return activeUserId;
    }

    /**
     * @param activeUserId the activeUserId to set
     */
    private void setActiveUserId(int activeUserId) {
        this.activeUserId = activeUserId;
    }

    /**
     * @return the userTeamsList
     */
    public List<TeamDTO> getActiveUserTeamsList() {
        return activeUserTeamsList;
    }

    /**
     * @param userTeamsList the teams to add to the userTeamsList
     */
    private void setActiveUserTeamsList(List<TeamDTO> userTeamsList) {
        if (this.activeUserTeamsList == null) {
            this.activeUserTeamsList = new ArrayList<TeamDTO>();
        }
        if (userTeamsList != null) {
            this.activeUserTeamsList.addAll(userTeamsList);
        }
    }

    @Override
    public void onGetTeamsProjectsTaskSuccess(SparseArray<List<ProjectDTO>> result,
        GetTeamsProjectsAsyncTaskParams params) {
        // A null or empty result returns without notifying callbacks.
        if (result == null || (result != null && result.size() <= 0)) {
            return;
        }

        List<TeamDTO> teamsList = getActiveUserTeamsList();
        if (teamsList == null) {
            return;
        }
        // Each cached team looks up its own id in the SparseArray; if the result holds only key
        // 42, team 42 gets new projects and team 11 keeps whatever it had.
        for (TeamDTO teamDTO : teamsList) {
            final int teamId = teamDTO.getId();
            final List<ProjectDTO> teamProjects = result.get(teamId);
            if (teamProjects != null) {
                teamDTO.setProjects(teamProjects);
            }
        }
        if (callbacks != null) {
            callbacks.onGetTeamsProjectsSuccess();
        }
    }

    @Override
    public void onGetTeamsProjectsTaskFailure(final Exception e,
        GetTeamsProjectsAsyncTaskParams params) {
        // Log an error analytics event per team id failure
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // The single map is reused and its "team_id" entry is overwritten on each pass, so each
        // logError call carries exactly one id; three ids give three error events.
        List<Integer> teamsList = params.getTeamIdsList();
        if (teamsList != null) {
            for (int teamID : teamsList) {
                hashMap.put("team_id", String.valueOf(teamID));
                AnalyticsAgent.logError(AnalyticsErrorType.TEAM_PROJECTS_LOAD_ERROR, e, hashMap);
            }
        }
        if (callbacks != null) {
            callbacks.onGetTeamsProjectsFailure(e);
        }
    }


    /**
     * Follow and unfollow differ only in the followTeam flag on the params; neither checks whether
     * an earlier follow task is still running.
     */
    public void followTeam(TeamDTO teamDTO) {
        followUnFollowTeamAsyncTask = new FollowUnFollowTeamAsyncTask(this);
        FollowUnFollowTeamAsyncTaskParams params = new FollowUnFollowTeamAsyncTaskParams();
        params.setTeamDTO(teamDTO);
        params.setFollowTeam(true);
        followUnFollowTeamAsyncTask.execute(params);
    }


    public void unFollowTeam(TeamDTO teamDTO) {
        followUnFollowTeamAsyncTask = new FollowUnFollowTeamAsyncTask(this);
        FollowUnFollowTeamAsyncTaskParams params = new FollowUnFollowTeamAsyncTaskParams();
        params.setTeamDTO(teamDTO);
        params.setFollowTeam(false);
        followUnFollowTeamAsyncTask.execute(params);
    }

    @Override
    public void onFollowUnfollowTeamAsyncTaskSuccess(boolean isSuccess,
        FollowUnFollowTeamAsyncTaskParams params) {

        // Analytics is logged only when isSuccess is true, but callbacks receive the flag either
        // way.
        if (isSuccess) {
            if (params.isFollowTeam()) {
                AnalyticsAgent.logTeamFollowed(String.valueOf(params.getTeamDTO().getId()));
            } else {
                AnalyticsAgent.logTeamUnFollowed(String.valueOf(params.getTeamDTO().getId()));
            }
        }


        if (callbacks != null) {
            callbacks.onFollowUnFollowTeamSuccess(isSuccess, params);
        }
        followUnFollowTeamAsyncTask = null;
    }

    @Override
    public void onFollowUnfollowTeamAsyncTaskFailure(Exception e,
        FollowUnFollowTeamAsyncTaskParams params) {

        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // The team id is logged under the key "collection_id".
        hashMap.put("collection_id", String.valueOf(params.getTeamDTO().getId()));

        if (params.isFollowTeam()) {
            AnalyticsAgent.logError(AnalyticsErrorType.FOLLOW_TEAM_ERROR, e, hashMap);

        } else {
            AnalyticsAgent.logError(AnalyticsErrorType.UNFOLLOW_TEAM_ERROR, e, hashMap);
        }

        if (callbacks != null) {
            callbacks.onFollowUnFollowTeamFailure(e, params);
        }
        followUnFollowTeamAsyncTask = null;

    }

    /**
     * Listener that the host sets through setCallbacks. It receives each request's outcome. The
     * projects success callback carries no data, so the updated projects must be read from
     * getActiveUserTeamsList.
     */
    public interface Callbacks {
        void onGetUserTeamsSuccess(List<TeamDTO> result, GetUserTeamsAsyncTaskParams params);

        void onGetUserTeamsFailure(Exception e, GetUserTeamsAsyncTaskParams params);

        void onGetTeamsProjectsSuccess();

        void onGetTeamsProjectsFailure(final Exception e);

        void onFollowUnFollowTeamSuccess(boolean isSuccess, FollowUnFollowTeamAsyncTaskParams params);

        void onFollowUnFollowTeamFailure(Exception e, FollowUnFollowTeamAsyncTaskParams params);
    }
}
