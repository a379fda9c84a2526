/*
 * Describes the mutation that posts a message to an existing inbox thread and selects only the new
 * message's id.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThreadMessage

object CreateInboxMessageMutationSelections {
  /**
   * The id is a non-null string, but it sits inside a createInboxMessage result that may itself be
   * null.
   */
  private val __createInboxMessage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        ).build()
      )

  /**
   * message and threadId read variables of the same names, and the result is an
   * InboxThreadMessage.
   */
  val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "createInboxMessage",
          type = InboxThreadMessage.type
        ).arguments(listOf(
          CompiledArgument.Builder("message", CompiledVariable("message")).build(),
          CompiledArgument.Builder("threadId", CompiledVariable("threadId")).build()
        ))
        .selections(__createInboxMessage)
        .build()
      )
}
