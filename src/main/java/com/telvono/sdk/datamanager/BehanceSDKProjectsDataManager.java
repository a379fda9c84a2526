/*
 * Keeps one shared project list and relays results from two loaders, plain projects and curated
 * gallery projects, to registered listeners. On success each callback appends the batch or
 * replaces the list, chosen by params.c, then notifies with just that batch; on error it only
 * notifies. Every callback holds lock throughout, runs the listeners inside it, and ends by
 * clearing loading and its own task field. The shared instance and the list are both created on
 * first use.
 */
package com.telvono.sdk.datamanager;

import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetCuratedGalleryProjectsAsyncTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetProjectsAsyncTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKGetProjectsAsyncTaskParams;
import com.telvono.sdk.asynctasks.BehanceSDKGetCuratedGalleryProjectsAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKGetProjectsAsyncTask;
import com.telvono.sdk.executors.BehanceSDKSerialExecutor;
import com.telvono.sdk.listeners.IBehanceSDKProjectsDataManagerGetProjectsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class BehanceSDKProjectsDataManager implements IBehanceSDKGetProjectsAsyncTaskListener,
    IBehanceSDKGetCuratedGalleryProjectsAsyncTaskListener {

    /**
     * Null until getProjects first runs; go through that method to read it.
     */
    public ArrayList<Object> projects;

    /**
     * May be null and may hold null entries; each notify loop checks for both.
     */
    public HashSet<IBehanceSDKProjectsDataManagerGetProjectsListener> listeners;
    public static BehanceSDKProjectsDataManager instance;
    public BehanceSDKGetProjectsAsyncTask projectsTask;
    public BehanceSDKGetCuratedGalleryProjectsAsyncTask curatedGalleryTask;
    public boolean loading = false;
    /**
     * Guards projects, the listener walk, loading and both task fields inside each callback;
     * listeners run while it is held, so another thread's callback waits for them to return.
     */
    public final Object lock = new Object();
    public final BehanceSDKSerialExecutor executor = new BehanceSDKSerialExecutor("BehanceSDKGetProjectsAsyncTask");

    public static BehanceSDKProjectsDataManager getInstance() {
        BehanceSDKProjectsDataManager behanceSDKProjectsDataManager;
        // Created on the first call; later calls return the same instance.
        if (instance == null) {
            instance = new BehanceSDKProjectsDataManager();
        }
        behanceSDKProjectsDataManager = instance;
        return behanceSDKProjectsDataManager;
    }

    private BehanceSDKProjectsDataManager() {}

    public final List getProjects() {
        if (this.projects == null) {
            this.projects = new ArrayList<>();
        }
        return this.projects;
    }

    @Override
    public final void onCuratedGalleryProjectsError(Exception ex,
                                              BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams params) {
        HashMap<String, Object> errors = new HashMap<>();
        synchronized (this.lock) {
            if (this.listeners != null) {
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    IBehanceSDKProjectsDataManagerGetProjectsListener getProjectsListener = (IBehanceSDKProjectsDataManagerGetProjectsListener) it.next();
                    if (getProjectsListener != null) {
                        getProjectsListener.onCuratedProjectsFailed(ex, params);
                    }
                }
            }
            // Cleared only after listeners return, so during their call loading is still true and
            // the task field still set.
            this.loading = false;
            this.curatedGalleryTask = null;
        }
    }

    @Override
    public final void onCuratedGalleryProjectsLoaded(List projects,
                                               BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams params) {
        synchronized (this.lock) {
            // Example: params.c of 2 appends this batch after the held projects; 1 or below clears
            // first, so the list then holds only this batch.
            if (params.c > 1) {
                getProjects().addAll(projects);
            } else {
                getProjects().clear();
                // The field is non-null here because the getProjects call on the line above
                // created it if needed.
                this.projects.addAll(projects);
            }
            if (this.listeners != null) {
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    IBehanceSDKProjectsDataManagerGetProjectsListener getProjectsListener = (IBehanceSDKProjectsDataManagerGetProjectsListener) it.next();
                    if (getProjectsListener != null) {
                        // Listeners get only the new batch; the combined list is read through
                        // getProjects.
                        getProjectsListener.onCuratedProjectsLoaded(projects, params);
                    }
                }
            }
            // loading is one flag for both loaders, yet only this loader's task field is cleared;
            // projectsTask is left as it was.
            this.loading = false;
            this.curatedGalleryTask = null;
        }
    }

    @Override
    public final void onProjectsError(Exception ex,
                                BehanceSDKGetProjectsAsyncTaskParams params) {
        HashMap<String, Object> errors = new HashMap<>();
        synchronized (this.lock) {
            if (this.listeners != null) {
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    IBehanceSDKProjectsDataManagerGetProjectsListener getProjectsListener = (IBehanceSDKProjectsDataManagerGetProjectsListener) it.next();
                    if (getProjectsListener != null) {
                        getProjectsListener.onProjectsFailed(ex, params);
                    }
                }
            }
            this.loading = false;
            this.projectsTask = null;
        }
    }

    @Override
    public final void onProjectsLoaded(List projects,
                                 BehanceSDKGetProjectsAsyncTaskParams params) {
        synchronized (this.lock) {
            // Same append or replace rule as the curated callback: params.c above 1 appends.
            if (params.c > 1) {
                getProjects().addAll(projects);
            } else {
                getProjects().clear();
                this.projects.addAll(projects);
            }
            if (this.listeners != null) {
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    IBehanceSDKProjectsDataManagerGetProjectsListener getProjectsListener = (IBehanceSDKProjectsDataManagerGetProjectsListener) it.next();
                    if (getProjectsListener != null) {
                        getProjectsListener.onProjectsLoaded(projects, params);
                    }
                }
            }
            this.loading = false;
            this.projectsTask = null;
        }
    }
}
