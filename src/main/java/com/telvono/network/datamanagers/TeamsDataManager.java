/*
 * Keeps a single shared list of teams loaded page by page from the server, and tells registered
 * listeners about each load. loadTeamsFromServer starts a discover task. Its success callback
 * merges the page into the cached list, notifies listeners and then calls fetchTeamsProjects for
 * that page's teams. The projects callback attaches each returned project list to the cached team
 * with the matching id and notifies the same listeners. The listener set and the writes to the
 * list inside the callbacks go through discoverTeamsSyncLockObject.
 */
package com.telvono.network.datamanagers;

import android.util.SparseArray;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.DiscoverTeamsAsyncTask;
import com.telvono.network.asynctasks.GetTeamsProjectsAsyncTask;
import com.telvono.network.asynctasks.params.DiscoverTeamsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamsProjectsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.executors.BehanceSerialExecutor;
import com.telvono.network.interfaces.listeners.IDiscoverTeamsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetTeamsProjectsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.ITeamsDataManagerDiscoverTeamsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TeamsDataManager implements IDiscoverTeamsAsyncTaskListener, IGetTeamsProjectsAsyncTaskListener {

    /**
     * Created lazily by getInstance; every caller shares this one manager and its cached teams.
     */
    private static TeamsDataManager instance;

    /**
     * Holds the most recently started discover task; each discover callback sets it back to null.
     */
    private DiscoverTeamsAsyncTask discoverTeamsAsyncTask;
    /**
     * Created on the first add. Being a set, a listener registered twice is still called once per
     * event.
     */
    private Set<ITeamsDataManagerDiscoverTeamsListener> discoverTeamsListenersSet;

    /**
     * Set to true when a load starts and back to false in either discover callback; the projects
     * task never changes it.
     */
    private boolean                 discoverTeamsAsyncTaskInProgress    = false;
    private final Object            discoverTeamsSyncLockObject         = new Object();
    private BehanceSerialExecutor   discoverTeamsExecutor               = new BehanceSerialExecutor(DiscoverTeamsAsyncTask.class.getSimpleName());
    private BehanceSerialExecutor   getTeamProjectsExecutor             = new BehanceSerialExecutor(GetTeamsProjectsAsyncTask.class.getSimpleName());
    private List<TeamDTO>           teamsList;

    private TeamsDataManager() {

    }

    public static TeamsDataManager getInstance() {
        if (instance == null) {
            instance = new TeamsDataManager();
        }
        return instance;
    }

    public boolean isDiscoverTeamsAsyncTaskInProgress() {
        return discoverTeamsAsyncTaskInProgress;
    }

    private void setDiscoverTeamsAsyncTaskInProgress(boolean discoverTeamsAsyncTaskInProgress) {
        this.discoverTeamsAsyncTaskInProgress = discoverTeamsAsyncTaskInProgress;
    }

    /**
     * Never returns null. The list is created on first access and then kept, so a reference handed
     * out here sees later pages and clears.
     */
    public List<TeamDTO> getTeamsList() {
        if (teamsList == null) {
            teamsList = new ArrayList<>();
        }
        return teamsList;
    }

    /**
     * Refills the existing list in place instead of swapping the reference, so lists obtained
     * earlier from getTeamsList stay current.
     */
    private void setTeamsList(List<TeamDTO> teamsList) {
        getTeamsList().clear();
        this.teamsList.addAll(teamsList);
    }

    /**
     * Cancels any task still tracked before starting the new one, so only the latest request is
     * referenced here.
     */
    public void loadTeamsFromServer(DiscoverTeamsAsyncTaskParams params) {
        if (discoverTeamsAsyncTask != null) {
            discoverTeamsAsyncTask.cancel(true);
            discoverTeamsAsyncTask = null;
        }
        setDiscoverTeamsAsyncTaskInProgress(true);

        discoverTeamsAsyncTask = new DiscoverTeamsAsyncTask(this);
        discoverTeamsAsyncTask.executeOnExecutor(discoverTeamsExecutor, params);
    }

    @Override
    public void onDiscoverTeamsAsyncTaskSuccess(List<TeamDTO> result, DiscoverTeamsAsyncTaskParams params) {

        synchronized (discoverTeamsSyncLockObject) {
            // Page 2 and later extend the cache, and any other page number replaces it. For
            // example, page 1 with 10 teams and then page 2 with 10 leaves 20 cached; a new page 1
            // resets the cache to its own 10.
            if (params.getPageNumber() > 1) {
                getTeamsList().addAll(result);
            }
            else {
                setTeamsList(result);
            }

            if (discoverTeamsListenersSet != null) {
                for (ITeamsDataManagerDiscoverTeamsListener listener : discoverTeamsListenersSet) {
                    if (listener != null) {
                        // Listeners receive only this page's teams, not the accumulated list.
                        listener.onTeamsDataManagerDiscoverTeamsSuccess(result, params);
                    }
                }
            }

            discoverTeamsAsyncTask = null;
            setDiscoverTeamsAsyncTaskInProgress(false);
            // Runs after listeners are told and the flag is cleared, and asks for projects only
            // for this page's teams.
            fetchTeamsProjects(result);
        }
    }

    @Override
    public void onDiscoverTeamsAsyncTaskFailure(Exception e, DiscoverTeamsAsyncTaskParams params) {
        HashMap<String, String> eventDataMap = new HashMap<String, String>();

        // Logged with an empty data map, before any listener hears of the failure.
        AnalyticsAgent.logError(AnalyticsErrorType.TEAMS_LOAD_ERROR, e, eventDataMap);
        synchronized (discoverTeamsSyncLockObject) {

            if (discoverTeamsListenersSet != null) {
                for (ITeamsDataManagerDiscoverTeamsListener listener : discoverTeamsListenersSet) {
                    if (listener != null) {
                        listener.onTeamsDataManagerDiscoverTeamsFailure(e, params);
                    }
                }
            }
            discoverTeamsAsyncTask = null;
            setDiscoverTeamsAsyncTaskInProgress(false);
        }
    }

    public void addDiscoverTeamsListener(ITeamsDataManagerDiscoverTeamsListener listener) {
        synchronized (discoverTeamsSyncLockObject) {
            if (discoverTeamsListenersSet == null) {
                discoverTeamsListenersSet = new HashSet<ITeamsDataManagerDiscoverTeamsListener>();
            }

            if (!discoverTeamsListenersSet.contains(listener)) {
                discoverTeamsListenersSet.add(listener);
            }
        }
    }

    public void removeDiscoverTeamsListener(ITeamsDataManagerDiscoverTeamsListener listener) {
        synchronized (discoverTeamsSyncLockObject) {
            if (discoverTeamsListenersSet != null) {
                discoverTeamsListenersSet.remove(listener);
            }
        }
    }

    /**
     * Empties the cached teams but keeps the same list object. Listeners and any running task are
     * left untouched.
     */
    public void clearTeamsDataManagerCache() {

        synchronized (discoverTeamsSyncLockObject) {
            if (teamsList != null && !teamsList.isEmpty()) {
                teamsList.clear();
            }
        }
    }

    /**
     * Gathers the ids of the given teams into one projects request. A null or empty list starts no
     * task.
     */
    private void fetchTeamsProjects(List<TeamDTO> teams) {

        if (teams != null && !teams.isEmpty()) {

            GetTeamsProjectsAsyncTaskParams getTeamsProjectsAsyncTaskParams = new GetTeamsProjectsAsyncTaskParams();
            List<Integer> teamIds = new ArrayList<Integer>();

            for (TeamDTO teamDTO : teams) {
                teamIds.add(teamDTO.getId());
            }
            getTeamsProjectsAsyncTaskParams.setTeamIdsList(teamIds);
            getTeamsProjectsAsyncTaskParams.setNumberOfProjects(6);
            GetTeamsProjectsAsyncTask getTeamsProjectsAsyncTask = new GetTeamsProjectsAsyncTask(this);
            getTeamsProjectsAsyncTask.executeOnExecutor(getTeamProjectsExecutor, getTeamsProjectsAsyncTaskParams);
        }
    }

    @Override
    public void onGetTeamsProjectsTaskSuccess(SparseArray<List<ProjectDTO>> teamsProjectsDTO, GetTeamsProjectsAsyncTaskParams getTeamsProjectsParams) {

        // A null or empty result attaches nothing and notifies no listener.
        if (teamsProjectsDTO != null && teamsProjectsDTO.size() > 0) {

            List<TeamDTO> teams = getTeamsList();
            if (teams != null) {
                // Walks the whole cache, earlier pages included, and matches projects by team id.
                // A team with no entry in the result keeps the projects it already had.
                for (TeamDTO teamDTO : teams) {
                    int teamId = teamDTO.getId();

                    List<ProjectDTO> projects = teamsProjectsDTO.get(teamId);
                    if (projects != null) {
                        teamDTO.setProjects(projects);
                    }
                }

                synchronized (discoverTeamsSyncLockObject) {
                    if (discoverTeamsListenersSet != null) {
                        for (ITeamsDataManagerDiscoverTeamsListener listener : discoverTeamsListenersSet) {
                            if (listener != null) {
                                listener.onTeamsProjectsDataManagerDiscoverTeamsSuccess(teamsProjectsDTO, getTeamsProjectsParams);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onGetTeamsProjectsTaskFailure(Exception e, GetTeamsProjectsAsyncTaskParams getTeamsProjectsParams) {

        // One error is logged per cached team, reusing the same map with "team_id" overwritten
        // each time. With three teams cached, three events are logged, each with its own id, even
        // if only some of those teams were in the failed request.
        HashMap<String, String> eventDataMap = new HashMap<String, String>();
        List<TeamDTO> teams = getTeamsList();

        if (teams != null) {
            for (TeamDTO teamDTO : teams) {
                String id = String.valueOf(teamDTO.getId());
                eventDataMap.put("team_id", id);
                AnalyticsAgent.logError(AnalyticsErrorType.TEAM_PROJECTS_LOAD_ERROR, e, eventDataMap);
            }
        }

        synchronized (discoverTeamsSyncLockObject) {
            if (discoverTeamsListenersSet != null) {
                for (ITeamsDataManagerDiscoverTeamsListener listener : discoverTeamsListenersSet) {
                    if (listener != null) {
                        listener.onTeamsProjectsDataManagerDiscoverTeamsFailure(e, getTeamsProjectsParams);
                    }
                }
            }
        }
    }
}
