package com.telvono.network.discover.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telvono.behance.databinding.FragmentSearchBinding
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.SearchAction
import com.telvono.network.discover.viewmodels.OverallSearchViewModel
import com.telvono.network.discover.viewmodels.SearchFragmentViewModel
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected
import kotlin.jvm.internal.Ref

/**
 * The search results of the explore tab: projects, moodboards, people or images for the query and
 * filters held by the shared OverallSearchViewModel. The feed type picks which of the four
 * listings of the search view model is shown.
 */
class SearchFragment : DiscoverSubFragment(), PagedProjectListAdapter.ProjectClickListener {

    lateinit var binding: FragmentSearchBinding
    lateinit var searchViewModel: SearchFragmentViewModel
    val overallSearchViewModel: OverallSearchViewModel by activityViewModels()

    var feedType: FeedType = FeedType.PROJECTS
        private set
    private var shouldRefresh = false

    /** The position last opened in the image lightbox, scrolled back to when it closes. */
    var projectPosition = 0
    var staggeredGridLayoutManager: StaggeredGridLayoutManager? = null

    val defaultConstraintSet = ConstraintSet()
    val searchStartedConstraintSet = ConstraintSet()
    val searchTextEnteredConstraintSet = ConstraintSet()
    val resultsReturnedConstraintSet = ConstraintSet()

    val projectResultsListAdapter = PagedProjectListAdapter(this, true)
    internal val moodboardResultsListAdapter = PagedMoodboardListAdapter { SearchFragmentStateObserver(this, 7).invoke(it) }
    val singleImageResultListAdapter = ImageSearchAdapter(SearchFragmentImageAction(this))
    internal val peopleResultsListAdapter = PagedPeopleListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        (args?.getSerializable("EXTRA_KEY_FEED_TYPE") as? FeedType)?.let { feedType = it }
        (args?.getSerializable("EXTRA_KEY_FILTERS") as? ProjectPeopleTeamsFiltersSelected)?.let {
            overallSearchViewModel.filters = it
        }
        args?.getString("EXTRA_KEY_QUERY")?.let { overallSearchViewModel.searchQuery = it }

        val query = Ref.ObjectRef<String>().apply { element = overallSearchViewModel.searchQuery }
        searchViewModel = ViewModelProvider(this, SearchViewModelFactory(query))[SearchFragmentViewModel::class.java]

        defaultConstraintSet.clone(binding.rootLayout)
        searchStartedConstraintSet.clone(binding.rootLayout)
        searchTextEnteredConstraintSet.clone(binding.rootLayout)
        resultsReturnedConstraintSet.clone(binding.rootLayout)
        binding.rootLayout.addOnLayoutChangeListener(LayoutChangeListener(this, 0))

        binding.emptyStatesView.setCallback(SearchEmptyStateCallback(this))
        binding.endlessRecyclerView.addOnScrollListener(SearchScrollListener(this))
        showFeed()

        overallSearchViewModel.searchBarStatus.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 0).invoke(it) }
        overallSearchViewModel.searchBarActions.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 1).invoke(it) }
        searchViewModel.projectList.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 3).invoke(it) }
        searchViewModel.moodboardList.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 4).invoke(it) }
        searchViewModel.singleImageList.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 5).invoke(it) }
        searchViewModel.peopleList.observe(viewLifecycleOwner) { SearchFragmentStateObserver(this, 6).invoke(it) }

        if (shouldRefresh || args?.getBoolean("HANDLE_LINK_ON_RESUME") == true) {
            refreshSearch(true)
        }
        retryAction?.invoke()
        retryAction = null
    }

    /** Puts the adapter and layout of the current feed type on the results list. */
    private fun showFeed() {
        val adapter: RecyclerView.Adapter<*> = when (feedType) {
            FeedType.MOODBOARDS -> moodboardResultsListAdapter
            FeedType.PEOPLE -> peopleResultsListAdapter
            FeedType.IMAGE -> singleImageResultListAdapter
            else -> projectResultsListAdapter
        }
        val recyclerView = binding.endlessRecyclerView
        if (feedType == FeedType.IMAGE) {
            staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.layoutManager = staggeredGridLayoutManager
        } else {
            staggeredGridLayoutManager = null
            val spans = maxOf(resources.displayMetrics.widthPixels / 500, 1)
            recyclerView.layoutManager = GridLayoutManager(context, spans).apply {
                spanSizeLookup = SearchSpanSizeLookup(adapter, spans)
            }
        }
        recyclerView.adapter = adapter
        adapter.registerAdapterDataObserver(SearchDataObserver(this))
    }

    fun setFeedType(type: FeedType) {
        if (feedType == type) return
        feedType = type
        if (this::binding.isInitialized) showFeed()
    }

    fun setShouldRefresh(refresh: Boolean) {
        shouldRefresh = refresh
    }

    /**
     * Runs the search of the current feed type again with the shared query and filters.
     */
    fun refreshSearch(isFilterApplied: Boolean = false) {
        if (!this::searchViewModel.isInitialized) {
            shouldRefresh = true
            return
        }
        shouldRefresh = false
        val query = overallSearchViewModel.searchQuery
        val filter = SearchFragmentViewModel.buildSearchFilter(overallSearchViewModel.filters, feedType == FeedType.PROJECTS)
        when (feedType) {
            FeedType.MOODBOARDS -> searchViewModel.moodboardListing.run { sourceFactory.updateSearch(query, filter); refresh() }
            FeedType.PEOPLE -> searchViewModel.peopleListing.run { peopleSearchParameterInterface.updateSearch(query, filter); refresh() }
            FeedType.IMAGE -> searchViewModel.singleImageListing.run { parameterInterface.updateSearch(query, filter); refresh() }
            else -> searchViewModel.projectListing.run { sourceFactory.updateSearch(query, filter); refresh() }
        }
        if (isFilterApplied) binding.endlessRecyclerView.scrollToPosition(0)
    }

    fun resetSearch() {
        overallSearchViewModel.searchQuery = ""
        searchViewModel.resetSearch()
    }

    /**
     * Reports every project shown in full on the projects feed, so that the search marks it seen.
     */
    fun markVisibleProjects(recyclerView: RecyclerView) {
        if (feedType != FeedType.PROJECTS) return
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        val projects = projectResultsListAdapter.currentList ?: return
        for (position in first..minOf(last, projects.size - 1)) {
            projects[position]?.let { project ->
                searchViewModel.markProjectAsSeen(project.id, project.name, overallSearchViewModel.filters)
            }
        }
    }

    fun onLayoutChanged() {
        markVisibleProjects(binding.endlessRecyclerView)
    }

    /** Applies a search opened from a link or a shortcut: its query, filters and feed type. */
    fun handleIntent(intent: Intent) {
        overallSearchViewModel.searchQuery = intent.getStringExtra("EXTRA_KEY_QUERY") ?: ""
        (intent.getSerializableExtra("SELECTED_FILTERS_BUNDLE_KEY") as? ProjectPeopleTeamsFiltersSelected)?.let {
            overallSearchViewModel.filters = it
        }
        performSearchAction(SearchAction.valueOf(intent.action ?: SearchAction.SEARCH_PROJECT.name))
    }

    fun performSearchAction(searchAction: SearchAction) {
        setFeedType(
            when (searchAction) {
                SearchAction.SEARCH_PEOPLE -> FeedType.PEOPLE
                SearchAction.SEARCH_COLLECTIONS -> FeedType.MOODBOARDS
                SearchAction.SEARCH_IMAGES -> FeedType.IMAGE
                else -> FeedType.PROJECTS
            }
        )
        refreshSearch(true)
    }

    override fun onProjectClick(project: Project) {
        projectPosition = projectResultsListAdapter.currentList?.indexOf(project) ?: 0
    }

    companion object {
        /** The filters a new search of this type starts with: its default sort, nothing else. */
        fun createDefaultFilters(uiContext: Context, searchType: FeedType): ProjectPeopleTeamsFiltersSelected =
            ProjectPeopleTeamsFiltersSelected().apply {
                setProjectSortOption(RefineSortOption.getDefault(searchType))
            }

        fun createFilters(context: Context, feedType: FeedType): ProjectPeopleTeamsFiltersSelected =
            createDefaultFilters(context, feedType)
    }
}
