/*
 * Describes the fields of the archive-inbox-threads mutation: one root field that takes the thread
 * ids and answers with a list of strings.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString

object ArchiveInboxThreadsMutationSelections {
  /**
   * The threadIds argument reads the operation variable threadIDs, so the variable must keep that
   * spelling. The list may be null, but its items may not.
   */
  val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "archiveInboxThreads",
          type = GraphQLString.type.notNull().list()
        ).arguments(listOf(
          CompiledArgument.Builder("threadIds", CompiledVariable("threadIDs")).build()
        ))
        .build()
      )
}
