/*
 * Reads and writes the JSON response of ShowCreatorBadgeMutation, a three-level chain
 * showCreatorProBadge → creatorPro → showBadge. The outer field may be null, but once it is
 * present, its creatorPro object and the showBadge boolean are required, and the !! in each
 * fromJson enforces this when each object runs out of keys. A parent passes the reader to its
 * child through obj(false), which opens and closes the nested JSON object.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ShowCreatorBadgeMutation

object ShowCreatorBadgeMutation_ResponseAdapter {

  object Data : Adapter<ShowCreatorBadgeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "showCreatorProBadge"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowCreatorBadgeMutation.Data {
      var _showCreatorProBadge: ShowCreatorBadgeMutation.ShowCreatorProBadge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing showCreatorProBadge gives Data(null) rather than an error.
          0 -> _showCreatorProBadge = ShowCreatorProBadge.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            return ShowCreatorBadgeMutation.Data(
              _showCreatorProBadge
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowCreatorBadgeMutation.Data,
    ) {

      writer.name("showCreatorProBadge")
      // nullable() writes a JSON null when the result is absent, so the key is always present in
      // the output.
      ShowCreatorProBadge.obj(false).nullable().toJson(writer, customScalarAdapters, value.`showCreatorProBadge`)
    }
  }

  object ShowCreatorProBadge : Adapter<ShowCreatorBadgeMutation.ShowCreatorProBadge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "creatorPro"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowCreatorBadgeMutation.ShowCreatorProBadge {
      var _creatorPro: ShowCreatorBadgeMutation.CreatorPro? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // creatorPro is read without nullable(), so a JSON null fails here. A missing key
          // reaches the !! below and throws NullPointerException.
          0 -> _creatorPro = CreatorPro.obj(false).fromJson(reader, customScalarAdapters)
          else -> {
            return ShowCreatorBadgeMutation.ShowCreatorProBadge(
              _creatorPro!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowCreatorBadgeMutation.ShowCreatorProBadge,
    ) {

      writer.name("creatorPro")
      CreatorPro.obj(false).toJson(writer, customScalarAdapters, value.`creatorPro`)
    }
  }

  object CreatorPro : Adapter<ShowCreatorBadgeMutation.CreatorPro> {
    val RESPONSE_NAMES: List<String> = listOf(
      "showBadge"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowCreatorBadgeMutation.CreatorPro {
      var _showBadge: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // showBadge must be a JSON boolean. If it is missing, the !! at the return throws
          // NullPointerException.
          0 -> _showBadge = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return ShowCreatorBadgeMutation.CreatorPro(
              _showBadge!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShowCreatorBadgeMutation.CreatorPro,
    ) {

      writer.name("showBadge")
      // The written value is always true or false, never null, which matches what fromJson
      // requires on reading back.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.`showBadge`)
    }
  }
}
