/*
 * Converts a mutation response between JSON and the Data and CreateInboxThread models, nesting one
 * adapter inside the other. Data handles an optional createInboxThread field, and
 * CreateInboxThread handles a single required id string. fromJson gathers fields through
 * selectName, then builds the model. toJson writes the names and values back in the same order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.CreateInboxThreadWithHireMeDataMutation

object CreateInboxThreadWithHireMeDataMutation_ResponseAdapter {

  object Data : Adapter<CreateInboxThreadWithHireMeDataMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInboxThreadWithHireMeDataMutation.Data {
      var _createInboxThread: CreateInboxThreadWithHireMeDataMutation.CreateInboxThread? = null
      // selectName gives 0 for createInboxThread; any other index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around CreateInboxThread.fromJson, and
          // nullable() accepts a JSON null.
          0 -> _createInboxThread = CreateInboxThread.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateInboxThreadWithHireMeDataMutation.Data(
        createInboxThread = _createInboxThread
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInboxThreadWithHireMeDataMutation.Data) {
      writer.name("createInboxThread")
      // Writes JSON null when createInboxThread is null, so the key is always present in the
      // output.
      CreateInboxThread.obj().nullable().toJson(writer, customScalarAdapters, value.createInboxThread)
    }

    val RESPONSE_NAMES = listOf("createInboxThread")
  }

  object CreateInboxThread : Adapter<CreateInboxThreadWithHireMeDataMutation.CreateInboxThread> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInboxThreadWithHireMeDataMutation.CreateInboxThread {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the id was missing, _id is still null here and !! throws.
      return CreateInboxThreadWithHireMeDataMutation.CreateInboxThread(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInboxThreadWithHireMeDataMutation.CreateInboxThread) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
  }
}
