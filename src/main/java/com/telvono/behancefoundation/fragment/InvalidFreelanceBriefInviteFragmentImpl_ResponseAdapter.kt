/*
 * Reads and writes the invalid-brief wrapper and its nested brief. The outer adapter handles the
 * single invalidBrief key. It hands the nested object to InvalidBrief through obj().nullable(),
 * which passes a JSON null through and otherwise opens and closes the object around InvalidBrief's
 * field loop. InvalidBrief then fills four locals and requires all of them.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InvalidFreelanceBriefInviteFragmentImpl_ResponseAdapter {
  object InvalidFreelanceBriefInviteFragment : Adapter<com.telvono.behancefoundation.fragment.InvalidFreelanceBriefInviteFragment> {
    /**
     * With one name, branch 0 is the only match. The loop runs until selectName gives any other
     * result.
     */
    val RESPONSE_NAMES: List<String> = listOf("invalidBrief")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InvalidFreelanceBriefInviteFragment {
      var _invalidBrief: com.telvono.behancefoundation.fragment.InvalidFreelanceBriefInviteFragment.InvalidBrief? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent invalidBrief key both leave invalidBrief null, so the outer
          // object never fails on this field.
          0 -> _invalidBrief = InvalidBrief.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.telvono.behancefoundation.fragment.InvalidFreelanceBriefInviteFragment(
        invalidBrief = _invalidBrief
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InvalidFreelanceBriefInviteFragment) {
      writer.name("invalidBrief")
      // The same obj().nullable() wrapping writes null as JSON null and anything else as a nested
      // object, so the output always carries the invalidBrief key.
      InvalidBrief.obj().nullable().toJson(writer, customScalarAdapters, value.invalidBrief)
    }
  }

  object InvalidBrief : Adapter<com.telvono.behancefoundation.fragment.InvalidFreelanceBriefInviteFragment.InvalidBrief> {
    val RESPONSE_NAMES: List<String> = listOf("description", "title", "modifiedOn", "createdOn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InvalidFreelanceBriefInviteFragment.InvalidBrief {
      var _description: String? = null
      var _title: String? = null
      var _modifiedOn: Long? = null
      var _createdOn: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required once the nested object exists. For example, an object with
      // title, description and createdOn but no modifiedOn throws at the !! for modifiedOn.
      return com.telvono.behancefoundation.fragment.InvalidFreelanceBriefInviteFragment.InvalidBrief(
        description = _description!!,
        title = _title!!,
        modifiedOn = _modifiedOn!!,
        createdOn = _createdOn!!
      )
    }

    /**
     * Writes only the nested fields. The surrounding braces come from the obj() wrapper in the
     * outer adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InvalidFreelanceBriefInviteFragment.InvalidBrief) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
    }
  }
}
