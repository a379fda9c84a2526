/*
 * Shows the explore search's results for the chosen feed type, plus a suggestions list, and drives
 * the search from the activity-scoped OverallSearchViewModel. refreshSearch reads the shared query
 * and filters, hands them to the shown listing's factory through updateSearch and refreshes that
 * listing, so suggestions, links, search actions and resume all end there. Each list's network
 * state is observed all the time, but observeState acts only for the feed type on screen, and
 * showResultList swaps the adapter and layout when the type changes. Work queued in retryAction
 * runs once the view exists.
 */
package com.telvono.network.discover.ui

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentSearchBinding
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.SearchStatus
import com.telvono.behancefoundation.data.discover.filters.LocationsCountriesResponse
import com.telvono.behancefoundation.data.project.Project
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment
import com.telvono.beprojects.utils.ProjectTransitionController.ActiveFragmentInterface
import com.telvono.network.SearchAction
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.discover.repositories.DiscoverFiltersRepository
import com.telvono.network.discover.viewmodels.OverallSearchViewModel
import com.telvono.network.discover.viewmodels.SearchBarStatus
import com.telvono.network.discover.viewmodels.SearchFragmentViewModel
import com.telvono.network.dto.CountryDTO
import com.telvono.network.dto.CreativeFieldDTO
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected
import com.telvono.sdk.datamanager.FiltersDataManager
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The results of the explore search for one feed type at a time (projects, images, people or
 * moodboards), with the suggestions shown while the search field is empty. The query and the
 * filters are shared with the search bar through the activity's OverallSearchViewModel.
 */
class SearchFragment : DiscoverSubFragment(), PagedProjectListAdapter.ProjectClickListener,
    SuggestionListAction, ActiveFragmentInterface {

    /** What the result lists tell the screen about the outcome of a search. */
    interface SearchStateListener {
        fun onNoResults()
        fun onOffline()
        fun onResultsShown()
    }

    lateinit var binding: FragmentSearchBinding

    /**
     * Scoped to the activity, so the search bar and this fragment read and write the same query
     * and filters.
     */
    val overallSearchViewModel: OverallSearchViewModel by activityViewModels()

    /** Built on first use, with the query that the fragment was opened with. */
    val searchViewModel: SearchFragmentViewModel by viewModels {
        // Built on first access with initialQuery's value at that moment, so onCreate must set
        // initialQuery before anything reads searchViewModel; later changes do not reach it.
        SearchViewModelFactory(Ref.ObjectRef<String>().apply { element = initialQuery })
    }

    /**
     * Decides which result list is shown and which network state is acted on; changed only by
     * onCreate and setFeedType.
     */
    var feedType: FeedType = FeedType.PROJECTS
        private set

    private var initialQuery = ""

    val projectResultsListAdapter = PagedProjectListAdapter(this, false)
    internal val moodboardResultsListAdapter = PagedMoodboardListAdapter { moodboard ->
        SearchFragmentStateObserver(this, 7).invoke(moodboard)
    }
    internal val peopleResultsListAdapter = PagedPeopleListAdapter()
    val singleImageResultListAdapter = ImageSearchAdapter(SearchFragmentImageAction(this))

    /** The last opened result, where the image viewer returns to. */
    var projectPosition = 0
    /**
     * Set only when the image layout is attached; other layouts leave the last value in place.
     */
    var staggeredGridLayoutManager: StaggeredGridLayoutManager? = null

    /**
     * Built in onViewCreated from the root layout as it stands; default, text-entered and
     * results-returned show the results list and hide the suggestions, while search-started does
     * the opposite.
     */
    lateinit var defaultConstraintSet: ConstraintSet
    lateinit var searchStartedConstraintSet: ConstraintSet
    lateinit var searchTextEnteredConstraintSet: ConstraintSet
    lateinit var resultsReturnedConstraintSet: ConstraintSet

    /** Set by setShouldRefresh: the next resume runs the search again. */
    private var shouldRefresh = false

    /**
     * Every outcome stops the explore tab's refresh spinner; offline also shows the no-network
     * state, and shown results hide the empty states view.
     */
    val searchStateListener = object : SearchStateListener {
        override fun onNoResults() {
            stopParentRefresh()
        }

        override fun onOffline() {
            stopParentRefresh()
            binding.emptyStatesView.showNoNetwork()
        }

        override fun onResultsShown() {
            stopParentRefresh()
            binding.emptyStatesView.hide()
        }
    }

    companion object {
        /** The filters that a feed type starts with: every creative field, its first sort option. */
        fun createDefaultFilters(uiContext: Context, searchType: FeedType): ProjectPeopleTeamsFiltersSelected {
            return ProjectPeopleTeamsFiltersSelected().apply {
                creativeFieldDTO = CreativeFieldDTO().apply {
                    id = "ALL_CREATIVE_FIELDS_ID"
                    name = uiContext.getString(R.string.all_creative_fields)
                }
                // Each feed type takes the first option of its own list; PROJECTS and any other
                // type use projectTeamPeopleOptions.
                projectSortOption = when (searchType) {
                    FeedType.MOODBOARDS -> RefineSortOption.collectionOptions()[0]
                    FeedType.PEOPLE -> RefineSortOption.peopleOptions()[0]
                    FeedType.IMAGE -> RefineSortOption.imageOptions()[0]
                    else -> RefineSortOption.projectTeamPeopleOptions()[0]
                }
            }
        }

        /**
         * Gives the same result as createDefaultFilters.
         */
        fun createFilters(context: Context, feedType: FeedType): ProjectPeopleTeamsFiltersSelected =
            createDefaultFilters(context, feedType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            (args.getSerializable("EXTRA_KEY_FEED_TYPE") as? FeedType)?.let { feedType = it }
            // A query in the arguments wins; otherwise the fragment starts from the query already
            // held in the shared view model.
            initialQuery = args.getString("EXTRA_KEY_QUERY") ?: overallSearchViewModel.searchQuery
            // Filters handed over with the arguments apply unless the search bar already holds a
            // chosen sort.
            val filters = args.getSerializable("EXTRA_KEY_FILTERS") as? ProjectPeopleTeamsFiltersSelected
            if (filters != null && overallSearchViewModel.filters.projectSortOption == null) {
                overallSearchViewModel.filters = filters
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val results = binding.endlessRecyclerView.id
        val suggestions = binding.recyclerView.id
        // Text-entered and results-returned are built exactly like default; only searchStarted
        // shows the suggestions instead of the results.
        defaultConstraintSet = constraintSet(results, suggestions)
        searchStartedConstraintSet = constraintSet(suggestions, results)
        searchTextEnteredConstraintSet = constraintSet(results, suggestions)
        resultsReturnedConstraintSet = constraintSet(results, suggestions)

        binding.endlessRecyclerView.addOnScrollListener(SearchScrollListener(this))
        // Every layout change of the results list goes through onLayoutChanged, which queues work
        // on the list.
        binding.endlessRecyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onLayoutChanged() }
        binding.emptyStatesView.setCallback(SearchEmptyStateCallback(this))
        projectResultsListAdapter.registerAdapterDataObserver(SearchDataObserver(this))

        // Each observer hands its value to a SearchFragmentStateObserver built with this fragment
        // and its own integer.
        overallSearchViewModel.searchBarStatus.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 0).invoke(it) }
        overallSearchViewModel.searchBarActions.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 1).invoke(it) }
        overallSearchViewModel.feedType.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 2).invoke(it) }
        searchViewModel.projectList.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 3).invoke(it) }
        searchViewModel.moodboardList.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 4).invoke(it) }
        searchViewModel.singleImageList.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 5).invoke(it) }
        searchViewModel.peopleList.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 6).invoke(it) }
        // All four states are observed at once; observeState drops each one unless its feed type
        // is the one on screen.
        observeState(searchViewModel.projectNetworkState, FeedType.PROJECTS, projectResultsListAdapter)
        observeState(searchViewModel.moodboardNetworkState, FeedType.MOODBOARDS, moodboardResultsListAdapter)
        observeState(searchViewModel.singleImageNetworkState, FeedType.IMAGE, singleImageResultListAdapter)
        observeState(searchViewModel.peopleNetworkState, FeedType.PEOPLE, peopleResultsListAdapter)

        // Order matters: the suggestion listener is added, the list for feedType is attached, then
        // the first search runs, since refreshSearch does nothing until binding exists.
        setSearchSuggestionAdapter(DiscoverFiltersRepository.loadAdobeTools())
        showResultList()
        refreshSearch(true)
        // Work that the explore tab asked for before this fragment existed
        retryAction?.invoke()
        // Cleared after running so that a later view creation does not repeat it.
        retryAction = null
    }

    override fun onResume() {
        super.onResume()
        // A link passed in the arguments is handled once: the flag is cleared first, then the
        // filters, feed type and query of the same arguments are applied and searched.
        if (arguments?.getBoolean("HANDLE_LINK_ON_RESUME") == true) {
            requireArguments().putBoolean("HANDLE_LINK_ON_RESUME", false)
            (requireArguments().getSerializable("EXTRA_KEY_FILTERS") as? ProjectPeopleTeamsFiltersSelected)?.let {
                overallSearchViewModel.filters = it
            }
            (requireArguments().getSerializable("EXTRA_KEY_FEED_TYPE") as? FeedType)?.let { setFeedType(it) }
            performSearch(requireArguments().getString("EXTRA_KEY_QUERY") ?: "")
        } else if (shouldRefresh) {
            shouldRefresh = false
            refreshSearch(true)
        }
        sendFeedHeartbeat()
    }

    override fun onDestroyView() {
        // Every SuggestionFiltersListener is removed from the singleton manager, not only this
        // fragment's, so the manager keeps no reference to this view.
        FiltersDataManager.getInstance().listeners.removeAll { it is SuggestionFiltersListener }
        super.onDestroyView()
    }

    /**
     * Each set starts from the layout's current constraints and changes only the visibility of the
     * two lists.
     */
    private fun constraintSet(shown: Int, hidden: Int) = ConstraintSet().apply {
        clone(binding.rootLayout)
        setVisibility(shown, ConstraintSet.VISIBLE)
        setVisibility(hidden, ConstraintSet.GONE)
    }

    private fun stopParentRefresh() {
        // Does nothing when the explore fragment or its binding is absent.
        getExploreFeedFragment()?.exploreBinding?.swipeRefresh?.isRefreshing = false
    }

    /** The result list and its layout for the current feed type. */
    private fun showResultList() {
        val context = requireContext()
        val recycler = binding.endlessRecyclerView
        when (feedType) {
            FeedType.IMAGE -> {
                // Images use a two-column staggered grid, kept in staggeredGridLayoutManager.
                val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                staggeredGridLayoutManager = manager
                recycler.layoutManager = manager
                recycler.adapter = singleImageResultListAdapter
            }
            FeedType.PEOPLE -> {
                recycler.layoutManager = LinearLayoutManager(context)
                recycler.adapter = peopleResultsListAdapter
            }
            else -> {
                val adapter: RecyclerView.Adapter<*> =
                    if (feedType == FeedType.MOODBOARDS) moodboardResultsListAdapter else projectResultsListAdapter
                // Columns follow screen width: 1080 pixels give 2, and any width under 1000 gives
                // 1 because of maxOf.
                val spans = maxOf(resources.displayMetrics.widthPixels / 500, 1)
                recycler.layoutManager = GridLayoutManager(context, spans).apply {
                    spanSizeLookup = SearchSpanSizeLookup(adapter, spans)
                }
                recycler.adapter = adapter
            }
        }
    }

    /** The loading row, the empty and failure states and the withheld-results notice of one list. */
    private fun observeState(state: LiveData<SearchNetworkState>, type: FeedType, adapter: SearchResultListAdapter) {
        state.observe(viewLifecycleOwner) { networkState ->
            if (networkState == null || feedType != type) return@observe
            adapter.setLoadingVisible(networkState.status == SearchStatus.RUNNING)
            // Any network error snackbar still shown is dismissed on each new state.
            getExploreFeedFragment()?.networkErrorSnackBar?.takeIf { it.isShown }?.dismiss()
            when (networkState.status) {
                SearchStatus.SUCCESS_EMPTY -> {
                    searchStateListener.onNoResults()
                    showNoResultsView()
                    binding.stateView.visibility = View.GONE
                }
                SearchStatus.FAILED, SearchStatus.FAILED_TO_LOAD_NEXT_PAGE -> {
                    // When NetworkUtils.isNetworkAvailable is true, a failure is shown as no
                    // results; otherwise a list with items keeps them and offers a retry snackbar,
                    // and an empty list shows the no-network state.
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        searchStateListener.onNoResults()
                        showNoResultsView()
                    } else if ((adapter as RecyclerView.Adapter<*>).itemCount > 0) {
                        showNetworkError({ retryCurrentListing() }, null)
                    } else {
                        searchStateListener.onOffline()
                    }
                    binding.stateView.visibility = View.GONE
                }
                SearchStatus.CSAM_VIOLATION -> {
                    with(binding.stateView.binding) {
                        // The title, the message, then the two help links.
                        firstText.text = networkState.title
                        fourthText.text = networkState.msg
                        // A missing entry shows as empty text; LinkMovementMethod makes the links
                        // inside the HTML clickable.
                        thirdText.text = android.text.Html.fromHtml(networkState.extraMsg?.getOrNull(0) ?: "", 0)
                        buttonAction.text = android.text.Html.fromHtml(networkState.extraMsg?.getOrNull(1) ?: "", 0)
                        thirdText.movementMethod = android.text.method.LinkMovementMethod.getInstance()
                        buttonAction.movementMethod = android.text.method.LinkMovementMethod.getInstance()
                    }
                    binding.stateView.visibility = View.VISIBLE
                    // The notice counts as shown results, so the empty states view is hidden.
                    searchStateListener.onResultsShown()
                }
                SearchStatus.SUCCESS -> {
                    binding.stateView.visibility = View.GONE
                    searchStateListener.onResultsShown()
                }
                else -> {}
            }
        }
    }

    /**
     * Each feed type builds a SearchFragmentSelectorFunction with its own integer, 1 to 4; any
     * other type does nothing.
     */
    private fun retryCurrentListing() {
        when (feedType) {
            FeedType.PROJECTS -> SearchFragmentSelectorFunction(this, 1).invoke()
            FeedType.PEOPLE -> SearchFragmentSelectorFunction(this, 2).invoke()
            FeedType.MOODBOARDS -> SearchFragmentSelectorFunction(this, 3).invoke()
            FeedType.IMAGE -> SearchFragmentSelectorFunction(this, 4).invoke()
            else -> {}
        }
    }

    fun findFeedFragment() = getExploreFeedFragment()

    fun showNoResultsView() {
        binding.emptyStatesView.setTitleText(getString(R.string.no_results_found))
        binding.emptyStatesView.showContent()
    }

    fun showNetworkError(onAction: () -> Any?, retryType: (() -> Unit)?) {
        showNetworkErrorSnackBar(onAction, retryType)
    }

    /** The suggestions: images, the user's country, the latest work, creative fields and tools. */
    fun setSearchSuggestionAdapter(tools: List<com.telvono.network.discover.filters.tools.ToolsFilterItem>) {
        // The listener is added before loadCreativeFields is called, and onDestroyView removes it.
        val manager = FiltersDataManager.getInstance()
        manager.addListener(SuggestionFiltersListener(this, tools))
        manager.loadCreativeFields()
    }

    override fun onSuggestionSelected(text: SearchSuggestionSelected) {
        // The Latest, Tools and CreativeField branches each set one field on the filters read
        // here, then search with an empty query; Images switches to the image feed first.
        val filters = overallSearchViewModel.filters
        when (text) {
            SearchSuggestionSelected.Images -> {
                switchFeedType(FeedType.IMAGE)
                selectFeedTab(FeedType.IMAGE)
                performSearch("")
            }
            SearchSuggestionSelected.Latest -> {
                filters.projectSortOption = RefineSortOption.PUBLISHED_DATE
                performSearch("")
            }
            is SearchSuggestionSelected.Tools -> {
                filters.toolsFilterItem = text.tool
                performSearch("")
            }
            is SearchSuggestionSelected.CreativeField -> {
                filters.creativeFieldDTO = text.creativeField
                performSearch("")
            }
            is SearchSuggestionSelected.Country -> searchInCountry(text.country)
        }
    }

    /** Finds the user's country among the server's countries and searches with it. */
    private fun searchInCountry(country: String?) {
        // The country is matched by short or long name; with no match the country filter gets an
        // empty id and name, and the search still runs on the projects feed.
        RestApi.filtersService.getCountries().enqueue(object : Callback<LocationsCountriesResponse> {
            override fun onResponse(call: Call<LocationsCountriesResponse>, response: Response<LocationsCountriesResponse>) {
                // The reply may arrive after the fragment is detached; it is then dropped.
                if (!isAdded) return
                val match = response.body()?.countries?.firstOrNull { it.getShortName() == country || it.getLongName() == country }
                switchFeedType(FeedType.PROJECTS)
                selectFeedTab(FeedType.PROJECTS)
                overallSearchViewModel.filters.countryDTO = CountryDTO().apply {
                    id = match?.getShortName() ?: ""
                    displayName = match?.getLongName() ?: ""
                }
                performSearch("")
            }

            override fun onFailure(call: Call<LocationsCountriesResponse>, t: Throwable) {
                // A failed lookup shows the offline state, only while still attached.
                if (isAdded) searchStateListener.onOffline()
            }
        })
    }

    /** Shows the explore tab's feed type without posting it again. */
    fun selectFeedTab(type: FeedType) {
        setFeedType(type)
    }

    fun setFeedType(type: FeedType) {
        // Setting the same type does nothing; before the view exists only the field changes, and
        // onViewCreated attaches the matching list.
        if (feedType != type) {
            feedType = type
            if (this::binding.isInitialized) showResultList()
        }
    }

    fun setShouldRefresh(refresh: Boolean) {
        shouldRefresh = refresh
    }

    /**
     * Stores the query, searches from the top and marks the search bar as holding text with
     * results shown.
     */
    fun performSearch(query: String) {
        overallSearchViewModel.searchQuery = query
        refreshSearch(true)
        overallSearchViewModel.searchBarStatus.value = SearchBarStatus.FIELD_CONTAINS_TEXT_RESULTS_SHOWN
    }

    fun performSearchAction(searchAction: SearchAction) {
        val type = when (searchAction) {
            SearchAction.SEARCH_PEOPLE -> FeedType.PEOPLE
            SearchAction.SEARCH_COLLECTIONS -> FeedType.MOODBOARDS
            SearchAction.SEARCH_IMAGES -> FeedType.IMAGE
            else -> FeedType.PROJECTS
        }
        // An action resets the filters to the new type's defaults before switching to it.
        overallSearchViewModel.filters = createDefaultFilters(requireContext(), type)
        setFeedType(type)
        refreshSearch(true)
    }

    /** A search link: its filters, feed type and query. */
    fun handleIntent(intent: Intent) {
        (intent.getSerializableExtra("SELECTED_FILTERS_BUNDLE_KEY") as? ProjectPeopleTeamsFiltersSelected)?.let {
            overallSearchViewModel.filters = it
        }
        // A missing action or one that names no SearchAction falls back to projects; runCatching
        // swallows the exception from valueOf.
        val type = when (intent.action?.let { runCatching { SearchAction.valueOf(it) }.getOrNull() }) {
            SearchAction.SEARCH_PEOPLE -> FeedType.PEOPLE
            SearchAction.SEARCH_COLLECTIONS -> FeedType.MOODBOARDS
            SearchAction.SEARCH_IMAGES -> FeedType.IMAGE
            else -> FeedType.PROJECTS
        }
        setFeedType(type)
        performSearch(intent.getStringExtra("EXTRA_KEY_QUERY") ?: "")
    }

    /**
     * Runs the search of the current feed type with the search bar's query and filters; with
     * isFilterApplied false, a search that is already shown is refreshed as it stands.
     */
    fun refreshSearch(isFilterApplied: Boolean = false) {
        // Returns before the view exists; onViewCreated runs the first search.
        if (!this::binding.isInitialized) return
        val query = overallSearchViewModel.searchQuery
        val filter = SearchFragmentViewModel.buildSearchFilter(overallSearchViewModel.filters, feedType == FeedType.PROJECTS)
        searchViewModel.filtersSelected = overallSearchViewModel.filters
        binding.endlessRecyclerView.resetScrollCount()
        with(searchViewModel) {
            // Only the listing of the shown feed type gets the new query and filters and is
            // refreshed; the others keep their last search.
            when (feedType) {
                FeedType.PEOPLE -> {
                    peopleListing.peopleSearchParameterInterface.updateSearch(query, filter)
                    peopleListing.refresh()
                }
                FeedType.MOODBOARDS -> {
                    moodboardListing.sourceFactory.updateSearch(query, filter)
                    moodboardListing.refresh()
                }
                FeedType.IMAGE -> {
                    singleImageListing.parameterInterface.updateSearch(query, filter)
                    singleImageListing.refresh()
                }
                else -> {
                    projectListing.sourceFactory.updateSearch(query, filter)
                    projectListing.refresh()
                }
            }
        }
        // Only a refresh with isFilterApplied jumps to the top; refreshContent passes false and
        // keeps the scroll position.
        if (isFilterApplied) binding.endlessRecyclerView.scrollToPosition(0)
    }

    /** Clears the query and shows the default results of the feed type. */
    fun resetSearch() {
        overallSearchViewModel.searchQuery = ""
        // The filters are replaced with a new default object for this feed type, so every earlier
        // choice is dropped.
        overallSearchViewModel.filters = createDefaultFilters(requireContext(), feedType)
        refreshSearch(true)
    }

    override fun refreshContent() {
        refreshSearch(false)
    }

    /** The visible projects are reported as seen, in one batch a while later. */
    fun markVisibleProjects(recyclerView: RecyclerView) {
        // Only the projects feed is tracked, and only with a LinearLayoutManager, which
        // GridLayoutManager extends.
        if (feedType != FeedType.PROJECTS) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        if (first < 0 || last < first) return
        val list = searchViewModel.projectList.value ?: return
        // The last index is capped by the list size: with items 4 to 9 visible and 8 projects
        // loaded, positions 4 to 7 are reported; null placeholders are skipped.
        for (position in first..minOf(last, list.size - 1)) {
            val project: Project = list[position] ?: continue
            searchViewModel.markProjectAsSeen(project.id, project.name, overallSearchViewModel.filters, project.isBoosted)
        }
    }

    /** The visible projects of a new layout are reported too. */
    fun onLayoutChanged() {
        // Posting defers the work until after the current layout pass.
        binding.endlessRecyclerView.post(SearchFragmentScrollRunnable(this, 0))
    }

    override fun onProjectClick(project: Project) {
        InnerCircleDialogFragment(project).show(childFragmentManager, "InnerCircleDialogFragmentTag")
    }

    override fun onItemAction(projectItemViewHolderActionKind: Int, position: Int, index: Int, gifBounds: IntArray) {
        (activity as? MainActivity)?.let {
            // Kept so getLocation and getDimensions can find the opened item's view later.
            projectPosition = position
            // gifBounds needs at least two values; its first two are also passed on their own.
            it.openProjectFragment(searchViewModel.projectList.value, position, gifBounds, gifBounds[0], gifBounds[1], false)
        }
    }

    override fun getLocation(): Point {
        // An item scrolled out of view gives a zero point.
        val view = binding.endlessRecyclerView.layoutManager?.findViewByPosition(projectPosition) ?: return Point()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    override fun getDimensions(): IntArray {
        // An item scrolled out of view gives width and height 0.
        val view = binding.endlessRecyclerView.layoutManager?.findViewByPosition(projectPosition) ?: return IntArray(2)
        return intArrayOf(view.width, view.height)
    }
}
