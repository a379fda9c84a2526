/*
 * Drives the search screen by starting four paged searches, for projects, moodboards, single
 * images and people, as soon as the view model is built. Each search uses the same initial query
 * and an empty filter, and each exposes its paged list and network state for the screen to
 * observe. All four repositories share the injected executor and run in viewModelScope, so their
 * work is tied to this view model's lifetime. When a 20-second timer finishes, the pending ids are
 * sent to the project repository in one call and the sets are then emptied.
 */
package com.telvono.network.discover.ui

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.discover.repositories.MoodboardSearchDataRepository
import com.telvono.network.discover.repositories.PeopleSearchDataRepository
import com.telvono.network.discover.repositories.ProjectSearchDataRepository
import com.telvono.network.discover.repositories.ProjectSearchResultListing
import com.telvono.network.discover.singleImage.repository.SingleImageRepository
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * SearchFragmentViewModel: Business logic class for SearchFragment.
 */
class SearchFragmentViewModel(initialQuery: String, private val executor: ExecutorService,) : ViewModel() {

    /**
     * Although wrapped in lazy, the value is read on the next line during construction, so the
     * repository exists from the start. Keeping it in this property lets the timer reuse the same
     * instance to mark items as viewed.
     */
    private val repo = lazy { ProjectSearchDataRepository(GraphQlApi(), executor) }
    /**
     * Property initializers run top to bottom, so this must stay after repo. resetSearch later
     * changes this listing's dataSourceFactory and invokes its refresh.
     */
    private val projectResults: ProjectSearchResultListing = repo.value.search(viewModelScope, initialQuery, SearchResultFilter())
    val projectLiveData = projectResults.pagedList
    val projectState = projectResults.networkState

    /**
     * Unlike the project repository, this repository is not kept, so only its returned listing is
     * reachable later; the same holds for the single image and people searches.
     */
    private val moodboardSearchResults = MoodboardSearchDataRepository(GraphQlApi(), executor).search(viewModelScope, initialQuery, SearchResultFilter() )
    val moodboardLiveData = moodboardSearchResults.pagedList
    val moodboardState = moodboardSearchResults.networkState

    private val singleImageSearchResults = SingleImageRepository(GraphQlApi(), executor).search(viewModelScope, initialQuery, SearchResultFilter() )
    val singleImageLiveData = singleImageSearchResults.pagedList
    val singleImageState = singleImageSearchResults.networkState

    private val peopleResults = PeopleSearchDataRepository(GraphQlApi(), executor).search(viewModelScope, initialQuery, SearchResultFilter() )
    val peopleLiveData = peopleResults.pagedList
    val peopleState = peopleResults.networkState

    // searched project / moodboard / people ids waiting to be marked as seen (after a 20s delay).
    private val pendingProjectIds: MutableSet<String>  = mutableSetOf()
    private val pendingMoodboardIds: MutableSet<String>  = mutableSetOf()
    private val pendingPeopleIds: MutableSet<String>  = mutableSetOf()
    /**
     * Holds the running ScheduledMarkProjectRequest, if any; onFinish sets it back to null.
     */
    private var markTimer: CountDownTimer? = null
    /**
     * Sent along with the ids when marking as viewed; it starts as a default selection.
     */
    private var filtersSelected: ProjectPeopleTeamsFiltersSelected = ProjectPeopleTeamsFiltersSelected()

    /**
     * Fires once after 20 seconds and marks the pending searched
     * projects/moodboards/people as seen
     */
    class ScheduledMarkProjectRequest(private val viewModel: SearchFragmentViewModel) :
        CountDownTimer(20000, 2000) {
        // The 2-second ticks over the 20-second span are ignored; only the finish does work.
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // The sets are copied here because they are cleared at the end of this method,
            // possibly before the launched work reads them.
            val projects: List<String> = viewModel.pendingProjectIds.toList()
            val moodboardIds: List<String> = viewModel.pendingMoodboardIds.toList()
            val people: List<String> = viewModel.pendingPeopleIds.toList()

            viewModel.viewModelScope.launch {
                try {
                    // Nothing is sent when no project ids are pending, even if moodboard or people
                    // ids are; those are still cleared below.
                    if (projects.isNotEmpty()) {
                        // The call returns a Flow; onEach checks each response for errors, and the
                        // trailing collect is what runs the request.
                        viewModel.repo.value.markProjectsAsViewed(
                            projects, moodboardIds, people, viewModel.filtersSelected
                        )
                            .onEach { response ->
                                if (response.hasErrors()) {
                                    // Only the first error's message is logged and reported; it is
                                    // null when the error list is absent.
                                    val msg = response.errors?.get(0)?.message
                                    Log.e(
                                        "SearchFragmentViewModel",
                                        "markProjectsAsViewed Error " + msg
                                    )
                                    AnalyticsManager.logError(
                                        AnalyticsErrorType.MARK_PROJECTS_AS_VIEWED_ERROR,
                                        msg, mutableMapOf(), BehanceLoggerLevel.ERROR
                                    )
                                } else {
                                    AnalyticsManager.logEvent(
                                        AnalyticsEventType.MARKED_PROJECTS_AS_VIEWED_SUCCESS
                                    )
                                }
                            }
                            .collect() // Cold Flow — does nothing unless collected
                    }
                } catch (e: Exception) {
                    // Any exception from building or collecting the flow is only logged, and the
                    // pending sets are cleared regardless.
                    Log.e("SearchFragmentViewModel", "exception " + e.localizedMessage)
                }
            }
            // Clearing lets new ids accumulate for a later timer, and the null markTimer records
            // that no timer is pending.
            viewModel.pendingProjectIds.clear()
            viewModel.pendingPeopleIds.clear()
            viewModel.pendingMoodboardIds.clear()
            viewModel.markTimer = null
        }
    }

    fun resetSearch() {
        // Only the project listing is reset; the other three searches keep their query and filter.
        // The factory fields are set before refresh so that the reload uses them.
        projectResults.dataSourceFactory.query = ""
        projectResults.dataSourceFactory.filter = SearchResultFilter()
        projectResults.refresh.invoke()
    }

    private fun buildSearchFilter(filtersSelected: ProjectPeopleTeamsFiltersSelected, isProjectSearch: Boolean): SearchResultFilter {
        // Extract inputs
        val orderBy = if (filtersSelected.refineSortOption == RefineSortOption.PUBLISHED_DATE && isProjectSearch) "recent" else filtersSelected.refineSortOption!!.name
        val orderByValue = orderBy.lowercase()
        // A time range applies only to the four count-based sorts; with any other sort it stays
        // null, and relativeFromDate is left absent.
        val minimumValue: String? = if (filtersSelected.refineSortOption == RefineSortOption.APPRECIATIONS
            || filtersSelected.refineSortOption == RefineSortOption.COMMENTS
            || filtersSelected.refineSortOption == RefineSortOption.FOLLOWED
            || filtersSelected.refineSortOption == RefineSortOption.VIEWS) {
            filtersSelected.timeSortOption?.toString()
        } else {
            null
        }
        // No selection and the all-fields entry both yield an empty string; otherwise the field's
        // key is used, which may itself be null. Both cases become Absent below.
        val creativeFieldIdId = if (filtersSelected.creativeField == null || filtersSelected.creativeField?.id == "ALL_CREATIVE_FIELDS_ID") {
            "" // Empty to fetch all projects
        } else {
            filtersSelected.creativeField?.key
        }
        val exclusionColor = filtersSelected.cameraMake?.filterValue()
        val color = filtersSelected.cameraModel?.filterValue()
        val editedBy = filtersSelected.aperture?.value?.lowercase()
        val fonts = filtersSelected.shutterSpeed?.value?.lowercase()
        val contentRating = filtersSelected.iso?.value?.lowercase()

        // Project searches send the creative field as searchTerm and leave out location and time
        // range; other searches send it as creativeFieldId together with those values.
        if (isProjectSearch) {
            // presentIfNotNull yields Absent for null, so orderBy is always present while unset
            // filters are left out.
            return SearchResultFilter(
                color = Optional.presentIfNotNull(color),
                exclusionColor = Optional.presentIfNotNull(exclusionColor),
                fonts = Optional.presentIfNotNull(fonts),
                editedBy = Optional.presentIfNotNull(editedBy),
                contentRating = Optional.presentIfNotNull(contentRating),
                tools = Optional.presentIfNotNull(filtersSelected.tool?.filterValue()),
                orderBy = Optional.presentIfNotNull(orderByValue),
                searchTerm = if (!creativeFieldIdId.isNullOrBlank()) Optional.presentIfNotNull(creativeFieldIdId) else Optional.Absent
            )
        } else {
            // Location codes count only when non-empty, so a blank code stays absent instead of
            // being sent as an empty string.
            return SearchResultFilter(
                creativeFieldId = if (!creativeFieldIdId.isNullOrBlank()) Optional.presentIfNotNull(creativeFieldIdId) else Optional.Absent,
                tools = if (filtersSelected.tool?.filterValue() != null) Optional.presentIfNotNull(filtersSelected.tool?.filterValue()) else Optional.Absent,
                orderBy = Optional.presentIfNotNull(orderByValue),
                distance = if (filtersSelected.country?.code?.isNotEmpty() == true) Optional.presentIfNotNull(filtersSelected.country?.code) else Optional.Absent,
                maxage = if (filtersSelected.state?.code?.isNotEmpty() == true) Optional.presentIfNotNull(filtersSelected.state?.code) else Optional.Absent,
                minage = if (filtersSelected.city?.code?.isNotEmpty() == true) Optional.presentIfNotNull(filtersSelected.city?.code) else Optional.Absent,
                relativeFromDate = if (minimumValue != null) Optional.presentIfNotNull(minimumValue) else Optional.Absent
            )
        }
    }
}
