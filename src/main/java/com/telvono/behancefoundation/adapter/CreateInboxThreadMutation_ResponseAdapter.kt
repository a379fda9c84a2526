/*
 * Converts a mutation response between JSON and the Data and CreateInboxThread models. Parsing
 * goes from Data, which reads the optional createInboxThread object, into CreateInboxThread, which
 * reads its required id. Serializing writes the same fields in the same nesting. Each
 * RESPONSE_NAMES order must match the when indices in its fromJson.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.CreateInboxThreadMutation

object CreateInboxThreadMutation_ResponseAdapter {

  object Data : Adapter<CreateInboxThreadMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInboxThreadMutation.Data {
      var _createInboxThread: CreateInboxThreadMutation.CreateInboxThread? = null
      // The loop stops at the first index that has no branch; fields that were never read keep
      // their null start value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent createInboxThread both leave the field null.
          0 -> _createInboxThread = CreateInboxThread.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateInboxThreadMutation.Data(
        createInboxThread = _createInboxThread
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInboxThreadMutation.Data) {
      writer.name("createInboxThread")
      // A null thread is written as an explicit JSON null; nullable() does not drop the key.
      CreateInboxThread.obj().nullable().toJson(writer, customScalarAdapters, value.createInboxThread)
    }

    val RESPONSE_NAMES = listOf("createInboxThread")
  }

  object CreateInboxThread : Adapter<CreateInboxThreadMutation.CreateInboxThread> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInboxThreadMutation.CreateInboxThread {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! makes id mandatory, so a thread object without an id throws during parsing.
      return CreateInboxThreadMutation.CreateInboxThread(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInboxThreadMutation.CreateInboxThread) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
  }
}
