/*
 * Shows a pull-to-refresh, endlessly scrolling list of discovered teams, filtered by sort order,
 * time span, creative field and location. Loads run through a headless fragment looked up by tag
 * on the activity, which reports back through the success and failure callbacks here. The fragment
 * never fills the list itself: adapters are always built from the list held by the shared
 * TeamsDataManager. The teamsLoadingInProgress flag and lastLoadedTeamsPageNumber are shared by
 * every load path and decide whether a request is sent and which page it asks for. The page number
 * and the filters are saved in the state bundle and read back when the view is created.
 */
package com.telvono.network.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.SearchAction;
import com.telvono.network.asynctasks.params.DiscoverTeamsAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamsProjectsAsyncTaskParams;
import com.telvono.network.datamanagers.TeamsDataManager;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.enums.FeedType;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.interfaces.listeners.IFilterClickCallback;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;
import com.telvono.network.interfaces.listeners.ITeamsFieldsFilterViewCallbacksListener;
import com.telvono.network.ui.adapters.TeamsRecyclerViewAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.components.TopOffsetSwipeRefresh;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.decorators.SpaceItemDecorationList;
import com.telvono.network.ui.dialogs.RefineSearchDialog;
import com.telvono.network.ui.fragments.headless.DiscoverTeamsHeadlessFragment;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.becore.utils.UIUtils;

import java.util.List;

/**
 * Registers itself as the headless fragment's callbacks, the list's endless-scroll listener, the
 * refresh listener, the refine dialog's callbacks and the empty-state callback, so every load
 * trigger ends up in one of the load methods below.
 */
public class DiscoverTeamsFragment extends BehanceStatefulFragment
        implements DiscoverTeamsHeadlessFragment.Callbacks, ITeamsFieldsFilterViewCallbacksListener,
                SwipeRefreshLayout.OnRefreshListener, IEndlessScrollRecyclerViewListener,
                RefineSearchDialog.Callbacks, EmptyStatesView.EmptyStateCallback {

    private static final String DISCOVER_TEAMS_KEY_SELECTED_FILTERS       = "DISCOVER_TEAMS_KEY_SELECTED_FILTERS";
    private static final String STATE_LOADED_TEAMS_PAGE_NUMBER            = "STATE_LOADED_PAGE_NUMBER";
    // region Private Constants
    private static final ILogger logger = LoggerFactory.getLogger(DiscoverTeamsFragment.class);
    // endregion

    // region Members
    protected ProjectPeopleTeamsFiltersSelected selectedFilters;
    protected EndlessScrollRecyclerView            teamsRecyclerView;
    private DiscoverTeamsHeadlessFragment discoverTeamsHeadlessFragment;
    private TeamsDataManager       teamsDataManager;
    /**
     * Page number the next request will carry: it is set to 1 for a fresh load, incremented for
     * each next page and decremented when that page fails.
     */
    private int     lastLoadedTeamsPageNumber = 0;
    /**
     * True from the moment a request is sent until a result or failure callback clears it; while
     * it is true, refreshes and next-page requests are dropped.
     */
    private boolean teamsLoadingInProgress;
    private TopOffsetSwipeRefresh teamsSwipeRefresh;
    // endregion

    private IMainActivityCallbacks mCallback;


    // region Lifecycle Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_discover_teams, container, false);
        teamsDataManager = TeamsDataManager.getInstance();

        // A saved instance state wins over the fragment arguments, so a recreated view keeps its
        // page number and filters rather than the ones it was first opened with.
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = getArguments();
        }

        // wire up empty states view before somethings else
        this.emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.discoverTeamsEmptyStatesView);
        emptyStatesView.setCallback(this);

        // Starts from empty filters so that selectedFilters is never null after this method, even
        // with no saved state.
        selectedFilters = new ProjectPeopleTeamsFiltersSelected();

        if (arguments != null) {
            //accessing from saved value
            this.lastLoadedTeamsPageNumber = arguments.getInt(STATE_LOADED_TEAMS_PAGE_NUMBER, 0);
            final ProjectPeopleTeamsFiltersSelected filtersSelected = (ProjectPeopleTeamsFiltersSelected) arguments.getSerializable(DISCOVER_TEAMS_KEY_SELECTED_FILTERS);
            if (filtersSelected != null) {
                selectedFilters = filtersSelected;
            }
        }

        final Resources res = getResources();

        this.teamsSwipeRefresh = (TopOffsetSwipeRefresh) rootView.findViewById(R.id.discoverTeamsSwipeRefresh);
        this.teamsSwipeRefresh.setOnRefreshListener(this);
        // The offset given is the action bar height plus the vertical card spacing.
        this.teamsSwipeRefresh.setOffset(UIUtils.getActionBarSize(getActivity()) +
                res.getDimensionPixelSize(R.dimen.card_view_vertical_spacing));
        this.teamsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);


        this.teamsRecyclerView = (EndlessScrollRecyclerView) rootView.findViewById(R.id.discoverTeamsRecycler);

        LinearLayoutManager teamsLinearLayoutManager = new LinearLayoutManager(getActivity());
        teamsLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        this.teamsRecyclerView.setLayoutManager(teamsLinearLayoutManager);
        this.teamsRecyclerView.addItemDecoration(new SpaceItemDecorationList(getActivity()));
        this.teamsRecyclerView.setCallbackListener(this);
        // Gives the endless-scroll list the same layout manager it is laid out with, since
        // loadNextPage is driven by its scroll position.
        this.teamsRecyclerView.initializeScrollListener(teamsLinearLayoutManager);
        // Forwards every scroll delta, and the final vertical offset once scrolling stops, to the
        // host activity; both are skipped when the host does not implement IMainActivityCallbacks.
        this.teamsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(mCallback != null){
                    mCallback.onScroll(dy);
                }
            }

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE && mCallback != null){
                    mCallback.onScrollFinished(recyclerView.computeVerticalScrollOffset());
                }
            }
        });

        this.teamsRecyclerView.setPadding(UIUtils.getRecyclerTopPadding(getActivity(), false, false));
        // The empty-state view gets the same top padding as the list, so it lines up with where
        // the first card would be.
        this.emptyStatesView.setPaddingTop(teamsRecyclerView.getPaddingTop());

        // attach to retained fragment
        this.discoverTeamsHeadlessFragment =
                (DiscoverTeamsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(
                        getHeadlessFragmentTag());

        // A headless fragment found by tag is reused, so a load it already started keeps going; a
        // new one is added only when none exists under this tag.
        if (this.discoverTeamsHeadlessFragment == null) {
            this.discoverTeamsHeadlessFragment = getHeadlessFragmentNewInstance();
            getActivity().getSupportFragmentManager().beginTransaction()
            .add(this.discoverTeamsHeadlessFragment, getHeadlessFragmentTag()).commit();
        }

        discoverTeamsHeadlessFragment.setCallbacks(DiscoverTeamsFragment.this);

        // Defaults are filled in after the saved filters are restored, so restored filters lacking
        // a creative field or sort option still get one. The default creative field is the "all"
        // sentinel, which setFilters leaves out of the request.
        if (selectedFilters.getCreativeFieldDTO() == null) {
            selectedFilters.setCreativeFieldDTO(getAllCreativeFieldDTO());
        }

        if(selectedFilters.getSortOption() == null) {
            selectedFilters.setSortOption(RefineSortOption.FEATURED_DATE);
        }

        // When the headless fragment is still running a request, no new one is sent: the loading
        // flag is set and whatever list is already held is shown in the current adapter. Otherwise
        // loadTeams reuses a non-empty held list or fetches page 1.
        if (discoverTeamsHeadlessFragment.isDiscoverTeamsAsyncTaskInProgress()) {
            showProgressBar();
            setTeamsRecyclerAdapter(false);
        } else {
            loadTeams();
        }


        if(mCallback != null) {
            mCallback.setFilterContainer(null);
            mCallback.setToolbarContainerVisible(true);
            mCallback.showToolbarShadow(true);
            final DiscoverTeamsFragment discoverTeamsFragment = this;
            // Each filter tap removes any earlier dialog tagged "refine_tag" within the same
            // transaction before showing a new one, so only one refine dialog exists at a time.
            // The dialog reports back through onFiltersSelected.
            mCallback.setFilterClickCallback(new IFilterClickCallback() {
                @Override public void onFilterClick() {
                    RefineSearchDialog refineSearchDialog = RefineSearchDialog.getInstance(selectedFilters);
                    refineSearchDialog.setCallbacks(discoverTeamsFragment);
                    refineSearchDialog.setFeedType(FeedType.TEAMS);

                    // Create and show the dialog.
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment prev = fm.findFragmentByTag("refine_tag");
                    if (prev != null) {
                        ft.remove(prev);
                    }

                    ft.addToBackStack(null);
                    refineSearchDialog.show(ft, "refine_tag");
                }
            });
        }

        return rootView;
    }

    /**
     * When the context does not implement IMainActivityCallbacks the cast fails, mCallback stays
     * null, and every later use of it is guarded by a null check.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        try{
            mCallback = (IMainActivityCallbacks)context;
            if(mCallback != null){
                mCallback.showToolbar();
            }
        }catch(ClassCastException e){

        }
    }

    /**
     * Tag under which the headless fragment is looked up and added; it is protected from change
     * only by being kept in this one method.
     */
    public String getHeadlessFragmentTag() {
        return "HEADLESS_FRAGMENT_TAG_DISCOVER_TEAMS";
    }

    protected DiscoverTeamsHeadlessFragment getHeadlessFragment() {
        return discoverTeamsHeadlessFragment;
    }

    protected DiscoverTeamsHeadlessFragment getHeadlessFragmentNewInstance() {
        return new DiscoverTeamsHeadlessFragment();
    }

    /**
     * Only the pull-to-refresh indicator is cleared; teamsLoadingInProgress keeps its value, so a
     * request still running continues to block new ones.
     */
    @Override public void onStop() {
        super.onStop();
        teamsSwipeRefresh.setRefreshing(false);
    }
    // endregion

    // region API
    private void setTeamsRecyclerAdapter(boolean forceCreateAdapter) {
        // Nothing is done without an activity or with a null held list. With forceCreateAdapter a
        // fresh adapter replaces the old one and the endless-scroll count is reset, as for a
        // page-1 result; otherwise the existing teams adapter just gets the list again, or a new
        // adapter is set when none of that type is attached.
        if (getActivity() != null) {
            List<TeamDTO> teamsList = getTeamsList();

            if (teamsList != null) {
                if (forceCreateAdapter) {
                    TeamsRecyclerViewAdapter adapter = new TeamsRecyclerViewAdapter(getActivity(), teamsList);
                    if (teamsRecyclerView.getAdapter() != null) {
                        teamsRecyclerView.swapAdapter(adapter, false);
                    } else {
                        teamsRecyclerView.setAdapter(adapter);
                    }

                    teamsRecyclerView.resetScrollCount();
                } else {
                    RecyclerView.Adapter adapter = teamsRecyclerView.getAdapter();
                    if (adapter instanceof TeamsRecyclerViewAdapter) {
                        TeamsRecyclerViewAdapter teamsAdapter = (TeamsRecyclerViewAdapter) adapter;
                        teamsAdapter.setTeams(teamsList);
                    } else {
                        teamsRecyclerView.setAdapter(
                                new TeamsRecyclerViewAdapter(getActivity(), teamsList));
                    }
                }
            }
        }
    }

    /**
     * Always the shared list of the TeamsDataManager instance, never the result passed to a
     * callback, so later pages only show up if that list has grown.
     */
    protected List<TeamDTO> getTeamsList() {
        return teamsDataManager.getTeamsList();
    }

    protected void loadTeams() {
        // An empty held list means a page-1 fetch; a non-empty one is shown at once with no
        // request.
        if (getTeamsList().size() <= 0) {
            loadTeamsFromServer();
        } else {
            setTeamsRecyclerAdapter(false);
            hideProgressBar(true);
        }
    }

    protected void loadTeamsFromServer() {
        loadTeamsFromServer(false);
    }

    private void loadTeamsFromServer(boolean ignoreCurrentInProgressLoading) {
        // A fresh load always starts again at page 1. With ignoreCurrentInProgressLoading set, as
        // after a filter change, it is sent even while another request runs. Offline, or busy
        // without the override, it only stops the refresh spinner.
        if (isDeviceOnline() && (!teamsLoadingInProgress || ignoreCurrentInProgressLoading)) {
            lastLoadedTeamsPageNumber = 1;

            DiscoverTeamsAsyncTaskParams params = getAsyncTaskParams();

            discoverTeamsHeadlessFragment.loadTeamsFromServer(params);
            showProgressBar();
        } else {
            teamsSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * The page number is read at call time, so callers must set lastLoadedTeamsPageNumber before
     * building the params.
     */
    protected DiscoverTeamsAsyncTaskParams getAsyncTaskParams() {
        DiscoverTeamsAsyncTaskParams params = new DiscoverTeamsAsyncTaskParams();
        params.setPageNumber(lastLoadedTeamsPageNumber);

        if (selectedFilters != null) {
            setFilters(params);
        }
        return params;
    }

    private void setFilters(DiscoverTeamsAsyncTaskParams asyncTaskParams) {

        asyncTaskParams.setSortOption(selectedFilters.getSortOption());
        asyncTaskParams.setTimeSpan(selectedFilters.getTimeSortOption());

        final CreativeFieldDTO creativeFieldDTO = selectedFilters.getCreativeFieldDTO();

        // "ALL_CREATIVE_FIELDS_ID" is the sentinel made by getAllCreativeFieldDTO; with it, or
        // with no field, no field parameter is sent at all.
        if ((creativeFieldDTO != null) && !"ALL_CREATIVE_FIELDS_ID".equals(creativeFieldDTO.getId())) {
            asyncTaskParams.setField(creativeFieldDTO.getId());
        }

        setLocationFilters(asyncTaskParams);
    }

    private void setLocationFilters(DiscoverTeamsAsyncTaskParams asyncTaskParams) {
        final CountryDTO countryDTO = selectedFilters.getCountryDTO();

        // State and city are sent only when a specific country is chosen, so a stale state or city
        // under the world-wide entry is ignored. Country is sent by id, while state and city are
        // sent by display name.
        if ((countryDTO != null) && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId())) {
            asyncTaskParams.setCountry(countryDTO.getId());

            final StateDTO stateDTO = selectedFilters.getStateDTO();
            if ((stateDTO != null) && !"ALL_STATES_ID".equals(stateDTO.getId())) {
                asyncTaskParams.setState(stateDTO.getDisplayName());
            }

            final CityDTO cityDTO = selectedFilters.getCityDTO();
            if ((cityDTO != null) && !"ALL_CITIES_ID".equals(cityDTO.getId())) {
                asyncTaskParams.setCity(cityDTO.getDisplayName());
            }
        }
    }

    /**
     * Unlike a fresh load, this does not check whether the device is online before sending.
     * Example: with page 2 loaded and no request running, the page becomes 3 and a request for
     * page 3 is sent; if one is running, nothing changes.
     */
    private void loadNextPageTeamsFromServer() {
        if (!teamsLoadingInProgress) {
            lastLoadedTeamsPageNumber++;
            DiscoverTeamsAsyncTaskParams params = getAsyncTaskParams();
            discoverTeamsHeadlessFragment.loadTeamsFromServer(params);

            showProgressBar();
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        // Clears the callbacks so the headless fragment, which can outlive this view, does not
        // call into a detached fragment.
        if (discoverTeamsHeadlessFragment != null) {
            discoverTeamsHeadlessFragment.setCallbacks(null);
        }
    }

    /**
     * Only sets the loading flag; no progress view is shown here.
     */
    private void showProgressBar() {
        teamsLoadingInProgress = true;
    }

    /**
     * Clears the loading flag and the pull-to-refresh indicator; the success argument does not
     * change what happens.
     */
    private void hideProgressBar(boolean loadingSuccessful) {
        teamsLoadingInProgress = false;
        teamsSwipeRefresh.setRefreshing(false);
    }

    // endregion

    // region Activity/Fragment Communication
    @Override public Bundle getBundleToSave() {
        // Stored under the same keys onCreateView reads, so the page number and filters survive
        // recreation.
        Bundle arguments = super.getBundleToSave();
        arguments.putInt(STATE_LOADED_TEAMS_PAGE_NUMBER, lastLoadedTeamsPageNumber);
        arguments.putSerializable(DISCOVER_TEAMS_KEY_SELECTED_FILTERS, selectedFilters);
        return arguments;
    }
    // endregion

    // region Async Callbacks
    @Override public void onDiscoverTeamsSuccess(List<TeamDTO> result, DiscoverTeamsAsyncTaskParams params) {
        // Later pages refresh the current adapter in place. Page 1 gets a new adapter and a reset
        // scroll count, so results for new filters or a refresh do not keep the old scroll state.
        if (params.getPageNumber() > 1) {
            setTeamsRecyclerAdapter(false);
        } else {
            setTeamsRecyclerAdapter(true);
        }

        // An empty result marks the adapter as having nothing more to load, so scrolling stops
        // asking for pages; the empty-state view appears only when page 1 itself came back empty.
        if (result != null && !result.isEmpty()) {
            emptyStatesView.hideAllViews();
            hideProgressBar(true);
        } else {
            RecyclerView.Adapter adapter = teamsRecyclerView.getAdapter();
            if (adapter instanceof TeamsRecyclerViewAdapter) {
                TeamsRecyclerViewAdapter teamsAdapter = (TeamsRecyclerViewAdapter) adapter;
                teamsAdapter.setMoreToLoad(false);
            }

            if (params.getPageNumber() == 1) {
                emptyStatesView.showEmptyView();
            }

            hideProgressBar(false);
        }
    }

    @Override public void onDiscoverTeamsFailure(Exception e, DiscoverTeamsAsyncTaskParams params) {
        logger.error(e, "Problem getting Teams from server");
        // Rolls the page back only when the failed request is the latest later page. Example: page
        // 3 fails while lastLoadedTeamsPageNumber is 3, so it becomes 2 and the next scroll asks
        // for page 3 again. If a refresh has since reset the count to 1, a late failure for page 3
        // leaves it alone.
        if (params.getPageNumber() > 1 && params.getPageNumber() == lastLoadedTeamsPageNumber) {
            lastLoadedTeamsPageNumber--;
        }
        hideProgressBar(false);

        if (getActivity() != null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.discover_teams_error_loading_teams),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A false result is handled like a failure: the team's following flag goes back to its earlier
     * value in place, and a message naming the team is shown. A true result changes nothing here.
     */
    @Override public void onFollowUnFollowTeamSuccess(boolean result, FollowUnFollowTeamAsyncTaskParams params) {
        TeamDTO teamDTO = params.getTeamDTO();
        if ((getActivity() != null) && (teamDTO != null)) {
            // failed
            if (!result) {
                String displayString;
                // we'll undo the isCurrentUserFollowing flag back and display the correct error msg
                if (params.isFollowTeam()) {
                    teamDTO.setCurrentUserFollowing(false);
                    displayString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg,
                            teamDTO.getDisplayName());
                } else {
                    teamDTO.setCurrentUserFollowing(true);
                    displayString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg,
                            teamDTO.getDisplayName());
                }
                Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same rollback as a false result, plus a log entry with the team id; nothing happens once the
     * fragment has no activity or the params carry no team.
     */
    @Override public void onFollowUnFollowTeamFailure(Exception e, FollowUnFollowTeamAsyncTaskParams params) {
        TeamDTO teamDTO = params.getTeamDTO();
        if ((getActivity() != null) && (teamDTO != null)) {
            logger.error(e, "Problem following Team [Team id - %d]", teamDTO.getId());

            String displayErrorString;
            // we'll undo the isCurrentUserFollowing flag back and display the correct error msg
            if (params.isFollowTeam()) {
                teamDTO.setCurrentUserFollowing(false);
                displayErrorString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg,
                        teamDTO.getDisplayName());
            } else {
                teamDTO.setCurrentUserFollowing(true);
                displayErrorString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg,
                        teamDTO.getDisplayName());
            }
            Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
        }
    }

    // endregion

    @Override public SearchAction getSearchAction() {
        return SearchAction.SEARCH_TEAMS;
    }

    @Override public void onApplyTeamsFieldsFilter(ProjectPeopleTeamsFiltersSelected selectedFilters) {
        // Reloads only when the new filters differ from the current ones by equals, and then
        // overrides any load already running.
        if ((this.selectedFilters != null) && !this.selectedFilters.equals(selectedFilters)) {
            this.selectedFilters = selectedFilters;
            loadTeamsFromServer(true);
        }
    }

    /**
     * Project data for teams only triggers a rebind of the held list in the current adapter; the
     * result itself is not read here.
     */
    @Override public void onDiscoverTeamsProjectSuccess(SparseArray<List<ProjectDTO>> result,
            GetTeamsProjectsAsyncTaskParams params) {
        setTeamsRecyclerAdapter(false);
    }

    /**
     * Clears the loading flag so later loads are not blocked, then shows a message specific to
     * team projects.
     */
    @Override public void onDiscoverTeamsProjectFailure(Exception e, GetTeamsProjectsAsyncTaskParams params) {
        logger.error(e, "Problem getting Teams from server");
        hideProgressBar(false);

        if (getActivity() != null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.discover_teams_error_loading_teams_projects),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called by the endless-scroll list near the end of the list; requests the next page unless a
     * load is running.
     */
    @Override public void loadNextPage() {
        loadNextPageTeamsFromServer();
    }

    /**
     * A pull-to-refresh starts again from page 1 but does not override a load already running.
     */
    @Override public void onRefresh() {
        loadTeamsFromServer();
    }

    /**
     * Filters are replaced unconditionally, and the reload overrides a load already running.
     */
    @Override public void onFiltersSelected(ProjectPeopleTeamsFiltersSelected selectedFilters) {
        this.selectedFilters = selectedFilters;
        loadTeamsFromServer(true);
    }

    /**
     * Builds the "all creative fields" sentinel used as the default filter; its id is the one
     * setFilters checks to leave the field parameter out.
     */
    private CreativeFieldDTO getAllCreativeFieldDTO() {
        final CreativeFieldDTO allCreativeFieldsDTO = new CreativeFieldDTO();
        final String allCreativeFieldsName = getString(R.string.search_discover_projects_creative_fields);
        allCreativeFieldsDTO.setName(allCreativeFieldsName);
        allCreativeFieldsDTO.setId("ALL_CREATIVE_FIELDS_ID");
        return allCreativeFieldsDTO;
    }

    @Override public void onEmptyStateActionClicked() {
    }

    /**
     * A regained connection triggers the same page-1 reload as pulling to refresh.
     */
    @Override public void onNetworkConnectionGained() {
        onRefresh();
    }
}
