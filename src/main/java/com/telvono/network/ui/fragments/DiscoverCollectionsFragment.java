/*
 * Shows a vertically scrolling, paged list of collections. The list is read from a shared data
 * manager, while a headless fragment runs the network requests and reports back through callbacks.
 * onCreateView restores the page number and filters, finds or adds the headless fragment, and then
 * either resumes a pending load or calls loadCollections. A first-page load rebuilds the adapter
 * on success, and endless scrolling increments the page and updates the existing adapter. The
 * collectionsLoadingInProgress flag, set by showProgressBar and cleared by hideProgressBar, blocks
 * overlapping requests, while the filter, sort and refresh callbacks force a fresh first-page
 * load.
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
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.SearchAction;
import com.telvono.network.asynctasks.params.DiscoverCollectionsAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;
import com.telvono.network.datamanagers.CollectionsDataManager;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.enums.FeedType;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.interfaces.listeners.ICollectionsFieldsFilterViewCallbacksListener;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.interfaces.listeners.IFilterClickCallback;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;
import com.telvono.network.ui.adapters.CollectionRecyclerViewAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.components.TopOffsetSwipeRefresh;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.decorators.SpaceItemDecorationList;
import com.telvono.network.ui.dialogs.RefineSearchDialog;
import com.telvono.network.ui.fragments.headless.DiscoverCollectionsHeadlessFragment;
import com.telvono.network.ui.search.dialogs.CollectionsSortOptionFilterDialog;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.becore.utils.UIUtils;

import java.util.List;

/**
 * Receives callbacks from the headless fragment, the filter view, endless scrolling, swipe
 * refresh, the sort dialog and the refine dialog; the loading paths all end in
 * loadCollectionsFromServer or loadNextPageCollectionsFromServer.
 */
public class DiscoverCollectionsFragment extends BehanceStatefulFragment
        implements DiscoverCollectionsHeadlessFragment.Callbacks, ICollectionsFieldsFilterViewCallbacksListener,
        IEndlessScrollRecyclerViewListener, SwipeRefreshLayout.OnRefreshListener,
        CollectionsSortOptionFilterDialog.Callbacks, RefineSearchDialog.Callbacks {

    /**
     * Bundle key for the page number, written by getBundleToSave and read back in onCreateView.
     */
    private static final String STATE_LOADED_COLLECTIONS_PAGE_NUMBER = "STATE_LOADED_COLLECTIONS_PAGE_NUMBER";
    private static final String DISCOVER_COLLECTIONS_SORT_BY_DIALOG = "DISCOVER_COLLECTIONS_SORT_BY_DIALOG";
    /**
     * Bundle key for the serialized filter selection, which makes the same round trip as the page
     * number.
     */
    private static final String DISCOVER_COLLECTIONS_KEY_SELECTED_FILTERS = "DISCOVER_COLLECTIONS_KEY_SELECTED_FILTERS";

    private final static ILogger logger = LoggerFactory.getLogger(DiscoverCollectionsFragment.class);

    /**
     * Page number sent with the latest request: 0 before any load, set to 1 by a first-page load
     * and incremented once per next-page load.
     */
    private int lastLoadedCollectionsPageNumber = 0;

    /**
     * True from showProgressBar until hideProgressBar; while it is set, next-page loads are
     * skipped and unforced first-page loads return early.
     */
    private boolean collectionsLoadingInProgress;
    protected EndlessScrollRecyclerView collectionsRecyclerView;
    private TopOffsetSwipeRefresh collectionsSwipeRefresh;

    /**
     * Source of the list the adapter shows; getCollectionsList reads it again each time the
     * adapter is built or updated.
     */
    private CollectionsDataManager collectionsDataManager;
    /**
     * Runs the collection requests and reports through its Callbacks; it is looked up by tag so a
     * single instance serves each recreated view.
     */
    private DiscoverCollectionsHeadlessFragment discoverCollectionsHeadlessFragment;
    /**
     * Current filters; onCreateView starts with a fresh instance and replaces it with a saved one
     * when present.
     */
    private ProjectPeopleTeamsFiltersSelected selectedFilters;
    /**
     * The attached activity, cast in onAttach; it stays null when the activity lacks the
     * interface, so each use checks for null.
     */
    private IMainActivityCallbacks mCallback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_discover_collections, container, false);
        collectionsDataManager = CollectionsDataManager.getInstance();
        // Saved state takes precedence, and getArguments is read only when there is no saved
        // state; both are read with the same keys.
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = getArguments();
        }
        selectedFilters = new ProjectPeopleTeamsFiltersSelected();
        if (arguments != null) {
            // Defaults to 0 when the key is absent.
            lastLoadedCollectionsPageNumber = arguments.getInt(STATE_LOADED_COLLECTIONS_PAGE_NUMBER, 0);
            ProjectPeopleTeamsFiltersSelected filtersSelected = (ProjectPeopleTeamsFiltersSelected) arguments.getSerializable(DISCOVER_COLLECTIONS_KEY_SELECTED_FILTERS);
            // Without a serialized selection, the fresh default instance is kept.
            if (filtersSelected != null) {
                selectedFilters = filtersSelected;
            }
        }

        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.discoverCollectionsEmptyStatesView);
        Resources res = getResources();

        collectionsSwipeRefresh = (TopOffsetSwipeRefresh) rootView.findViewById(R.id.discoverCollectionSwipeRefresh);
        collectionsSwipeRefresh.setOnRefreshListener(this);
        // Pushes the refresh spinner below the action bar, plus one card's vertical spacing.
        collectionsSwipeRefresh.setOffset(UIUtils.getActionBarSize(getActivity()) + res.getDimensionPixelSize(R.dimen.card_view_vertical_spacing));
        collectionsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        collectionsRecyclerView = (EndlessScrollRecyclerView) rootView.findViewById(R.id.discoverCollectionsRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        collectionsRecyclerView.setLayoutManager(layoutManager);
        collectionsRecyclerView.addItemDecoration(new SpaceItemDecorationList(getActivity()));
        collectionsRecyclerView.setCallbackListener(this);
        // The endless-scroll view gets the same layout manager set above, and setCallbackListener
        // routes its loadNextPage calls to this fragment.
        collectionsRecyclerView.initializeScrollListener(layoutManager);
        // Forwards each vertical scroll delta, and the total vertical offset once scrolling
        // settles, to the activity callbacks.
        collectionsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

        collectionsRecyclerView.setPadding(UIUtils.getRecyclerTopPadding(getActivity(), false, false));
        // Gives the empty-state view the same top padding as the list so both line up.
        emptyStatesView.setPaddingTop(collectionsRecyclerView.getPaddingTop());
        // Looking the headless fragment up by tag first reuses an instance added earlier instead
        // of adding a second one.
        discoverCollectionsHeadlessFragment = (DiscoverCollectionsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(getHeadlessFragmentTag());
        if (discoverCollectionsHeadlessFragment == null) {
            discoverCollectionsHeadlessFragment = getHeadlessFragmentNewInstance();
            getActivity().getSupportFragmentManager().beginTransaction().add(discoverCollectionsHeadlessFragment, getHeadlessFragmentTag()).commit();
        }
        // Set on every view creation so results reach the current fragment; onDetach clears it
        // again.
        discoverCollectionsHeadlessFragment.setCallbacks(this);
        // Sorts by published date when no sort option was restored.
        if (selectedFilters.getSortOption() == null) {
            selectedFilters.setSortOption(RefineSortOption.PUBLISHED_DATE);
        }
        // If a request is already running, the spinner is shown and the cached list is displayed
        // without starting another request; otherwise loadCollections chooses between the cache
        // and the server.
        if (discoverCollectionsHeadlessFragment.isDiscoverCollectionsAsyncTaskInProgress()) {
            showProgressBar();
            setCollectionsRecyclerAdapter(false);
        } else {
            loadCollections();
        }
        // Activity-level toolbar setup: the filter container is cleared and the filter button is
        // wired to open the refine dialog.
        if (mCallback != null) {
            mCallback.setFilterContainer(null);
            mCallback.setToolbarContainerVisible(true);
            mCallback.showToolbarShadow(true);
            // Captured because `this` inside the anonymous class would refer to the
            // IFilterClickCallback, not the fragment.
            final DiscoverCollectionsFragment fragment = this;
            mCallback.setFilterClickCallback(new IFilterClickCallback() {
                @Override
                public void onFilterClick() {
                    RefineSearchDialog refineSearchDialog = RefineSearchDialog.getInstance(selectedFilters);
                    refineSearchDialog.setCallbacks(fragment);
                    refineSearchDialog.setFeedType(FeedType.COLLECTIONS);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Removing any earlier dialog tagged "refine_tag" in the same transaction
                    // leaves at most one on screen, and the back stack entry lets Back dismiss it.
                    Fragment previousInstance = fragmentManager.findFragmentByTag("refine_tag");
                    if (previousInstance != null) {
                        fragmentTransaction.remove(previousInstance);
                    }
                    fragmentTransaction.addToBackStack(null);
                    refineSearchDialog.show(fragmentTransaction, "refine_tag");
                }
            });
        }
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the spinner animation when the fragment stops; collectionsLoadingInProgress is
        // left unchanged.
        collectionsSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the cast throws, the exception is swallowed and mCallback keeps its previous value,
        // null on first attach.
        try {
            mCallback = (IMainActivityCallbacks) context;
            if (mCallback != null) {
                mCallback.showToolbar();
            }
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaches this fragment from the headless fragment so results no longer arrive here.
        if (discoverCollectionsHeadlessFragment != null) {
            discoverCollectionsHeadlessFragment.setCallbacks(null);
        }

    }

    /**
     * With forceCreateAdapter true, a new adapter is built, set or swapped in, and the scroll
     * count is reset; with false, the list is pushed into the existing adapter, and one is created
     * only if none is set. Nothing happens when the activity is gone or the list is null.
     */
    private void setCollectionsRecyclerAdapter(boolean forceCreateAdapter) {
        if (getActivity() != null) {
            List<BehanceCollectionDTO> collectionsList = getCollectionsList();
            if (collectionsList != null) {
                if (forceCreateAdapter) {
                    CollectionRecyclerViewAdapter adapter = new CollectionRecyclerViewAdapter(getActivity(), collectionsList);
                    if (collectionsRecyclerView.getAdapter() != null) {
                        // Passing false to swapAdapter keeps the current views for reuse rather
                        // than recycling them all.
                        collectionsRecyclerView.swapAdapter(adapter, false);
                    } else {
                        collectionsRecyclerView.setAdapter(adapter);
                    }
                    collectionsRecyclerView.resetScrollCount();
                } else {
                    RecyclerView.Adapter adapter = collectionsRecyclerView.getAdapter();
                    if (adapter instanceof CollectionRecyclerViewAdapter) {
                        CollectionRecyclerViewAdapter collectionsAdapter = (CollectionRecyclerViewAdapter) adapter;
                        collectionsAdapter.setCollections(collectionsList);
                    } else {
                        collectionsRecyclerView.setAdapter(new CollectionRecyclerViewAdapter(getActivity(), collectionsList));
                    }
                }
            }
        }
    }

    /**
     * A non-empty cached list is shown directly and the spinner is cleared; an empty list triggers
     * a server load.
     */
    protected void loadCollections() {

        if (getCollectionsList().size() <= 0) {
            loadCollectionsFromServer();
        } else {
            setCollectionsRecyclerAdapter(false);
            hideProgressBar(true);
        }
    }

    protected void loadCollectionsFromServer() {
        loadCollectionsFromServer(false);
    }

    private void loadCollectionsFromServer(boolean ignoreCurrentInProgressLoading) {

        // Returns early when the device is offline, or when a load is running and the caller did
        // not force it. For example, swipe refresh passes true, so it proceeds even in the middle
        // of a load.
        if (!isDeviceOnline() || (collectionsLoadingInProgress && !ignoreCurrentInProgressLoading)) {
            hideProgressBar(false);
            return;
        }

        // Every call here requests the first page.
        lastLoadedCollectionsPageNumber = 1;

        DiscoverCollectionsAsyncTaskParams params = getAsyncTaskParams();

        discoverCollectionsHeadlessFragment.loadCollectionsFromServer(params);

        // Setting the flag after dispatching blocks next-page requests until a result callback
        // arrives.
        showProgressBar();
    }

    private void loadNextPageCollectionsFromServer() {

        // Skips the request while a load is running.
        if (collectionsLoadingInProgress) {
            return;
        }

        // For example, after page 1 this becomes 2, and onDiscoverCollectionsSuccess then sees
        // pageNumber 2 and updates the existing adapter.
        lastLoadedCollectionsPageNumber++;

        DiscoverCollectionsAsyncTaskParams params = getAsyncTaskParams();

        discoverCollectionsHeadlessFragment.loadCollectionsFromServer(params);
    }

    private void showProgressBar() {
        // The flag and the spinner are always set and cleared together.
        collectionsLoadingInProgress = true;
        collectionsSwipeRefresh.setRefreshing(true);
    }

    private void hideProgressBar(boolean loadingSuccessful) {
        collectionsLoadingInProgress = false;
        collectionsSwipeRefresh.setRefreshing(false);
    }



    @Override
    public void onDiscoverCollectionsSuccess(List<BehanceCollectionDTO> result, DiscoverCollectionsAsyncTaskParams params) {
        // A later page pushes the grown list into the existing adapter, while page 1 builds a
        // fresh adapter and resets scrolling.
        if (params.getPageNumber() > 1) {
            setCollectionsRecyclerAdapter(false);
        } else {
            // Completely rebuild recylcerView
            setCollectionsRecyclerAdapter(true);
        }

        // An empty result on page 1 shows the empty state; on later pages it only stops the
        // spinner.
        if (result == null || result.isEmpty()) {

            if (params.getPageNumber() == 1) {
                emptyStatesView.showEmptyView();
            }
            hideProgressBar(false);
        } else {
            hideProgressBar(true);
            emptyStatesView.hideAllViews();
        }

    }

    @Override
    public void onDiscoverCollectionsFailure(Exception e, DiscoverCollectionsAsyncTaskParams params) {
        logger.error(e, "Problem getting People from server");
        hideProgressBar(false);

        if (getActivity() != null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.problem_loading_collections_suggestions), Toast.LENGTH_LONG).show();
        }
        // Tells the adapter there is nothing more to load, so the list stops asking for further
        // pages after a failure.
        if(collectionsRecyclerView!=null && collectionsRecyclerView.getAdapter() instanceof  CollectionRecyclerViewAdapter){
            ((CollectionRecyclerViewAdapter)collectionsRecyclerView.getAdapter()).setMoreToLoad(false);
        }
    }


    /**
     * Builds the request from the current page number and filters; subclasses can override it.
     */
    protected DiscoverCollectionsAsyncTaskParams getAsyncTaskParams() {

        DiscoverCollectionsAsyncTaskParams params = new DiscoverCollectionsAsyncTaskParams();
        params.setPageNumber(lastLoadedCollectionsPageNumber);

        if (selectedFilters != null) {
            setFilters(params);
        }

        return params;
    }

    /**
     * Copies the selected filters into the task params
     *
     * @param asyncTaskParams
     */
    private void setFilters(DiscoverCollectionsAsyncTaskParams asyncTaskParams) {

        // Sort option and time span are always copied, and the creative field only when it is not
        // the all-fields id.
        asyncTaskParams.setSortOption(selectedFilters.getSortOption());
        asyncTaskParams.setTimeSpan(selectedFilters.getTimeSortOption());

        CreativeFieldDTO creativeFieldDTO = selectedFilters.getCreativeFieldDTO();
        if (creativeFieldDTO != null && !"ALL_CREATIVE_FIELDS_ID".equals(creativeFieldDTO.getId())) {
            asyncTaskParams.setField(creativeFieldDTO.getId());
        }

        setLocationFilters(asyncTaskParams);
    }


    private void setLocationFilters(DiscoverCollectionsAsyncTaskParams asyncTaskParams) {

        CountryDTO countryDTO = selectedFilters.getCountryDTO();

        // The world-wide id means no location filter at all. State and city are checked only
        // inside a specific country, and they are sent by display name while the country is sent
        // by id.
        if (countryDTO != null && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId())) {
            asyncTaskParams.setCountry(countryDTO.getId());

            StateDTO stateDTO = selectedFilters.getStateDTO();

            if (stateDTO != null && !"ALL_STATES_ID".equals(stateDTO.getId())) {
                asyncTaskParams.setState(stateDTO.getDisplayName());
            }

            CityDTO cityDTO = selectedFilters.getCityDTO();

            if (cityDTO != null && !"ALL_CITIES_ID".equals(cityDTO.getId())) {
                asyncTaskParams.setCity(cityDTO.getDisplayName());
            }
        }

    }

    /**
     * Protected hooks let a subclass supply its own data source, headless fragment and tag.
     */
    protected List<BehanceCollectionDTO> getCollectionsList() {
        return collectionsDataManager.getCollectionsList();
    }

    protected DiscoverCollectionsHeadlessFragment getHeadlessFragmentNewInstance() {
        return new DiscoverCollectionsHeadlessFragment();
    }

    protected DiscoverCollectionsHeadlessFragment getHeadlessFragment() {
        return discoverCollectionsHeadlessFragment;
    }

    protected String getHeadlessFragmentTag() {
        return "HEADLESS_FRAGMENT_TAG_DISCOVER_COLLECTIONS";
    }


    @Override
    public SearchAction getSearchAction() {
        return SearchAction.SEARCH_COLLECTIONS;
    }

    @Override
    public Bundle getBundleToSave() {
        // Adds the page number and filters to the parent's bundle; onCreateView reads them back
        // under the same keys.
        Bundle arguments = super.getBundleToSave();
        arguments.putInt(STATE_LOADED_COLLECTIONS_PAGE_NUMBER, lastLoadedCollectionsPageNumber);
        arguments.putSerializable(DISCOVER_COLLECTIONS_KEY_SELECTED_FILTERS, selectedFilters);
        return arguments;
    }


    @Override
    public void onApplyCollectionsFieldsFilter(ProjectPeopleTeamsFiltersSelected selectedFilters) {
        // Reloads only when the new filters differ by equals, and forces the load even if one is
        // running; when the current filters are null, the call is ignored.
        if (this.selectedFilters != null && !this.selectedFilters.equals(selectedFilters)) {
            this.selectedFilters = selectedFilters;
            loadCollectionsFromServer(true);
        }
    }

    @Override
    public void onFollowUnFollowCollectionSuccess(boolean result, FollowUnFollowCollectionAsyncTaskParams params) {
        BehanceCollectionDTO collectionDTO = params.getCollectionDTO();

        if (getActivity() == null || collectionDTO == null || result) {
            return;
        }

        String displayString;
        if (params.isFollowCollection()) {
            collectionDTO.setCurrentUserFollowing(false);
            displayString = getResources().getString(R.string.follow_collection_view_follow_collection_failure_msg, collectionDTO.getTitle());
        } else {
            collectionDTO.setCurrentUserFollowing(true);
            displayString = getResources().getString(R.string.follow_collection_view_unfollow_collection_failure_msg, collectionDTO.getTitle());
        }
        Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFollowUnFollowCollectionFailure(Exception e, FollowUnFollowCollectionAsyncTaskParams params) {
        BehanceCollectionDTO collectionDTO = params.getCollectionDTO();
        if (getActivity() == null || collectionDTO == null) {
            return;
        }

        logger.error(e, "Problem following Collection [Collection id - %d]", collectionDTO.getId());
        String displayErrorString;
        if (params.isFollowCollection()) {
            collectionDTO.setCurrentUserFollowing(false);
            displayErrorString = getResources().getString(R.string.follow_collection_view_follow_collection_failure_msg, collectionDTO.getTitle());
        } else {
            collectionDTO.setCurrentUserFollowing(true);
            displayErrorString = getResources().getString(R.string.follow_collection_view_unfollow_collection_failure_msg, collectionDTO.getTitle());
        }
        Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void loadNextPage() {
        loadNextPageCollectionsFromServer();

    }

    @Override
    public void onRefresh() {
        loadCollectionsFromServer(true);
    }


    @Override
    public void onSortOptionSelected(RefineSortOption sortOption) {
        // Changes the current filter object in place, then reloads from page 1.
        selectedFilters.setSortOption(sortOption);
        onRefresh();
    }


    @Override
    public void onFiltersSelected(ProjectPeopleTeamsFiltersSelected selectedFilters) {
        this.selectedFilters = selectedFilters;
        onRefresh();

    }
}
