/*
 * Describes one GraphQL mutation that posts a reply to the review with the given id and reads back
 * the stored reply text. Apollo drives it through its overrides. serializeVariables writes id and
 * reply through the variables adapter, and document() and name() supply the query text and
 * operation name. adapter() parses the response into Data, which wraps a nullable
 * ReplyToFreelanceProjectReview, and rootField() gives the same selection as a CompiledField tree.
 * Instances hold only their two immutable variables, so equality and hashing are by value.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ReplyToFreelanceProjectReviewMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.ReplyToFreelanceProjectReviewMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.ReplyToFreelanceProjectReviewMutationSelections

/**
 * ReplyToFreelanceProjectReview
 */
class ReplyToFreelanceProjectReviewMutation(
        val id: Long,
        val reply: String,
) : Mutation<ReplyToFreelanceProjectReviewMutation.Data> {
  /**
   * The false argument to obj asks for an unbuffered adapter, so response fields are read in the
   * order the JSON stream delivers them.
   */
  override fun adapter(): ObjectAdapter<Data> = ReplyToFreelanceProjectReviewMutation_ResponseAdapter.Data.obj(false)

  /**
   * The root is named "data" and typed as the schema's Mutation type, with the
   * replyToFreelanceProjectReview selection beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Mutation.type,
  ).selections(ReplyToFreelanceProjectReviewMutationSelections.replyToFreelanceProjectReview).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance, so the adapter reads the id and reply properties as the variable
    // values.
    ReplyToFreelanceProjectReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * This string is the same for every instance, whatever the variables, so it identifies the
   * operation and not a single call.
   */
  override fun id(): String = "38612c9f10a81bea976ab5c8092aacfeff25aa975bd7dec7311b2e35891ed6b4"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ReplyToFreelanceProjectReviewMutation) return false

    if (id != other.id) return false

    if (reply != other.reply) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()

    // Example: id = 1 and reply = "a" start at 1, then give 31 * 1 + 97 = 128.
    result = 31 * result + reply.hashCode()

    return result
  }

  override fun toString(): String {
    return "ReplyToFreelanceProjectReviewMutation(id=$id, reply=$reply)"
  }

  class ReplyToFreelanceProjectReview(
          val reply: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ReplyToFreelanceProjectReview) return false

      if (reply != other.reply) return false

      return true
    }

    override fun hashCode(): Int {
      // A null reply hashes to 0, which agrees with equals, where two null replies count as equal.
      var result = reply?.hashCode() ?: 0

      return result
    }

    override fun toString(): String {
      return "ReplyToFreelanceProjectReview(reply=$reply)"
    }
  }

  /**
   * replyToFreelanceProjectReview is null when the server returns null for the mutation field, so
   * callers must check it before reading reply.
   */
  class Data(
          val replyToFreelanceProjectReview: ReplyToFreelanceProjectReview?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false

      if (replyToFreelanceProjectReview != other.replyToFreelanceProjectReview) return false

      return true
    }

    override fun hashCode(): Int {
      var result = replyToFreelanceProjectReview?.hashCode() ?: 0

      return result
    }

    override fun toString(): String {
      return "Data(replyToFreelanceProjectReview=$replyToFreelanceProjectReview)"
    }
  }

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, because a bare $id inside a Kotlin string would be read
     * as a template for the id property.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ReplyToFreelanceProjectReview(${'$'}id: Int!, ${'$'}reply: String!) { replyToFreelanceProjectReview(id: ${'$'}id, reply: ${'$'}reply) { reply } }"

    const val OPERATION_NAME: String = "ReplyToFreelanceProjectReview"
  }
}
