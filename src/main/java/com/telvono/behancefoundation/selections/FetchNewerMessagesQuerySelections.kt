/*
 * Describes the fields used to page backward through one thread's messages with a before cursor.
 * viewer leads to inboxThread, which is chosen by the threadID variable, and then to messages.
 * messages reads the before variable and a fixed first of 80, and returns pageInfo plus the
 * message nodes. Each node's fields come from inboxMessageFragmentSelections behind a __typename
 * check. Lists must stay declared below the lists they use, since object properties initialize top
 * to bottom.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.fragment.selections.inboxMessageFragmentSelections
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThread
import com.telvono.behancefoundation.type.InboxThreadMessage
import com.telvono.behancefoundation.type.InboxThreadMessageConnection
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.Viewer

object FetchNewerMessagesQuerySelections {
  /**
   * startCursor is built directly as a nullable String and endCursor through makeScalarField,
   * while the two page flags are non-null Booleans.
   */
  private val pageInfoSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    ParcelAndStringHelpers.makeScalarField("endCursor", GraphQLString.type),
    CompiledField.Builder(
      name = "hasNextPage",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * The __typename field lets the fragment's fields apply only when the node's type is
   * InboxThreadMessage.
   */
  private val messageFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadMessage",
      possibleTypes = listOf("InboxThreadMessage")
    ).selections(
      selections = inboxMessageFragmentSelections.__root
    ).build()
  )

  /**
   * pageInfo is non-null, and nodes takes its type from makeNonNullObjectType applied to
   * InboxThreadMessage.
   */
  private val messageConnectionSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = CompiledNotNullType(PageInfo.type)
    ).selections(
      selections = pageInfoSelections
    ).build(),
    CompiledField.Builder(
      name = "nodes",
      type = ParcelAndStringHelpers.makeNonNullObjectType(InboxThreadMessage.type)
    ).selections(
      selections = messageFragmentSelections
    ).build()
  )

  /**
   * messages gets before from the variable of the same name and first as the literal 80, so only
   * the cursor varies between calls. Because Apollo keys a field by its argument values, each
   * cursor value yields a distinct messages field.
   */
  private val threadFieldSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "isMessagingEnabled",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    ParcelAndStringHelpers.buildFieldWithArgumentArray(
      arguments = arrayOf(
        CompiledArgument.Builder(
          name = "before",
          value = CompiledVariable("before")
        ).build(),
        CompiledArgument.Builder(
          name = "first",
          value = 80
        ).build(),
      ),
      fieldBuilder = CompiledField.Builder(
        name = "messages",
        type = InboxThreadMessageConnection.type
      ),
      selections = messageConnectionSelections
    )
  )

  /**
   * Built with buildFieldListWithArgument, so the result is already a list. Its id argument reads
   * the variable threadID, spelled with a capital D, and that spelling must match the operation's
   * declared variable.
   */
  private val inboxThreadSelections: List<CompiledField> = ParcelAndStringHelpers.buildFieldListWithArgument(
    fieldBuilder = CompiledField.Builder(
      name = "inboxThread",
      type = InboxThread.type
    ),
    selections = threadFieldSelections,
    argumentBuilder = CompiledArgument.Builder(
      name = "id",
      value = CompiledVariable("threadID")
    )
  )

  /**
   * Selections for fetching a thread's messages before the given cursor
   */
  val viewerSelections: List<CompiledField> =
      ParcelAndStringHelpers.buildFieldListWithSelections(
    fieldBuilder = CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ),
    selections = inboxThreadSelections
  )
}
