/*
 * Describes, as a one-field Apollo selection, the mutation that calls
 * moveInboxThreadsToBoxLocation with the boxLocation and threadIds operation variables.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.telvono.behancefoundation.type.GraphQLString

/**
 * Field selections for MoveThreadsMutation mutation.
 */
object MoveThreadsMutationSelections {
    /**
     * The field is built inline rather than as a private property. Its result is a nullable list
     * of nullable Strings, since neither the list nor its elements are wrapped in notNull.
     */
    val moveThreadsSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
      name = "moveInboxThreadsToBoxLocation", 
      type = GraphQLString.type.list()
    ).arguments(
        arguments = listOf(CompiledArgument.Builder(
            name = "boxLocation",
            value = CompiledVariable("boxLocation")
         ).build(),
         CompiledArgument.Builder(
            name = "threadIds",
            value = CompiledVariable("threadIds")
         ).build())
    ).build()
    )
}
