/*
 * Sets out the compiled selections for the mutation that marks inbox threads as read. The mutation
 * returns the affected threads and reads only each thread's id.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThread

object MarkInboxThreadsAsReadMutationSelections {
  private val __markInboxThreadsAsRead: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        ).build()
      )

  /**
   * The argument is named threadIds but draws on the variable threadIDs, so the operation must
   * declare its variable with that exact spelling. The result type [InboxThread!] allows a null
   * list but no null entries.
   */
  val markInboxThreadsAsReadField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "markInboxThreadsAsRead",
          type = InboxThread.type.notNull().list()
        ).arguments(listOf(
          CompiledArgument.Builder("threadIds", CompiledVariable("threadIDs")).build()
        ))
        .selections(__markInboxThreadsAsRead)
        .build()
      )
}
