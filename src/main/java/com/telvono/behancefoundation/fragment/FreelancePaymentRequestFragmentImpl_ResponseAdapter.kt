/*
 * Reads and writes FreelancePaymentRequestFragment as JSON, with one adapter object per level of
 * the response. The outer adapter hands the freelancePayment object to FreelancePayment and the
 * freelanceProject object to FreelanceProject. FreelancePayment reads __typename, rewinds the
 * buffered object, and lets FreelancePaymentFragmentImpl_ResponseAdapter read the same fields into
 * the nested fragment. Writing follows the same path, so the payment fragment's fields end up in
 * the same JSON object as __typename.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FreelancePaymentRequestFragmentImpl_ResponseAdapter {
  object FreelancePaymentRequestFragment : Adapter<com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment> {
    /**
     * An index in this list is the branch fromJson takes: 0 is the payment and 1 is the project.
     */
    val RESPONSE_NAMES: List<String> = listOf("freelancePayment", "freelanceProject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment {
      var _freelancePayment: com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelancePayment? = null
      var _freelanceProject: com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelanceProject? = null

      // Loops until selectName gives an index outside RESPONSE_NAMES, so the keys may come in any
      // order; a key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buffered, so that the payment fragment can read the object again after __typename
          0 -> _freelancePayment = FreelancePayment.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _freelanceProject = FreelanceProject.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // freelancePayment is required, so a response without it throws here; a missing or null
      // freelanceProject stays null.
      return com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment(
        freelancePayment = _freelancePayment!!,
        freelanceProject = _freelanceProject
      )
    }

    /**
     * Writes both keys every time, with freelanceProject written as null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment) {
      writer.name("freelancePayment")
      FreelancePayment.obj(true).toJson(writer, customScalarAdapters, value.freelancePayment)
      writer.name("freelanceProject")
      FreelanceProject.obj().nullable().toJson(writer, customScalarAdapters, value.freelanceProject)
    }
  }

  /**
   * Reads the payment object in two passes over the same fields.
   */
  object FreelancePayment : Adapter<com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelancePayment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelancePayment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when the object has no __typename, before the fragment
      // pass starts.
      check(__typename != null) { "__typename was not found" }

      // Goes back to the start of the object. Without the buffering that obj(true) sets up in the
      // caller, the fragment adapter would find these fields already consumed.
      reader.rewind()
      val freelancePaymentFragment = FreelancePaymentFragmentImpl_ResponseAdapter.FreelancePaymentFragment.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelancePayment(
        __typename = __typename,
        fragments = com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelancePayment.Fragments(freelancePaymentFragment)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelancePayment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields join __typename in the same
      // object.
      FreelancePaymentFragmentImpl_ResponseAdapter.FreelancePaymentFragment.toJson(writer, customScalarAdapters, value.fragments.freelancePaymentFragment)
    }
  }

  object FreelanceProject : Adapter<com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelanceProject> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelanceProject {
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title is required; a project object without it throws NullPointerException.
      return com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelanceProject(
        title = _title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelancePaymentRequestFragment.FreelanceProject) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
