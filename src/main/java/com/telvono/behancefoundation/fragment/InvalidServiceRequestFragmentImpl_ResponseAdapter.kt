/*
 * Maps InvalidServiceRequestFragment to and from two optional JSON fields inside an object the
 * caller has opened. The timeline enum is converted by its own response adapter.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.telvono.behancefoundation.type.InvalidFreelanceServiceDeliveryTimeline
import com.telvono.behancefoundation.type.adapter.InvalidFreelanceServiceDeliveryTimeline_ResponseAdapter

object InvalidServiceRequestFragmentImpl_ResponseAdapter {
  object InvalidServiceRequestFragment : Adapter<com.telvono.behancefoundation.fragment.InvalidServiceRequestFragment> {
    val RESPONSE_NAMES: List<String> = listOf("company", "invalidRequestTimeline")

    /**
     * Neither field is required, so any object, even an empty one, yields a result with null
     * fields rather than an exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InvalidServiceRequestFragment {
      var _company: String? = null
      var _invalidRequestTimeline: InvalidFreelanceServiceDeliveryTimeline? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling the enum adapter, which
          // therefore only converts non-null values.
          1 -> _invalidRequestTimeline = InvalidFreelanceServiceDeliveryTimeline_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.telvono.behancefoundation.fragment.InvalidServiceRequestFragment(
        company = _company,
        invalidRequestTimeline = _invalidRequestTimeline
      )
    }

    /**
     * Both keys are written every time, in RESPONSE_NAMES order, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InvalidServiceRequestFragment) {
      writer.name("company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)
      writer.name("invalidRequestTimeline")
      InvalidFreelanceServiceDeliveryTimeline_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.invalidRequestTimeline)
    }
  }
}
