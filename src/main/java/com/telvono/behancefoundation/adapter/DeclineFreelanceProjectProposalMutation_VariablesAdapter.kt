/*
 * Writes the decline-proposal mutation's variables for a request and refuses to read them.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.DeclineFreelanceProjectProposalMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object DeclineFreelanceProjectProposalMutation_VariablesAdapter : Adapter<DeclineFreelanceProjectProposalMutation> {
  /**
   * These are input values, so any attempt to parse them from a response throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFreelanceProjectProposalMutation) {
    // Delegates to writeVariables so both entry points share one field order.
    DeclineFreelanceProjectProposalMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Emits id with IntAdapter, then message with StringAdapter, without opening or closing an
   * object; the caller supplies the surrounding braces.
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFreelanceProjectProposalMutation) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
