/*
 * Serialises the single hirerId variable of ViewerCurrencyOptionsQuery as a Long; variables only
 * go out, so reading them back is rejected.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ViewerCurrencyOptionsQuery

object ViewerCurrencyOptionsQuery_VariablesAdapter : Adapter<ViewerCurrencyOptionsQuery> {
  /**
   * Always throws, because this adapter only serialises variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerCurrencyOptionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerCurrencyOptionsQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerCurrencyOptionsQuery) {
    // Writes only the name and value, not braces, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("hirerId")
    LongAdapter.toJson(writer, customScalarAdapters, value.hirerId)
  }
}
