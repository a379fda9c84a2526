package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.SaveProjectBoostImpression

@Suppress("OPT_IN_ANNOTATION")
object SaveProjectBoostImpression_InputAdapter : Adapter<SaveProjectBoostImpression> {
  /**
   * Only serialization is supported; reading this input type always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveProjectBoostImpression,
  ) {
    val obj = value
    // Each field is written only when Present; an Absent field emits no key at all.
    if (obj.boostId is Optional.Present) {
      writer.v("boostId")
      Adapters.d(Adapters.b(Adapters.c)).toJson(writer,
          customScalarAdapters, obj.boostId)
    }
    if (obj.tagIds is Optional.Present) {
      writer.v("tagIds")
      Adapters.d(Adapters.b(Adapters.a(Adapters.b(Adapters.c)))).toJson(writer,
          customScalarAdapters, obj.tagIds)
    }
    if (obj.fieldIds is Optional.Present) {
      writer.v("fieldIds")
      Adapters.d(Adapters.b(Adapters.a(Adapters.b(Adapters.c)))).toJson(writer,
          customScalarAdapters, obj.fieldIds)
    }
    // Fields are written in this order: boostId, tagIds, fieldIds, locationIds. If every field is
    // absent, this method writes nothing.
    if (obj.locationIds is Optional.Present) {
      writer.v("locationIds")
      Adapters.d(Adapters.b(Adapters.a(Adapters.f))).toJson(writer, customScalarAdapters, obj.locationIds)
    }
  }
}
