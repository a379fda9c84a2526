package com.telvono.network.discover.repositories

import com.apollographql.apollo3.api.ApolloResponse
import com.telvono.behancefoundation.SaveSearchProjectImpressionMutation
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Executor

/** The project search's service and executor, and the report of the results a user has seen. */
class ProjectSearchDataRepository(val apolloClient: GraphQlApi, val retryExecutor: Executor) {

    /** What a running search takes when the query or the filters change. */
    interface SearchProjectsInterface {
        fun updateSearch(query: String, filters: SearchResultFilter)
    }

    /**
     * Reports the projects seen in the results of the search with these filters: its creative
     * field (0 for all fields) and its tool.
     */
    fun getMarkProjectsAsSeen(
        projectIds: List<Int>,
        boostedProjectIds: List<Int>,
        pendingProjectNames: List<String>,
        filtersSelected: ProjectPeopleTeamsFiltersSelected
    ): Flow<ApolloResponse<SaveSearchProjectImpressionMutation.Data>> =
        apolloClient.saveSearchProjectImpression(
            filtersSelected.creativeFieldDTO?.id?.toLongOrNull() ?: 0L,
            filtersSelected.toolsFilterItem?.id?.toLong(),
            projectIds.map { it.toLong() },
            boostedProjectIds.map { it.toLong() }
        ).toFlow()

    companion object {
        const val stable = 0
    }
}
