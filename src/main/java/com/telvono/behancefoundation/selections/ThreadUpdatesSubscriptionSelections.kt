/*
 * Describes the payload of a thread-updates subscription whose root field threadUpdate takes the
 * context and threadId variables. Each event is resolved by __typename into one of three inline
 * fragments: a new message, an edited message, or a deletion that carries only an id. The two
 * message cases reach the shared inboxMessageFragmentSelections through their own wrapper lists.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.inboxMessageFragmentSelections
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThreadMessage
import com.telvono.behancefoundation.type.InboxThreadSubscription

object ThreadUpdatesSubscriptionSelections {
  /**
   * Used by the new-message branch; __typename lets the client test the fragment's type condition
   * before applying the shared message fields.
   */
  @JvmField val inboxMessageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadMessage",
      possibleTypes = listOf("InboxThreadMessage")
    ).selections(inboxMessageFragmentSelections.__root)
  .build()
  )

  @JvmField val messageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = InboxThreadMessage.type
    ).selections(inboxMessageSelections).build()
  )

  /**
   * Same content as inboxMessageSelections, but used by the message-update branch.
   */
  @JvmField val messageFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadMessage",
      possibleTypes = listOf("InboxThreadMessage")
    ).selections(inboxMessageFragmentSelections.__root)
  .build()
  )

  @JvmField val messageUpdateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = InboxThreadMessage.type
    ).selections(messageFragmentSelections).build()
  )

  /**
   * Deletion events carry only the id of the removed message, not its full fields.
   */
  @JvmField val messageIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * When __typename matches none of the three type conditions, only __typename is read from the
   * event.
   */
  @JvmField val threadUpdateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadUpdateNewMessage",
      possibleTypes = listOf("InboxThreadUpdateNewMessage")
    ).selections(messageSelections)
  .build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadUpdateMessageUpdate",
      possibleTypes = listOf("InboxThreadUpdateMessageUpdate")
    ).selections(messageUpdateSelections)
  .build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadUpdateMessageDelete",
      possibleTypes = listOf("InboxThreadUpdateMessageDelete")
    ).selections(messageIdSelections)
  .build()
  )

  /**
   * Both arguments are resolved by name from the subscription's variables, so context and threadId
   * must match the names it supplies; threadUpdate itself may be null.
   */
  @JvmField val threadUpdateQuerySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "threadUpdate",
      type = InboxThreadSubscription.type
    ).arguments(listOf(
      CompiledArgument.Builder("context", CompiledVariable("context")).build(),
      CompiledArgument.Builder("threadId", CompiledVariable("threadId")).build())).selections(threadUpdateSelections).build()
  )
}
