/*
 * Reads and writes a service request fragment as JSON. The outer adapter reads four keys: the enum
 * adapters handle timeline and status, and a buffered object adapter handles the nested service.
 * The FreelanceService adapter reads __typename first, then rewinds and hands the same object to
 * FreelanceServiceFragment's adapter. On write, the nested service gets its __typename followed by
 * the fragment's fields, all in the same object.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.FreelanceServiceDeliveryTimeline
import com.telvono.behancefoundation.type.adapter.FreelanceProjectStatus_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.FreelanceServiceDeliveryTimeline_ResponseAdapter

object ServiceRequestFragmentImpl_ResponseAdapter {
  object ServiceRequestFragment : Adapter<com.telvono.behancefoundation.fragment.ServiceRequestFragment> {
    /**
     * Each branch index below is this list's position for the name, so the list and the branches
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("clientTimeline", "company", "status", "freelanceService")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ServiceRequestFragment {
      var _clientTimeline: FreelanceServiceDeliveryTimeline? = null
      var _company: String? = null
      var _status: FreelanceProjectStatus? = null
      var _freelanceService: com.telvono.behancefoundation.fragment.ServiceRequestFragment.FreelanceService? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapters are wrapped in nullable(), so a JSON null gives a null timeline or
          // status without reaching them.
          0 -> _clientTimeline = FreelanceServiceDeliveryTimeline_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = FreelanceProjectStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // buffered, so that the service fragment can read the object again after __typename
          3 -> _freelanceService = FreelanceService.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are nullable, so a response that omits any of them still builds a result.
      return com.telvono.behancefoundation.fragment.ServiceRequestFragment(
        clientTimeline = _clientTimeline,
        company = _company,
        status = _status,
        freelanceService = _freelanceService
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ServiceRequestFragment) {
      writer.name("clientTimeline")
      FreelanceServiceDeliveryTimeline_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.clientTimeline)
      writer.name("company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)
      writer.name("status")
      FreelanceProjectStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("freelanceService")
      // The write side uses the same buffered wrapper as the read side, and nullable() writes a
      // null service as JSON null.
      FreelanceService.obj(true).nullable().toJson(writer, customScalarAdapters, value.freelanceService)
    }
  }

  object FreelanceService : Adapter<com.telvono.behancefoundation.fragment.ServiceRequestFragment.FreelanceService> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This first pass only looks for __typename, and the loop ends when selectName gives any other
     * result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ServiceRequestFragment.FreelanceService {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A service object without __typename fails here with an IllegalStateException, before the
      // fragment adapter runs.
      check(__typename != null) { "__typename was not found" }

      // The loop above has already moved past fields of this object, so without going back the
      // fragment adapter would miss whatever the loop consumed.
      reader.rewind()
      val freelanceServiceFragment = FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ServiceRequestFragment.FreelanceService(
        __typename = __typename,
        fragments = com.telvono.behancefoundation.fragment.ServiceRequestFragment.FreelanceService.Fragments(freelanceServiceFragment)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ServiceRequestFragment.FreelanceService) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no nested
      // object of their own. The enclosing braces come from the obj() wrapper.
      FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.toJson(writer, customScalarAdapters, value.fragments.freelanceServiceFragment)
    }
  }
}
