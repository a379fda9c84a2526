/*
 * Maps the response of GetCheckCanSetAvailabilityQuery between JSON and its model: Data carries an
 * optional viewer, and Viewer carries a required Long id and a required canSetAvailability flag.
 * Both fromJson methods read fields by their index in RESPONSE_NAMES until selectName yields a
 * result the when does not match, then construct the model, while toJson writes the same keys back
 * in list order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.GetCheckCanSetAvailabilityQuery

object GetCheckCanSetAvailabilityQuery_ResponseAdapter {
  object Data : Adapter<GetCheckCanSetAvailabilityQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckCanSetAvailabilityQuery.Data {
      var _viewer: GetCheckCanSetAvailabilityQuery.Viewer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer is nullable, so a JSON null or a missing key yields Data with viewer = null
          // instead of an error.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetCheckCanSetAvailabilityQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCheckCanSetAvailabilityQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetCheckCanSetAvailabilityQuery.Viewer> {
    /**
     * Index 0 is id and index 1 is canSetAvailability, and the when branches below depend on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "canSetAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckCanSetAvailabilityQuery.Viewer {
      var _id: Long? = null
      var _canSetAvailability: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canSetAvailability = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike viewer itself, both of its fields are required: if either key never appeared, !!
      // throws a NullPointerException.
      return GetCheckCanSetAvailabilityQuery.Viewer(
        id = _id!!,
        canSetAvailability = _canSetAvailability!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCheckCanSetAvailabilityQuery.Viewer
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("canSetAvailability")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canSetAvailability)
    }
  }
}
