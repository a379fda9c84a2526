package com.telvono.network.discover.singleImage.repository

import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.SearchResultFilter
import java.util.concurrent.Executor

/** The image search's service and executor. */
class SingleImageRepository(val apolloClient: GraphQlApi, val retryExecutor: Executor) {

    /** What a running search takes when the query or the filters change. */
    interface SearchSingleImageInterface {
        fun updateSearch(query: String, filters: SearchResultFilter)
    }

    companion object {
        const val stable = 0
    }
}
