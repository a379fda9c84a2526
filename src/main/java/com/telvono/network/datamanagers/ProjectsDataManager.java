/*
 * Keeps one list of loaded projects and one set of listeners in a single lazily created instance.
 * loadProjectsFromServer cancels any running GetProjectsAsyncTask and starts a new one on
 * getProjectsExecutor, with this manager as its listener. The task's success or failure callback
 * then updates the kept list, tells each registered listener and clears the in-progress state.
 * Listener changes, both callbacks and clearing the cache all take getProjectsSyncLockObject.
 */
package com.telvono.network.datamanagers;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.GetProjectsAsyncTask;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.executors.BehanceSerialExecutor;
import com.telvono.network.interfaces.listeners.IGetProjectsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IProjectsDataManagerGetProjectsListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the discover projects feed page by page and keeps the projects loaded so far, for the
 * screens that register as listeners.
 */
public class ProjectsDataManager implements IGetProjectsAsyncTaskListener {

    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    private static ProjectsDataManager instance;

    private GetProjectsAsyncTask getProjectsAsyncTask;
    private Set<IProjectsDataManagerGetProjectsListener> getProjectsListenersSet;

    /**
     * True from the start of a load until its success or failure callback runs.
     */
    private boolean                 getProjectsAsyncTaskInProgress  = false;
    private final Object            getProjectsSyncLockObject       = new Object();
    private BehanceSerialExecutor   getProjectsExecutor             = new BehanceSerialExecutor(GetProjectsAsyncTask.class.getSimpleName());
    private List<ProjectDTO>        projects;

    private ProjectsDataManager() {

    }

    public static ProjectsDataManager getInstance() {
        if (instance == null) {
            instance = new ProjectsDataManager();
        }
        return instance;
    }

    public boolean isGetProjectsAsyncTaskInProgress() {
        return getProjectsAsyncTaskInProgress;
    }

    /**
     * Created empty on first access and then reused, so callers holding this list see later pages
     * and clears in place.
     */
    public List<ProjectDTO> getProjects() {
        if (projects == null) {
            projects = new ArrayList<>();
        }
        return projects;
    }

    /**
     * A new load cancels the one in progress.
     */
    public void loadProjectsFromServer(GetProjectsAsyncTaskParams params) {
        // Only the latest load keeps the task reference; the previous task is asked to cancel,
        // with interruption allowed.
        if (getProjectsAsyncTask != null) {
            getProjectsAsyncTask.cancel(true);
            getProjectsAsyncTask = null;
        }
        getProjectsAsyncTaskInProgress = true;

        getProjectsAsyncTask = new GetProjectsAsyncTask(this);
        getProjectsAsyncTask.executeOnExecutor(getProjectsExecutor, params);
    }

    /**
     * The first page replaces the projects kept; later pages are added to them.
     */
    @Override
    public void onGetProjectsAsyncTaskSuccess(List<ProjectDTO> foundProjects, GetProjectsAsyncTaskParams params) {
        synchronized (getProjectsSyncLockObject) {
            // Page numbers of 1 or lower start over: page 1 with 20 projects leaves 20, and a
            // following page 2 with 20 more leaves 40.
            if (params.getPageNumber() <= 1) {
                getProjects().clear();
            }
            getProjects().addAll(foundProjects);

            // Listeners receive only this page's projects with the request's params; the whole
            // list is read through getProjects. The loop runs over the live set, so listeners must
            // not add or remove listeners from inside this callback.
            if (getProjectsListenersSet != null) {
                for (IProjectsDataManagerGetProjectsListener listener : getProjectsListenersSet) {
                    listener.onProjectsDataManagerGetProjectsSuccess(foundProjects, params);
                }
            }
            // Cleared only after the listeners have run, so a listener that checks
            // isGetProjectsAsyncTaskInProgress still sees true.
            getProjectsAsyncTask = null;
            getProjectsAsyncTaskInProgress = false;
        }
    }

    @Override
    public void onGetProjectsAsyncTaskFailure(Exception exception, GetProjectsAsyncTaskParams params) {
        synchronized (getProjectsSyncLockObject) {
            // A failure leaves the kept projects unchanged.
            if (getProjectsListenersSet != null) {
                for (IProjectsDataManagerGetProjectsListener listener : getProjectsListenersSet) {
                    listener.onProjectsDataManagerGetProjectsFailure(exception, params);
                }
            }
            getProjectsAsyncTask = null;
            getProjectsAsyncTaskInProgress = false;
        }
    }

    public void addGetProjectsListener(IProjectsDataManagerGetProjectsListener listener) {
        synchronized (getProjectsSyncLockObject) {
            // The set is created on the first add; a HashSet ignores a listener added twice, so
            // each listener is called once per result.
            if (getProjectsListenersSet == null) {
                getProjectsListenersSet = new HashSet<IProjectsDataManagerGetProjectsListener>();
            }
            getProjectsListenersSet.add(listener);
        }
    }

    public void removeGetProjectsListener(IProjectsDataManagerGetProjectsListener listener) {
        synchronized (getProjectsSyncLockObject) {
            if (getProjectsListenersSet != null) {
                getProjectsListenersSet.remove(listener);
            }
        }
    }

    /**
     * Empties the kept list in place rather than dropping it, so a list returned earlier by
     * getProjects is emptied too.
     */
    public void clearProjectsDataManagerCache() {
        synchronized (getProjectsSyncLockObject) {
            if (projects != null) {
                projects.clear();
            }
        }
    }
}
