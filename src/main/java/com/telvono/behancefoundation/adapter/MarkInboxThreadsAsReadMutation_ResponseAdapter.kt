/*
 * Reads and writes the response of MarkInboxThreadsAsReadMutation: a nullable list of thread
 * objects, each holding a required id. Data parses the root field and passes each array element to
 * MarkInboxThreadsAsRead, which reads the id and fails if it is missing.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.MarkInboxThreadsAsReadMutation

object MarkInboxThreadsAsReadMutation_ResponseAdapter {
  object Data : Adapter<MarkInboxThreadsAsReadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markInboxThreadsAsRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkInboxThreadsAsReadMutation.Data {
      var _markInboxThreadsAsRead: List<MarkInboxThreadsAsReadMutation.MarkInboxThreadsAsRead>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The field may be JSON null, which yields a null list rather than an error; leaving the
          // field out also leaves it null.
          0 -> _markInboxThreadsAsRead = MarkInboxThreadsAsRead.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkInboxThreadsAsReadMutation.Data(
        markInboxThreadsAsRead = _markInboxThreadsAsRead
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MarkInboxThreadsAsReadMutation.Data,
    ) {
      writer.name("markInboxThreadsAsRead")
      // A null list is written as JSON null, so the key is always present in the output.
      MarkInboxThreadsAsRead.obj().list().nullable().toJson(writer, customScalarAdapters, value.markInboxThreadsAsRead)
    }
  }

  object MarkInboxThreadsAsRead : Adapter<MarkInboxThreadsAsReadMutation.MarkInboxThreadsAsRead> {
    /**
     * The single listed name gives index 0; any other field of the element is passed over.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkInboxThreadsAsReadMutation.MarkInboxThreadsAsRead {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // checkFieldNotMissing fails with an error naming the id field when it was not in the JSON,
      // so the !! on the next line only runs with a value.
      checkFieldNotMissing(_id, "id")
      return MarkInboxThreadsAsReadMutation.MarkInboxThreadsAsRead(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MarkInboxThreadsAsReadMutation.MarkInboxThreadsAsRead,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
