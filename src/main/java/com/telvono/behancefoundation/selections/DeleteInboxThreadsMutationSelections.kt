package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.telvono.behancefoundation.type.GraphQLString

object DeleteInboxThreadsMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteInboxThreads",
      type = GraphQLString.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder("threadIds", CompiledVariable("threadIDs")).build()
    )).build()
  )
}
