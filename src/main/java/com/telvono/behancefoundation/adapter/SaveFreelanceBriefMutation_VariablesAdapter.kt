/*
 * Serializes the variables of SaveFreelanceBriefMutation to JSON for a request, and refuses to
 * read them back. toJson simply forwards to writeVariables, which emits the single id field as a
 * Long.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SaveFreelanceBriefMutation
import com.apollographql.apollo3.api.IntAdapter

object SaveFreelanceBriefMutation_VariablesAdapter : Adapter<SaveFreelanceBriefMutation> {
    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): SaveFreelanceBriefMutation {
        // The variables only travel outward with a request, so any attempt to parse them is
        // treated as misuse and throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SaveFreelanceBriefMutation
    ) {
        writeVariables(writer, customScalarAdapters, value)
    }

    fun writeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SaveFreelanceBriefMutation
    ) {
        // Example: id = 42 writes the name "id" followed by the number 42; the enclosing object is
        // left to the caller.
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
