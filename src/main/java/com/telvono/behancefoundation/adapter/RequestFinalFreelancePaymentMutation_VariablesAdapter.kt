/*
 * Writes the mutation's single variable, projectId, as a string under the key "projectId".
 * fromJson always throws IllegalStateException, so this adapter can only serialize.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.RequestFinalFreelancePaymentMutation

object RequestFinalFreelancePaymentMutation_VariablesAdapter : Adapter<RequestFinalFreelancePaymentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestFinalFreelancePaymentMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestFinalFreelancePaymentMutation,
  ) {
    // No other key is written, so the output holds exactly this one entry.
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
