/*
 * Shows a paged grid feed of projects whose list, page counter and in-progress flag live in a
 * headless fragment found by tag on the activity's fragment manager, so a recreated view can
 * rejoin an existing list or load. onCreateView finds or adds that fragment, wires the grid, swipe
 * refresh and scroll reporting, restores filters from saved state or arguments, then either binds
 * to a running load or loads projects. Swipe refresh, regained network and new filters clear the
 * list and fetch page 1, while endless scroll asks for the next page. The headless fragment
 * reports each result back, which either rebuilds the adapter for page 1 or announces inserted
 * items for later pages.
 */
package com.telvono.network.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.SearchAction;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.enums.FeedType;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.interfaces.listeners.IFilterClickCallback;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;
import com.telvono.network.ui.adapters.ProjectsFeedRecyclerViewAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.components.TopOffsetSwipeRefresh;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.decorators.SpaceItemDecorationFeed;
import com.telvono.network.ui.dialogs.RefineSearchDialog;
import com.telvono.network.ui.fragments.headless.ProjectsFeedHeadlessFragment;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.becore.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectsFeedFragment extends BehanceStatefulFragment implements SwipeRefreshLayout.OnRefreshListener, ProjectsFeedHeadlessFragment.Callbacks,
        IEndlessScrollRecyclerViewListener, RefineSearchDialog.Callbacks ,ProjectsFeedRecyclerViewAdapter.Callbacks, EmptyStatesView.EmptyStateCallback{

    /**
     * Key for the selected filters, written by getBundleToSave and read back in onCreateView from
     * either the saved state or the arguments.
     */
    private static final String PROJECTS_FEED_KEY_SELECTED_FILTERS = "PROJECTS_FEED_KEY_SELECTED_FILTERS";
    /**
     * Tag of the refine dialog, used to find and remove an earlier dialog before showing a new
     * one.
     */
    private static final String PROJECT_FEED_FILTER_FRAGMENT_TAG = "PROJECT_FEED_FILTER_FRAGMENT_TAG";
    /**
     * Holds the project list, the last loaded page number and the in-progress flag; this fragment
     * reads and changes them only through it.
     */
    private ProjectsFeedHeadlessFragment headlessFragment;
    private EndlessScrollRecyclerView recyclerView;
    private TopOffsetSwipeRefresh swipeRefresh;
    private View loader;
    /**
     * Stays null when the host does not implement IMainActivityCallbacks, so every use checks for
     * null.
     */
    private IMainActivityCallbacks mCallback;

    /**
     * After onCreateView this is never null and always has a creative field and a sort option.
     */
    protected ProjectPeopleTeamsFiltersSelected selectedFilters;

    public ProjectsFeedFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_projects_feed_tablet, container, false);

        // Looking up by tag lets a recreated view reattach to the same headless fragment and its
        // list instead of starting a second one.
        headlessFragment = (ProjectsFeedHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_PROJECTS_FEED");
        if (headlessFragment == null) {
            headlessFragment = new ProjectsFeedHeadlessFragment();
            // The new instance is used directly below, so nothing here relies on the commit having
            // run yet.
            getActivity().getSupportFragmentManager().beginTransaction().add(headlessFragment, "HEADLESS_FRAGMENT_TAG_GET_PROJECTS_FEED").commit();
        }
        // Set on every view creation so results reach this instance and not an earlier one.
        headlessFragment.setCallbacks(this);

        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.projectsFeedEmptyStatesView);
        emptyStatesView.setCallback(this);
        emptyStatesView.setPaddingTop(UIUtils.getRecyclerTopPadding(getActivity(), true, true));

        // Drives the item decoration, the grid span count and the full-width span below.
        final int colCount = ColumnCountUtil.getFeedColumnCount(getActivity());

        recyclerView = (EndlessScrollRecyclerView) rootView.findViewById(R.id.projectsFeedRecycler);
        recyclerView.setCallbackListener(this);
        recyclerView.addItemDecoration(new SpaceItemDecorationFeed(getActivity(), colCount != 1));

        // Add dynamic toolbar height padding
        int toolbarHeight = UIUtils.getActionBarSize(getActivity());
        // Toolbar height plus feed spacing, so the first row starts below the toolbar; the same
        // sum is given to the swipe refresh offset.
        recyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.project_feed_vertical_space) + toolbarHeight);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), colCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.initializeScrollListener(layoutManager);
        recyclerView.setVisibleThreshold(8);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the last adapter position takes the whole row. With 3 columns and 10 items,
                // position 9 spans 3 and positions 0 to 8 span 1 each.
                if (recyclerView.getAdapter() != null && position == recyclerView.getAdapter().getItemCount() - 1) {
                    return colCount;
                }
                return 1;
            }
        });

        swipeRefresh = (TopOffsetSwipeRefresh) rootView.findViewById(R.id.projectsFeedSwipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOffset(getResources().getDimensionPixelSize(R.dimen.project_feed_vertical_space) + toolbarHeight);
        swipeRefresh.setColorSchemeResources(R.color.behance_blue);

        loader = rootView.findViewById(R.id.projectsFeedLoader);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll delta goes to the host, if it has the callbacks.
                if (mCallback != null) {
                    mCallback.onScroll(dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The absolute vertical offset is reported only once scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mCallback != null) {
                    mCallback.onScrollFinished(recyclerView.computeVerticalScrollOffset());
                }
            }
        });

        // Saved state wins over the arguments, so filters changed by the user survive recreation,
        // while the arguments give only the first filters.
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = getArguments();
        }
        if (arguments != null) {
            selectedFilters = (ProjectPeopleTeamsFiltersSelected) arguments.getSerializable(PROJECTS_FEED_KEY_SELECTED_FILTERS);
        }

        if (selectedFilters == null) {
            selectedFilters = new ProjectPeopleTeamsFiltersSelected();
        }

        if (selectedFilters.getCreativeFieldDTO() == null) {
            // The "all fields" entry carries an id that getAsyncTaskParams recognises and leaves
            // out of the request.
            selectedFilters.setCreativeFieldDTO(getAllCreativeFieldDTO());
        }

        if (selectedFilters.getSortOption() == null) {
            selectedFilters.setSortOption(RefineSortOption.FEATURED_DATE);
        }

        // When a load is still running, the current list is bound and the result will arrive
        // through the callbacks set above; otherwise the cached list is reused or page 1 is
        // fetched.
        if (headlessFragment.isGetProjectsAsyncTaskInProgress()) {
            setProjectsRecyclerAdapter(false);
        } else {
            loadProjects();
        }

        // onAttach runs before onCreateView, so mCallback is already set here when the host
        // supports it.
        if (mCallback != null) {
            mCallback.setFilterContainer(null);
            mCallback.setToolbarContainerVisible(true);
            mCallback.showToolbarShadow(true);
            mCallback.setFilterClickCallback(new IFilterClickCallback() {
                @Override
                public void onFilterClick() {
                    handleFilterClicked();
                }
            });
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without these callbacks fails the cast, and mCallback stays null.
        try {
            mCallback = (IMainActivityCallbacks) context;
            if (mCallback != null) {
                mCallback.resetToolbarAndLoginPos();
            }
        }
        catch (ClassCastException cce) {
            // host activity does not provide the main activity callbacks
        }
    }

    protected void loadProjects() {
        // An empty list means nothing is cached, so page 1 is fetched; otherwise the cached
        // projects are shown without a request.
        if (headlessFragment.getProjects().size() <= 0) {
            loadProjectsFromServer();
        } else {
            setProjectsRecyclerAdapter(false);
        }
    }

    protected void loadProjectsFromServer() {
        loadProjectsFromServer(false);
    }

    /**
     * With the flag false, nothing starts while a load runs; with true, a new page-1 load is
     * started anyway.
     */
    private void loadProjectsFromServer(boolean ignoreCurrentInProgressLoading) {

        // A running load is only restarted when new filters are selected. Every
        // call starts again from page 1.
        if (!headlessFragment.isGetProjectsAsyncTaskInProgress() || ignoreCurrentInProgressLoading) {
            // Must come before building the params, because getAsyncTaskParams reads this page
            // number.
            headlessFragment.setLastLoadedPageNumber(1);
            GetProjectsAsyncTaskParams params = getAsyncTaskParams();
            headlessFragment.loadProjectsFromServer(params);

            // The full loader is shown only for page-1 loads; both result callbacks hide it again.
            loader.setVisibility(View.VISIBLE);
        }
    }

    private void loadNextPageProjectsFromServer() {

        if (!headlessFragment.isGetProjectsAsyncTaskInProgress()) {
            // Advanced before the request; if the last page was 3, page 4 is asked for, and a
            // failure moves it back to 3.
            headlessFragment.setLastLoadedPageNumber(headlessFragment.getLastLoadedPageNumber() + 1);
            GetProjectsAsyncTaskParams params = getAsyncTaskParams();
            headlessFragment.loadProjectsFromServer(params);
        }
    }

    /**
     * Sentinel ids such as all fields or worldwide mean no restriction, so those params are left
     * unset.
     */
    protected GetProjectsAsyncTaskParams getAsyncTaskParams() {

        GetProjectsAsyncTaskParams taskParams = new GetProjectsAsyncTaskParams();
        taskParams.setSortOption(selectedFilters.getSortOption());
        taskParams.setTimeSpan(selectedFilters.getTimeSortOption());
        taskParams.setPageNumber(headlessFragment.getLastLoadedPageNumber());

        CreativeFieldDTO creativeFieldDTO = selectedFilters.getCreativeFieldDTO();
        if (creativeFieldDTO != null && !"ALL_CREATIVE_FIELDS_ID".equals(creativeFieldDTO.getId())) {
            taskParams.setField(creativeFieldDTO.getId());
        }

        CountryDTO countryDTO= selectedFilters.getCountryDTO();
        if (countryDTO != null && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId())) {
            // State and city are only sent when a real country is chosen, and they are sent by
            // display name rather than id.
            taskParams.setCountry(countryDTO.getId());

            StateDTO stateDTO = selectedFilters.getStateDTO();
            if (stateDTO != null && !"ALL_STATES_ID".equals(stateDTO.getId())) {
                taskParams.setState(stateDTO.getDisplayName());
            }

            CityDTO cityDTO = selectedFilters.getCityDTO();
            if (cityDTO != null && !"ALL_CITIES_ID".equals(cityDTO.getId())) {
                taskParams.setCity(cityDTO.getDisplayName());
            }
        }

        return taskParams;
    }

    /**
     * With forceCreateAdapter true a fresh adapter always replaces the old one; with false the
     * existing adapter gets the list, and one is created only if none is set yet.
     */
    private void setProjectsRecyclerAdapter(boolean forceCreateAdapter) {
        // May be reached from load callbacks after the fragment has left its activity, when there
        // is no context to build an adapter.
        if (getActivity() == null) {
            return;
        }

        List<ProjectDTO> projects = headlessFragment.getProjects();

        if (projects != null) {
            if (forceCreateAdapter) {
                ProjectsFeedRecyclerViewAdapter adapter = new ProjectsFeedRecyclerViewAdapter(getActivity(), projects);
                adapter.setCallbacks(this);
                if (recyclerView.getAdapter() != null) {
                    // swap in the new adapter without removing the existing views first
                    recyclerView.swapAdapter(adapter, false);
                } else {
                    recyclerView.setAdapter(adapter);
                }

                // Restarts the endless-scroll bookkeeping for the new list.
                recyclerView.resetScrollCount();
            } else {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof ProjectsFeedRecyclerViewAdapter) {
                    ProjectsFeedRecyclerViewAdapter projectsAdapter = (ProjectsFeedRecyclerViewAdapter) adapter;
                    projectsAdapter.setProjects(projects);
                } else {
                    ProjectsFeedRecyclerViewAdapter recyclerViewAdapter = new ProjectsFeedRecyclerViewAdapter(getActivity(), projects);
                    recyclerViewAdapter.setCallbacks(this);
                    recyclerView.setAdapter(recyclerViewAdapter);
                }
            }
        }
    }

    // swipe to refresh
    @Override
    public void onRefresh() {
        // Clearing first makes loadProjects see an empty list and go to the server; the rebuilt
        // adapter shows the empty list meanwhile. If a load is already running, no new one starts.
        headlessFragment.setProjects(new ArrayList<ProjectDTO>());
        setProjectsRecyclerAdapter(true);
        loadProjects();
    }

    @Override
    public void onGetProjectsSuccess(ProjectDTO project) {
        swipeRefresh.setRefreshing(false);
        loader.setVisibility(View.GONE);

        // A page above 1 means items were appended to the shared list, so the adapter is told of
        // the insert; page 1 rebuilds the adapter from the full list.
        if (headlessFragment.getLastLoadedPageNumber() > 1) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof ProjectsFeedRecyclerViewAdapter) {
                ProjectsFeedRecyclerViewAdapter recyclerAdapter = (ProjectsFeedRecyclerViewAdapter) adapter;
                recyclerAdapter.notifyItemsInserted(1);
            }
        } else {
            setProjectsRecyclerAdapter(true);
        }
    }

    @Override
    public void onGetProjectsFailure(Exception e, GetProjectsAsyncTaskParams params) {
        swipeRefresh.setRefreshing(false);
        loader.setVisibility(View.GONE);

        // Undoes the advance from loadNextPageProjectsFromServer so the next scroll asks for the
        // same page again; page 1 is left as it is.
        if (headlessFragment.getLastLoadedPageNumber() > 1) {
            headlessFragment.setLastLoadedPageNumber(headlessFragment.getLastLoadedPageNumber() - 1);
        }

        // The activity may already be gone when the failure arrives.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.collection_details_view_loading_projects_error_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadNextPage() {
        loadNextPageProjectsFromServer();
    }

    private CreativeFieldDTO getAllCreativeFieldDTO() {

        // Stands for no creative field filter; its id is the one getAsyncTaskParams skips.
        CreativeFieldDTO allCreativeFieldsDTO = new CreativeFieldDTO();
        String allCreativeFieldsName = getString(R.string.search_discover_projects_creative_fields);
        allCreativeFieldsDTO.setName(allCreativeFieldsName);
        allCreativeFieldsDTO.setId("ALL_CREATIVE_FIELDS_ID");

        return allCreativeFieldsDTO;
    }

    @Override
    public void onFiltersSelected(ProjectPeopleTeamsFiltersSelected selectedFilters) {
        // Replaces the filters, clears the list and forces a page-1 load even if one with the old
        // filters is still running.
        this.selectedFilters = selectedFilters;
        headlessFragment.setProjects(new ArrayList<ProjectDTO>());
        setProjectsRecyclerAdapter(true);
        loadProjectsFromServer(true);
    }

    private void handleFilterClicked() {
        // The dialog starts from the current filters and hands its result back through
        // onFiltersSelected.
        RefineSearchDialog refineSearchDialog = RefineSearchDialog.getInstance(selectedFilters);
        refineSearchDialog.setCallbacks(this);
        refineSearchDialog.setFeedType(FeedType.PROJECTS);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Removing an earlier dialog in the same transaction keeps only one refine dialog on
        // screen.
        Fragment previousInstance = fragmentManager.findFragmentByTag(PROJECT_FEED_FILTER_FRAGMENT_TAG);

        if(previousInstance!=null) {
            fragmentTransaction.remove(previousInstance);
        }
        // Adding to the back stack lets back dismiss the dialog by popping this transaction.
        fragmentTransaction.addToBackStack(null);
        refineSearchDialog.show(fragmentTransaction, PROJECT_FEED_FILTER_FRAGMENT_TAG);
    }


    @Override
    public void onAppreciateClicked(String projectId) {
        // The appreciate state is changed in the headless fragment, which holds the project list.
        headlessFragment.changeProjectAppreciateState(projectId, true);
    }

    @Override
    public void onUnAppreciateClicked(String projectId) {
        headlessFragment.changeProjectAppreciateState(projectId, false);
    }

    @Override
    public SearchAction getSearchAction() {
        return SearchAction.SEARCH_PROJECT;
    }

    @Override
    public void onNetworkConnectionGained() {
        // Regaining the network clears the list and reloads, just like a swipe refresh.
        this.onRefresh();
    }

    @Override
    public void onEmptyStateActionClicked() {

    }

    @Override
    public Bundle getBundleToSave() {
        // The filters are added to the base class bundle, which onCreateView reads back as saved
        // state.
        Bundle arguments = super.getBundleToSave();

        arguments.putSerializable(PROJECTS_FEED_KEY_SELECTED_FILTERS, selectedFilters);

        return arguments;
    }
}
