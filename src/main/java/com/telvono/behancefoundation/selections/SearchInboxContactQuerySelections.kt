package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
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

/**
 * An object initializes its properties top to bottom. Each list here is built from lists declared
 * above it, so moving one below the list that uses it would put null into that selection.
 */
object SearchInboxContactQuerySelections {
    val pageInfoSelections = listOf(
        CompiledField.Builder("endCursor", GraphQLString.b).b(),
        CompiledField.Builder("hasNextPage", CompiledGraphQL.b(GraphQLBoolean.b)).b()
    )
    val inboxThreadSelections = listOf(
        CompiledField.Builder(
            "__typename", CompiledGraphQL.b(GraphQLString.b)
        ).b(), CompiledFragment.Builder("InboxThread", listOf("InboxThread"))
            .b(inboxThreadFragmentSelections.threadFields).a()
    )
    val inboxThreadSearchResultSelections = listOf(
        CompiledField.Builder(
            "inboxThread", InboxThread.b
        ).c(inboxThreadSelections).b(),
        CompiledField.Builder(
            "matches", CompiledGraphQL.a(GraphQLInt.b)
        ).b()
    )
    /**
     * __typename sits beside the fragment so the response parser can check each node's type
     * against InboxThreadSearchResult. A node of any other type carries only __typename.
     */
    val searchResultItemSelections = listOf(
        CompiledField.Builder(
            "__typename", CompiledGraphQL.b(GraphQLString.b)
        ).b(),
        CompiledFragment.Builder("InboxThreadSearchResult", listOf("InboxThreadSearchResult"))
            .b(inboxThreadSearchResultSelections).a()
    )
    /**
     * Only totalEntityCount is read under metaContent. The message search selects no metaContent
     * at all.
     */
    val metaContentSelections = ParcelAndStringHelpers.scalarFieldList("totalEntityCount", GraphQLInt.b)
    val connectionSelections = listOf(
        CompiledField.Builder(
            "pageInfo", CompiledGraphQL.b(PageInfo.b)
        ).c(pageInfoSelections).b(),
        CompiledField.Builder(
            "nodes", CompiledGraphQL.b(CompiledGraphQL.a(SearchResultItem.b))
        ).c(searchResultItemSelections).b(),
        CompiledField.Builder(
            "metaContent", CompiledGraphQL.b(SearchMetaContent.b)
        ).c(metaContentSelections).b()
    )

    /**
     * The five arguments bind to operation variables of exactly these names. Paging continues by
     * passing the endCursor from pageInfo back as after while hasNextPage is true.
     */
    val searchSelections = ParcelAndStringHelpers.argumentFieldList(
        arrayOf(
            CompiledArgument.Builder(
                "after", CompiledVariable("after")
            ).a(), CompiledArgument.Builder(
                "filter", CompiledVariable("filter")
            ).a(), CompiledArgument.Builder(
                "first", CompiledVariable("first")
            ).a(), CompiledArgument.Builder(
                "query", CompiledVariable("query")
            ).a(), CompiledArgument.Builder(
                "type", CompiledVariable("type")
            ).a()
        ),
        CompiledField.Builder(
            "search", SearchResultItemConnection.b
        ),
        connectionSelections
    )
}
