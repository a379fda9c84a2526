/*
 * Reads and writes the result of MoveThreadsMutation, whose only field,
 * moveInboxThreadsToBoxLocation, is a list of strings.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.MoveThreadsMutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object MoveThreadsMutation_ResponseAdapter {
  object Data : Adapter<MoveThreadsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("moveInboxThreadsToBoxLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoveThreadsMutation.Data {
      // Both the list and each of its entries may be null: a JSON null gives a null list, and
      // ["a", null] gives listOf("a", null).
      var moveInboxThreadsToBoxLocation: List<String?>? = null
      // selectName returns 0 only for the single known name; any other result ends the loop, and
      // the field keeps what was read, or null if the name never appeared.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> moveInboxThreadsToBoxLocation = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoveThreadsMutation.Data(
        moveInboxThreadsToBoxLocation = moveInboxThreadsToBoxLocation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoveThreadsMutation.Data,
    ) {
      writer.name("moveInboxThreadsToBoxLocation")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          `value`.moveInboxThreadsToBoxLocation)
    }
  }
}
