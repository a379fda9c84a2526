/*
 * Converts the unarchive mutation's response data to and from JSON: fromJson scans the object for
 * unarchiveInboxThreads, and toJson writes that one key back as a list of strings or null.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.telvono.behancefoundation.UnarchiveInboxThreadsMutation

object UnarchiveInboxThreadsMutation_ResponseAdapter {
  object Data : Adapter<UnarchiveInboxThreadsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unarchiveInboxThreads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnarchiveInboxThreadsMutation.Data {
      var _unarchiveInboxThreads: List<String>? = null

      // selectName returns 0 for the listed key, skips any other key and returns -1 once the
      // object has no keys left, which ends the loop; a missing key and a JSON null both leave the
      // list null, since nothing here requires it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unarchiveInboxThreads = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnarchiveInboxThreadsMutation.Data(
        unarchiveInboxThreads = _unarchiveInboxThreads
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnarchiveInboxThreadsMutation.Data,
    ) {
      writer.name("unarchiveInboxThreads")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.unarchiveInboxThreads)
    }
  }
}
