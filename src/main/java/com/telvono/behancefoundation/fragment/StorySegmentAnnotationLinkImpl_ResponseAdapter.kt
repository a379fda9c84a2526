/*
 * Reads and writes StorySegmentAnnotationLink as a flat JSON object of six string keys. Five go
 * through the nullable string adapter. tagId goes through the non-null one and must also be
 * present when the result is built.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object StorySegmentAnnotationLinkImpl_ResponseAdapter {
  object StorySegmentAnnotationLink : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationLink> {
    /**
     * Index 5 is tagId, matching the last branch below, so the order here and the branch numbers
     * must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "content", "type", "id", "segmentId", "tagId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentAnnotationLink {
      var _url: String? = null
      var _content: String? = null
      var _type: String? = null
      var _id: String? = null
      var _segmentId: String? = null
      // This starts null like the others, and only the final !! distinguishes a missing tagId.
      var _tagId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _segmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is the non-null string adapter, unlike the five used above.
          5 -> _tagId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If tagId never appeared, the !! in this call throws a NullPointerException, while the
      // other five fields just stay null.
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationLink(
        url = _url,
        content = _content,
        type = _type,
        id = _id,
        segmentId = _segmentId,
        tagId = _tagId!!
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, including nulls for the five optional ones.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.StorySegmentAnnotationLink) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("segmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.segmentId)
      writer.name("tagId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
    }
  }
}
