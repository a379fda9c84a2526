/*
 * Converts JSON to and from FreelanceBriefFileAttachmentFragment, reading names by their position
 * in a fixed list and writing them back in that same order. fromJson fills one nullable local per
 * field, then builds the value once the reader yields an index outside the list. toJson emits each
 * name followed by its value through the matching scalar adapter.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.LongAdapter

/**
 * adapter used to convert a fragment to and from json
 */
object FreelanceBriefFileAttachmentFragmentImpl_ResponseAdapter {

  object FreelanceBriefFileAttachmentFragment : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefFileAttachmentFragment> {
    /**
     * Order matters here. selectName returns a position in this list, and the when in fromJson
     * maps positions 0 to 8 to fields, so reordering this list without changing those branches
     * assigns values to the wrong fields.
     */
    val _fieldNames_ = listOf(
        "assetId",
        "createdOn",
        "extension",
        "mimeType",
        "renditionUrl",
        "size",
        "sourceWidth",
        "sourceHeight",
        "title"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefFileAttachmentFragment {
      var assetId:kotlin.String? = null
      var createdOn:kotlin.Long? = null
      var extension:kotlin.String? = null
      var mimeType:kotlin.String? = null
      var renditionUrl:kotlin.String? = null
      var size:kotlin.Long? = null
      var sourceWidth:kotlin.Long? = null
      var sourceHeight:kotlin.Long? = null
      var title:kotlin.String? = null

      // Loops until selectName gives any index outside 0..8. If a name appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(_fieldNames_)) {
          0 -> assetId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          // extension is the only field read with a nullable adapter, so a JSON null is accepted
          // here.
          2 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> renditionUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> sourceWidth = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> sourceHeight = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field but extension is asserted non-null. A required name that never appeared throws
      // NullPointerException here instead of building a partial object.
      return com.telvono.behancefoundation.fragment.FreelanceBriefFileAttachmentFragment(
        assetId!!,
        createdOn!!,
        extension,
        mimeType!!,
        renditionUrl!!,
        size!!,
        sourceWidth!!,
        sourceHeight!!,
        title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceBriefFileAttachmentFragment) {
      // Only name/value pairs are written, and no beginObject or endObject call appears in this
      // method. extension is written even when it is null.
      writer.name("assetId")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("renditionUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.renditionUrl)
      writer.name("size")
      LongAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("sourceWidth")
      LongAdapter.toJson(writer, customScalarAdapters, value.sourceWidth)
      writer.name("sourceHeight")
      LongAdapter.toJson(writer, customScalarAdapters, value.sourceHeight)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
