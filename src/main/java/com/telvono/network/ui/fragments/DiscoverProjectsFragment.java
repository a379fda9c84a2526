/*
 * Shows a paged grid of projects for the chosen sort, creative field and location filters. A
 * headless fragment, found or added by tag in the activity's fragment manager, runs each request
 * and reports back through onGetProjectsSuccess and onGetProjectsFailure. The list itself is read
 * from the ProjectsDataManager singleton. Page 1 is loaded on creation when the cache is empty,
 * and also on pull-to-refresh, a new creative field or a regained connection; later pages are
 * loaded by endless scroll through loadNextPage. The page number and filters survive recreation
 * through getBundleToSave and onCreateView.
 */
package com.telvono.network.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.becore.ui.components.EndlessScrollRecyclerView;
import com.telvono.becore.ui.components.TopOffsetSwipeRefresh;
import com.telvono.becore.utils.UIUtils;
import com.telvono.behance.R;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.SearchAction;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.sdk.datamanager.FiltersDataManager;
import com.telvono.network.datamanagers.ProjectsDataManager;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.interfaces.listeners.IFiltersDataManagerListener;
import com.telvono.network.ui.adapters.GridsRecyclerViewAdapter;
import com.telvono.network.ui.decorators.SpaceItemDecorationGrid;
import com.telvono.network.ui.fragments.headless.GetProjectsHeadlessFragment;
import com.telvono.network.ui.search.dialogs.CreativeFieldsFilterDialog;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.util.List;

public class DiscoverProjectsFragment extends BehanceStatefulFragment implements GetProjectsHeadlessFragment.Callbacks, SwipeRefreshLayout.OnRefreshListener, IEndlessScrollRecyclerViewListener, IFiltersDataManagerListener, CreativeFieldsFilterDialog.Callbacks, EmptyStatesView.EmptyStateCallback {

    /**
     * Written by getBundleToSave and read back in onCreateView from saved state or, failing that,
     * from the arguments.
     */
    private static final String STATE_LOADED_PROJECTS_PAGE_NUMBER = "STATE_LOADED_PAGE_NUMBER";

    private static final ILogger logger = LoggerFactory.getLogger(DiscoverProjectsFragment.class);

    private static final String DISCOVER_PROJECTS_KEY_SELECTED_FILTERS = "DISCOVER_PROJECTS_KEY_SELECTED_FILTERS";
    private static final String DISCOVER_PROJECTS_SORT_BY_DIALOG = "DISCOVER_PROJECTS_SORT_BY_DIALOG";

    private ProjectsDataManager projectsDataManager;

    protected EndlessScrollRecyclerView projectsRecyclerView;

    /**
     * Filled by onCreativeFieldsLoadingSuccess from the FiltersDataManager listener.
     */
    private List<CreativeFieldDTO> creativeFields;

    private View rootView;
    /**
     * Changed only in onCreativeFieldSelected, and only when non-null.
     */
    private TextView filterCreativeField;
    private GetProjectsHeadlessFragment getProjectsHeadlessFragment;
    protected ProjectPeopleTeamsFiltersSelected selectedFilters;
    /**
     * The most recently requested page, 1-based; 0 before any load. It is reset to 1 for a full
     * reload, incremented for each next page and decremented when that page fails.
     */
    private int lastLoadedProjectsPageNumber = 0;
    /**
     * Set by showProgressBar and cleared by hideProgressBar; while true, non-forced page-1 loads
     * and next-page loads are skipped.
     */
    private boolean projectsLoadingInProgress;
    private TopOffsetSwipeRefresh projectsSwipeRefresh;

    public DiscoverProjectsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_discover_projects, container, false);

        projectsDataManager = ProjectsDataManager.getInstance();

        //load or grab headless fragment
        getProjectsHeadlessFragment = (GetProjectsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(getHeadlessFragmentTag());
        // The lookup lets a recreated fragment reattach to a load that is already running instead
        // of starting a second one. Callbacks are set right after, so results reach this instance.
        if (getProjectsHeadlessFragment == null) {
            getProjectsHeadlessFragment = getHeadlessFragmentNewInstance();
            getActivity().getSupportFragmentManager().beginTransaction().add(getProjectsHeadlessFragment, getHeadlessFragmentTag()).commit();
        }
        getProjectsHeadlessFragment.setCallbacks(this);

        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.discoverProjectsEmptyStatesView);
        emptyStatesView.setCallback(this);

        // Saved state takes precedence, so arguments only seed the first creation.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }

        // This default is replaced only when a non-null filter object was stored.
        selectedFilters = new ProjectPeopleTeamsFiltersSelected();

        if (args != null) {
            lastLoadedProjectsPageNumber = args.getInt(STATE_LOADED_PROJECTS_PAGE_NUMBER, 0);

            ProjectPeopleTeamsFiltersSelected filters = (ProjectPeopleTeamsFiltersSelected) args.getSerializable(DISCOVER_PROJECTS_KEY_SELECTED_FILTERS);
            if (filters != null) selectedFilters = filters;
        }

        Resources res = getResources();

        //setup projects swipe layout
        projectsSwipeRefresh = (TopOffsetSwipeRefresh) rootView.findViewById(R.id.discoverProjectsSwipeRefresh);
        projectsSwipeRefresh.setOnRefreshListener(this);
        // The offset of action bar height plus card spacing places the refresh spinner below the
        // action bar.
        projectsSwipeRefresh.setOffset(UIUtils.INSTANCE.getActionBarSize(getActivity()) + res.getDimensionPixelSize(com.telvono.belive.R.dimen.card_view_vertical_spacing));
        projectsSwipeRefresh.setColorSchemeResources(com.telvono.belive.R.color.behance_blue);

        //setup projects recycler
        projectsRecyclerView = (EndlessScrollRecyclerView) rootView.findViewById(R.id.discoverProjectsRecycler);

        final int COLUMN_COUNT = ColumnCountUtil.getGridStandardColumnCount(getActivity());

        final GridLayoutManager manager = new GridLayoutManager(getActivity(), COLUMN_COUNT, GridLayoutManager.VERTICAL, false);
        // Items of view type 1 take the whole row; for example, with COLUMN_COUNT 3 they span 3
        // and every other item spans 1. Without a GridsRecyclerViewAdapter every item spans 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int ret = 1;
                if (projectsRecyclerView.getAdapter() != null && projectsRecyclerView.getAdapter() instanceof GridsRecyclerViewAdapter) {
                    GridsRecyclerViewAdapter adapter = (GridsRecyclerViewAdapter) projectsRecyclerView.getAdapter();
                    int viewType = adapter.getItemViewType(position);
                    // view type 1 spans the whole row
                    if (viewType == 1)
                        ret = COLUMN_COUNT;
                }

                return ret;
            }
        });
        projectsRecyclerView.setLayoutManager(manager);

        projectsRecyclerView.addItemDecoration(new SpaceItemDecorationGrid(getActivity()));
        projectsRecyclerView.setCallbackListener(this);
        // Ties the endless-scroll detection to this grid manager; it reports through the listener
        // set above, which is loadNextPage here.
        projectsRecyclerView.initializeScrollListener(manager);
        projectsRecyclerView.setPadding(UIUtils.INSTANCE.getRecyclerTopPadding(getActivity(), true, false));
        // Gives the empty view the recycler's top padding so both start at the same height.
        emptyStatesView.setPaddingTop(projectsRecyclerView.getPaddingTop());

        // Defaults to the "all fields" sentinel and FEATURED_DATE, so setFilters always has a sort
        // option and a field to check.
        if (selectedFilters.getCreativeFieldDTO() == null)
            selectedFilters.setCreativeFieldDTO(getAllCreativeFieldDTO());

        if (selectedFilters.getSortOption() == null)
            selectedFilters.setSortOption(RefineSortOption.FEATURED_DATE);

        // If a request is still running, for instance after recreation, this shows the spinner and
        // any cached list without starting another; the result arrives through the callbacks.
        if (getProjectsHeadlessFragment.isGetProjectsAsyncTaskInProgress()) {
            showProgressBar();
            setProjectsRecyclerAdapter(false);
        } else {
            loadProjects();
        }

        FiltersDataManager filtersDataManager = FiltersDataManager.getInstance();
        // Added on each onCreateView and removed in onDestroyView. Creative fields are requested
        // only when no such load is already running.
        filtersDataManager.addListener(this);

        if (!filtersDataManager.isLoadCreativeFieldsTaskInProgress())
            filtersDataManager.loadCreativeFields();

        return rootView;
    }

    protected GetProjectsHeadlessFragment getHeadlessFragment() {
        return getProjectsHeadlessFragment;
    }

    protected GetProjectsHeadlessFragment getHeadlessFragmentNewInstance() {
        return new GetProjectsHeadlessFragment();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Calls setRefreshing directly rather than hideProgressBar, so projectsLoadingInProgress
        // keeps its value.
        projectsSwipeRefresh.setRefreshing(false);
    }

    /**
     * Uses the data manager's cached list when it has items and fetches page 1 only when it is
     * empty. A cached list is shown without any network request.
     */
    protected void loadProjects() {
        if (getProjectsList().size() <= 0) {
            loadProjectsFromServer();
        } else {
            setProjectsRecyclerAdapter(false);
            hideProgressBar(true);
        }
    }

    protected List<ProjectDTO> getProjectsList() {
        return projectsDataManager.getProjects();
    }

    protected void loadProjectsFromServer() {
        loadProjectsFromServer(false);
    }

    private void loadProjectsFromServer(boolean forceReload) {
        // forceReload skips the in-progress check. Any path that does not start a load, unless a
        // load is already running, clears the loading flag and the spinner.
        if (isDeviceOnline() && (!projectsLoadingInProgress || forceReload)) {
            // A full reload always restarts at page 1, whatever page was reached.
            lastLoadedProjectsPageNumber = 1;

            GetProjectsAsyncTaskParams taskParams = getAsyncTaskParams();

            getProjectsHeadlessFragment.resetOrdinal();
            getProjectsHeadlessFragment.loadProjectsFromServer(taskParams);

            // Sets the loading flag, so refreshes and scroll-triggered pages are ignored until a
            // callback clears it.
            showProgressBar();
        } else if (!projectsLoadingInProgress) {
            hideProgressBar(false);
        }
    }

    /**
     * Reads lastLoadedProjectsPageNumber, so callers update it before building the parameters;
     * every request asks for 20 projects.
     */
    protected GetProjectsAsyncTaskParams getAsyncTaskParams() {
        GetProjectsAsyncTaskParams taskParams = new GetProjectsAsyncTaskParams();
        taskParams.setPageNumber(lastLoadedProjectsPageNumber);
        taskParams.setPageSize(20);

        if (selectedFilters != null)
            setFilters(taskParams);

        return taskParams;
    }

    /**
     * Sort option and time span are always copied. The field id is sent only when it is not the
     * "all fields" sentinel from getAllCreativeFieldDTO.
     */
    private void setFilters(GetProjectsAsyncTaskParams taskParams) {
        taskParams.setSortOption(selectedFilters.getSortOption());
        taskParams.setTimeSpan(selectedFilters.getTimeSortOption());

        CreativeFieldDTO creativeFieldDTO = selectedFilters.getCreativeFieldDTO();

        if (creativeFieldDTO != null) {
            String filterCreativeID = creativeFieldDTO.getId();

            if (!"ALL_CREATIVE_FIELDS_ID".equals(filterCreativeID)) {
                taskParams.setField(creativeFieldDTO.getId());
            }
        }

        setLocationFilters(taskParams);
    }

    /**
     * State and city are considered only under a specific country, not the worldwide one, and
     * their "all" sentinels are skipped. The country is sent by id while state and city are sent
     * by display name. For example, a country with ALL_STATES_ID and a specific city sends the
     * country and the city only.
     */
    private void setLocationFilters(GetProjectsAsyncTaskParams taskParams) {
        CountryDTO countryDTO = selectedFilters.getCountryDTO();
        if (countryDTO != null && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId())) {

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

    }

    private void loadNextPageProjectsFromServer() {
        if (!projectsLoadingInProgress) {
            // The page is incremented before the request; onGetProjectsFailure rolls it back.
            // Example: with page 3 shown, this asks for 4; if 4 fails, the counter returns to 3
            // and the next scroll asks for 4 again. No spinner is shown here, so the flag stays
            // false and the guard blocks only while a page-1 load runs.
            lastLoadedProjectsPageNumber++;
            GetProjectsAsyncTaskParams taskParams = getAsyncTaskParams();

            getProjectsHeadlessFragment.loadProjectsFromServer(taskParams);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Added again by onCreateView, so the singleton holds only the fragment whose view is shown.
        FiltersDataManager.getInstance().removeListener(this);
    }

    @Override
    public void onDetach() {
        // Clears the headless callbacks so results that arrive later do not reach a detached
        // fragment.
        super.onDetach();

        if (getProjectsHeadlessFragment != null)
            getProjectsHeadlessFragment.setCallbacks(null);
    }

    /**
     * The flag and the spinner always change together, here and in hideProgressBar.
     */
    protected void showProgressBar() {
        projectsLoadingInProgress = true;
        projectsSwipeRefresh.setRefreshing(true);
    }

    private void hideProgressBar(boolean shouldFadeOut) {
        projectsLoadingInProgress = false;
        projectsSwipeRefresh.setRefreshing(false);
    }

    @Override
    public Bundle getBundleToSave() {
        // These keys are exactly what onCreateView reads back, along with whatever the parent
        // class stores.
        Bundle ret = super.getBundleToSave();

        ret.putInt(STATE_LOADED_PROJECTS_PAGE_NUMBER, lastLoadedProjectsPageNumber);
        ret.putSerializable(DISCOVER_PROJECTS_KEY_SELECTED_FILTERS, selectedFilters);

        return ret;
    }

    @Override
    public void onGetProjectsSuccess(List<ProjectDTO> projects, GetProjectsAsyncTaskParams taskParams) {
        // For page 1 this installs a fresh adapter; for later pages the existing adapter is given
        // the data manager's full list. Either way the list shown comes from getProjectsList, not
        // from the projects argument.
        setProjectsRecyclerAdapter(taskParams.getPageNumber() == 1);

        if (projects == null || projects.isEmpty()) {
            RecyclerView.Adapter adapter = projectsRecyclerView.getAdapter();
            if (adapter instanceof GridsRecyclerViewAdapter) {
                ((GridsRecyclerViewAdapter) adapter).setMoreToLoad(false);

                // The empty state appears only when the first page is empty and the adapter holds
                // at most one item.
                if (taskParams.getPageNumber() == 1 && adapter.getItemCount() <= 1) {
                    emptyStatesView.showEmptyView();
                }
            }

            hideProgressBar(false);
        } else {
            hideProgressBar(true);
            emptyStatesView.hideAllViews();
        }

    }

    @Override
    public void onGetProjectsFailure(Exception exception, GetProjectsAsyncTaskParams taskParams) {
        logger.error(exception, "Problem getting Projects from server");

        // Only a failed next page that is still the latest request is rolled back; a failed page 1
        // leaves the counter at 1.
        if (taskParams.getPageNumber() > 1 && taskParams.getPageNumber() == lastLoadedProjectsPageNumber) {
            lastLoadedProjectsPageNumber--;
        }

        hideProgressBar(false);

        // The callback can arrive after the fragment has left its activity, so the toast is
        // skipped then.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.collection_details_view_loading_projects_error_msg), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True builds a new adapter and resets the endless-scroll count; false updates the current
     * adapter, or creates one if the current adapter is of another type.
     */
    private void setProjectsRecyclerAdapter(boolean isGetProjectsRequest) {
        if (getActivity() == null)
            return;

        List<ProjectDTO> projects = getProjectsList();

        if (projects != null) {

            if (isGetProjectsRequest) {
                GridsRecyclerViewAdapter adapter = new GridsRecyclerViewAdapter(getActivity(), projects);
                // swapAdapter with false does not remove and recycle the existing item views; a
                // first adapter is simply set.
                if (projectsRecyclerView.getAdapter() != null)
                    projectsRecyclerView.swapAdapter(adapter, false);
                else
                    projectsRecyclerView.setAdapter(adapter);
                projectsRecyclerView.resetScrollCount();
            } else {
                RecyclerView.Adapter recyclerAdapter = projectsRecyclerView.getAdapter();

                if((recyclerAdapter instanceof GridsRecyclerViewAdapter)){
                    ((GridsRecyclerViewAdapter)recyclerAdapter).setProjects(projects);
                } else {
                    projectsRecyclerView.setAdapter(new GridsRecyclerViewAdapter(getActivity(), projects));
                }
            }
        }

    }

    @Override
    public SearchAction getSearchAction() {
        return SearchAction.SEARCH_PROJECT;
    }

    @Override
    public void onRefresh() {
        loadProjectsFromServer();
    }

    @Override
    public void loadNextPage() {
        loadNextPageProjectsFromServer();
    }

    @Override
    public void onCreativeFieldsLoadingSuccess(List<CreativeFieldDTO> creativeFields) {
        this.creativeFields = creativeFields;
    }

    @Override
    public void onCreativeFieldsLoadingFailure(Exception exception) {

    }

    @Override
    public void onCreativeFieldSelected(CreativeFieldDTO creativeFieldDTO) {
        // A new field resets to page 1 with the updated filters.
        selectedFilters.setCreativeFieldDTO(creativeFieldDTO);

        onRefresh();

        if (filterCreativeField != null)
            filterCreativeField.setText(selectedFilters.getCreativeFieldDTO().getName());
    }

    /**
     * The sentinel id is compared in setFilters, so choosing it sends no field filter; the name is
     * the localized "all fields" label.
     */
    private CreativeFieldDTO getAllCreativeFieldDTO() {
        CreativeFieldDTO creativeFieldDTO = new CreativeFieldDTO();
        creativeFieldDTO.setName(getString(R.string.search_discover_projects_creative_fields));
        creativeFieldDTO.setId("ALL_CREATIVE_FIELDS_ID");
        return creativeFieldDTO;
    }

    @Override
    public void onEmptyStateActionClicked() {

    }

    @Override
    public void onNetworkConnectionGained() {
        onRefresh();
    }

    /**
     * Used to find or add the headless fragment; subclasses can override it together with
     * getHeadlessFragmentNewInstance to use their own loader.
     */
    public String getHeadlessFragmentTag() {
        return "HEADLESS_FRAGMENT_TAG_GET_PROJECTS";
    }
}
