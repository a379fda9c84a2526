/*
 * Describes the reviewFreelanceProject mutation for Apollo: the root field passes five variables
 * (id, recommendation, recommendationOther, recommendationReason and review) and reads back only
 * the non-null id of the resulting FreelanceProjectReview.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.type.FreelanceProjectReview
import com.telvono.behancefoundation.type.GraphQLInt

object ReviewFreelanceProjectMutationSelections {
    /**
     * Declared before reviewFreelanceProject because object properties initialize in order and
     * this list is read there.
     */
    val __id = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLInt.type)
      ).build()
    )

    /**
     * Each argument refers to the operation variable with the same name, so the values are taken
     * from the variables given when the mutation runs. Only the new review's id is selected back,
     * and the review itself may be null.
     */
    val reviewFreelanceProject: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "reviewFreelanceProject",
        type = FreelanceProjectReview.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build(),
          CompiledArgument.Builder(
            name = "recommendation",
            value = CompiledVariable("recommendation")
          ).build(),
          CompiledArgument.Builder(
            name = "recommendationOther",
            value = CompiledVariable("recommendationOther")
          ).build(),
          CompiledArgument.Builder(
            name = "recommendationReason",
            value = CompiledVariable("recommendationReason")
          ).build(),
          CompiledArgument.Builder(
            name = "review",
            value = CompiledVariable("review")
          ).build()
        )
      ).selections(__id).build()
    )
  }
