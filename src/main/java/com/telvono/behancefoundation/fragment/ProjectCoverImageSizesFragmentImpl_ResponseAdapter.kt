/*
 * Reads and writes the cover-size fragment as JSON, with one adapter for each level. The outer
 * adapter handles the size_original key and passes its object to the Size_original adapter,
 * wrapped so that a JSON null becomes a null rendition. Neither adapter opens or closes an object
 * itself. The obj() wrapper does that around the nested adapter, and the caller does it around the
 * outer one.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProjectCoverImageSizesFragmentImpl_ResponseAdapter {
  object ProjectCoverImageSizesFragment :
      Adapter<com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragment> {
    /**
     * selectName reports a name's position in this list, so index 0 in the when below must keep
     * matching "size_original".
     */
    val RESPONSE_NAMES: List<String> = listOf("size_original")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragment {
      var _size_original: com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragment.Size_original? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"size_original":{"url":"a.png"}} yields Size_original(url = "a.png").
          // {"size_original":null} yields a null size_original through nullable(), and a missing
          // key also leaves it null.
          0 -> _size_original = Size_original.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragment(
        size_original = _size_original
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragment,
    ) {
      writer.name("size_original")
      // The key is always written, with JSON null when the rendition is null.
      Size_original.obj().nullable().toJson(writer, customScalarAdapters, value.size_original)
    }
  }

  object Size_original :
      Adapter<com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragment.Size_original> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragment.Size_original {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragment.Size_original(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragment.Size_original,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
