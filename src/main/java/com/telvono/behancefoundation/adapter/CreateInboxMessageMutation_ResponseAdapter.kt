/*
 * Maps the JSON result of the inbox-message mutation to CreateInboxMessageMutation.Data and back.
 * Data reads the nullable createInboxMessage field and passes the object to CreateInboxMessage.
 * That adapter's only field is a required id, read as a String rather than a Long.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateInboxMessageMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateInboxMessageMutation_ResponseAdapter {
  object CreateInboxMessage : Adapter<CreateInboxMessageMutation.CreateInboxMessage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateInboxMessageMutation.CreateInboxMessage {
      // id stays null until the id key is read; if the object lacks that key, the !! below throws
      // NullPointerException.
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateInboxMessageMutation.CreateInboxMessage(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateInboxMessageMutation.CreateInboxMessage,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<CreateInboxMessageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createInboxMessage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateInboxMessageMutation.Data {
      var createInboxMessage: CreateInboxMessageMutation.CreateInboxMessage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without buffering, the object is read once, front to back; a JSON null and a missing
          // key both leave createInboxMessage null.
          0 -> createInboxMessage =
              CreateInboxMessage.obj(false).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return CreateInboxMessageMutation.Data(
        createInboxMessage = createInboxMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateInboxMessageMutation.Data,
    ) {
      writer.name("createInboxMessage")
      // Mirrors fromJson: a null createInboxMessage is written as JSON null; otherwise
      // CreateInboxMessage writes its id.
      CreateInboxMessage.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.createInboxMessage)
    }
  }
}
