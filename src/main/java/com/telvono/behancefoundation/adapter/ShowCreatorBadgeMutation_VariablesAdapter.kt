/*
 * Writes the badge mutation's single variable, showBadge, as a JSON boolean under that one key,
 * into an object the caller has already opened; it is never omitted.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ShowCreatorBadgeMutation

object ShowCreatorBadgeMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowCreatorBadgeMutation,
  ) {
    writer.name("showBadge")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showBadge)
  }
}
