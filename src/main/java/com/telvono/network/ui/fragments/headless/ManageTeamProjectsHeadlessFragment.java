/*
 * Holds the data for a team-projects management screen and keeps it when the activity is
 * recreated. It loads a team's projects, loads the user's own projects as candidates to add, moves
 * chosen candidates into the team list, and sends the updated id set to the server. Each load or
 * update starts an async task that calls back into this fragment. The callback stores the result,
 * clears the in-progress flag and task reference, and then notifies whichever callback interface
 * is set. addSelectedProjectsToTeam and getProjectsList work on the team and user lists that those
 * loads have filled.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;
import android.util.SparseArray;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.GetTeamsProjectsAsyncTask;
import com.telvono.network.asynctasks.GetUserProjectsListAsyncTask;
import com.telvono.network.asynctasks.UpdateTeamProjectsAsyncTask;
import com.telvono.network.asynctasks.params.GetTeamsProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserOwnedTeamsProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserProjectsListAsyncTaskParams;
import com.telvono.network.asynctasks.params.UpdateTeamProjectsTaskParams;
import com.telvono.network.interfaces.listeners.IGetTeamsProjectsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserProjectsListAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IUpdateTeamProjectsTaskListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ManageTeamProjectsHeadlessFragment extends Fragment implements IGetTeamsProjectsAsyncTaskListener,
        IUpdateTeamProjectsTaskListener, IGetUserProjectsListAsyncTaskListener {

    // Get Team Projects Task
    private GetTeamsProjectsAsyncTask getTeamProjectsTask;
    /**
     * True from the moment a team-projects load starts until one of its task callbacks runs.
     * Together with getTeamProjectsTask it blocks a second load.
     */
    private boolean getTeamProjectsTaskInProgress = Boolean.FALSE;
    /**
     * Team whose entry is read out of the team-keyed result when the load returns; set to -1 by
     * clearCache.
     */
    private int activeTeamId;
    /**
     * Projects treated as the team's. Each successful load replaces it, and
     * addSelectedProjectsToTeam appends to it.
     */
    private List<ProjectDTO> mTeamProjectsList;

    // Get User Projects Task
    private GetUserProjectsListAsyncTask getUserProjectsTask;
    private boolean getUserProjectsTaskInProgress = Boolean.FALSE;
    private int activeUserId;
    private List<ProjectDTO> mUserProjectsList;
    /**
     * Copy of the ids passed to loadUserProjectsFromServer, so later changes to the caller's list
     * do not reach it.
     */
    private List<String> existingProjectIdsList;
    /**
     * Size of the raw user-projects result, counted before null entries are dropped, so it can be
     * larger than the stored list.
     */
    private int totalUserProjectsCount;

    // Update Team Projects Task
    private UpdateTeamProjectsAsyncTask updateTeamProjectsTask;
    private boolean updateTeamProjectsTaskInProgress;

    // Callbacks
    private SelectProjectsToAddCallbacks selectProjectsToAddCallbacks;
    private ManageTeamProjectsCallbacks manageTeamProjectsCallbacks;

    public ManageTeamProjectsHeadlessFragment() {
        // Retaining the instance keeps running tasks, their flags and the cached lists when the
        // host activity is recreated, so task callbacks still reach the same object.
        setRetainInstance(true);
    }

    // Callbacks
    public ManageTeamProjectsCallbacks getManageTeamProjectsCallbacks() {
        return manageTeamProjectsCallbacks;
    }

    public void setManageTeamProjectsCallbacks(ManageTeamProjectsCallbacks manageProjectsCallbacks) {
        manageTeamProjectsCallbacks = manageProjectsCallbacks;
    }

    // Team Id
    public int getActiveTeamId() {
        return activeTeamId;
    }

    public void setActiveTeamId(int activeTeamId) {
        this.activeTeamId = activeTeamId;
    }

    // Get Team Projects List
    public List<ProjectDTO> getTeamProjectsList() {
        return mTeamProjectsList;
    }

    private void setTeamProjectsList(List<ProjectDTO> manageProjectDTOList) {
        mTeamProjectsList = manageProjectDTOList;
    }

    /**
     * Moves each user project whose id is in the selection to the end of the team list, keeping
     * user-list order. Matches are collected first and removed after the loop, because removing
     * from the list being iterated would throw ConcurrentModificationException. Example: user
     * [P1,P2,P3] with selection {P2} appends P2 to the team list and leaves user [P1,P3]. Does
     * nothing when the user list is null or empty.
     */
    public void addSelectedProjectsToTeam(ArrayList<String> selectedProjectIdsList) {
        // Add selected projects to the TeamProjectList
        if (mUserProjectsList != null && !mUserProjectsList.isEmpty()) {
            final List<ProjectDTO> projectsToRemoveList = new ArrayList<>();
            for (ProjectDTO projectDTO : mUserProjectsList) {
                if (selectedProjectIdsList.contains(projectDTO.getId())) {
                    mTeamProjectsList.add(projectDTO);
                    projectsToRemoveList.add(projectDTO);
                }
            }
            mUserProjectsList.removeAll(projectsToRemoveList);
        }
    }

    public void loadTeamProjectsFromServer(int teamId, boolean isAdmin, int userId) {
        // Both the flag and the task reference must be clear, so a repeat call while a load runs
        // is ignored rather than queued.
        if (!isGetTeamProjectsAsyncTaskInProgress() && getTeamProjectsTask == null) {
            setActiveTeamId(teamId);
            setGetTeamProjectsAsyncTaskInProgress(true);
            getTeamProjectsTask = new GetTeamsProjectsAsyncTask(ManageTeamProjectsHeadlessFragment.this);
            // Admins send the owned-teams params, which carry their user id so the success
            // callback can keep only the projects they own. Others send the plain team request.
            if (isAdmin) {
                GetUserOwnedTeamsProjectsAsyncTaskParams params = new GetUserOwnedTeamsProjectsAsyncTaskParams();
                params.setNumberOfProjects(-1);
                List<Integer> teamIdsList = new ArrayList<>(1);
                teamIdsList.add(teamId);
                params.setTeamIdsList(teamIdsList);
                params.setUserId(userId);
                getTeamProjectsTask.execute(params);
            } else {
                GetTeamsProjectsAsyncTaskParams params = new GetTeamsProjectsAsyncTaskParams();
                params.setNumberOfProjects(-1);
                List<Integer> teamIdsList = new ArrayList<>(1);
                teamIdsList.add(teamId);
                params.setTeamIdsList(teamIdsList);
                getTeamProjectsTask.execute(params);
            }

        }
    }

    public boolean isGetTeamProjectsAsyncTaskInProgress() {
        return getTeamProjectsTaskInProgress;
    }

    private void setGetTeamProjectsAsyncTaskInProgress(boolean getTeamProjectsAsyncTaskInProgress) {
        getTeamProjectsTaskInProgress = getTeamProjectsAsyncTaskInProgress;
    }

    /**
     * Clears the running state first, then takes the list for activeTeamId out of the team-keyed
     * result. For the owned-teams request, a project is kept only when one of its non-null owners
     * has the requesting user's id. The owner loop stops at the first match, so each project is
     * added once. Example: owners [7,12] with user 12 keeps the project; owners [7] drops it.
     * Otherwise the team's entry is stored as is, which is null if the team is missing. A null
     * result leaves the list unchanged and sends no callback.
     */
    @Override
    public void onGetTeamsProjectsTaskSuccess(SparseArray<List<ProjectDTO>> result, GetTeamsProjectsAsyncTaskParams params) {
        getTeamProjectsTask = null;
        setGetTeamProjectsAsyncTaskInProgress(Boolean.FALSE);
        if (result != null) {
            if (params instanceof  GetUserOwnedTeamsProjectsAsyncTaskParams) {
                int userId = ((GetUserOwnedTeamsProjectsAsyncTaskParams) params).getUserId();
                List<ProjectDTO> manageProjectDTOList = new ArrayList<>();
                List<ProjectDTO> projectDTOList = result.get(activeTeamId);
                if (projectDTOList != null) {
                    for (ProjectDTO projectDTO : projectDTOList) {
                        List<BehanceUserDTO> owners = projectDTO.getOwners();
                        if (owners != null && !owners.isEmpty()) {
                            for (BehanceUserDTO owner : owners) {
                                if (owner != null && owner.getId() == userId) {
                                    manageProjectDTOList.add(projectDTO);
                                    break;
                                }
                            }
                        }
                    }
                }
                setTeamProjectsList(manageProjectDTOList);
            } else {
                setTeamProjectsList(result.get(activeTeamId));
            }

            if (manageTeamProjectsCallbacks != null) {
                manageTeamProjectsCallbacks.onGetTeamProjectsSuccess(getTeamProjectsList());
            }
        }
    }

    /**
     * Logs the failure with the active team id, then clears the running state before notifying, so
     * the listener can start a new load from inside its callback.
     */
    @Override
    public void onGetTeamsProjectsTaskFailure(Exception ex, GetTeamsProjectsAsyncTaskParams params) {
        HashMap<String, String> analyticsParams = new HashMap<String, String>();
        String teamIdsString = String.valueOf(activeTeamId);
        analyticsParams.put("team_id", teamIdsString);
        AnalyticsAgent.logError(AnalyticsErrorType.TEAM_PROJECTS_LOAD_ERROR, ex, analyticsParams);
        getTeamProjectsTask = null;
        setGetTeamProjectsAsyncTaskInProgress(Boolean.FALSE);
        if (manageTeamProjectsCallbacks != null) {
            manageTeamProjectsCallbacks.onGetTeamProjectsFailure(ex);
        }
    }

    public boolean isUpdateTeamProjectsTaskInProgress() {
        return updateTeamProjectsTaskInProgress;
    }

    public void setUpdateTeamProjectsTaskInProgress(boolean updateTeamProjectsTaskInProgress) {
        this.updateTeamProjectsTaskInProgress = updateTeamProjectsTaskInProgress;
    }

    /**
     * Passes both the current and the updated id lists to the task. The call is ignored while an
     * update is running.
     */
    public void updateTeamProjects(int teamId, List<String> teamProjectIdsList, List<String> updatedProjectIdsList) {
        if (!isUpdateTeamProjectsTaskInProgress() && updateTeamProjectsTask == null) {
            setUpdateTeamProjectsTaskInProgress(true);
            UpdateTeamProjectsTaskParams updateTeamProjectsTaskParams = new UpdateTeamProjectsTaskParams();
            updateTeamProjectsTaskParams.setTeamId(teamId);
            updateTeamProjectsTaskParams.setCurrentTeamProjectIds(teamProjectIdsList);
            updateTeamProjectsTaskParams.setUpdatedTeamProjectIds(updatedProjectIdsList);
            updateTeamProjectsTask = new UpdateTeamProjectsAsyncTask(
                    ManageTeamProjectsHeadlessFragment.this);
            updateTeamProjectsTask.execute(updateTeamProjectsTaskParams);
        }
    }

    /**
     * Clears the running state, then passes the server result on with the params, so the listener
     * can see which id lists were sent.
     */
    @Override
    public void onUpdateTeamProjectsTaskSuccess(boolean result, UpdateTeamProjectsTaskParams params) {
        setUpdateTeamProjectsTaskInProgress(false);
        updateTeamProjectsTask = null;
        if (manageTeamProjectsCallbacks != null) {
            manageTeamProjectsCallbacks.onUpdateTeamProjectsSuccess(result, params);
        }
    }

    @Override
    public void onUpdateTeamProjectsTaskFailure(Exception ex, UpdateTeamProjectsTaskParams params) {
        setUpdateTeamProjectsTaskInProgress(false);
        updateTeamProjectsTask = null;
        if (manageTeamProjectsCallbacks != null) {
            manageTeamProjectsCallbacks.onUpdateTeamProjectsFailure(ex, params);
        }
    }

    // Select Projects To Add To Team Callbacks
    public SelectProjectsToAddCallbacks getSelectProjectsToAddCallbacks() {
        return selectProjectsToAddCallbacks;
    }

    public void setSelectProjectsToAddCallbacks(
            SelectProjectsToAddCallbacks selectProjectsToAddCallbacks) {
        this.selectProjectsToAddCallbacks = selectProjectsToAddCallbacks;
    }

    // User Id
    public int getActiveUserId() {
        return activeUserId;
    }

    public void setActiveUserId(int activeUserId) {
        this.activeUserId = activeUserId;
    }

    // Get User Projects List
    public List<ProjectDTO> getUserProjectList() {
        return mUserProjectsList;
    }

    private void setUserProjectList(List<ProjectDTO> mUserProjectList) {
        this.mUserProjectsList = mUserProjectList;
    }

    public int getTotalUserProjectsCount() {
        return totalUserProjectsCount;
    }

    public void setTotalUserProjectsCount(int totalUserProjectsCount) {
        this.totalUserProjectsCount = totalUserProjectsCount;
    }

    /**
     * Remembers the user and a copy of the already-selected ids, then requests that user's
     * projects without private ones. The call is ignored while a request is running.
     */
    public void loadUserProjectsFromServer(int userId, ArrayList<String> selectedProjectIdsList) {
        if (!isGetUserProjectListAsyncTaskInProgress() && getUserProjectsTask == null) {
            setActiveUserId(userId);
            existingProjectIdsList = new ArrayList<>(selectedProjectIdsList);
            setGetUserProjectListAsyncTaskInProgress(true);
            getUserProjectsTask = new GetUserProjectsListAsyncTask(ManageTeamProjectsHeadlessFragment.this);
            GetUserProjectsListAsyncTaskParams getUserProjectListAsyncTaskParams = new GetUserProjectsListAsyncTaskParams();
            getUserProjectListAsyncTaskParams.setUserId(userId);
            getUserProjectListAsyncTaskParams.setIncludePrivateProjects(false);
            getUserProjectsTask.execute(getUserProjectListAsyncTaskParams);
        }
    }

    public boolean isGetUserProjectListAsyncTaskInProgress() {
        return getUserProjectsTaskInProgress;
    }

    private void setGetUserProjectListAsyncTaskInProgress(boolean getUserProjectListAsyncTaskInProgress) {
        this.getUserProjectsTaskInProgress = getUserProjectListAsyncTaskInProgress;
    }

    /**
     * Stores the user's projects with null entries removed, after counting the raw size. Example:
     * 5 entries with one null give a count of 5 and a 4-item list. The task state is cleared
     * before the listener runs, because the listener gets no data and reads it through
     * getUserProjectList.
     */
    @Override
    public void onGetUserProjectsListSuccess(List<ProjectDTO> result, GetUserProjectsListAsyncTaskParams params) {
        List<ProjectDTO> finalFilteredProjectsList;
        // Drop null entries from the result
        if (result != null && !result.isEmpty()) {
            setTotalUserProjectsCount(result.size());
            final Iterator<ProjectDTO> projectDTOIterator = result.iterator();
            final List<ProjectDTO> filteredProjectsList = new ArrayList<>();
            ProjectDTO projectDTO;
            while (projectDTOIterator.hasNext()) {
                projectDTO = projectDTOIterator.next();
                if (projectDTO != null) {
                    filteredProjectsList.add(projectDTO);
                }
            }
            finalFilteredProjectsList = filteredProjectsList;
        } else {
            // On this path the result is stored as given, which is null or empty, and the count
            // is 0.
            setTotalUserProjectsCount(0);
            finalFilteredProjectsList = result;
        }
        setUserProjectList(finalFilteredProjectsList);
        getUserProjectsTask = null;
        setGetUserProjectListAsyncTaskInProgress(Boolean.FALSE);
        if (selectProjectsToAddCallbacks != null) {
            selectProjectsToAddCallbacks.onGetUserProjectsSuccess();
        }
    }

    @Override
    public void onGetUserProjectsListFailure(Exception ex, GetUserProjectsListAsyncTaskParams params) {
        HashMap<String, String> analyticsParams = new HashMap<String, String>();
        analyticsParams.put("user_id", String.valueOf(params.getUserId()));
        AnalyticsAgent.logError(AnalyticsErrorType.USERS_PROJECTS_LOAD_ERROR, ex, analyticsParams);
        // Cleared before the callback, so a retry is possible from inside it.
        getUserProjectsTask = null;
        setGetUserProjectListAsyncTaskInProgress(Boolean.FALSE);
        if (selectProjectsToAddCallbacks != null) {
            selectProjectsToAddCallbacks.onGetUserProjectsFailure(ex);
        }
    }

    /**
     * Resets both ids to -1 and drops both cached lists, so the fragment holds no project data
     * until a load returns again.
     */
    public void clearCache() {
        activeTeamId = -1;
        activeUserId = -1;
        mTeamProjectsList = null;
        mUserProjectsList = null;
    }

    /**
     * For admins, returns the team projects followed by each user project whose id matches no team
     * project, compared ignoring case. Example: team [A,B] and user [b,C] give [A,B,C]. A new list
     * is built on each call, so editing it leaves the cached lists alone. Non-admins get the
     * cached user list itself. Both lists need to be loaded first.
     */
    public List<ProjectDTO> getProjectsList(boolean isAdmin) {
        List<ProjectDTO> finalFilteredProjectsList;
        if (isAdmin) {
            final List<ProjectDTO> filteredProjectsList = new ArrayList<>();
            filteredProjectsList.addAll(getTeamProjectsList());
            for (ProjectDTO projectDTO : getUserProjectList()) {
                boolean projectExistsInList = false;
                for (ProjectDTO selectedProjectDTO : getTeamProjectsList()) {
                    if (selectedProjectDTO.getId().equalsIgnoreCase(projectDTO.getId())) {
                        projectExistsInList = true;
                        break;
                    }
                }
                if (!projectExistsInList) {
                    filteredProjectsList.add(projectDTO);
                }
            }
            finalFilteredProjectsList = filteredProjectsList;
        } else {
            finalFilteredProjectsList = getUserProjectList();
        }
        return finalFilteredProjectsList;
    }

    // Interfaces
    public interface ManageTeamProjectsCallbacks {
        /**
         * Receives the list this fragment has just stored, which can be null on the non-admin
         * path.
         */
        void onGetTeamProjectsSuccess(List<ProjectDTO> projectsList);

        void onGetTeamProjectsFailure(Exception ex);

        void onUpdateTeamProjectsSuccess(boolean result, UpdateTeamProjectsTaskParams params);

        void onUpdateTeamProjectsFailure(Exception ex, UpdateTeamProjectsTaskParams params);
    }

    public interface SelectProjectsToAddCallbacks {
        /**
         * Success carries no data, so the listener reads getUserProjectList and
         * getTotalUserProjectsCount afterwards.
         */
        void onGetUserProjectsSuccess();

        void onGetUserProjectsFailure(Exception ex);
    }
}
