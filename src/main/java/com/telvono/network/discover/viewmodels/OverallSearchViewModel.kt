package com.telvono.network.discover.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.dto.enums.SearchBarAction
import com.telvono.network.immersivefeed.model.OverallSearchTabItem
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected

/**
 * Search screen state shared between the search bar, the tabs and the results.
 */
class OverallSearchViewModel : ViewModel() {
    val searchState = MutableLiveData<Boolean>()
    val searchBarStatus = MutableLiveData<SearchBarStatus>()
    /** The feed type the explore tab shows. */
    val feedType = MutableLiveData<FeedType>()
    /** Set when the filter button asks for the filters screen. */
    val filtersRequest = MutableLiveData<Boolean>()
    val searchBarActions = MutableLiveData<SearchBarAction>()
    val tabs = MutableLiveData<List<OverallSearchTabItem>>()
    /**
     * Emits the feed type that the explore tab re-applies after a clear or a new filter; null
     * applies none.
     */
    val clearEvents = MutableLiveData<FeedType?>()

    var selectedTab: OverallSearchTabItem = OverallSearchTabItem.Explore

    /**
     * Plain fields, not LiveData, so changing them notifies no observer.
     */
    var searchQuery: String = ""
    /** The saved searches popup shows at most once a view model. */
    var isSavedSearchShown = false
    var submittedSearchesCount = 0
    var filters: ProjectPeopleTeamsFiltersSelected = ProjectPeopleTeamsFiltersSelected()
}
