/*
 * Converts the JSON response of the invite mutation into InviteToBriefMutation.Data and writes it
 * back out. Data reads the createInboxThread field and passes that nested object to
 * CreateInboxThread, which keeps only the id string. Both readers call selectName in a loop until
 * it returns an index outside their RESPONSE_NAMES list, then build the result from whatever was
 * collected.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.InviteToBriefMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InviteToBriefMutation_ResponseAdapter {

    // ------ Inner type adapters
    object CreateInboxThread : Adapter<InviteToBriefMutation.CreateInboxThread> {
        /**
         * The index that selectName returns is a position in this list, so index 0 in fromJson
         * means "id".
         */
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteToBriefMutation.CreateInboxThread {
            // The id stays null until the field is read; if it never appears, the id!! in the
            // constructor call throws a NullPointerException.
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InviteToBriefMutation.CreateInboxThread(
                id = id!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteToBriefMutation.CreateInboxThread) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object Data : Adapter<InviteToBriefMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("createInboxThread")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteToBriefMutation.Data {
            var createInboxThread: InviteToBriefMutation.CreateInboxThread? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null become a null createInboxThread instead of being
                    // handed to the object reader.
                    0 -> createInboxThread = CreateInboxThread.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the field is absent from the response, createInboxThread is left null rather than
            // raising an error.
            return InviteToBriefMutation.Data(
                createInboxThread = createInboxThread,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteToBriefMutation.Data) {
            writer.name("createInboxThread")
            // Writes a JSON null when value.createInboxThread is null; otherwise the nested object
            // is written through CreateInboxThread.toJson.
            CreateInboxThread.obj(false).nullable().toJson(writer, customScalarAdapters, value.createInboxThread)
        }
    }
}
