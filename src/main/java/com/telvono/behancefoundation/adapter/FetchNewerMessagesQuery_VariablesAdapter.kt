package com.telvono.behancefoundation.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FetchNewerMessagesQuery
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

/**
 * Adapter for the FetchNewerMessagesQuery.
 *
 * Writes GraphQL variables:
 * - threadID: String!
 * - before: String (optional)
 */
object FetchNewerMessagesQuery_VariablesAdapter : Adapter<FetchNewerMessagesQuery> {

    /** Variables are never read from JSON */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FetchNewerMessagesQuery {
        // Throws on every call. These variables are written into the request and never parsed.
        throw IllegalStateException("Input type used in output position")
    }

    /** Writes required GraphQL variables */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FetchNewerMessagesQuery
    ) {
        // All writing goes through writeVariables, so toJson and any direct caller produce the
        // same keys.
        writeVariables(writer, customScalarAdapters, value)
    }

    /**
     * Writes each variable under its name.
     */
    fun writeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FetchNewerMessagesQuery
    ) {
        // threadID is required
        writer.name("threadID")
        // The JSON key is "threadID", while the property is threadId. The key string, not the
        // property name, is what the request carries.
        StringAdapter.toJson(writer, customScalarAdapters, value.threadID)

        // before is only written when present
        val before = value.before
        // Optional.Absent writes nothing, so the request then has no "before" key at all rather
        // than an explicit value. Only Optional.Present adds the key.
        if (before is Optional.Present) {
            writer.name("before")
            StringAdapter.present()
                .toJson(writer, customScalarAdapters, before)
        }
    }
}
