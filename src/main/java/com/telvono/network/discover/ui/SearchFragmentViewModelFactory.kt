package com.telvono.network.discover.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected

class SearchFragmentViewModelFactory(
    val initialQuery : String = "",
    val initialFilters: ProjectPeopleTeamsFiltersSelected = ProjectPeopleTeamsFiltersSelected()
        ) : ViewModelProvider.Factory {
    /**
     * Builds a SearchFragmentViewModel seeded with the initial query and filters, whatever
     * modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SearchFragmentViewModel(initialQuery = initialQuery, initialFiltersSelected = initialFilters) as T
    }
}
