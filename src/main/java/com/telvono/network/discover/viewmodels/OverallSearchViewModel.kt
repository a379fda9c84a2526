package com.telvono.network.discover.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.network.dto.enums.SearchBarAction
import com.telvono.network.immersivefeed.model.OverallSearchTabItem
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected

/**
 * Search screen state shared between the search bar, the tabs and the results.
 */
class OverallSearchViewModel : ViewModel() {
    val searchState = MutableLiveData<String>()
    val searchBarStatus = MutableLiveData<SearchBarStatus>()
    val searchBarActions = MutableLiveData<SearchBarAction>()
    val tabs = MutableLiveData<List<OverallSearchTabItem>>()
    /**
     * Emits Unit only to signal a clear; observers should ignore the value.
     */
    val clearEvents = MutableLiveData<Unit>()

    var selectedTab: OverallSearchTabItem = OverallSearchTabItem.Explore

    /**
     * Plain fields, not LiveData, so changing them notifies no observer.
     */
    var searchQuery: String = ""
    var filters: ProjectPeopleTeamsFiltersSelected = ProjectPeopleTeamsFiltersSelected()
}
