/*
 * Retained, view-less fragment that starts project-feed and curated-gallery requests through the
 * shared projects data manager and relays their outcomes to the feed fragment. The constructor
 * registers it as a data-manager listener under dataManager.lock, and onDestroy unregisters it and
 * clears the manager's cached projects. Starting a request cancels any running request of the same
 * kind. Project-feed results are applied only when their params match lastParams, which
 * loadProjects records, so stale responses are ignored. Gallery results have no such check.
 */
package com.telvono.sdk.fragments.headless;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.asynctask.params.BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKGetProjectsAsyncTaskParams;
import com.telvono.sdk.asynctasks.BehanceSDKGetCuratedGalleryProjectsAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKGetProjectsAsyncTask;
import com.telvono.sdk.datamanager.BehanceSDKProjectsDataManager;
import com.telvono.sdk.listeners.IBehanceSDKProjectsDataManagerGetProjectsListener;
import com.telvono.sdk.ui.adapters.BehanceSDKProjectRecyclerViewAdapter;
import com.telvono.sdk.ui.fragments.BehanceSDKProjectsFeedFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BehanceSDKGetProjectsHeadlessFragment extends Fragment implements  IBehanceSDKProjectsDataManagerGetProjectsListener {

    /**
     * Shared singleton whose listeners, projects and task fields are also reached by other code;
     * listeners and projects are accessed under its lock here.
     */
    public final BehanceSDKProjectsDataManager dataManager = BehanceSDKProjectsDataManager.getInstance();
    /**
     * Params of the most recent loadProjects call, used to discard results from earlier requests.
     */
    public BehanceSDKGetProjectsAsyncTaskParams lastParams;

    public BehanceSDKProjectsFeedFragment feedFragment;

    /**
     * Default Constructor
     */
    public BehanceSDKGetProjectsHeadlessFragment() {
        super();
        setRetainInstance(true);
        // register this fragment as a listener of the data manager
        synchronized (dataManager.lock) {
            if (dataManager.listeners == null) {
                dataManager.listeners = new HashSet<>();
            }
            if (!dataManager.listeners.contains(this)) {
                dataManager.listeners.add(this);
            }
        }
    }

    @Override
    public final void onProjectsLoaded(List projectDTOs, BehanceSDKGetProjectsAsyncTaskParams params) {
        if (feedFragment != null && params != null) {
            if (params.matches(lastParams)) {
                // Page 1 is passed to updateProjects as true, later pages as false.
                feedFragment.updateProjects(params.page == 1);
                if (projectDTOs != null && !projectDTOs.isEmpty()) {
                    feedFragment.hideLoadingIndicator();
                    // 8 is View.GONE, so the empty view is removed from layout once projects
                    // arrive.
                    feedFragment.emptyView.setVisibility(8);
                } else {
                    RecyclerView.Adapter adapter = feedFragment.recyclerView.getAdapter();
                    // An empty or null page ends paging: the adapter's hasMore is turned off and
                    // the position equal to its project count is passed to u.
                    if (adapter instanceof BehanceSDKProjectRecyclerViewAdapter) {
                        BehanceSDKProjectRecyclerViewAdapter projectsAdapter = (BehanceSDKProjectRecyclerViewAdapter) adapter;
                        projectsAdapter.hasMore = false;
                        projectsAdapter.u(projectsAdapter.projects.size());
                    }
                    // The empty view appears only for an empty first page; an empty later page
                    // leaves the earlier results visible.
                    if (params.page == 1) {
                        feedFragment.emptyView.setVisibility(View.VISIBLE);
                    }
                    feedFragment.hideLoadingIndicator();
                }
            }
        }
    }

    @Override
    public final void onProjectsFailed(Exception e, BehanceSDKGetProjectsAsyncTaskParams params) {
        if (feedFragment != null && params != null) {
            // Failures from superseded requests are ignored just like their successes.
            if (params.matches(lastParams)) {
                BehanceSDKProjectsFeedFragment.logger.error("Problem getting Projects from server", e);
                feedFragment.hideLoadingIndicator();
                if (feedFragment.getActivity() != null) {
                    Toast.makeText(feedFragment.getActivity(), feedFragment.getResources().getString(2132083484), Toast.LENGTH_LONG)
                         .show();
                }
            }
        }
    }

    @Override
    public final void onCuratedProjectsLoaded(List projectDTOs,
                                              BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams params) {
        if (feedFragment != null && params != null) {
            // No lastParams comparison here, so any gallery response with params is applied.
            feedFragment.updateProjects(params.page == 1);
            if (projectDTOs != null && !projectDTOs.isEmpty()) {
                feedFragment.hideLoadingIndicator();
                feedFragment.emptyView.setVisibility(8);
            } else {
                RecyclerView.Adapter adapter = feedFragment.recyclerView.getAdapter();
                if (adapter instanceof BehanceSDKProjectRecyclerViewAdapter) {
                    BehanceSDKProjectRecyclerViewAdapter projectsAdapter = (BehanceSDKProjectRecyclerViewAdapter) adapter;
                    projectsAdapter.hasMore = false;
                    projectsAdapter.u(projectsAdapter.projects.size());
                }
                if (params.page == 1) {
                    feedFragment.emptyView.setVisibility(View.VISIBLE);
                }
                feedFragment.hideLoadingIndicator();
            }
        }
    }

    @Override
    public final void onCuratedProjectsFailed(Exception e, BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams params) {
        // Gallery failures are reported whenever params are present, regardless of which request
        // produced them.
        if (feedFragment != null) {
            if (params != null) {
                BehanceSDKProjectsFeedFragment.logger.error("Problem getting Projects from server", e);
                feedFragment.hideLoadingIndicator();
                if (feedFragment.getActivity() != null) {
                    Toast.makeText(feedFragment.getActivity(), feedFragment.getResources().getString(2132083484), Toast.LENGTH_LONG)
                         .show();
                }
            }
        }
    }

    /**
     * Cancels any running projects request and starts a new one.
     *
     * @param params Formatted parameters for the API requests.
     */
    public final void loadProjects(final BehanceSDKGetProjectsAsyncTaskParams params) {
        // Recorded before the task starts so its callbacks compare against these params.
        lastParams = params;
        AsyncTask runningTask = dataManager.projectsTask;
        if (runningTask != null) {
            // cancel(true) may interrupt the running thread; the field is cleared before the
            // replacement is stored.
            runningTask.cancel(true);
            dataManager.projectsTask = null;
        }
        // Set here but not cleared in these files.
        dataManager.loading = true;
        (dataManager.projectsTask = new BehanceSDKGetProjectsAsyncTask(dataManager))
                .executeOnExecutor(dataManager.executor, new BehanceSDKGetProjectsAsyncTaskParams[]{params});

    }

    /**
     * Cancels any running gallery request and loads a page of gallery projects.
     *
     * @param params Required parameters in order to get the desired projects.
     */
    public final void loadCuratedGallery(BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams params) {
        // Leaves lastParams unchanged, so a pending project-feed response is still accepted.
        AsyncTask runningTask = dataManager.curatedGalleryTask;
        if (runningTask != null) {
            runningTask.cancel(true);
            dataManager.curatedGalleryTask = null;
        }
        dataManager.loading = true;
        (dataManager.curatedGalleryTask = new BehanceSDKGetCuratedGalleryProjectsAsyncTask(dataManager))
                .executeOnExecutor(dataManager.executor, new BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams[]{params});
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (dataManager != null) {
            // Unregisters this fragment so the data manager no longer delivers results to it.
            synchronized (dataManager.lock) {
                HashSet listeners = dataManager.listeners;
                if (listeners != null) {
                    listeners.remove(this);
                }
            }
        }
        if (dataManager != null) {
            synchronized (dataManager.lock) {
                ArrayList projects = dataManager.projects;
                if (projects != null && !projects.isEmpty()) {
                    // Empties the manager's shared project list, affecting any other holder of
                    // that list.
                    dataManager.projects.clear();
                }
            }
        }
    }

    /**
     * Empty marker interface; nothing in these files implements it.
     */
    public interface Callbacks {
    }
}
