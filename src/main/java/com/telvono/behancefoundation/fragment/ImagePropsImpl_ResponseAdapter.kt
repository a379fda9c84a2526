/*
 * Converts ImageProps to and from JSON field by field. It reads inside an object the caller has
 * already opened and writes into one the caller has opened.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing

object ImagePropsImpl_ResponseAdapter {
  object ImageProps : Adapter<com.telvono.behancefoundation.fragment.ImageProps> {
    /**
     * Each name's index in this list is what selectName returns, so the when branches 0, 1 and 2
     * must stay in this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ImageProps {
      var _url: String? = null
      var _width: Int? = null
      var _height: Int? = null

      // Fields may arrive in any order, and a repeated key overwrites the earlier value. The loop
      // exits through else whenever selectName yields no listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws an error naming url when that field never arrived, before the !! below can fail. A
      // missing width or height just stays null.
      checkFieldNotMissing(_url, "url")
      return com.telvono.behancefoundation.fragment.ImageProps(
        url = _url!!,
        width = _width,
        height = _height
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageProps,
    ) {
      // All three keys are always written, so a width that was absent on input comes back out as
      // an explicit JSON null.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)

      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}
