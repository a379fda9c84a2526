/*
 * Describes the saveSearchProjectImpression mutation for Apollo: the root field passes five
 * variables and reads back two lists of project ids. The id lists are declared first and attached
 * under the root field.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.SaveSearchProjectImpression

object SaveSearchProjectImpressionMutationSelections {
    /**
     * Each list may itself be null, but its elements are non-null Ints, because CompiledListType
     * wraps CompiledNotNullType and not the other way round.
     */
    val __savedIds = listOf(
      CompiledField.Builder(
        name = "savedProjectIds",
        type = CompiledListType(CompiledNotNullType(GraphQLInt.type))
      ).build(),
      CompiledField.Builder(
        name = "savedBoostedProjectIds",
        type = CompiledListType(CompiledNotNullType(GraphQLInt.type))
      ).build()
    )

    /**
     * Each of the five arguments reads the operation variable of the same name, so no value is
     * fixed here. The root result is not wrapped in CompiledNotNullType and may be null.
     */
    val saveSearchProjectImpression: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "saveSearchProjectImpression",
        type = SaveSearchProjectImpression.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "boostedProjectIds",
            value = CompiledVariable("boostedProjectIds")
          ).build(),
          CompiledArgument.Builder(
            name = "creativeFieldId",
            value = CompiledVariable("creativeFieldId")
          ).build(),
          CompiledArgument.Builder(
            name = "projectIds",
            value = CompiledVariable("projectIds")
          ).build(),
          CompiledArgument.Builder(
            name = "query",
            value = CompiledVariable("query")
          ).build(),
          CompiledArgument.Builder(
            name = "tagId",
            value = CompiledVariable("tagId")
          ).build()
        )
      ).selections(__savedIds).build()
    )
  }
