/*
 * Describes the replyToFreelanceProjectReview mutation for Apollo: the root field passes the id
 * and reply variables and reads back only the review's reply text.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.type.FreelanceProjectReview
import com.telvono.behancefoundation.type.GraphQLString

object ReplyToFreelanceProjectReviewMutationSelections {
    /**
     * Unlike most leaves in these selections, reply is not wrapped in CompiledNotNullType, so the
     * returned reply may be null; the FreelanceProjectReview result around it is nullable too.
     */
    val __reply = listOf(
      CompiledField.Builder(
        name = "reply",
        type = GraphQLString.type
      ).build()
    )

    val replyToFreelanceProjectReview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "replyToFreelanceProjectReview",
        type = FreelanceProjectReview.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build(),
          CompiledArgument.Builder(
            name = "reply",
            value = CompiledVariable("reply")
          ).build()
        )
      ).selections(__reply).build()
    )
  }
