/*
 * Shows a vertically scrolling, paged list of people and keeps it in step with a search filter.
 * Requests are made by a headless fragment that is added to the activity, and its results come
 * back through the callbacks implemented here. onCreateView restores the page number and filters,
 * finds or creates the headless fragment, and fills in default filters. It then either waits for a
 * request already running, shows the list held by PeopleDataManager, or fetches page 1. Refresh,
 * regaining the network and changing filters restart at page 1, while endless scrolling asks for
 * the next page. peopleLoadingInProgress prevents overlapping requests, except when filters
 * change.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.SearchAction;
import com.telvono.network.asynctasks.params.DiscoverPeopleAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.datamanagers.PeopleDataManager;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.enums.FeedType;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.interfaces.listeners.IFilterClickCallback;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;
import com.telvono.network.interfaces.listeners.IPeopleFieldsFilterViewCallbacksListener;
import com.telvono.network.ui.adapters.PeopleRecyclerViewAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.components.TopOffsetSwipeRefresh;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.decorators.SpaceItemDecorationList;
import com.telvono.network.ui.dialogs.RefineSearchDialog;
import com.telvono.network.ui.fragments.headless.DiscoverPeopleHeadlessFragment;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.becore.utils.UIUtils;

import java.util.List;

/**
 * Receives load results from the headless fragment, filter choices from the refine dialog and the
 * filter view, pull-to-refresh, end-of-list scroll events and empty-state actions.
 */
public class DiscoverPeopleFragment extends BehanceStatefulFragment implements DiscoverPeopleHeadlessFragment.Callbacks
                                                                             ,IPeopleFieldsFilterViewCallbacksListener
                                                                             ,SwipeRefreshLayout.OnRefreshListener
                                                                             , IEndlessScrollRecyclerViewListener
                                                                             , RefineSearchDialog.Callbacks
                                                                             , EmptyStatesView.EmptyStateCallback {

    private static final ILogger            		logger               		                  = LoggerFactory.getLogger(DiscoverPeopleFragment.class);
    /**
     * Bundle key for the page number. onCreateView reads it from saved state or arguments, and
     * getBundleToSave writes it.
     */
    private static final String                     STATE_LOADED_PEOPLE_PAGE_NUMBER               = "STATE_LOADED_PAGE_NUMBER";
    /**
     * Bundle key for the serialized filters, used in the same two places as the page key.
     */
    private static final String                     DISCOVER_PEOPLE_KEY_SELECTED_FILTERS          = "DISCOVER_PEOPLE_KEY_SELECTED_FILTERS";

    private PeopleDataManager                       peopleDataManager;

    /**
     * Set to a non-null object in onCreateView before any request is built. Its creative field and
     * sort are then filled with defaults if they are missing.
     */
    protected ProjectPeopleTeamsFiltersSelected     selectedFilters;
    /**
     * Page number of the most recent request. A reload sets it to 1, a next-page load adds one,
     * and a failure of the latest page above 1 takes one away.
     */
    private int                                     lastLoadedPeoplePageNumber                    = 0;
    private DiscoverPeopleHeadlessFragment          discoverPeopleHeadlessFragment;

    protected EndlessScrollRecyclerView             peopleRecyclerView;

    /**
     * Set by showProgressBar and cleared by hideProgressBar. While it is true, refresh and
     * next-page requests are skipped.
     */
    private boolean                                 peopleLoadingInProgress;
    private TopOffsetSwipeRefresh                   peopleSwipeRefresh;
    /**
     * Stays null when the host activity does not implement IMainActivityCallbacks, so every use
     * checks for null.
     */
    private IMainActivityCallbacks                  mCallback;

    @Override
    public void onAttach(Context activity){
        super.onAttach(activity);

        // If the host is not an IMainActivityCallbacks, the cast throws before mCallback is
        // assigned, and the exception is ignored.
        try {
            mCallback = (IMainActivityCallbacks)activity;
            if(mCallback!=null)
                mCallback.showToolbar();
        } catch( ClassCastException e) {
            //Do nothing
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_discover_people, container, false);
        peopleDataManager = PeopleDataManager.getInstance();
        // Saved state takes priority over arguments, so a recreated fragment keeps its own page
        // and filters rather than the ones it was first given.
        Bundle arguments = savedInstanceState != null ? savedInstanceState : getArguments();

        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.discoverPeopleEmptyStatesView);
        emptyStatesView.setCallback(this);
        // Creates a default before the restore, so selectedFilters is non-null even when neither
        // bundle holds filters.
        selectedFilters = new ProjectPeopleTeamsFiltersSelected();
        if(arguments != null){
            lastLoadedPeoplePageNumber = arguments.getInt(STATE_LOADED_PEOPLE_PAGE_NUMBER, 0);
            ProjectPeopleTeamsFiltersSelected filtersSelected = (ProjectPeopleTeamsFiltersSelected)arguments.getSerializable(DISCOVER_PEOPLE_KEY_SELECTED_FILTERS);
            if(filtersSelected != null){
                selectedFilters = filtersSelected;
            }
        }

        Resources res = getResources();
        peopleSwipeRefresh = (TopOffsetSwipeRefresh) rootView.findViewById(R.id.discoverPeopleSwipeRefresh);
        peopleSwipeRefresh.setOnRefreshListener(this);
        // Starts the refresh spinner below the action bar, plus one card spacing, so the toolbar
        // does not hide it.
        peopleSwipeRefresh.setOffset(UIUtils.getActionBarSize(getActivity())+res.getDimensionPixelSize(R.dimen.card_view_vertical_spacing));
        peopleSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        peopleRecyclerView = (EndlessScrollRecyclerView) rootView.findViewById(R.id.discoverPeopleRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        peopleRecyclerView.setLayoutManager(layoutManager);
        peopleRecyclerView.addItemDecoration(new SpaceItemDecorationList(getActivity()));
        // Sets this fragment as the endless-scroll listener, so reaching the end of the list calls
        // loadNextPage.
        peopleRecyclerView.setCallbackListener(this);
        peopleRecyclerView.initializeScrollListener(layoutManager);
        // Passes scroll distance to the activity, and the resting offset once scrolling goes idle.
        // These reports go only to the activity and never affect loading.
        peopleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(mCallback != null){
                    mCallback.onScroll(dy);
                }
            }

            @Override
            public void onScrollStateChanged (RecyclerView recyclerView, int newState) {
                //Handling only when idle state [To not call it again & again]
                if(newState == RecyclerView.SCROLL_STATE_IDLE && mCallback != null) {
                    mCallback.onScrollFinished(recyclerView.computeVerticalScrollOffset());
                }
            }
        });

        peopleRecyclerView.setPadding(UIUtils.getRecyclerTopPadding(getActivity(), false, false));

        // Lines the empty-state view up with the list's top padding, so the two sit at the same
        // place under the toolbar.
        emptyStatesView.setPaddingTop(peopleRecyclerView.getPaddingTop());

        // The headless fragment is looked up by tag in the activity's fragment manager. A
        // recreated view therefore reuses the instance already added, together with any request it
        // is still running.
        discoverPeopleHeadlessFragment = (DiscoverPeopleHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(getHeadlessFragmentTag());
        if(discoverPeopleHeadlessFragment == null){
            discoverPeopleHeadlessFragment = getHeadlessFragmentNewInstance();
            getActivity().getSupportFragmentManager().beginTransaction().add(discoverPeopleHeadlessFragment, getHeadlessFragmentTag()).commit();
        }

        // Must be set before loading starts so results reach this instance. onDetach clears it
        // again.
        discoverPeopleHeadlessFragment.setCallbacks(this);

        // Defaults are applied after the restore, so restored choices are kept. The placeholder
        // field is the one setFilters leaves out of requests.
        if(selectedFilters.getCreativeFieldDTO() == null ) {
            selectedFilters.setCreativeFieldDTO(getAllCreativeFieldDTO());
        }

        if(selectedFilters.getSortOption() == null ){
            selectedFilters.setSortOption(RefineSortOption.FEATURED_DATE);
        }

        // If a request is already running, only the loading flag is set and whatever list is held
        // is shown. The result arrives later through onDiscoverPeopleSuccess or
        // onDiscoverPeopleFailure.
        if(discoverPeopleHeadlessFragment.isDiscoverPeopleAsyncTaskInProgress()){
            showProgressBar();
            setPeopleRecyclerAdapter(false);
        }  else{
            loadPeople();
        }

        // Keeps a reference for the anonymous callback, where "this" means the
        // IFilterClickCallback rather than the fragment.
        final DiscoverPeopleFragment fragment = this;
        if(mCallback != null){
            mCallback.setFilterContainer(null);
            mCallback.setToolbarContainerVisible(true);
            mCallback.showToolbarShadow(true);
            mCallback.setFilterClickCallback(new IFilterClickCallback(){

                @Override
                public void onFilterClick() {
                    // The dialog starts from the current filters. Once the user confirms, the
                    // choice comes back through onFiltersSelected.
                    final RefineSearchDialog refineSearchDialog = RefineSearchDialog.getInstance(selectedFilters);
                    refineSearchDialog.setCallbacks(fragment);
                    refineSearchDialog.setFeedType(FeedType.PEOPLE);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Removes any dialog already shown under "refine_tag" in the same transaction,
                    // so at most one is open. Adding to the back stack lets Back close it.
                    Fragment previousInstance = fragmentManager.findFragmentByTag("refine_tag");
                    if(previousInstance != null){
                        fragmentTransaction.remove(previousInstance);
                    }

                    fragmentTransaction.addToBackStack(null);

                    refineSearchDialog.show(fragmentTransaction, "refine_tag");
                }
            });
        }

        return rootView;
    }


    /**
     * Public and non-final, so subclasses can use a different tag together with
     * getHeadlessFragmentNewInstance.
     */
    public String getHeadlessFragmentTag() {
        return "HEADLESS_FRAGMENT_TAG_DISCOVER_PEOPLE";
    }

    protected DiscoverPeopleHeadlessFragment getHeadlessFragment(){
        return discoverPeopleHeadlessFragment;
    }

    protected DiscoverPeopleHeadlessFragment getHeadlessFragmentNewInstance() {
        return new DiscoverPeopleHeadlessFragment();
    }

    /**
     * Stops the refresh spinner when the fragment stops, even if a request is still running.
     */
    @Override
    public void onStop() {
        super.onStop();
        peopleSwipeRefresh.setRefreshing(false);
    }


    /**
     * With forceCreate, builds a new adapter, swaps it in while keeping the existing views, and
     * resets the endless-scroll count so paging starts over. Without it, hands the list to the
     * current adapter or creates one if there is none. Returns early when detached or when no list
     * is held.
     */
    private void setPeopleRecyclerAdapter(boolean forceCreate) {
        if (getActivity() == null) {
            return;
        }

        List<BehanceUserDTO> usersList = getUsersList();

        if (usersList == null) {
            return;
        }

        if (forceCreate) {
            PeopleRecyclerViewAdapter adapter = new PeopleRecyclerViewAdapter(getActivity(), usersList);
            if(peopleRecyclerView.getAdapter() != null){
                peopleRecyclerView.swapAdapter(adapter, false);
            }else {
                peopleRecyclerView.setAdapter(adapter);
            }
            peopleRecyclerView.resetScrollCount();
        } else {
            RecyclerView.Adapter adapter = peopleRecyclerView.getAdapter();
            if (adapter instanceof PeopleRecyclerViewAdapter) {
                PeopleRecyclerViewAdapter peopleAdapter = (PeopleRecyclerViewAdapter) adapter;
                peopleAdapter.setPeople(usersList);
            } else {
                peopleRecyclerView.setAdapter(new PeopleRecyclerViewAdapter(getActivity(), usersList));
            }
        }
    }

    /**
     * Protected hook that a subclass can override to show users from another source. Every adapter
     * update reads its list from here rather than from a request's result.
     */
    protected List<BehanceUserDTO> getUsersList(){
        return peopleDataManager.getUsersList();
    }

    /**
     * When the held list is empty, fetches page 1. Otherwise it shows the held list without a
     * network call and clears the loading state.
     */
    protected void loadPeople(){
        if(getUsersList().size() <= 0){
            loadPeopleFromServer();
        } else{
            setPeopleRecyclerAdapter(false);
            hideProgressBar(true);
        }
    }

    protected void loadPeopleFromServer(){
        loadPeopleFromServer(false);
    }

    /**
     * Always restarts at page 1. ignoreCurrentInProgressLoading lets a filter change start a
     * request while another is still running. When offline or already loading without the
     * override, only the refresh spinner is stopped.
     */
    private void loadPeopleFromServer(boolean ignoreCurrentInProgressLoading){
        if(isDeviceOnline() && (!peopleLoadingInProgress || ignoreCurrentInProgressLoading)){
            // The page is reset before building params because getAsyncTaskParams reads this
            // field. Page 1 later makes onDiscoverPeopleSuccess replace the adapter.
            lastLoadedPeoplePageNumber = 1;
            DiscoverPeopleAsyncTaskParams asyncTaskParams = getAsyncTaskParams();
            discoverPeopleHeadlessFragment.loadPeopleFromServer(asyncTaskParams);
            showProgressBar();
        }else{
            peopleSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Takes its page from lastLoadedPeoplePageNumber, so callers must update that field first.
     * Filters are added only when selectedFilters is non-null.
     */
    protected DiscoverPeopleAsyncTaskParams getAsyncTaskParams(){
        final DiscoverPeopleAsyncTaskParams asyncTaskParams = new DiscoverPeopleAsyncTaskParams();
        asyncTaskParams.setPageNumber(lastLoadedPeoplePageNumber);
        if(selectedFilters != null){
            setFilters(asyncTaskParams);
        }
        return asyncTaskParams;
    }

    private void setFilters(DiscoverPeopleAsyncTaskParams asyncTaskParams) {
        asyncTaskParams.setSortOption(selectedFilters.getSortOption());
        asyncTaskParams.setTimeSpan(selectedFilters.getTimeSortOption());

        CreativeFieldDTO creativeFieldDTO = selectedFilters.getCreativeFieldDTO();
        // The placeholder id from getAllCreativeFieldsDTO means "all fields", so no field filter
        // is sent in that case.
        if(creativeFieldDTO != null && !"ALL_CREATIVE_FIELDS_ID".equals(creativeFieldDTO.getId())){
            asyncTaskParams.setField(creativeFieldDTO.getId());
        }

        setLocationFilters(asyncTaskParams);
    }

    /**
     * Sends a state or city only when a country other than the worldwide placeholder is chosen.
     * The country is sent by id, while state and city are sent by display name. With a worldwide
     * country, a chosen state or city is not sent.
     */
    private void setLocationFilters(DiscoverPeopleAsyncTaskParams asyncTaskParams) {

        CountryDTO countryDTO = selectedFilters.getCountryDTO();
        if(countryDTO != null){

            if(!"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId())){
                asyncTaskParams.setCountry(countryDTO.getId());

                StateDTO stateDTO = selectedFilters.getStateDTO();
                if(stateDTO != null){

                    if(!"ALL_STATES_ID".equals(stateDTO.getId())) {
                        asyncTaskParams.setState(stateDTO.getDisplayName());
                    }
                }

                CityDTO cityDTO = selectedFilters.getCityDTO();
                if(cityDTO != null){
                    if(!"ALL_CITIES_ID".equals(cityDTO.getId())) {
                        asyncTaskParams.setCity(cityDTO.getDisplayName());
                    }
                }
            }
        }
    }

    /**
     * Unlike the first-page load, this makes no online check. From page 3 it asks for page 4, and
     * onDiscoverPeopleFailure steps back to 3 if that request fails.
     */
    private void loadNextPagePeopleFromServer(){
        if(!peopleLoadingInProgress){
            lastLoadedPeoplePageNumber++;
            DiscoverPeopleAsyncTaskParams asyncTaskParams = getAsyncTaskParams();
            discoverPeopleHeadlessFragment.loadPeopleFromServer(asyncTaskParams);
            showProgressBar();
        }
    }
    /**
     * Unhooks from the headless fragment, which stays in the activity after this fragment
     * detaches.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if(discoverPeopleHeadlessFragment != null){
            discoverPeopleHeadlessFragment.setCallbacks(null);
        }
    }

    /**
     * Only marks a request as running. It is called right after each request starts.
     */
    private void showProgressBar(){
        peopleLoadingInProgress = true;
    }

    /**
     * Clears the running flag and stops the pull-to-refresh spinner.
     */
    private void hideProgressBar(boolean people){
        peopleLoadingInProgress = false;
        peopleSwipeRefresh.setRefreshing(false);
    }

    @Override
    public Bundle getBundleToSave(){
        Bundle bundle = super.getBundleToSave();
        bundle.putInt(STATE_LOADED_PEOPLE_PAGE_NUMBER, lastLoadedPeoplePageNumber);
        bundle.putSerializable(DISCOVER_PEOPLE_KEY_SELECTED_FILTERS, selectedFilters);
        return bundle;
    }

    @Override
    public void onDiscoverPeopleSuccess(List<BehanceUserDTO> result, DiscoverPeopleAsyncTaskParams param) {

        // Page 1 rebuilds the adapter, so a reload or filter change replaces the list. Later pages
        // update the existing adapter.
        if(param.getPageNumber() > 1){
            setPeopleRecyclerAdapter(false);
        }else{
            setPeopleRecyclerAdapter(true);
        }

        // An empty result stops the adapter from asking for more pages. The empty state appears
        // only when page 1 is empty, so an empty later page keeps the rows already shown.
        if(result == null || result.isEmpty()){
            RecyclerView.Adapter adapter = peopleRecyclerView.getAdapter();
            if(adapter instanceof PeopleRecyclerViewAdapter){
                ((PeopleRecyclerViewAdapter) adapter).setMoreToLoad(false);
            }

            if(param.getPageNumber() == 1){
                emptyStatesView.showEmptyView();
            }
            hideProgressBar(false);
        }
        else{
            emptyStatesView.hideAllViews();
            hideProgressBar(true);
        }


    }

    @Override
    public void onDiscoverPeopleFailure(Exception e, DiscoverPeopleAsyncTaskParams param) {
        logger.error(e, "Problem getting People from server");
        // Steps back only when the failed page is still the latest one requested, so scrolling can
        // retry it. For example, a page 4 failure with the field at 4 sets it to 3. If a reload
        // has already set the field to 1, it is left alone.
        if(param.getPageNumber() > 1 && param.getPageNumber() == lastLoadedPeoplePageNumber){
            lastLoadedPeoplePageNumber--;
        }
        hideProgressBar(false);
        if (getActivity() != null) {
        	Toast.makeText(getActivity(), getResources().getString(R.string.problem_loading_people_suggestions), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFollowUnFollowUserSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params) {

        BehanceUserDTO userDTO = params.getUserDTO();

        //A false result means the follow / un-follow failed, so the previous following state is restored

        if ((getActivity() != null) && userDTO != null && !result) {
            // isFollowUser tells which action was tried, so a failed follow is set back to not
            // following and a failed unfollow back to following.
            String displayString = "";
            if (params.isFollowUser()) {
                userDTO.setCurrentUserFollowing(false);
                displayString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg, userDTO.getDisplayName());
            } else {
                userDTO.setCurrentUserFollowing(true);
                displayString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg, userDTO.getDisplayName());
            }

            Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams params) {

        // Any exception reverts the following state in the same way as a false result, and also
        // logs the error.
        BehanceUserDTO userDTO = params.getUserDTO();
        if ((getActivity() != null) && userDTO != null) {
            logger.error(e, "Problem following user [User id - %d]", userDTO.getId());

            String displayErrorString = "";
            if (params.isFollowUser()) {
                userDTO.setCurrentUserFollowing(false);
                displayErrorString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg, userDTO.getDisplayName());
            } else {
                userDTO.setCurrentUserFollowing(true);
                displayErrorString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg, userDTO.getDisplayName());
            }

            Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public SearchAction getSearchAction() {
        return SearchAction.SEARCH_PEOPLE;
    }

    @Override
    public void onApplyPeopleFieldsFilter(ProjectPeopleTeamsFiltersSelected selectedFilters) {
        // Reloads only when the new filters differ according to equals. Unlike onFiltersSelected,
        // it does nothing if the current filters are null.
        if (this.selectedFilters != null && !this.selectedFilters.equals(selectedFilters)) {
            this.selectedFilters = selectedFilters;
            loadPeopleFromServer(true);
        }
    }

    /**
     * Only rebuilds the adapter contents from the held list. The loading flag is left as it is.
     */
    @Override
    public void onDiscoverPeopleProjectSuccess(List<BehanceUserDTO> result, GetUsersProjectsAsyncTaskParams params) {
        setPeopleRecyclerAdapter(false);
    }

    @Override
    public void onDiscoverPeopleProjectFailure(Exception e, GetUsersProjectsAsyncTaskParams params) {
        logger.error(e, "Problem getting People from server");
        hideProgressBar(false);
        if (getActivity() != null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.project_detail_fragment_problem_loading_project_details_msg), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onEmptyStateActionClicked() {

    }

    @Override
    public void onRefresh() {
        loadPeopleFromServer();
    }

    @Override
    public void loadNextPage() {
        loadNextPagePeopleFromServer();
    }

    /**
     * Always reloads from page 1, overriding a request already in progress.
     */
    @Override
    public void onFiltersSelected(ProjectPeopleTeamsFiltersSelected selectedFilters) {
        // Stored without comparing to the current filters, so even an unchanged choice reloads
        // page 1.
        this.selectedFilters = selectedFilters;
        loadPeopleFromServer(true);
    }

    /**
     * Builds the "all creative fields" placeholder. setFilters recognises its id and sends no
     * field in that case.
     */
    private CreativeFieldDTO getAllCreativeFieldDTO(){
        CreativeFieldDTO allCreativeFieldsDTO = new CreativeFieldDTO();
        String allCreativeFieldsName = getString(R.string.search_discover_projects_creative_fields);
        allCreativeFieldsDTO.setName(allCreativeFieldsName);
        allCreativeFieldsDTO.setId("ALL_CREATIVE_FIELDS_ID");
        return allCreativeFieldsDTO;
    }

    @Override
    public void onNetworkConnectionGained() {
        this.onRefresh();
    }
}
