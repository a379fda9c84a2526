/*
 * Keeps a retained list of feed projects for its host across activity recreation, by registering
 * itself with the shared ProjectsDataManager singleton and filtering what comes back. Callers set
 * Callbacks and then call loadProjectsFromServer. Each page of results arrives in
 * onProjectsDataManagerGetProjectsSuccess, where only projects whose mature access is "allowed"
 * are stored and passed on one at a time. Failures reach the host only for the latest request, and
 * onDestroy unregisters the listener and clears the manager's cache. Separate tasks on the thread
 * pool check a project's appreciation or change it; their result handlers do nothing with the
 * outcome.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.AsyncTask;
import androidx.fragment.app.Fragment;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.AppreciateProjectAsyncTask;
import com.telvono.network.asynctasks.CheckAppreciationAsyncTask;
import com.telvono.network.asynctasks.params.AppreciateProjectAsyncTaskParams;
import com.telvono.network.asynctasks.params.CheckAppreciationAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.response.CheckAppreciationAsyncTaskResult;
import com.telvono.network.datamanagers.ProjectsDataManager;
import com.telvono.network.interfaces.listeners.IAppreciateProjectAsyncTaskListener;
import com.telvono.network.interfaces.listeners.ICheckAppreciationAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IProjectsDataManagerGetProjectsListener;

import java.util.ArrayList;
import java.util.List;

/* Headless fragment to manage getting projects for projects feed */
public class ProjectsFeedHeadlessFragment extends Fragment
        implements IProjectsDataManagerGetProjectsListener , ICheckAppreciationAsyncTaskListener,
        IAppreciateProjectAsyncTaskListener{

    /**
     * Page counter kept for the host; the fragment only stores and returns it, so the host's
     * paging position lives as long as the retained instance.
     */
    private int lastLoadedPageNumber = 0;

    /**
     * Parameters of the most recent load, used to drop failures of older requests whose search
     * filters differ.
     */
    protected GetProjectsAsyncTaskParams latestParams;

    /* Interface required to be implemented by users of this headless fragment */
    public static interface Callbacks {
        /**
         * Called once per accepted project, not once per page.
         */
        public void onGetProjectsSuccess(ProjectDTO projectDTO);
        public void onGetProjectsFailure(Exception exception, GetProjectsAsyncTaskParams params);
    }

    /**
     * Shared singleton; several fragments may be registered on it at once.
     */
    private ProjectsDataManager projectsDataManager = ProjectsDataManager.getInstance();
    private List<ProjectDTO> projects;
    private Callbacks callbacks;


    public ProjectsFeedHeadlessFragment(){
        setRetainInstance(true);   //Important to ensure the data persists
        // Registration happens before the fragment is attached, so results can arrive before
        // setCallbacks; each callback use is null-checked for that reason.
        addProjectManagerListener();
        projects = new ArrayList<ProjectDTO>();
    }

    protected void addProjectManagerListener(){
        projectsDataManager.addGetProjectsListener(this);
    }

    protected void removeProjectManagerListener(){
        if(projectsDataManager != null){
            projectsDataManager.removeGetProjectsListener(this);
        }
    }

    public void loadProjectsFromServer(GetProjectsAsyncTaskParams params){
        params.setFullProjects(true); //We want all the details of every project
        // Stored before the request starts, so a failure of this very request matches in
        // onProjectsDataManagerGetProjectsFailure.
        latestParams = params;
        projectsDataManager.loadProjectsFromServer(params);
    }

    public boolean isGetProjectsAsyncTaskInProgress(){
        return projectsDataManager.isGetProjectsAsyncTaskInProgress();
    }

    public  void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onProjectsDataManagerGetProjectsSuccess(List<ProjectDTO> result, GetProjectsAsyncTaskParams params) {
        // Example: a page of three projects whose mature access is "allowed", some other value and
        // "allowed" adds two projects and fires onGetProjectsSuccess twice. Projects are added
        // even with no callbacks set, so a host attaching later can read them from getProjects.
        for (ProjectDTO projectDTO : result) {
            if(projectDTO.getMatureAccess().equals("allowed")) {
                projects.add(projectDTO);

                if(callbacks != null){
                    callbacks.onGetProjectsSuccess(projectDTO);
                }
            }
        }
    }

    @Override
    public void onProjectsDataManagerGetProjectsFailure(Exception e,
            GetProjectsAsyncTaskParams params) {
        // A failure whose filters differ from latestParams belongs to a superseded search and is
        // silently dropped; a null params is dropped too.
        if( callbacks != null && params != null && (params.compareSearchFilters(latestParams))) {
            callbacks.onGetProjectsFailure(e, params);
        }
    }

    public List<ProjectDTO> getProjects() {
        return projects;
    }

    public void setProjects(List<ProjectDTO> projects) {
        // Replaces the list; later accepted projects are appended to the list passed in here.
        this.projects = projects;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        removeProjectManagerListener();
        // Unregistering first stops results arriving for the destroyed fragment while the
        // manager's cached data is cleared.
        clearProjectsDataManagerCache();
    }

    public void clearProjectsDataManagerCache() {
        if(projectsDataManager != null){
            projectsDataManager.clearProjectsDataManagerCache();
        }
    }

    public int getLastLoadedPageNumber() {
        return lastLoadedPageNumber;
    }

    public void setLastLoadedPageNumber(int lastLoadedPageNumber) {
        this.lastLoadedPageNumber = lastLoadedPageNumber;
    }

    public void logProjectView(String projectId){
    // Runs on the thread pool so it does not queue behind other tasks on the default serial
    // executor.
    CheckAppreciationAsyncTask asyncTask = new CheckAppreciationAsyncTask(this);
      CheckAppreciationAsyncTaskParams params = new CheckAppreciationAsyncTaskParams();
      params.setProjectId(projectId);
      asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,params);
    }

    @Override
    public void onCheckAppreciationAsyncTaskSuccess(CheckAppreciationAsyncTaskResult result,
        CheckAppreciationAsyncTaskParams params) {

    }

    @Override
    public void onCheckAppreciationAsyncTaskFailure(Exception e,
        CheckAppreciationAsyncTaskParams params) {

    }


    /**
     * Each call starts a new task; repeated calls for the same project are not merged or skipped.
     */
    public void changeProjectAppreciateState(String projectId, boolean appreciate){
      AppreciateProjectAsyncTask appreciateProjectTask = new AppreciateProjectAsyncTask(this);
      AppreciateProjectAsyncTaskParams params = new AppreciateProjectAsyncTaskParams();
      params.setProjectId(projectId);
      params.setAppreciate(appreciate);
      appreciateProjectTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }


    @Override
    public void onAppreciateProjectAsyncTaskSuccess(boolean result,
        AppreciateProjectAsyncTaskParams params) {

    }

    @Override
    public void onAppreciateProjectAsyncTaskFailure(Exception e,
        AppreciateProjectAsyncTaskParams params) {

    }
}
