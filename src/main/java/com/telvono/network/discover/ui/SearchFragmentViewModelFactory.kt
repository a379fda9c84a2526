package com.telvono.network.discover.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.discover.viewmodels.SearchFragmentViewModel
import java.util.concurrent.Executors

import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected

class SearchFragmentViewModelFactory(
    val initialQuery : String = "",
    val initialFilters: ProjectPeopleTeamsFiltersSelected = ProjectPeopleTeamsFiltersSelected()
        ) : ViewModelProvider.Factory {
    /**
     * Builds a SearchFragmentViewModel seeded with the initial query and filters, whatever
     * modelClass asks for. Its searches retry on their own five-thread pool, as
     * SearchViewModelFactory's do.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchFragmentViewModel(initialQuery = initialQuery, retryExecutor = Executors.newFixedThreadPool(5))
            .apply { filtersSelected = initialFilters } as T
    }
}
