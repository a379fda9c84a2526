/*
 * Pages the creatives of a hire search. The SearchResultDataSource base calls fetch with a cursor
 * and page size, and fetch turns each GraphQL response into a SearchPage. It also posts the total
 * count on the first page.
 */
package com.telvono.network.hire.repository

import androidx.lifecycle.MutableLiveData
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.network.discover.repositories.SearchPage
import com.telvono.network.discover.repositories.SearchResultDataSource
import com.telvono.network.hire.HireCreative
import com.telvono.network.hire.data.TotalEntity
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

/** The creatives that a hire search finds, a page at a time. */
class HireCreativesDataSource(
    val service: GraphQlApi,
    query: String,
    filters: SearchResultFilter,
    scope: CoroutineScope,
    executor: Executor
) : SearchResultDataSource<HireCreative>(service, query, filters, scope, executor) {

    /** How many creatives the search found in all. */
    val totalCount = MutableLiveData<TotalEntity>()

    override suspend fun fetch(after: String?, pageSize: Int): SearchPage<HireCreative> {
        // A response with no search block ends paging with an empty page and no cursor.
        val search = service.searchHireCreatives(query, filters, pageSize.toLong(), after).execute().dataAssertNoErrors.search
            ?: return SearchPage(emptyList(), null)
        // after is null only for the first page, so the total is posted once per source. It passes
        // false here, where the services source passes true.
        if (after == null) totalCount.postValue(TotalEntity(search.metaContent.totalEntityCount, false))
        // The notice fields are filled only when the response flags a violation, and are null
        // otherwise.
        val csam = search.metaContent.csam?.takeIf { it.isCSAMViolation }
        return SearchPage(
            search.nodes.mapNotNull { it.fragments.hireUserFragment?.let(HireCreative::from) },
            search.pageInfo.endCursor?.takeIf { search.pageInfo.hasNextPage },
            csam?.title, csam?.description, csam?.let { listOfNotNull(it.helpResource, it.reportingOption) }
        )
    }

    /** Runs the load that failed last, if any. */
    fun retryAllFailed() {
        // The action is cleared before it runs, so an action set by the retried load if it fails
        // again is not wiped out.
        val retry = retryAction
        retryAction = null
        retry?.invoke()
    }
}
