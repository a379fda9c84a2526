package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.GetViewerGatekeepersQuery

/**
 * Reads and writes the response of GetViewerGatekeepersQuery; each nested object has its own
 * adapter.
 */
object GetViewerGatekeepersQuery_ResponseAdapter {
    object Data : Adapter<GetViewerGatekeepersQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetViewerGatekeepersQuery.Data {
            var _viewer: GetViewerGatekeepersQuery.Viewer? = null
            while (true) {
                // selectName yields the position of the field in RESPONSE_NAMES, and any other
                // result ends the loop, so an absent "viewer" leaves Data.viewer null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _viewer = Adapters.nullable(Adapters.obj(Viewer, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetViewerGatekeepersQuery.Data(_viewer)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetViewerGatekeepersQuery.Data,
        ) {
            writer.name("viewer")
            Adapters.nullable(Adapters.obj(Viewer, false)).toJson(writer, customScalarAdapters, value.viewer)
        }

        /**
         * Positions in this list must match the when branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("viewer")
    }

    object Viewer : Adapter<GetViewerGatekeepersQuery.Viewer> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetViewerGatekeepersQuery.Viewer {
            var _activeGatekeepers: List<String?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and each entry may be null, so a list such as ["a", null]
                    // keeps its null entry.
                    0 -> _activeGatekeepers = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetViewerGatekeepersQuery.Viewer(_activeGatekeepers)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetViewerGatekeepersQuery.Viewer,
        ) {
            writer.name("activeGatekeepers")
            Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.activeGatekeepers)
        }

        val RESPONSE_NAMES = listOf("activeGatekeepers")
    }
}
