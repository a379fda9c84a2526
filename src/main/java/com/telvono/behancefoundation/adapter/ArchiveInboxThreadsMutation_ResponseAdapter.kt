/*
 * Converts the archiveInboxThreads mutation result between JSON and
 * ArchiveInboxThreadsMutation.Data, keeping the one known key and writing it back under the same
 * name.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.telvono.behancefoundation.ArchiveInboxThreadsMutation

object ArchiveInboxThreadsMutation_ResponseAdapter {
  object Data : Adapter<ArchiveInboxThreadsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("archiveInboxThreads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchiveInboxThreadsMutation.Data {
      var _archiveInboxThreads: List<String>? = null

      // selectName returns 0 for archiveInboxThreads, skips any other key and returns -1 at the
      // end of the object, which ends the loop; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole may be JSON null, but each element goes through StringAdapter, so
          // a null element inside the array is not accepted.
          0 -> _archiveInboxThreads = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without the key still builds Data, with the list left null rather than failing.
      return ArchiveInboxThreadsMutation.Data(
        archiveInboxThreads = _archiveInboxThreads
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArchiveInboxThreadsMutation.Data,
    ) {
      writer.name("archiveInboxThreads")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.archiveInboxThreads)
    }
  }
}
