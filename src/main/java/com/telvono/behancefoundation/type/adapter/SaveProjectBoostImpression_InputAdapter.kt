/*
 * Writes a SaveProjectBoostImpression as GraphQL input JSON and refuses to read one, throwing
 * IllegalStateException. Each of the four fields is emitted only when its Optional is Present, as
 * a name/value pair inside an object the caller has already opened.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.SaveProjectBoostImpression
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

@Suppress("OPT_IN_ANNOTATION")
object SaveProjectBoostImpression_InputAdapter : Adapter<SaveProjectBoostImpression> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveProjectBoostImpression,
  ) {
    val obj = value
    if (obj.boostId is Optional.Present) {
      writer.name("boostId")
      // A Present(null) boostId writes null, and Present(7) writes 7.
      IntAdapter.nullable().present().toJson(writer,
          customScalarAdapters, obj.boostId)
    }
    if (obj.tagIds is Optional.Present) {
      writer.name("tagIds")
      // Both the list and its elements may be null; for example, Present(listOf(3, null)) writes
      // [3,null].
      IntAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, obj.tagIds)
    }
    if (obj.fieldIds is Optional.Present) {
      writer.name("fieldIds")
      IntAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, obj.fieldIds)
    }
    if (obj.locationIds is Optional.Present) {
      writer.name("locationIds")
      // The elements may be null strings, yet no inner nullable() is needed because
      // NullableStringAdapter already allows null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, obj.locationIds)
    }
  }
}
