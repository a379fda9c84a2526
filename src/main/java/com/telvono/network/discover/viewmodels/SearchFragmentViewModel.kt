/*
 * Drives four paged search result lists (projects, moodboards, single images and people) and sends
 * batched "seen" reports for projects. The init block gives each kind its own GraphQL client, data
 * source factory, paging config and network-state stream, and exposes list and state LiveData for
 * observers. markProjectAsSeen gathers project ids into sets and restarts a 20-second
 * CountDownTimer. When that timer finishes, runMarkRequest sends one batch through the project
 * repository inside viewModelScope. The companion's buildSearchFilter turns the user's selected
 * filters into a SearchResultFilter, with one shape for the project feed and another for people.
 */
package com.telvono.network.discover.viewmodels

import androidx.lifecycle.switchMap
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.moodboard.Moodboard
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.singleimage.SingleImage
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.UserAvailabilityFilter
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.discover.filters.availability.AvailabilityFilterOption
import com.telvono.network.discover.repositories.MoodboardSearchDataRepository
import com.telvono.network.discover.repositories.MoodboardSearchDataSourceFactory
import com.telvono.network.discover.repositories.MoodboardSearchResultListing
import com.telvono.network.discover.repositories.PeopleSearchDataRepository
import com.telvono.network.discover.repositories.PeopleSearchDataSourceFactory
import com.telvono.network.discover.repositories.PeopleSearchResultListing
import com.telvono.network.discover.repositories.ProjectSearchDataRepository
import com.telvono.network.discover.repositories.ProjectSearchDataSourceFactory
import com.telvono.network.discover.repositories.ProjectSearchResultListing
import com.telvono.network.discover.singleImage.repository.SingleImageRepository
import com.telvono.network.discover.singleImage.repository.SingleImageSearchDataSourceFactory
import com.telvono.network.discover.singleImage.repository.SingleImageSearchResultListing
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.concurrent.Executor

/**
 * retryExecutor is handed to every repository. initialQuery seeds all four data source factories,
 * so each list starts with the same query text. The listing fields must be set in init before any
 * method uses them.
 */
class SearchFragmentViewModel(initialQuery: String = "", private val retryExecutor: Executor) : ViewModel() {
        /**
         * Holds the running batch timer, or null when no batch is waiting; onFinish and onCleared
         * both reset it to null.
         */
        var countDownTimer: CountDownTimer? = null
        /**
         * Ids waiting for the next batch. Because this is a set, an id seen twice within one
         * window is reported once.
         */
        private val pendingProjectIds = mutableSetOf<Int>()
        /**
         * The pending ids that were marked with boosted == true.
         */
        private val boostedProjectIds = mutableSetOf<Int>()
        /**
         * Names of the pending projects. Two projects with equal names leave one entry here,
         * though both ids are kept.
         */
        private val pendingProjectNames = mutableSetOf<String>()
        /**
         * Overwritten on every markProjectAsSeen call and read when the batch coroutine runs. A
         * batch therefore goes out with the filters from the latest call, not from each project's
         * own call.
         */
        var filtersSelected: ProjectPeopleTeamsFiltersSelected = ProjectPeopleTeamsFiltersSelected()

        /**
         * Lazy, but init reads it at once, so it is created during construction. runMarkRequest
         * later reuses this same instance.
         */
        private val projectRepository: ProjectSearchDataRepository by lazy {
                ProjectSearchDataRepository(
                        apolloClient = GraphQlApi(),
                        retryExecutor = retryExecutor
                )
        }
        val projectListing: ProjectSearchResultListing
        val projectList: LiveData<PagedList<Project>>
        val projectNetworkState: LiveData<SearchNetworkState>

        val moodboardListing: MoodboardSearchResultListing
        val moodboardList: LiveData<PagedList<Moodboard>>
        val moodboardNetworkState: LiveData<SearchNetworkState>

        val singleImageListing: SingleImageSearchResultListing
        val singleImageList: LiveData<PagedList<SingleImage>>
        val singleImageNetworkState: LiveData<SearchNetworkState>

        val peopleListing: PeopleSearchResultListing
        val peopleList: LiveData<PagedList<BehanceUser>>
        val peopleNetworkState: LiveData<SearchNetworkState>


        init {
                val repository: ProjectSearchDataRepository = projectRepository
                val searchResultFilter: SearchResultFilter = SearchResultFilter()
                val projectSearchDataSourceFactory: ProjectSearchDataSourceFactory = ProjectSearchDataSourceFactory(
                        repository.apolloClient,
                        initialQuery,
                        viewModelScope,
                        searchResultFilter,
                        repository.retryExecutor
                )
                // Pages hold 25 items and the first load is also 25. The next page is fetched once
                // the user is within 5 items of the end. There are no placeholders, so the list
                // holds only loaded items. The same settings are repeated for the other three
                // lists.
                val config: PagedList.Config = PagedList.Config.Builder().setPageSize(25).setInitialLoadSizeHint(25).setPrefetchDistance(5).setEnablePlaceholders(false).build()

                val projectLiveData: LiveData<PagedList<Project>> = projectSearchDataSourceFactory.toLiveData(config)
                // switchMap follows whichever data source the factory last published. After
                // refresh() creates a new source, the state stream moves to that source's
                // networkState instead of staying on the old one.
                val projectStateLiveData = projectSearchDataSourceFactory.sourceLiveData.switchMap { it.networkState }
                // refresh and retry are lambdas over the factory, so listing.refresh() goes
                // straight to the same factory that resetSearch updates.
                projectListing = ProjectSearchResultListing(
                        sourceFactory = projectSearchDataSourceFactory,
                        pagedList = projectLiveData,
                        networkState = projectStateLiveData,
                        refresh = { projectSearchDataSourceFactory.refresh() },
                        retry = { projectSearchDataSourceFactory.retry() }
                )
                projectList = projectListing.pagedList
                projectNetworkState = projectListing.networkState

                val moodboardRepository = MoodboardSearchDataRepository(
                        apolloClient = GraphQlApi(),
                        retryExecutor = retryExecutor)
                val moodboardFilter = SearchResultFilter()
                // Scope and query are passed in the opposite order from the project factory call.
                // Each call follows its own factory's parameter list, so take care when editing
                // these arguments.
                val moodboardSearchDataSourceFactory: MoodboardSearchDataSourceFactory = MoodboardSearchDataSourceFactory(
                        moodboardRepository.apolloClient,
                        viewModelScope,
                        initialQuery,
                        moodboardFilter,
                        moodboardRepository.retryExecutor
                )
                val moodboardConfig: PagedList.Config = PagedList.Config.Builder().setPageSize(25).setInitialLoadSizeHint(25).setPrefetchDistance(5).setEnablePlaceholders(false).build()

                val moodboardLiveData: LiveData<PagedList<Moodboard>> = moodboardSearchDataSourceFactory.toLiveData(moodboardConfig)
                val moodboardStateLiveData = moodboardSearchDataSourceFactory.sourceLiveData.switchMap { it.networkState }
                moodboardListing = MoodboardSearchResultListing(
                        sourceFactory = moodboardSearchDataSourceFactory,
                        pagedList = moodboardLiveData,
                        networkState = moodboardStateLiveData,
                        refresh = { moodboardSearchDataSourceFactory.refresh() },
                        retry = { moodboardSearchDataSourceFactory.retry() }
                )
                moodboardList = moodboardListing.pagedList
                moodboardNetworkState = moodboardListing.networkState

                val singleImageRepository = SingleImageRepository(
                        apolloClient = GraphQlApi(),
                        retryExecutor = retryExecutor
                )
                val singleImageFilter = SearchResultFilter()
                val singleImageSearchDataSourceFactory: SingleImageSearchDataSourceFactory = SingleImageSearchDataSourceFactory(
                        singleImageRepository.apolloClient,
                        initialQuery,
                        viewModelScope,
                        singleImageFilter,
                        singleImageRepository.retryExecutor
                )
                val singleImageConfig: PagedList.Config = PagedList.Config.Builder().setPageSize(25).setInitialLoadSizeHint(25).setPrefetchDistance(5).setEnablePlaceholders(false).build()

                val singleImageLiveData: LiveData<PagedList<SingleImage>> = singleImageSearchDataSourceFactory.toLiveData(singleImageConfig)
                val singleImageStateLiveData = singleImageSearchDataSourceFactory.sourceLiveData.switchMap { it.networkState }
                singleImageListing = SingleImageSearchResultListing(
                        parameterInterface = singleImageSearchDataSourceFactory,
                        pagedList = singleImageLiveData,
                        networkState = singleImageStateLiveData,
                        refresh = { singleImageSearchDataSourceFactory.refresh() },
                        retry = { singleImageSearchDataSourceFactory.retry() }
                )
                singleImageList = singleImageListing.pagedList
                singleImageNetworkState = singleImageListing.networkState

                // Each kind builds its own GraphQlApi instance rather than sharing the project
                // repository's client.
                val peopleRepository = PeopleSearchDataRepository(apolloClient = GraphQlApi(), retryExecutor = retryExecutor)
                val peopleFilter = SearchResultFilter()
                val peopleSearchDataSourceFactory: PeopleSearchDataSourceFactory = PeopleSearchDataSourceFactory(
                        peopleRepository.apolloClient,
                        viewModelScope,
                        initialQuery,
                        peopleFilter,
                        peopleRepository.retryExecutor
                )
                val peopleConfig: PagedList.Config = PagedList.Config.Builder().setPageSize(25).setInitialLoadSizeHint(25).setPrefetchDistance(5).setEnablePlaceholders(false).build()

                val peopleLiveData: LiveData<PagedList<BehanceUser>> = peopleSearchDataSourceFactory.toLiveData(peopleConfig)
                val peopleStateLiveData = peopleSearchDataSourceFactory.sourceLiveData.switchMap { it.networkState }
                peopleListing = PeopleSearchResultListing(
                        peopleSearchParameterInterface = peopleSearchDataSourceFactory,
                        pagedList = peopleLiveData,
                        networkState = peopleStateLiveData,
                        refresh = { peopleSearchDataSourceFactory.refresh() },
                        retry = { peopleSearchDataSourceFactory.retry() })
                peopleList = peopleListing.pagedList
                peopleNetworkState = peopleListing.networkState
        }

        /**
         * Clears only the project search: the query becomes empty, the filter becomes the default,
         * and refresh() rebuilds the data source. The moodboard, image and people lists keep their
         * current query.
         */
        fun resetSearch() {
                projectListing.sourceFactory.updateSearch("", SearchResultFilter())
                projectListing.refresh()
        }

        /**
         * The boostedProjectIds parameter shadows the field of the same name. The caller passes
         * list copies, so the sets can be cleared while the request is still running.
         */
        private fun runMarkRequest(projectIds: List<Int>, boostedProjectIds: List<Int>, projectNames: List<String>) {
                // viewModelScope cancels the request when the ViewModel is cleared.
                viewModelScope.launch {
                        try {
                                // An empty batch sends nothing. Boosted ids and names are sent
                                // only along with at least one pending id.
                                if (projectIds.isNotEmpty()) {
                                        projectRepository.getMarkProjectsAsSeen(projectIds = projectIds, boostedProjectIds = boostedProjectIds, pendingProjectNames = projectNames, filtersSelected = filtersSelected)
                                                .onEach { response ->
                                                        if (response.hasErrors()) {
                                                                // Only the first error message is logged and
                                                                // reported, even if the response holds several.
                                                                Log.e(TAG, "markProjectsAsViewed Error ${response.errors?.get(0)?.message}")
                                                                AnalyticsManager.logError(AnalyticsErrorType.MARK_PROJECTS_AS_VIEWED_ERROR, response.errors?.get(0)?.message, LinkedHashMap(), BehanceLoggerLevel.ERROR)
                                                        } else AnalyticsManager.logEvent(AnalyticsEventType.MARKED_PROJECTS_AS_VIEWED_SUCCESS)
                                                }.collect()
                                }
                        } catch (exception: Exception) {
                                // Any exception from building or collecting the flow lands here. A
                                // failed batch is logged and dropped, not retried, and its ids
                                // were already cleared by onFinish.
                                Log.e(TAG, "exception " + exception.localizedMessage)
                        }
                }
        }

        /**
         * Debounces reports: each new id restarts the timer, so a batch goes out 20 s after the
         * last new project. Example: id 7 arrives at 0 s and id 9 at 5 s; the timer restarts at 5
         * s and both are sent together at 25 s. A repeated id returns early and does not restart
         * the timer.
         */
        fun markProjectAsSeen(projectId: Int, projectName: String, filtersSelected: ProjectPeopleTeamsFiltersSelected, boosted: Boolean? = null) {
                // Set before the duplicate check, so even a repeated id updates the filters the
                // batch will use.
                this.filtersSelected = filtersSelected

                // A project counts as a duplicate if its id is already pending. A
                // second project sharing a name with a pending one is still added.
                if(pendingProjectIds.contains(projectId) || boostedProjectIds.contains(projectId)) return

                pendingProjectIds.add(projectId)
                pendingProjectNames.add(projectName)
                // A boosted value of null or false leaves the id out of the boosted set.
                if (boosted == true) {
                        boostedProjectIds.add(projectId)
                }

                // Cancelling first keeps only one timer alive. Without it, the old timer would
                // still fire and send a partial batch.
                countDownTimer?.cancel()
                countDownTimer = scheduledMarkProjectRequest().start()
        }

        // Sends the collected projects in one batch once the timer runs out, then clears the pending sets.
        private fun scheduledMarkProjectRequest(): CountDownTimer = object : CountDownTimer(20000L, 2000L) {
                // The 2-second tick interval has no effect because onTick does nothing; only the
                // 20-second finish matters.
                override fun onTick(duration: Long) {}
                // toList copies each set before the clear calls below run. This matters because
                // the coroutine in runMarkRequest reads the lists after this method returns.
                override fun onFinish() {
                        runMarkRequest(pendingProjectIds.toList(), boostedProjectIds.toList(), pendingProjectNames.toList())
                        pendingProjectIds.clear()
                        pendingProjectNames.clear()
                        boostedProjectIds.clear()
                        countDownTimer = null
                }
        }

        /**
         * Cancelling means onFinish never runs for a batch still waiting, so those ids are not
         * sent.
         */
        override fun onCleared() {
                countDownTimer?.cancel()
                countDownTimer = null
                super.onCleared()
        }

        companion object {
                private const val TAG = "SearchFragmentViewModel"

                /**
                 * The result depends only on the inputs. isProjectFeed picks between the project
                 * shape (exif, tools, field, sort) and the people shape (field, tools, sort,
                 * location, time, availability).
                 */
                fun buildSearchFilter(
                        selectedFilters: ProjectPeopleTeamsFiltersSelected,
                        isProjectFeed: Boolean
                ): SearchResultFilter {
                        // PUBLISHED_DATE becomes "recent" only on the project feed; otherwise the
                        // enum name is lowercased. For example, APPRECIATIONS gives
                        // "appreciations", and PUBLISHED_DATE on the people feed gives
                        // "published_date". The result is never null, so sort is always Present.
                        val sortOption: String = (if (selectedFilters.projectSortOption == RefineSortOption.PUBLISHED_DATE && isProjectFeed) "recent"
                        else selectedFilters.projectSortOption.name).lowercase()
                        // A time range applies only to these four sorts. Any other sort, or a null
                        // timeSortOption, gives null and later Absent. Only the people branch uses
                        // this value.
                        val timeSortString: String? =
                                when (selectedFilters.projectSortOption) {
                                        RefineSortOption.APPRECIATIONS,
                                        RefineSortOption.COMMENTS,
                                        RefineSortOption.VIEWS,
                                        RefineSortOption.FOLLOWED ->
                                                selectedFilters.timeSortOption?.toString()

                                        else -> null
                                }
                        // This is never null. A missing field, the ALL_CREATIVE_FIELDS_ID entry or
                        // a null id all give "", which the branches below turn into Absent.
                        val creativeFieldString: String? = selectedFilters.creativeFieldDTO?.let {
                                if (it.id != "ALL_CREATIVE_FIELDS_ID") it.id else ""
                        } ?: ""
                        // Camera brand and lens keep the case of their names, while the three
                        // value fields below are lowercased.
                        val cameraBrand: String? = selectedFilters.cameraBrandFilterItem?.name
                        val lens: String? = selectedFilters.lensFilterItem?.name
                        val exposure: String? = selectedFilters.exposureFilterItem?.value?.lowercase()
                        val aperture: String? = selectedFilters.apertureFilterItem?.value?.lowercase()
                        val focalLength: String? = selectedFilters.focalLengthFilterItem?.value?.lowercase()

                        // Optional.presentIfNotNull maps null to Absent and any other value to
                        // Present. Unselected filters are therefore left out of the GraphQL input
                        // rather than sent as null.
                        return if (isProjectFeed) {
                                val tool = selectedFilters.toolsFilterItem?.id
                                val toolsFilter = Optional.presentIfNotNull(tool)
                                val sortFilter = Optional.presentIfNotNull(sortOption)
                                val curatedFieldFilterOption = if (!creativeFieldString.isNullOrBlank()) Optional.presentIfNotNull(creativeFieldString) else Optional.Absent
                                val cameraBrandFilterOption = Optional.presentIfNotNull(cameraBrand)
                                val lensFilterOption = Optional.presentIfNotNull(lens)
                                val exposureIsoFilterOption = Optional.presentIfNotNull(exposure)
                                val apertureFilterOption = Optional.presentIfNotNull(aperture)
                                val focalLengthFilterOption = Optional.presentIfNotNull(focalLength)
                                SearchResultFilter(
                                        field = curatedFieldFilterOption,
                                        exif_aperture = apertureFilterOption,
                                        exif_focal_length = focalLengthFilterOption,
                                        exif_iso = exposureIsoFilterOption,
                                        exif_lens = lensFilterOption,
                                        exif_make = cameraBrandFilterOption,
                                        tools = toolsFilter,
                                        sort = sortFilter,
                                )
                        } else {
                                // for people filter
                                val availabilityFilterOption = selectedFilters.availabilityFilterOption

                                // A null or empty list means no availability filter. Each flag is
                                // either Present(true) or Absent, never Present(false). Example:
                                // [FREELANCE] gives availableForFreelance Present(true) and
                                // availableForFt Absent. If a non-empty list held neither option,
                                // the filter would still be sent with both flags Absent.
                                val availabilityOption = if(!availabilityFilterOption.isNullOrEmpty()) {
                                        val isFreelanceAvailable = if(availabilityFilterOption.contains(AvailabilityFilterOption.FREELANCE)) Optional.Present(true) else Optional.Absent
                                        val isFulltimeAvailable = if(availabilityFilterOption.contains(AvailabilityFilterOption.FULL_TIME)) Optional.Present(true) else Optional.Absent

                                        Optional.Present(UserAvailabilityFilter(availableForFt = isFulltimeAvailable, availableForFreelance = isFreelanceAvailable))
                                } else {
                                        Optional.Absent
                                }

                                // Location ids count as set only when non-null and non-empty, so
                                // an id of "" gives Absent. The exif values computed above are not
                                // used here, and the project branch leaves out time, location and
                                // availability.
                                SearchResultFilter(
                                        field = if (!creativeFieldString.isNullOrBlank()) Optional.presentIfNotNull(creativeFieldString) else Optional.Absent,
                                        tools =  if (selectedFilters.toolsFilterItem?.id != null) Optional.presentIfNotNull(selectedFilters.toolsFilterItem?.id) else Optional.Absent,
                                        sort = Optional.presentIfNotNull(sortOption),
                                        country = if (!selectedFilters.countryDTO?.id.isNullOrEmpty()) Optional.presentIfNotNull(selectedFilters.countryDTO?.id) else Optional.Absent,
                                        state = if (!selectedFilters.stateDTO?.id.isNullOrEmpty()) Optional.presentIfNotNull(selectedFilters.stateDTO?.id) else Optional.Absent,
                                        city =if (!selectedFilters.cityDTO?.id.isNullOrEmpty()) Optional.presentIfNotNull(selectedFilters.cityDTO?.id) else Optional.Absent,
                                        time = if (timeSortString != null) Optional.presentIfNotNull(timeSortString) else Optional.Absent,
                                        userAvailability =  availabilityOption
                                )
                        }
                }
        }
}
