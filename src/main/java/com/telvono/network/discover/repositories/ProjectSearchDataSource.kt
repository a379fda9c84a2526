/*
 * Fetches one page of project search results for its base class, moving from page to page by end
 * cursor.
 */
package com.telvono.network.discover.repositories

import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.serviceInterfaces.SearchInterface
import com.telvono.behancefoundation.type.SearchResultFilter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

/** The projects that a search finds, a page at a time. */
class ProjectSearchDataSource(
    graphQlApi: SearchInterface,
    query: String,
    filters: SearchResultFilter,
    scope: CoroutineScope,
    executor: Executor
) : SearchResultDataSource<Project>(graphQlApi, query, filters, scope, executor) {

    override suspend fun fetch(after: String?, pageSize: Int): SearchPage<Project> {
        // dataAssertNoErrors throws on errors or absent data, so such a failure leaves fetch as an
        // exception. A null search becomes an empty last page.
        val search = graphQlApi.searchProjects(query, filters, pageSize.toLong(), after).execute().dataAssertNoErrors.search
            ?: return SearchPage(emptyList(), null)
        // The CSAM title, description and non-null links are filled only for a flagged violation.
        // Nodes without projectFragment are skipped, so a page can hold fewer than pageSize
        // projects. Without hasNextPage the cursor is null.
        val csam = search.metaContent.csam?.takeIf { it.isCSAMViolation }
        return SearchPage(
            search.nodes.mapNotNull { it.fragments.projectFragment?.toProject() },
            search.pageInfo.endCursor?.takeIf { search.pageInfo.hasNextPage },
            csam?.title, csam?.description, csam?.let { listOfNotNull(it.helpResource, it.reportingOption) }
        )
    }
}
