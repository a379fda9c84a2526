/*
 * Describes a GraphQL mutation that submits a review for the freelance project with the given id
 * and reads back only the project's id. The review text, recommendation, recommendation reason and
 * free-text other reason are Apollo Optional wrappers that default to Absent, so a caller sets
 * only what it needs. Apollo writes the variables through serializeVariables, sends document()
 * under name(), and decodes the response with adapter() into Data, which holds a nullable
 * ReviewFreelanceProject. Equality and hashing cover id and all four Optional wrappers.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ReviewFreelanceProjectMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.ReviewFreelanceProjectMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.ReviewFreelanceProjectMutationSelections
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendation
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendationReason

/**
 * ReviewFreelanceProject
 */
class ReviewFreelanceProjectMutation(
        val id: Long,
        val review: Optional<String?> = Optional.Absent,
        val recommendation: Optional<FreelanceProjectReviewRecommendation?> = Optional.Absent,
        val recommendationReason: Optional<FreelanceProjectReviewRecommendationReason?> = Optional.Absent,
        val recommendationOther: Optional<String?> = Optional.Absent,
) : Mutation<ReviewFreelanceProjectMutation.Data> {
  /**
   * obj(false) gives an unbuffered object adapter around the generated Data adapter.
   */
  override fun adapter(): ObjectAdapter<Data> = ReviewFreelanceProjectMutation_ResponseAdapter.Data.obj(false)

  /**
   * The root "data" field carries the reviewFreelanceProject selection, matching the { id } block
   * in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Mutation.type,
  ).selections(ReviewFreelanceProjectMutationSelections.reviewFreelanceProject).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter receives this, so it sees each Optional exactly as the caller passed
    // it, with Absent and Optional.Present(null) kept as separate states.
    ReviewFreelanceProjectMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The same string for every instance, whichever optional inputs are set.
   */
  override fun id(): String = "d0aeaa30064858385849d7791d3bd393912769d03f7cd8bda5d6a25d283deac0"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ReviewFreelanceProjectMutation) return false

    if (id != other.id) return false

    // The Optional wrappers are compared, not only their contents, so a call that leaves review
    // Absent and one that passes Optional.Present(null) are unequal.
    if (review != other.review) return false

    if (recommendation != other.recommendation) return false

    if (recommendationReason != other.recommendationReason) return false

    if (recommendationOther != other.recommendationOther) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()

    // Each step multiplies the running value by 31 before adding the next field's hash, so equal
    // values in different fields give different results; with id = 7 the start value is 7.
    result = 31 * result + review.hashCode()

    result = 31 * result + recommendation.hashCode()

    result = 31 * result + recommendationReason.hashCode()

    result = 31 * result + recommendationOther.hashCode()

    return result
  }

  override fun toString(): String {
    return "ReviewFreelanceProjectMutation(id=$id, review=$review, recommendation=$recommendation, recommendationReason=$recommendationReason, recommendationOther=$recommendationOther)"
  }

  /**
   * Holds only id because the query's selection set for reviewFreelanceProject asks for id alone.
   */
  class ReviewFreelanceProject(
          val id: Long,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ReviewFreelanceProject) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()

      return result
    }

    override fun toString(): String {
      return "ReviewFreelanceProject(id=$id)"
    }
  }

  /**
   * reviewFreelanceProject is null when the server returns null for that field, so callers must
   * check it before reading id.
   */
  class Data(
          val reviewFreelanceProject: ReviewFreelanceProject?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false

      if (reviewFreelanceProject != other.reviewFreelanceProject) return false

      return true
    }

    override fun hashCode(): Int {
      var result = reviewFreelanceProject?.hashCode() ?: 0

      return result
    }

    override fun toString(): String {
      return "Data(reviewFreelanceProject=$reviewFreelanceProject)"
    }
  }

  companion object {
    /**
     * Only $id is non-null (Int!), and the other four variables are nullable in the query, which
     * fits the Optional properties; ${'$'} yields the literal dollar signs.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ReviewFreelanceProject(${'$'}id: Int!, ${'$'}review: String, ${'$'}recommendation: FreelanceProjectReviewRecommendation, ${'$'}recommendationReason: FreelanceProjectReviewRecommendationReason, ${'$'}recommendationOther: String) { reviewFreelanceProject(id: ${'$'}id, review: ${'$'}review, recommendation: ${'$'}recommendation, recommendationReason: ${'$'}recommendationReason, recommendationOther: ${'$'}recommendationOther) { id } }"

    /**
     * This name must match the one after the mutation keyword in OPERATION_DOCUMENT, since name()
     * returns it for the same operation.
     */
    const val OPERATION_NAME: String = "ReviewFreelanceProject"
  }
}
