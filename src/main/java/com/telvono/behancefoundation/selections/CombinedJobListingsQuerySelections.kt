/*
 * Builds, as an Apollo compiled selection tree, the fields a combined job listings query requests:
 * a paged connection of job listing items, plus whether the viewer's creatorPro is active. Leaf
 * selection lists are built first and passed into the builders of their parent fields, so
 * allSelections at the bottom is the root that reaches every other list. Kotlin object properties
 * initialize top to bottom, so each list must stay declared above every list that uses it. Moving
 * one below its parent would hand that parent a null at initialization.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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

public object CombinedJobListingsQuerySelections {
  /**
   * Each node reports __typename alongside an inline fragment. The fragment's fields come from the
   * shared item fragment selections and apply only when the returned type is
   * CombinedJobListingItem.
   */
  val nodeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CombinedJobListingItem",
        possibleTypes = listOf("CombinedJobListingItem")
      ).selections(combinedJobListingItemFragmentSelections.fields)
      .build()
  )

  /**
   * Both cursors may come back null, while hasNextPage and hasPreviousPage are required booleans.
   */
  val pageInfoSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "startCursor",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "endCursor",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "hasNextPage",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "hasPreviousPage",
        type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * totalJobs is a required integer, so metaContent always carries a count when it is present.
   */
  val metaContentSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "totalJobs",
        type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * nodes is a non-null list of non-null items, so neither the list nor any entry in it may be
   * null. pageInfo and metaContent are also required objects, each expanded by the list declared
   * above.
   */
  val connectionSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "nodes",
        type = CombinedJobListingItem.objectType.notNull().list().notNull()
      ).selections(nodeSelections).build(),
      CompiledField.Builder(
        name = "pageInfo",
        type = PageInfo.type.notNull()
      ).selections(pageInfoSelections).build(),
      CompiledField.Builder(
        name = "metaContent",
        type = JobItemMetaContent.schemaType.notNull()
      ).selections(metaContentSelections).build()
  )

  /**
   * Both isActiveSelections and creatorProSelections exist only to be nested under viewer in
   * allSelections.
   */
  val isActiveSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "isActive",
        type = GraphQLBoolean.type.notNull()
      ).build()
  )

  val creatorProSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "creatorPro",
        type = CreatorProViewer.type.notNull()
      ).selections(isActiveSelections).build()
  )

  /**
   * There are two root fields, and both combinedJobListings and viewer are nullable here. Each of
   * the five arguments reads the operation variable of the same name, so renaming a variable in
   * the operation requires the same rename here.
   */
  val allSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "combinedJobListings",
        type = CombinedJobListingConnection.objectType
      ).arguments(listOf(
          CompiledArgument.Builder("filter", CompiledVariable("filter")).build(),
          CompiledArgument.Builder("first", CompiledVariable("first")).build(),
          CompiledArgument.Builder("page", CompiledVariable("page")).build(),
          CompiledArgument.Builder("query", CompiledVariable("query")).build(),
          CompiledArgument.Builder("sort", CompiledVariable("sort")).build()
      )).selections(connectionSelections).build(),
      CompiledField.Builder(
        name = "viewer",
        type = Viewer.type
      ).selections(creatorProSelections).build()
  )
}
