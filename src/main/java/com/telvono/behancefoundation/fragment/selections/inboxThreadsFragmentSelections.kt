/*
 * Selects one page of inbox threads: pageInfo for paging and a nodes list whose entries reuse
 * inboxThreadFragmentSelections.threadFields. Reading threadFields here initializes that object
 * first, and the lists below rely on top-to-bottom initialization.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThread
import com.telvono.behancefoundation.type.PageInfo
import app.graphql.ParcelAndStringHelpers

public object inboxThreadsFragmentSelections {
  /**
   * endCursor may be null while hasNextPage is always present. By the usual connection convention,
   * the cursor is passed back to fetch the next page while hasNextPage is true.
   */
  public val pageInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __typename lets Apollo check that each node is an InboxThread before it applies the thread
   * fields.
   */
  public val threadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThread",
      possibleTypes = listOf("InboxThread")
    ).selections(
      selections = inboxThreadFragmentSelections.threadFields
    ).build()
  )

  public val threadsFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(
      selections = pageInfoFields
    ).build(),
    CompiledField.Builder(
      name = "nodes",
      type = ParcelAndStringHelpers.makeNonNullObjectType(InboxThread.type)
    ).selections(
      selections = threadSelections
    ).build()
  )
}
