/*
 * Describes, as Apollo compiled selections, the response shape of an inbox message search: a paged
 * connection whose nodes can carry the matching message, its sender's display name, match strings
 * and the owning thread. These fields are filled only when a node is an InboxMessageSearchResult.
 * Vals are declared innermost first because object properties initialize in order, so
 * searchSelections can only use lists already built above it. Unlike the contact search, no
 * metaContent count is requested.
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
import com.telvono.behancefoundation.type.InboxThreadMessage
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.SearchResultItem
import com.telvono.behancefoundation.type.SearchResultItemConnection
import com.telvono.behancefoundation.type.User
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SearchInboxMessageQuerySelections {
    /**
     * endCursor is nullable, while hasNextPage is non-null, so every page reports whether another
     * one follows.
     */
    val pageInfoSelections = listOf(
        CompiledField.Builder("endCursor", GraphQLString.type).build(),
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
    )
    val senderSelections = listOf(
        CompiledField.Builder("displayName", GraphQLString.type.notNull()).build()
    )
    /**
     * All four message fields are non-null, createdOn is typed as GraphQLInt, and sender nests
     * only the displayName selection.
     */
    val messageSelections = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("createdOn", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("sender", User.type.notNull()).selections(senderSelections).build()
    )
    val inboxThreadSelections = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull()
        ).build(), CompiledFragment.Builder("InboxThread", listOf("InboxThread"))
            .selections(inboxThreadFragmentSelections.threadFields).build()
    )
    /**
     * message and inboxThread are nullable objects, so a result item may lack either one; matches
     * here is a nullable list of strings.
     */
    val inboxMessageSearchResultSelections = listOf(
        CompiledField.Builder(
            "message", InboxThreadMessage.type
        ).selections(messageSelections).build(),
        CompiledField.Builder(
            "matches", GraphQLString.type.list()
        ).build(),
        CompiledField.Builder(
            "inboxThread", InboxThread.type
        ).selections(inboxThreadSelections).build()
    )
    /**
     * __typename is requested so the parser can match the concrete item type against the
     * InboxMessageSearchResult fragment; items of any other type get only __typename.
     */
    val searchResultItemSelections = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("InboxMessageSearchResult", listOf("InboxMessageSearchResult"))
            .selections(inboxMessageSearchResultSelections).build()
    )
    val connectionSelections = listOf(
        CompiledField.Builder(
            "pageInfo", PageInfo.type.notNull()
        ).selections(pageInfoSelections).build(),
        CompiledField.Builder(
            "nodes", SearchResultItem.type.list().notNull()
        ).selections(searchResultItemSelections).build()
    )

    /**
     * These are the same five variable-bound arguments as in the contact search, passed to the
     * helper with the search field builder and connectionSelections.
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
