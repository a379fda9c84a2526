/*
 * Writes SaveJobMutation's variables, a single Long id, into the request JSON; toJson forwards to
 * writeVariables, and reading is rejected.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SaveJobMutation
import com.apollographql.apollo3.api.IntAdapter

object SaveJobMutation_VariablesAdapter : Adapter<SaveJobMutation> {
    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): SaveJobMutation {
        // Variables are sent but never parsed, so this path throws IllegalStateException whenever
        // it is reached.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SaveJobMutation
    ) {
        writeVariables(writer, customScalarAdapters, value)
    }

    fun writeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SaveJobMutation
    ) {
        // Example: id = 42 writes the name "id" and then the number 42; the enclosing object is
        // left to the caller.
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
