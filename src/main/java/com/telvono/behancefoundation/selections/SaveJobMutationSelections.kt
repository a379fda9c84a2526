/*
 * Describes the saveJob mutation for Apollo: the root field takes the id variable, and its result
 * is either a JobItem, of which only the id is read, or a SaveJobError, of which the errorMessage
 * is read.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.SaveJobResponse

object SaveJobMutationSelections {
    /**
     * Unlike the errorMessage leaves of the freelance-brief mutations, this one is not wrapped in
     * CompiledNotNullType, so a SaveJobError may carry a null message.
     */
    val __errorMessage = listOf(
      CompiledField.Builder(
        name = "errorMessage",
        type = GraphQLString.type
      ).build()
    )

    val __id = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLInt.type)
      ).build()
    )

    /**
     * __typename picks the branch: a result typed JobItem gets __id, one typed SaveJobError gets
     * __errorMessage, and any other type gets only __typename. Both leaf lists must be declared
     * above this one.
     */
    val __result = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "JobItem",
        possibleTypes = listOf("JobItem")
      ).selections(
        selections = __id
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SaveJobError",
        possibleTypes = listOf("SaveJobError")
      ).selections(
        selections = __errorMessage
      ).build()
    )

    val saveJob: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "saveJob",
        type = SaveJobResponse.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build()
        )
      ).selections(__result).build()
    )
  }
