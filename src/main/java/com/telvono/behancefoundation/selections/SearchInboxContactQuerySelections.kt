/*
 * Describes, as Apollo compiled selection trees, the response shape of an inbox contact search: a
 * paged search connection whose nodes are inbox thread results with match data, plus a total
 * count. Each val nests ones declared above it, from page info up to searchSelections. Declaration
 * order therefore matters, because object properties initialize top to bottom and a reference to a
 * later val would read null. The five search arguments are bound to operation variables, so their
 * values come from the query's variables at run time.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.fragment.selections.inboxThreadFragmentSelections
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThread
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.SearchMetaContent
import com.telvono.behancefoundation.type.SearchResultItem
import com.telvono.behancefoundation.type.SearchResultItemConnection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SearchInboxContactQuerySelections {
    val pageInfoSelections = listOf(
        CompiledField.Builder("endCursor", GraphQLString.type).build(),
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
    )
    /**
     * __typename lets the response parser check the concrete type before applying the InboxThread
     * fragment, whose fields come from the shared thread fragment selections rather than being
     * listed here.
     */
    val inboxThreadSelections = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull()
        ).build(), CompiledFragment.Builder("InboxThread", listOf("InboxThread"))
            .selections(inboxThreadFragmentSelections.threadFields).build()
    )
    /**
     * Here matches is a nullable list of integers, while the message search types the same field
     * name as strings.
     */
    val inboxThreadSearchResultSelections = listOf(
        CompiledField.Builder(
            "inboxThread", InboxThread.type
        ).selections(inboxThreadSelections).build(),
        CompiledField.Builder(
            "matches", GraphQLInt.type.list()
        ).build()
    )
    val searchResultItemSelections = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("InboxThreadSearchResult", listOf("InboxThreadSearchResult"))
            .selections(inboxThreadSearchResultSelections).build()
    )
    /**
     * Only totalEntityCount is requested on metaContent, and it is built through the helper rather
     * than a builder list.
     */
    val metaContentSelections = ParcelAndStringHelpers.makeScalarFieldList("totalEntityCount", GraphQLInt.type)
    val connectionSelections = listOf(
        CompiledField.Builder(
            "pageInfo", PageInfo.type.notNull()
        ).selections(pageInfoSelections).build(),
        CompiledField.Builder(
            "nodes", SearchResultItem.type.list().notNull()
        ).selections(searchResultItemSelections).build(),
        CompiledField.Builder(
            "metaContent", SearchMetaContent.type.notNull()
        ).selections(metaContentSelections).build()
    )

    /**
     * Each argument reads a variable of the same name, so after, filter, first, query and type are
     * taken from the operation variables; they are passed to the helper together with the search
     * field builder and connectionSelections.
     */
    val searchSelections = ParcelAndStringHelpers.buildFieldListWithArgumentArray(
        arrayOf(
            CompiledArgument.Builder(
                "after", CompiledVariable("after")
            ).build(), CompiledArgument.Builder(
                "filter", CompiledVariable("filter")
            ).build(), CompiledArgument.Builder(
                "first", CompiledVariable("first")
            ).build(), CompiledArgument.Builder(
                "query", CompiledVariable("query")
            ).build(), CompiledArgument.Builder(
                "type", CompiledVariable("type")
            ).build()
        ),
        CompiledField.Builder(
            "search", SearchResultItemConnection.type
        ),
        connectionSelections
    )
}
