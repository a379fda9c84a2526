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
import com.telvono.behancefoundation.type.InboxThreadMessage
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.SearchResultItem
import com.telvono.behancefoundation.type.SearchResultItemConnection
import com.telvono.behancefoundation.type.User

/**
 * Declaration order matters: every list is referenced by a later one, and reading a property
 * before it is initialized here yields null.
 */
object SearchInboxMessageQuerySelections {
    val pageInfoSelections = listOf(
        CompiledField.Builder("endCursor", GraphQLString.b).b(),
        CompiledField.Builder("hasNextPage", CompiledGraphQL.b(GraphQLBoolean.b)).b()
    )
    /**
     * The sender of a matched message brings back displayName and nothing else.
     */
    val senderSelections = listOf(
        CompiledField.Builder("displayName", CompiledGraphQL.b(GraphQLString.b)).b()
    )
    val messageSelections = listOf(
        CompiledField.Builder("id", CompiledGraphQL.b(GraphQLString.b)).b(),
        CompiledField.Builder("message", CompiledGraphQL.b(GraphQLString.b)).b(),
        CompiledField.Builder("createdOn", CompiledGraphQL.b(GraphQLInt.b)).b(),
        CompiledField.Builder("sender", CompiledGraphQL.b(User.b)).c(senderSelections).b()
    )
    val inboxThreadSelections = listOf(
        CompiledField.Builder(
            "__typename", CompiledGraphQL.b(GraphQLString.b)
        ).b(), CompiledFragment.Builder("InboxThread", listOf("InboxThread"))
            .b(inboxThreadFragmentSelections.threadFields).a()
    )
    /**
     * matches is built on GraphQLString here but on GraphQLInt in the contact search. The two
     * result selections are not interchangeable even though the field names match.
     */
    val inboxMessageSearchResultSelections = listOf(
        CompiledField.Builder(
            "message", InboxThreadMessage.b
        ).c(messageSelections).b(),
        CompiledField.Builder(
            "matches", CompiledGraphQL.a(GraphQLString.b)
        ).b(),
        CompiledField.Builder(
            "inboxThread", InboxThread.b
        ).c(inboxThreadSelections).b()
    )
    /**
     * With __typename selected, only nodes whose type is InboxMessageSearchResult get the message,
     * matches and inboxThread fields. Other node types come back with __typename alone.
     */
    val searchResultItemSelections = listOf(
        CompiledField.Builder(
            "__typename", CompiledGraphQL.b(GraphQLString.b)
        ).b(),
        CompiledFragment.Builder("InboxMessageSearchResult", listOf("InboxMessageSearchResult"))
            .b(inboxMessageSearchResultSelections).a()
    )
    val connectionSelections = listOf(
        CompiledField.Builder(
            "pageInfo", CompiledGraphQL.b(PageInfo.b)
        ).c(pageInfoSelections).b(),
        CompiledField.Builder(
            "nodes", CompiledGraphQL.b(CompiledGraphQL.a(SearchResultItem.b))
        ).c(searchResultItemSelections).b()
    )

    /**
     * Arguments are bound by variable name, so the caller's variables must be called after,
     * filter, first, query and type. after is fed from the previous page's endCursor.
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
