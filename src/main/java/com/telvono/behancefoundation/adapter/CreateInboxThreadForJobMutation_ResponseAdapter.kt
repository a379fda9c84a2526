/*
 * Converts a mutation response between JSON and its Data and CreateInboxThread models.
 * Data.fromJson reads createInboxThread and hands that nested object to CreateInboxThread, which
 * reads only its id. Each toJson walks the same path, writing each field name before its value.
 * Each RESPONSE_NAMES list fixes the index that selectName returns, so its order must match the
 * when branches.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.CreateInboxThreadForJobMutation

object CreateInboxThreadForJobMutation_ResponseAdapter {

  object Data : Adapter<CreateInboxThreadForJobMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInboxThreadForJobMutation.Data {
      var _createInboxThread: CreateInboxThreadForJobMutation.CreateInboxThread? = null
      while (true) {
        // Names are read until selectName returns an index with no branch, which ends the loop; if
        // createInboxThread never appears, it stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces around CreateInboxThread.fromJson, and nullable() turns a
          // JSON null into a null thread.
          0 -> _createInboxThread = CreateInboxThread.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateInboxThreadForJobMutation.Data(
        createInboxThread = _createInboxThread
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInboxThreadForJobMutation.Data) {
      writer.name("createInboxThread")
      CreateInboxThread.obj().nullable().toJson(writer, customScalarAdapters, value.createInboxThread)
    }

    val RESPONSE_NAMES = listOf("createInboxThread")
  }

  object CreateInboxThread : Adapter<CreateInboxThreadForJobMutation.CreateInboxThread> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInboxThreadForJobMutation.CreateInboxThread {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id is required: if no id field was read, !! throws and the whole parse fails.
      return CreateInboxThreadForJobMutation.CreateInboxThread(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInboxThreadForJobMutation.CreateInboxThread) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
  }
}
