/*
 * Shows a paged list of jobs in an endless-scroll RecyclerView with pull-to-refresh. Server loads
 * run in a retained headless fragment, which reports back through onGetJobsSuccess and
 * onGetJobsFailure. The jobs themselves sit in the shared JobsDataManager, and every adapter
 * update reads the whole list from it. The jobsLoadingInProgress flag keeps loads from
 * overlapping, and the current page number plus the selected filters survive recreation through
 * getBundleToSave. Logged-out users get a login dialog and the empty state instead of a request.
 */
package com.telvono.network.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.SearchAction;
import com.telvono.network.asynctasks.params.JobsAsyncTaskParams;
import com.telvono.network.datamanagers.JobsDataManager;
import com.telvono.network.dto.JobsDTO;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;
import com.telvono.network.ui.adapters.JobsRecyclerViewAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.decorators.SpaceItemDecorationList;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.fragments.headless.JobsHeadlessFragment;
import com.telvono.network.ui.search.filters.JobFiltersSelected;
import com.telvono.becore.utils.UIUtils;

import java.util.List;

/**
 * Acts as the listener for the headless fragment's results, the swipe gesture, the recycler's
 * next-page requests and the empty-state view.
 */
public class JobsFragment extends BehanceStatefulFragment implements JobsHeadlessFragment.Callbacks, SwipeRefreshLayout.OnRefreshListener,
                IEndlessScrollRecyclerViewListener, EmptyStatesView.EmptyStateCallback {

    /**
     * Read from saved state or from the fragment arguments in onCreateView, so callers can pass a
     * starting page number under this key.
     */
    private static final String BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX = "BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX";
    /**
     * The value is cast back to JobFiltersSelected after getSerializable, so the filters object
     * must round-trip through serialization.
     */
    private static final String DISCOVER_JOBS_KEY_SELECTED_FILTERS = "DISCOVER_JOBS_KEY_SELECTED_FILTERS";

    /**
     * INSTANCE DATA
     */
    protected EndlessScrollRecyclerView jobsRecyclerView;
    private View rootView;
    private SwipeRefreshLayout jobsSwipeRefresh;

    /**
     * LISTS AND ASYNC TASK TRACKING
     */
    private int lastLoadedJobsPageNumber = 0;
    /**
     * Set by showProgressBar and cleared by hideProgressBar; it is only a flag, and the only view
     * it touches is the swipe spinner, which hideProgressBar stops.
     */
    private boolean jobsLoadingInProgress;

    /**
     * HEADLESS FRAGMENT
     */
    private JobsHeadlessFragment jobsHeadlessFragment;

    /**
     * MANAGERS
     */
    private BehanceUserManager userManager;
    private JobsDataManager jobsDataManager;

    /**
     * Stays null when the host context does not implement the interface, so every use checks for
     * null first.
     */
    private IMainActivityCallbacks mCallback;

    /** Applied filters * */
    protected JobFiltersSelected selectedFilters;
    private static final ILogger Logger = LoggerFactory.getLogger(JobsFragment.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_jobs, container, false);

        userManager = BehanceUserManager.getInstance();
        jobsDataManager = JobsDataManager.getInstance();

        setHasOptionsMenu(true);

        jobsSwipeRefresh = (SwipeRefreshLayout)rootView.findViewById(R.id.jobsSwipeRefresh);
        jobsSwipeRefresh.setOnRefreshListener(this);
        // Makes the refresh spinner travel from size pixels above the top to size pixels below it,
        // clearing the action bar plus the filter strip.
        int size = UIUtils.getActionBarSize(getActivity()) + getResources().getDimensionPixelSize(R.dimen.filter_height);
        jobsSwipeRefresh.setProgressViewOffset(false, -(size), (size));
        jobsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        jobsRecyclerView = (EndlessScrollRecyclerView)rootView.findViewById(R.id.JobsRecycler);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        jobsRecyclerView.setCallbackListener(this);
        jobsRecyclerView.setLayoutManager(linearLayoutManager);
        jobsRecyclerView.addItemDecoration(new SpaceItemDecorationList(2));
        jobsRecyclerView.initializeScrollListener(linearLayoutManager);
        jobsRecyclerView.setPadding(UIUtils.getJobsRecyclerTopPadding(getActivity(), false));

        // Sends each vertical scroll delta to the host and, once scrolling goes idle, the absolute
        // vertical offset.
        jobsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mCallback != null) {
                    mCallback.onScroll(dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mCallback != null) {
                        mCallback.onScrollFinished(recyclerView.computeVerticalScrollOffset());
                    }
                }
            }
        });

        selectedFilters = new JobFiltersSelected();
        // Saved state wins over arguments; with neither present the defaults stay, and a missing
        // page key reads as 0.
        Bundle argsBundle = savedInstanceState;

        if (savedInstanceState == null) {
            argsBundle = getArguments();
        }

        if (argsBundle != null) {
            lastLoadedJobsPageNumber = argsBundle.getInt(BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX);
            JobFiltersSelected selectedFiltersBundle = (JobFiltersSelected)argsBundle
                            .getSerializable(DISCOVER_JOBS_KEY_SELECTED_FILTERS);
            if (selectedFiltersBundle != null) {
                selectedFilters = selectedFiltersBundle;
            }
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Looking the headless fragment up by tag lets a load started before recreation carry on;
        // a new one is added only when none exists.
        jobsHeadlessFragment = (JobsHeadlessFragment)fm.findFragmentByTag(getHeadlessFragmentTag());

        if (jobsHeadlessFragment == null) {
            jobsHeadlessFragment = getHeadlessFragmentNewInstance();

            fm.beginTransaction().add(jobsHeadlessFragment, getHeadlessFragmentTag()).commit();
        }

        // Points the surviving headless fragment's callbacks at this new fragment instance.
        jobsHeadlessFragment.setCallbacks(this);

        emptyStatesView = (EmptyStatesView)rootView.findViewById(R.id.jobsEmptyStatesView);
        emptyStatesView.setCallback(this);
        emptyStatesView.setPaddingTop(jobsRecyclerView.getPaddingTop());

        // While a load is still running, show whatever list is cached and mark loading instead of
        // starting a second request; the result arrives through the callbacks.
        if (jobsHeadlessFragment.isJobsAsyncTaskInProgress()) {
            showProgressBar();

            setJobsRecyclerAdapter(false);
        }
        else {
            loadJobs();
        }

        if (mCallback != null) {
            mCallback.setFilterContainer(null);
            mCallback.setToolbarContainerVisible(true);
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the context does not implement the interface the cast throws and mCallback keeps its
        // earlier value.
        try {
            mCallback = (IMainActivityCallbacks)context;
            if (mCallback != null) {
                mCallback.resetToolbarAndLoginPos();
            }
        } catch (final ClassCastException e) {
            // Nothing to do
        }
    }

    /**
     * The same tag is used to find and to add the headless fragment, so the two stay paired.
     */
    public String getHeadlessFragmentTag() {
        return "HEADLESS_FRAGMENT_TAG_GET_JOBS";
    }
    
    protected JobsHeadlessFragment getHeadlessFragment() {
        return jobsHeadlessFragment;
    }

    protected JobsHeadlessFragment getHeadlessFragmentNewInstance() {
        return new JobsHeadlessFragment();
    }

    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onStop() {

        super.onStop();

        // Stops the spinner so it is not still turning when the fragment comes back.
        jobsSwipeRefresh.setRefreshing(false);

    }

    /**
     * Reuses jobs already held by the data manager; only an empty list triggers a server request.
     */
    protected void loadJobs() {
        if (getJobsList().size() <= 0) {
           loadJobsFromServer();
        }
        else {
            setJobsRecyclerAdapter(false);
            hideProgressBar(true);
        }
    }

    protected List<JobsDTO> getJobsList() {
        return jobsDataManager.getJobs();
    }

    /**
     * Initiate job search; view update is handled in onSuccess or onFailure callbacks
     */
    protected void loadJobsFromServer() {
        // A request needs a logged-in user; otherwise the spinner is stopped and the login prompt
        // shown.
        if (userManager != null && userManager.isUserLoggedIn()) {
            loadJobsFromServer(false);
        }
        else {
            jobsSwipeRefresh.setRefreshing(false);
            jobSearchWithoutLoginDisplay();
        }
    }

    /**
     * Initiate job search; view update is handled in onSuccess or onFailure callbacks
     *
     * @param ignoreCurrentInProgressLoading TRUE -> start loading even if current in progress
     */
    private void loadJobsFromServer(boolean ignoreCurrentInProgressLoading) {
        // Offline, or a load already running, means no request is made. Unless a load is
        // running, the loading flag and spinner are reset instead.
        if (isDeviceOnline() && (!jobsLoadingInProgress || ignoreCurrentInProgressLoading)) {
            // Resets to page 1 before building params, because getAsyncTaskParams reads this
            // field; after pages 1 to 3 were loaded, a refresh asks for page 1 again.
            lastLoadedJobsPageNumber = 1;
            JobsAsyncTaskParams params = getAsyncTaskParams();
            lastLoadedJobsPageNumber = 1;
            getHeadlessFragment().loadJobsFromServer(params);
            showProgressBar();
        }
        else if (!jobsLoadingInProgress) {
            // When offline, clears the flag and the spinner so a pull-to-refresh gesture ends.
            hideProgressBar(Boolean.FALSE);
        }
    }

    /**
     * Only the page number goes into the params; the method is protected, so subclasses can return
     * richer params.
     */
    protected JobsAsyncTaskParams getAsyncTaskParams() {
        JobsAsyncTaskParams jobsParams = new JobsAsyncTaskParams();
        jobsParams.setPageNumber(lastLoadedJobsPageNumber);
        return jobsParams;
    }

    /**
     * Ignored while a load is running; otherwise it advances the page first, so after page 2 it
     * asks for page 3.
     */
    private void loadNextPageJobsFromServer() {
        if (jobsLoadingInProgress) {
            return;
        }

        lastLoadedJobsPageNumber++;

        JobsAsyncTaskParams params = getAsyncTaskParams();
        jobsHeadlessFragment.loadJobsFromServer(params);
        showProgressBar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDetach() {

        super.onDetach();

        // Unhooks the callbacks so a load that finishes later is not delivered to a detached
        // fragment.
        if (jobsHeadlessFragment != null) {
            jobsHeadlessFragment.setCallbacks(null);
        }

    }

    private void showProgressBar() {
        jobsLoadingInProgress = true;
    }

    /**
     * Clears the loading flag and stops the swipe spinner; loadingSuccessful is not read.
     */
    private void hideProgressBar(boolean loadingSuccessful) {
        jobsLoadingInProgress = false;
        jobsSwipeRefresh.setRefreshing(false);
    }

    /**
     * Read back in onCreateView as savedInstanceState to restore the page and the filters.
     */
    @Override
    public Bundle getBundleToSave() {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX, lastLoadedJobsPageNumber);
        bundle.putSerializable(DISCOVER_JOBS_KEY_SELECTED_FILTERS, selectedFilters);
        return bundle;
    }

    @Override
    public void onGetJobsSuccess(List<JobsDTO> jobs, JobsAsyncTaskParams jobParams) {

        // Page 1 builds a fresh adapter and resets the scroll count; later pages give the existing
        // adapter the full list from the data manager.
        if (jobParams.getPageNumber() > 1) {
            setJobsRecyclerAdapter(false);
        }
         else {
            setJobsRecyclerAdapter(true);
        }


        // An empty result turns off further paging; the empty view appears only if page 1 itself
        // was empty.
        if (jobs == null || jobs.isEmpty()) {
            //show empty state for no jobs
            RecyclerView.Adapter jobsAdapter = jobsRecyclerView.getAdapter();
            if (jobsAdapter instanceof JobsRecyclerViewAdapter) {
                ((JobsRecyclerViewAdapter)jobsAdapter).setMoreToLoad(Boolean.FALSE);
            }

            if (jobParams.getPageNumber() == 1) { // first page came back empty, so there are no jobs at all
                emptyStatesView.showEmptyView();
            }
            hideProgressBar(false);
        }
        else {
            hideProgressBar(true);
            emptyStatesView.hideAllViews();
        }
    }

    public void jobSearchWithoutLoginDisplay() {

        String messageText = getActivity().getResources().getString(R.string.login_to_proceed_alert_msg);
        LoginToProceedUserDialog loginToProceedUserDialog = LoginToProceedUserDialog.
                getLoginToProceedDialogInstance(getContext(), messageText);
        loginToProceedUserDialog.show();

        emptyStatesView.showEmptyView();
    }

    @Override
    public void onGetJobsFailure(Exception e, JobsAsyncTaskParams jobParams) {
        Logger.error(e, "Problem getting Jobs from server");

        // Rolls back only a failed page that is still the current one: if page 3 fails, the
        // counter returns to 2 and the next scroll asks for page 3 again. A page 1 failure changes
        // nothing.
        if (jobParams.getPageNumber() > 1 && jobParams.getPageNumber() == lastLoadedJobsPageNumber) {
            lastLoadedJobsPageNumber--;
        }

        hideProgressBar(false);

        // The failure can arrive after the activity is gone, and the toast needs a context.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.problem_loading_jobs, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Returns without change when detached from an activity or when the data manager holds no
     * list.
     */
    private void setJobsRecyclerAdapter(boolean forceCreateAdapter) {

        if (getActivity() == null) {
            return;
        }

        List<JobsDTO> jobs = getJobsList();

        if (jobs == null) {
            return;
        }

        if (forceCreateAdapter) {
            JobsRecyclerViewAdapter adapter = new JobsRecyclerViewAdapter(getActivity(), jobs);

            if (jobsRecyclerView.getAdapter() != null) {
                // Replaces an existing adapter in place; with false, the old adapter's views are
                // not kept for reuse.
                jobsRecyclerView.swapAdapter(adapter, false);
            }
            else {
                jobsRecyclerView.setAdapter(adapter);
            }

            // Resets the endless-scroll counter so paging starts over for the new list.
            jobsRecyclerView.resetScrollCount();
        }
        else {
            // Otherwise reuses a jobs adapter if one is set, and creates one only when none fits.
            RecyclerView.Adapter recyclerAdapter = jobsRecyclerView.getAdapter();
            if (recyclerAdapter instanceof JobsRecyclerViewAdapter) {
                JobsRecyclerViewAdapter jobsAdapter = (JobsRecyclerViewAdapter)recyclerAdapter;
                jobsAdapter.setJobs(jobs);
            }
            else {
                jobsRecyclerView.setAdapter(new JobsRecyclerViewAdapter(getActivity(), jobs));
            }
        }
    }

    @Override
    public SearchAction getSearchAction() {
        return SearchAction.SEARCH_JOB;
    }

    /**
     * Called by EndlessScrollRecyclerView when the list nears its end.
     */
    @Override
    public void loadNextPage() {
        loadNextPageJobsFromServer();
    }

    @Override
    public void onRefresh() {
        loadJobsFromServer();
    }

    @Override
    public void onEmptyStateActionClicked() {
        // Nothing to do
    }

    /**
     * Regaining the network reloads from page 1 through the same path as pull-to-refresh,
     * including the login check.
     */
    @Override
    public void onNetworkConnectionGained() {
        onRefresh();
    }
}
