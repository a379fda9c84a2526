/*
 * Writes the user milestone query's variables as JSON to send with the request, and cannot read
 * them back, because fromJson always throws.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.UserMilestoneByTypeQuery
import com.telvono.behancefoundation.type.adapter.UserMilestoneType_ResponseAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object UserMilestoneByTypeQuery_VariablesAdapter: Adapter<UserMilestoneByTypeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMilestoneByTypeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMilestoneByTypeQuery) {
    // Optional variables are only written when present
    if (value.id is Optional.Present) {
      writer.name("id")
      // Optional.Present(null) still writes "id": null, while Optional.Absent leaves the key out.
      // The present() adapter unwraps the Present value before LongAdapter writes it.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    // type has no Optional wrapper, so every call writes it through the enum adapter, between id
    // and featureId.
    writer.name("type")
    UserMilestoneType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    if (value.featureId is Optional.Present) {
      writer.name("featureId")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.featureId)
    }
    if (value.projectId is Optional.Present) {
      writer.name("projectId")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.projectId)
    }
  }
}
