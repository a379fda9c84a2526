/*
 * Writes a LinksInput as GraphQL input JSON, while fromJson throws IllegalStateException. toJson
 * emits only name/value pairs with no braces, so the caller must already have opened the enclosing
 * JSON object.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.LinksInput
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@Suppress("OPT_IN_ANNOTATION")
object LinksInput_InputAdapter : Adapter<LinksInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinksInput,
  ) {
    val obj = value
    // Absent fields are skipped entirely, while Present(null) still writes the name followed by a
    // JSON null.
    if (obj.finalize is Optional.Present) {
      writer.name("finalize")
      // obj wraps the nested input's fields in braces.
      FinalizeLinkInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, obj.finalize)
    }
    if (obj.transfer is Optional.Present) {
      writer.name("transfer")
      // Writes a nullable array of objects; for example, two transfers give [{...},{...}].
      TransferLinkInput_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, obj.transfer)
    }
  }
}
