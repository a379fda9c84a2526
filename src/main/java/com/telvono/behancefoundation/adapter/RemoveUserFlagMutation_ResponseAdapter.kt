/*
 * Converts the RemoveUserFlagMutation response between JSON and model objects. Data reads the
 * nullable removeUserFlag field and passes its object, when not null, to RemoveUserFlag, which
 * reads the required flag string. The result as a whole may therefore be null, but a returned
 * RemoveUserFlag always carries a flag.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.RemoveUserFlagMutation

object RemoveUserFlagMutation_ResponseAdapter {
  object Data : Adapter<RemoveUserFlagMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("removeUserFlag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserFlagMutation.Data {
      var _removeUserFlag: RemoveUserFlagMutation.RemoveUserFlag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null removeUserFlag instead of throwing.
          0 -> _removeUserFlag = RemoveUserFlag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RemoveUserFlagMutation.Data(
        removeUserFlag = _removeUserFlag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveUserFlagMutation.Data,
    ) {
      writer.name("removeUserFlag")
      // toJson writes a null value as JSON null and otherwise delegates the object to
      // RemoveUserFlag.toJson.
      RemoveUserFlag.obj().nullable().toJson(writer, customScalarAdapters, value.removeUserFlag)
    }
  }

  object RemoveUserFlag : Adapter<RemoveUserFlagMutation.RemoveUserFlag> {
    val RESPONSE_NAMES: List<String> = listOf("flag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserFlagMutation.RemoveUserFlag {
      var _flag: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flag = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing flag leaves the local null, and !! throws NullPointerException, ending the
      // parse.
      return RemoveUserFlagMutation.RemoveUserFlag(
        flag = _flag!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveUserFlagMutation.RemoveUserFlag,
    ) {
      writer.name("flag")
      StringAdapter.toJson(writer, customScalarAdapters, value.flag)
    }
  }
}
