/*
 * Writes the variables of the older-messages query as JSON fields. threadID is written on every
 * call, while after is written only when its Optional is set. Reading variables back from JSON is
 * rejected.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.FetchOlderMessagesQuery

public object FetchOlderMessagesQuery_VariablesAdapter : Adapter<FetchOlderMessagesQuery> {
  /**
   * Variables are only written, so this direction throws IllegalStateException instead of parsing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchOlderMessagesQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOlderMessagesQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FetchOlderMessagesQuery,
  ) {
    writer.name("threadID")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadID)
    val `$after` = value.after
    // Optional.Absent leaves the field out entirely. Optional.Present(null) writes after as null,
    // since present() unwraps the Optional and NullableStringAdapter accepts null.
    if (`$after` is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$after`)
    }
  }
}
