/*
 * Writes the optional after cursor and the required count for FollowingFeedQuery into an object
 * the caller has already opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.FollowingFeedQuery

object FollowingFeedQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowingFeedQuery,
  ) {
    // after uses StringAdapter without nullable(), so only a present non-null string is written;
    // Absent drops the key.
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    writer.name("count")
    // count is always written, as a JSON number.
    LongAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
