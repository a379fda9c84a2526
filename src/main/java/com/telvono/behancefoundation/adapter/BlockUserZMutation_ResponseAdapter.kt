/*
 * Reads the blockUser mutation result from JSON into BlockUserZMutation.Data and writes it back
 * out. Data holds an optional BlockUser read through obj and nullable, and BlockUser holds two
 * required fields, displayName and isBlocked. Each fromJson loops over keys with selectName until
 * the object ends, then builds its model.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.BlockUserZMutation

internal object BlockUserZMutation_ResponseAdapter {
  internal object Data : Adapter<BlockUserZMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("blockUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlockUserZMutation.Data {
      var _blockUser: BlockUserZMutation.BlockUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent blockUser key both leave _blockUser null, which Data accepts
          // because no !! is applied.
          0 -> _blockUser = BlockUser.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlockUserZMutation.Data(
        blockUser = _blockUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockUserZMutation.Data
    ) {
      writer.name("blockUser")
      // A null blockUser is written as a JSON null under the blockUser key.
      BlockUser.obj(false).nullable().toJson(writer, customScalarAdapters, value.blockUser)
    }
  }

  internal object BlockUser : Adapter<BlockUserZMutation.BlockUser> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "isBlocked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlockUserZMutation.BlockUser {
      var _displayName: String? = null
      var _isBlocked: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a missing key makes its !! throw NullPointerException; a
      // repeated key keeps only the last value read.
      return BlockUserZMutation.BlockUser(
        displayName = _displayName!!,
        isBlocked = _isBlocked!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockUserZMutation.BlockUser
    ) {
      // Each name is written just before its value, in the same order as RESPONSE_NAMES.
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
    }
  }
}
