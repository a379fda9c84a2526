/*
 * Writes a FinalizeLinkInput as two required JSON fields, href and then templated, inside an
 * object the caller has already opened. Reading one back throws because the type is input-only.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FinalizeLinkInput
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

object FinalizeLinkInput_InputAdapter : com.apollographql.apollo3.api.Adapter<FinalizeLinkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FinalizeLinkInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FinalizeLinkInput
  ) {
    writer.name("href")
    StringAdapter.toJson(writer, customScalarAdapters, value.href)
    writer.name("templated")
    // Both fields use non-null adapters, so every FinalizeLinkInput produces exactly these two
    // keys, e.g. "templated": false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.templated)
  }
}
