/*
 * Describes the selection tree of the applied job listings query, from viewer down to its applied
 * combined jobs connection and its creator-pro status. The connection is paged by the first and
 * page variables. It yields item nodes, a hasNextPage flag and a total job count. Each node's
 * fields come from the shared combined job listing item fragment, chosen through __typename. The
 * lists are declared leaves first because each later val reads earlier ones during object
 * initialization.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.fragment.selections.combinedJobListingItemFragmentSelections
import com.telvono.behancefoundation.type.CombinedJobListingConnection
import com.telvono.behancefoundation.type.CombinedJobListingItem
import com.telvono.behancefoundation.type.CreatorProViewer
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.JobItemMetaContent
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.Viewer

object AppliedCombinedJobListingsQuerySelections {
    /**
     * Node fields are taken from combinedJobListingItemFragmentSelections.fields, so changing that
     * shared fragment changes what this query requests; __typename lets the runtime confirm that a
     * node matches the CombinedJobListingItem condition before those fields are applied.
     */
    val __combinedJobListingItemSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CombinedJobListingItem",
            possibleTypes = listOf("CombinedJobListingItem")
        ).selections(
            selections = combinedJobListingItemFragmentSelections.fields
        ).build()
    )

    /**
     * Only hasNextPage is selected and no cursor, so paging through this connection can rely only
     * on the first and page arguments.
     */
    val pageInfoFields = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).build()
    )

    val metaContentFields = listOf(
        CompiledField.Builder(
            name = "totalJobs",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build()
    )

    /**
     * The nodes type reads as a non-null list of non-null items: the list and every element must
     * be present, so an empty page is an empty list rather than null. pageInfo and metaContent are
     * likewise required whenever the connection itself is returned.
     */
    val connectionFields = listOf(
        CompiledField.Builder(
            name = "nodes",
            type = CompiledNotNullType(
                CompiledListType(
                    CompiledNotNullType(
                        CombinedJobListingItem.objectType
                    )
                )
            )
        ).selections(
            selections = __combinedJobListingItemSelections
        ).build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = CompiledNotNullType(PageInfo.type)
        ).selections(
            selections = pageInfoFields
        ).build(),
        CompiledField.Builder(
            name = "metaContent",
            type = CompiledNotNullType(JobItemMetaContent.schemaType)
        ).selections(
            selections = metaContentFields
        ).build()
    )

    val creatorProFields = listOf(
        CompiledField.Builder(
            name = "isActive",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).build()
    )

    /**
     * appliedCombinedJobs is nullable, unlike creatorPro, so the whole connection may be absent
     * while the creator-pro flag is still required.
     */
    val viewerFields = listOf(
        CompiledField.Builder(
            name = "appliedCombinedJobs",
            type = CombinedJobListingConnection.objectType
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "first",
                    value = CompiledVariable("first")
                ).build(),
                CompiledArgument.Builder(
                    name = "page",
                    value = CompiledVariable("page")
                ).build()
            )
        ).selections(
            selections = connectionFields
        ).build(),
        CompiledField.Builder(
            name = "creatorPro",
            type = CompiledNotNullType(CreatorProViewer.type)
        ).selections(
            selections = creatorProFields
        ).build()
    )

    /**
     * The root viewer field is nullable and takes no arguments; when it is null, none of the
     * nested selections apply.
     */
    val viewerSelections = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = Viewer.type
        ).selections(
            selections = viewerFields
        ).build()
    )
}
