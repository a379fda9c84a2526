/*
 * Converts a currency option between JSON fields and CurrencyOptionFragment. Reading matches each
 * field name against RESPONSE_NAMES, stores the value in a nullable local, and builds the object
 * once the loop ends. Writing emits the three names and values in a fixed order.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter

public object CurrencyOptionFragmentImpl_ResponseAdapter {
  public object CurrencyOptionFragment :
      Adapter<com.telvono.behancefoundation.fragment.CurrencyOptionFragment> {
    /**
     * Positions in this list are the indexes selectName returns, so they must line up with the 0,
     * 1 and 2 branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currency", "description", "currencyScale")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.CurrencyOptionFragment {
      var currency: String? = null
      var description: String? = null
      var currencyScale: Long? = null

      // Fields may arrive in any order; any selectName result other than 0, 1 or 2 ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> currencyScale = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If a field never appeared, its local is still null and the !! throws a
      // NullPointerException.
      return com.telvono.behancefoundation.fragment.CurrencyOptionFragment(
        currency = currency!!,
        description = description!!,
        currencyScale = currencyScale!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.CurrencyOptionFragment,
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("currencyScale")
      LongAdapter.toJson(writer, customScalarAdapters, value.currencyScale)
    }
  }
}
