/*
 * Writes the mutation's three variables as JSON name/value pairs, and only in that direction.
 * toJson hands the work to writeVariables, which writes recipientId, briefId and message in that
 * fixed order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.InviteToBriefMutation
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.LongAdapter

object InviteToBriefMutation_VariablesAdapter : Adapter<InviteToBriefMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteToBriefMutation {
        // Variables are only ever sent to the server, never parsed back, so any attempt to read
        // this type fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteToBriefMutation) {
        writeVariables(writer, customScalarAdapters, value)
    }

    /**
     * Writes name/value pairs only, so the caller must already have opened a JSON object and must
     * close it afterwards.
     */
    fun writeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InviteToBriefMutation,
    ) {
        writer.name("recipientId")
        // AnyAdapter writes recipientId according to the runtime type of its value.
        AnyAdapter.toJson(writer, customScalarAdapters, value.recipientId)
        writer.name("briefId")
        LongAdapter.toJson(writer, customScalarAdapters, value.briefId)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
