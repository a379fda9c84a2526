/*
 * Serializes the variables of the project-review mutation. The Long id is always written, while
 * review, recommendation, recommendationReason and recommendationOther are each written only when
 * they are Optional.Present. fromJson always throws IllegalStateException, so the adapter only
 * serializes.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.ReviewFreelanceProjectMutation
import com.telvono.behancefoundation.type.adapter.FreelanceProjectReviewRecommendationReason_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.FreelanceProjectReviewRecommendation_ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object ReviewFreelanceProjectMutation_VariablesAdapter : Adapter<ReviewFreelanceProjectMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReviewFreelanceProjectMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReviewFreelanceProjectMutation,
  ) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
    // Optional.Absent leaves the key out entirely, whereas Optional.Present(null) writes the key
    // with a JSON null, so review = Optional.Present(null) produces "review": null.
    if (value.review is Optional.Present) {
      writer.name("review")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.review)
    }
    if (value.recommendation is Optional.Present) {
      writer.name("recommendation")
      // The two enum fields go through their type adapters wrapped in nullable() and present(),
      // which unwrap the Optional and accept a null value, as NullableStringAdapter.present() does
      // for the string fields.
      FreelanceProjectReviewRecommendation_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.recommendation)
    }
    if (value.recommendationReason is Optional.Present) {
      writer.name("recommendationReason")
      FreelanceProjectReviewRecommendationReason_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.recommendationReason)
    }
    if (value.recommendationOther is Optional.Present) {
      writer.name("recommendationOther")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.recommendationOther)
    }
  }
}
