package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SaveSearchProjectImpressionMutation

object SaveSearchProjectImpressionMutation_VariablesAdapter :
        Adapter<SaveSearchProjectImpressionMutation> {
    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): SaveSearchProjectImpressionMutation {
        // fromJson always throws, because this adapter only writes variables and never reads them.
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
        // creativeFieldId, projectIds and boostedProjectIds are written on every call.
        writer.name("creativeFieldId")
        Adapters.c.toJson(writer, customScalarAdapters, value.creativeFieldId)

        // When tagId is not Optional.Present, the "tagId" key is left out of the variables
        // entirely. That differs from sending the key with a null value.
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            Adapters.d(Adapters.b(Adapters.c)).toJson(writer,
                    customScalarAdapters, value.tagId)
        }

        writer.name("projectIds")
        Adapters.a(Adapters.c).toJson(writer, customScalarAdapters,
                value.projectIds)

        writer.name("boostedProjectIds")
        Adapters.a(Adapters.c).toJson(writer, customScalarAdapters,
                value.boostedProjectIds)

        // When query is not Optional.Present, the "query" key is omitted in the same way as tagId.
        if (value.query is Optional.Present) {
            writer.name("query")
            Adapters.d(Adapters.f).toJson(writer, customScalarAdapters, value.query)
        }
    }
}
