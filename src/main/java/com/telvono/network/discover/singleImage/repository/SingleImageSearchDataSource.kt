/*
 * Supplies the image search's pages to SearchResultDataSource, which keeps the paging, retry and
 * network state; fetch only runs one GraphQL call and turns the reply into a SearchPage.
 */
package com.telvono.network.discover.singleImage.repository

import com.telvono.behancefoundation.data.singleimage.SingleImage
import com.telvono.behancefoundation.networking.serviceInterfaces.SearchInterface
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.network.discover.repositories.SearchPage
import com.telvono.network.discover.repositories.SearchResultDataSource
import com.telvono.network.discover.repositories.toSingleImage
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

/** The images that a search finds, a page at a time. */
class SingleImageSearchDataSource(
    graphQlApi: SearchInterface,
    query: String,
    filters: SearchResultFilter,
    scope: CoroutineScope,
    executor: Executor
) : SearchResultDataSource<SingleImage>(graphQlApi, query, filters, scope, executor) {

    override suspend fun fetch(after: String?, pageSize: Int): SearchPage<SingleImage> {
        // dataAssertNoErrors throws when the reply carries errors, and the base class's catch
        // turns that into a failed state; a null search yields an empty last page.
        val search = graphQlApi.searchImages(query, filters, pageSize.toLong(), after).execute().dataAssertNoErrors.search
            ?: return SearchPage(emptyList(), null)
        // The notice is kept only when isCSAMViolation is true; its links then hold helpResource
        // and reportingOption in that order, skipping nulls. endCursor is used only while
        // hasNextPage is true, so a null cursor ends paging.
        val csam = search.metaContent.csam?.takeIf { it.isCSAMViolation }
        return SearchPage(
            search.nodes.mapNotNull { it.asImageModule?.toSingleImage() },
            search.pageInfo.endCursor?.takeIf { search.pageInfo.hasNextPage },
            csam?.title, csam?.description, csam?.let { listOfNotNull(it.helpResource, it.reportingOption) }
        )
    }
}
