/*
 * Writes the variables of SaveSearchProjectImpressionMutation into the request JSON and rejects
 * reading them. creativeFieldId and the two id lists are written on each call, while tagId and
 * query are Optional and appear only when Present.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SaveSearchProjectImpressionMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

object SaveSearchProjectImpressionMutation_VariablesAdapter :
        Adapter<SaveSearchProjectImpressionMutation> {
    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): SaveSearchProjectImpressionMutation {
        // Variables travel only outward, so parsing them throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SaveSearchProjectImpressionMutation
    ) {
        writeVariables(writer, customScalarAdapters, value)
    }

    fun writeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SaveSearchProjectImpressionMutation
    ) {
        writer.name("creativeFieldId")
        LongAdapter.toJson(writer, customScalarAdapters, value.creativeFieldId)

        // Absent omits the key entirely, while Present(null) writes "tagId": null; for example
        // Optional.Present(7) writes "tagId": 7.
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            // present() unwraps the Optional before the nullable Long adapter writes the value.
            LongAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.tagId)
        }

        // These lists are non-null, and each element is written as a Long.
        writer.name("projectIds")
        LongAdapter.list().toJson(writer, customScalarAdapters,
                value.projectIds)

        writer.name("boostedProjectIds")
        LongAdapter.list().toJson(writer, customScalarAdapters,
                value.boostedProjectIds)

        // Same rule as tagId: an Absent query adds no key, and Present(null) sends an explicit
        // null.
        if (value.query is Optional.Present) {
            writer.name("query")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
        }
    }
}
