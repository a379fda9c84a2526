/*
 * Converts the deleteInboxThreads mutation result between JSON and
 * DeleteInboxThreadsMutation.Data, keeping the one known key.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.telvono.behancefoundation.DeleteInboxThreadsMutation

object DeleteInboxThreadsMutation_ResponseAdapter {
  object Data : Adapter<DeleteInboxThreadsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteInboxThreads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteInboxThreadsMutation.Data {
      // Both the list and its elements are nullable: ["a", null] reads as listOf("a", null), and a
      // JSON null for the whole value reads as null.
      var _deleteInboxThreads: List<String?>? = null

      // selectName returns -1 at the end of the object and skips unknown keys; a missing
      // deleteInboxThreads leaves the field null instead of throwing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteInboxThreads = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteInboxThreadsMutation.Data(
        deleteInboxThreads = _deleteInboxThreads
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteInboxThreadsMutation.Data) {
      writer.name("deleteInboxThreads")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.deleteInboxThreads)
    }
  }
}
