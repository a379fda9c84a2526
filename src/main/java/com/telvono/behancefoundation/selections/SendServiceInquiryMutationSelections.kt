/*
 * Selections for a mutation that opens an inbox thread carrying a service inquiry and reads back
 * only the new thread's id.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThread

object SendServiceInquiryMutationSelections {
  /**
   * The id is non-null whenever a thread comes back.
   */
  private val __createInboxThread: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * recipients, message and freelanceServiceInquiry are each bound to the variable of the same
   * name; a null createInboxThread result leaves no id to read.
   */
  val dataSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "createInboxThread",
          type = InboxThread.type
        ).arguments(listOf(
          CompiledArgument.Builder("recipients", CompiledVariable("recipients")).build(),
          CompiledArgument.Builder("message", CompiledVariable("message")).build(),
          CompiledArgument.Builder("freelanceServiceInquiry", CompiledVariable("freelanceServiceInquiry")).build()
        ))
        .selections(__createInboxThread)
        .build()
      )
}
