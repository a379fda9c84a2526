/*
 * Describes the saveFreelanceBrief mutation for Apollo: one root field taking the id variable,
 * whose result resolves to a FreelanceBriefPublicInfo with its id or a SaveFreelanceBriefError
 * with its message, both non-null.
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
import com.telvono.behancefoundation.type.SaveFreelanceBriefResponse

object SaveFreelanceBriefMutationSelections {
    val __errorMessage = listOf(
      CompiledField.Builder(
        name = "errorMessage",
        type = CompiledNotNullType(GraphQLString.type)
      ).build()
    )

    val __id = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLInt.type)
      ).build()
    )

    /**
     * __typename is selected alongside the fragments so the runtime can tell which branch the
     * result takes. Each fragment's possibleTypes lists one distinct type, so a result matches at
     * most one branch. __id and __errorMessage must stay above this list, since object properties
     * initialize in order.
     */
    val __result = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "FreelanceBriefPublicInfo",
        possibleTypes = listOf("FreelanceBriefPublicInfo")
      ).selections(
        selections = __id
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SaveFreelanceBriefError",
        possibleTypes = listOf("SaveFreelanceBriefError")
      ).selections(
        selections = __errorMessage
      ).build()
    )

    /**
     * The response itself is nullable, and the id argument is read from the operation variable of
     * the same name.
     */
    val saveFreelanceBrief: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "saveFreelanceBrief",
        type = SaveFreelanceBriefResponse.type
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
