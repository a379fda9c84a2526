/*
 * Describes, as Apollo compiled selections, the fields read for the viewer's inbox: the viewer's
 * id and username, a messageRequests count, and one page of inbox threads chosen by a cursor and a
 * filter. The lists nest bottom-up, with each private list feeding the field above it, and
 * viewerSelections is the single public root. Kotlin initializes object properties top to bottom,
 * so each list has to stay declared below every list it uses.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.fragment.selections.inboxThreadsFragmentSelections
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThreadCounts
import com.telvono.behancefoundation.type.InboxThreadsConnection
import com.telvono.behancefoundation.type.Viewer

object FetchInboxQuerySelections {
  /**
   * The only field selected under inboxThreadCounts, a non-null Int.
   */
  private val messageRequestsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "messageRequests",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build()
  )

  /**
   * __typename is selected next to the fragment so Apollo can check that the returned object's
   * type is in possibleTypes before it applies the shared thread fields from
   * inboxThreadsFragmentSelections.
   */
  private val threadsConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadsConnection",
      possibleTypes = listOf("InboxThreadsConnection")
    ).selections(
      selections = inboxThreadsFragmentSelections.threadsFields
    ).build()
  )

  /**
   * inboxThreads takes its after cursor from the paginationToken variable, and Apollo keys a field
   * by its argument values, so each page is stored under its own key. The filter value is a map
   * built from three pairs, one for each filter key, and because it is a map a repeated key would
   * keep only the last pair.
   */
  private val inboxThreadsFieldSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
	CompiledField.Builder(
      name = "username",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
	CompiledField.Builder(
      name = "inboxThreadCounts",
      type = InboxThreadCounts.type
    ).selections(
      selections = messageRequestsSelections
    ).build(),
    CompiledField.Builder(
      name = "inboxThreads",
      type = InboxThreadsConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "after",
          value = CompiledVariable("paginationToken")
        ).build(),
        CompiledArgument.Builder(
          name = "filter",
          value = mapOf(
            ParcelAndStringHelpers.makeVariablePair("archive", "isArchived"),
            ParcelAndStringHelpers.makeVariablePair("boxLocation", "boxLocation"),
            ParcelAndStringHelpers.makeVariablePair("includeFlagged", "includeFlagged"),
          )
        ).build(),
    )).selections(threadsConnectionSelections).build()
  )

  /**
   * Selections for grabbing user's inbox threads
   */
  val viewerSelections: List<CompiledField> = ParcelAndStringHelpers.buildFieldListWithSelections(
    fieldBuilder = CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ),
    selections = inboxThreadsFieldSelections
  )
}
