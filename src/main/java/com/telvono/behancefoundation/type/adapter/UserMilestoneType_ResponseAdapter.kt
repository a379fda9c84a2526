/*
 * Converts the user milestone type enum to and from its raw JSON string. Unrecognized strings read
 * as UNKNOWN__, and writing emits the constant's rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.UserMilestoneType

/**
 * Reads and writes [UserMilestoneType] by its raw value; unknown values map to UNKNOWN__.
 */
public object UserMilestoneType_ResponseAdapter : Adapter<UserMilestoneType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserMilestoneType {
    // A JSON null makes !! throw NullPointerException. Nullable fields rely on a nullable()
    // wrapper to handle null before this point.
    val rawValue = reader.nextString()!!
    // Compares rawValue across all constants, in order. Any string outside that set yields
    // UNKNOWN__ rather than failing the whole parse.
    return UserMilestoneType.values().find { it.rawValue == rawValue }
        ?: UserMilestoneType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserMilestoneType,
  ) {
    writer.value(value.rawValue)
  }
}
