/*
 * Reads and writes a LinkedInVerifiedDataFieldFragment as two optional JSON fields inside an
 * object the caller has opened.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter {
  object LinkedInVerifiedDataFieldFragment :
      Adapter<com.telvono.behancefoundation.fragment.LinkedInVerifiedDataFieldFragment> {
    val RESPONSE_NAMES: List<String> = listOf("value", "verifiedOn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.LinkedInVerifiedDataFieldFragment {
      // Both locals stay null unless their key arrives, and no field is required. An empty object
      // therefore parses to value null and verifiedOn null.
      var _value: String? = null
      var _verifiedOn: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _verifiedOn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.telvono.behancefoundation.fragment.LinkedInVerifiedDataFieldFragment(
        `value` = _value,
        verifiedOn = _verifiedOn
      )
    }

    /**
     * The parameter is itself named value, so value.value below reads the data class field of the
     * same name. Both keys are always written, with nulls written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.LinkedInVerifiedDataFieldFragment,
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)

      writer.name("verifiedOn")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.verifiedOn)
    }
  }
}
