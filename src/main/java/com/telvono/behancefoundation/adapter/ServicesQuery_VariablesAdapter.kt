/*
 * Serializes the three variables of ServicesQuery into the JSON variables object of a request;
 * these values are written only, never read back. Each variable is an Optional, and it becomes a
 * JSON key only when it is Optional.Present.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.ServicesQuery

object ServicesQuery_VariablesAdapter : Adapter<ServicesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServicesQuery {
    // Variables only travel from client to server, so reading them from JSON is rejected with
    // IllegalStateException.
    throw java.lang.IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServicesQuery,
  ) {
    val _globals_id: Optional<Long?>? = value.id
    val _globals_after: Optional<String?>? = value.after
    val _globals_first: Optional<Long?>? = value.first
    // An Absent or null Optional leaves the "id" key out entirely, while Present(null) writes
    // "id": null, so the server can tell "not given" apart from "explicitly null".
    if (_globals_id is Optional.Present<Long?>) {
        writer.name("id")
        LongAdapter.nullable().present().toJson(writer, customScalarAdapters, _globals_id)
    }
    // Keys are written in the order id, first, after, which differs from the order the values are
    // read above.
    if (_globals_first is Optional.Present<Long?>) {
        writer.name("first")
        LongAdapter.nullable().present().toJson(writer, customScalarAdapters, _globals_first)
    }
    if (_globals_after is Optional.Present<String?>) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, _globals_after)
    }
  }
}
