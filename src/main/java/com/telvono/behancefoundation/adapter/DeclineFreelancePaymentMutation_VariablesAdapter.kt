/*
 * Serializes the decline-payment mutation's arguments into request variables; reading them back is
 * rejected.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.DeclineFreelancePaymentMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object DeclineFreelancePaymentMutation_VariablesAdapter : Adapter<DeclineFreelancePaymentMutation> {
  /**
   * Variables only go out with a request, so parsing them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFreelancePaymentMutation) {
    DeclineFreelancePaymentMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Writes only names and values, id as an Int and then message as a String, so the caller must
   * already have opened the enclosing JSON object and must close it afterwards.
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFreelancePaymentMutation) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
