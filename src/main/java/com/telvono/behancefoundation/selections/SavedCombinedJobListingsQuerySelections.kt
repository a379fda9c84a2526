/*
 * Describes the viewer query for saved combined job listings as an Apollo selection tree. The path
 * runs from viewer to savedCombinedJobs, paged by the first and page variables, and then to its
 * nodes, pageInfo.hasNextPage and metaContent.totalJobs, while creatorPro.isActive is read beside
 * it. Leaf lists sit at the top and each parent list below reuses them, so the declaration order
 * must keep children above their parents.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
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

object SavedCombinedJobListingsQuerySelections {
    /**
     * Selected under pageInfo and declared non-null, so it is always present whenever pageInfo is.
     */
    val __hasNextPage = listOf(
      CompiledField.Builder(
        name = "hasNextPage",
        type = CompiledNotNullType(GraphQLBoolean.type)
      ).build()
    )

    /**
     * Selected under metaContent rather than beside nodes, so it is a separate field and not
     * derived from the number of nodes on this page.
     */
    val __totalJobs = listOf(
      CompiledField.Builder(
        name = "totalJobs",
        type = CompiledNotNullType(GraphQLInt.type)
      ).build()
    )

    /**
     * Selected under creatorPro, which is a sibling of savedCombinedJobs on the viewer rather than
     * part of the listing.
     */
    val __isActive = listOf(
      CompiledField.Builder(
        name = "isActive",
        type = CompiledNotNullType(GraphQLBoolean.type)
      ).build()
    )

    /**
     * The __typename and fragment pair applies the shared
     * combinedJobListingItemFragmentSelections.fields only to items typed CombinedJobListingItem.
     */
    val __item = listOf(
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
     * nodes is a non-null list of non-null items, so an empty page is an empty list and never
     * null; each item then goes through __item.
     */
    val __savedCombinedJobs = listOf(
      CompiledField.Builder(
        name = "nodes",
        type = CompiledNotNullType(CompiledListType(CompiledNotNullType(CombinedJobListingItem.objectType)))
      ).selections(__item).build(),
      CompiledField.Builder(
        name = "pageInfo",
        type = CompiledNotNullType(PageInfo.type)
      ).selections(__hasNextPage).build(),
      CompiledField.Builder(
        name = "metaContent",
        type = CompiledNotNullType(JobItemMetaContent.schemaType)
      ).selections(__totalJobs).build()
    )

    /**
     * savedCombinedJobs itself is nullable while creatorPro is not. first and page come from the
     * operation variables, so the caller chooses the page size and position.
     */
    val __viewer = listOf(
      CompiledField.Builder(
        name = "savedCombinedJobs",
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
      ).selections(__savedCombinedJobs).build(),
      CompiledField.Builder(
        name = "creatorPro",
        type = CompiledNotNullType(CreatorProViewer.type)
      ).selections(__isActive).build()
    )

    /**
     * Root of the query. viewer is nullable, so a missing viewer drops both the listings and the
     * creatorPro flag.
     */
    val viewer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "viewer",
        type = Viewer.type
      ).selections(__viewer).build()
    )
  }
