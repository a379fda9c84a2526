/*
 * Describes the removeSavedJob mutation for Apollo: the root field takes the id variable and
 * selects only the non-null isRemoved flag, which is declared first so it is initialized before
 * removeSavedJob uses it.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.RemoveSavedJobResponse

object RemoveSavedJobMutationSelections {
    val __isRemoved = listOf(
      CompiledField.Builder(
        name = "isRemoved",
        type = CompiledNotNullType(GraphQLBoolean.type)
      ).build()
    )

    /**
     * The argument value is a variable reference, so the actual id is read from the operation's
     * variables rather than fixed here.
     */
    val removeSavedJob: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "removeSavedJob",
        type = RemoveSavedJobResponse.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build()
        )
      ).selections(__isRemoved).build()
    )
  }
