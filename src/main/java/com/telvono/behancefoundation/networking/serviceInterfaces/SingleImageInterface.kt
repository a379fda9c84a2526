/*
 * Declares one call that builds an Apollo image-search query from the search input, search type,
 * optional result filter, a count and an optional after value, returning the query call for the
 * caller to run.
 */
package com.telvono.behancefoundation.networking.serviceInterfaces

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.telvono.behancefoundation.ImageSearchQuery
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.SearchType

interface SingleImageInterface {
    fun getImageSearch(query: Input<Any>, searchType: SearchType, searchFilter: Input<SearchResultFilter>, first: Int, after: Input<String> ): ApolloQueryCall<ImageSearchQuery.Data>
}
