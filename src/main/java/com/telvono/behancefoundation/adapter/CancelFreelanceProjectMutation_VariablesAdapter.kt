/*
 * Writes the single id variable of CancelFreelanceProjectMutation as a JSON long under the key id.
 * toJson only forwards to writeVariables, and fromJson throws, so these variables can be written
 * but never read.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CancelFreelanceProjectMutation

object CancelFreelanceProjectMutation_VariablesAdapter : Adapter<CancelFreelanceProjectMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CancelFreelanceProjectMutation {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CancelFreelanceProjectMutation
    ) {
      writeVariables(writer, customScalarAdapters, `value`)
    }

    fun writeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CancelFreelanceProjectMutation
    ) {
      // Only a name and a value are written here, so the caller must already have opened the
      // enclosing JSON object.
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
