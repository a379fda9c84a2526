package com.telvono.network.discover.repositories

import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.SearchResultFilter
import java.util.concurrent.Executor

/** The moodboard search's service and executor. */
class MoodboardSearchDataRepository(val apolloClient: GraphQlApi, val retryExecutor: Executor) {

    /** What a running search takes when the query or the filters change. */
    interface SearchMoodboardsInterface {
        fun updateSearch(query: String, filters: SearchResultFilter)
    }

    companion object {
        const val stable = 0
    }
}
