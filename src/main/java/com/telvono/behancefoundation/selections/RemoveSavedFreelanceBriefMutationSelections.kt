/*
 * Describes the removeSavedFreelanceBrief mutation as an Apollo selection tree. The single root
 * field takes the id variable, and its result is either a FreelanceBriefPublicInfo carrying its id
 * or a RemoveSavedFreelanceBriefError carrying its message. The leaf lists are nested into
 * __result, which the root field then selects.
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
import com.telvono.behancefoundation.type.RemoveSavedFreelanceBriefResponse

object RemoveSavedFreelanceBriefMutationSelections {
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
     * Object properties initialize top to bottom, so __id and __errorMessage must stay above this
     * list or they would still be null here. __typename is what decides which fragment applies.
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
        typeCondition = "RemoveSavedFreelanceBriefError",
        possibleTypes = listOf("RemoveSavedFreelanceBriefError")
      ).selections(
        selections = __errorMessage
      ).build()
    )

    /**
     * The response type is not wrapped in CompiledNotNullType, so the whole result may be null.
     * The id value comes from the operation variable of that name.
     */
    val removeSavedFreelanceBrief: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "removeSavedFreelanceBrief",
        type = RemoveSavedFreelanceBriefResponse.type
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
