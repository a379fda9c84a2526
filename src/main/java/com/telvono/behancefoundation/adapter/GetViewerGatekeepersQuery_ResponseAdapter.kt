/*
 * Converts the JSON response of the viewer gatekeepers query into GetViewerGatekeepersQuery.Data
 * and back. Data.fromJson reads the "viewer" field by handing it to Viewer, wrapped with obj and
 * nullable so that a JSON null yields a null viewer. Viewer.fromJson in turn reads
 * "activeGatekeepers" as a nullable list of nullable strings. Both readers loop on selectName
 * against their own RESPONSE_NAMES, and the toJson methods write the same fields in the same
 * order, nulls included.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.GetViewerGatekeepersQuery
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetViewerGatekeepersQuery_ResponseAdapter {
    object Data : Adapter<GetViewerGatekeepersQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetViewerGatekeepersQuery.Data {
            // Stays null both when "viewer" is absent and when it is JSON null; nothing in this
            // adapter is required.
            var _viewer: GetViewerGatekeepersQuery.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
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
            Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
        }

        /**
         * Branch 0 in fromJson relies on "viewer" sitting at index 0 of this list.
         */
        val RESPONSE_NAMES = listOf("viewer")
    }

    object Viewer : Adapter<GetViewerGatekeepersQuery.Viewer> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetViewerGatekeepersQuery.Viewer {
            // Both the list and each entry may be null, so ["a", null] reads as listOf("a", null),
            // and a JSON null reads as a null list.
            var _activeGatekeepers: List<String?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _activeGatekeepers = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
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
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.activeGatekeepers)
        }

        val RESPONSE_NAMES = listOf("activeGatekeepers")
    }
}
