/*
 * Converts the SetUserFlagMutation response between JSON and model objects. Data reads the
 * nullable setUserFlag field and gives a non-null object to SetUserFlag, which reads one required
 * flag string. The outer result may be null, but a returned SetUserFlag always holds a flag.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.SetUserFlagMutation

object SetUserFlagMutation_ResponseAdapter {
  object Data : Adapter<SetUserFlagMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("setUserFlag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserFlagMutation.Data {
      var _setUserFlag: SetUserFlagMutation.SetUserFlag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null setUserFlag rather than an error.
          0 -> _setUserFlag = SetUserFlag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetUserFlagMutation.Data(
        setUserFlag = _setUserFlag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetUserFlagMutation.Data,
    ) {
      writer.name("setUserFlag")
      SetUserFlag.obj().nullable().toJson(writer, customScalarAdapters, value.setUserFlag)
    }
  }

  object SetUserFlag : Adapter<SetUserFlagMutation.SetUserFlag> {
    /**
     * The single listed name gives index 0; any other name is passed over, and the end of the
     * object ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("flag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserFlagMutation.SetUserFlag {
      var _flag: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flag = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If flag is absent, !! throws NullPointerException, so a SetUserFlag is never built without
      // it.
      return SetUserFlagMutation.SetUserFlag(
        flag = _flag!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetUserFlagMutation.SetUserFlag,
    ) {
      writer.name("flag")
      StringAdapter.toJson(writer, customScalarAdapters, value.flag)
    }
  }
}
