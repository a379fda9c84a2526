/*
 * Converts the JSON response of the remove-saved-freelance-brief mutation to and from the model
 * classes of RemoveSavedFreelanceBriefMutation. Data reads the top-level field and passes its
 * object to RemoveSavedFreelanceBrief. That adapter reads __typename first, then rewinds the
 * buffered object and reads it again through AsFreelanceBriefPublicInfo or
 * AsRemoveSavedFreelanceBriefError, depending on which type condition matches. Writing follows the
 * same chain in reverse, and each fragment's fields go into the object its parent writes.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.telvono.behancefoundation.RemoveSavedFreelanceBriefMutation

object RemoveSavedFreelanceBriefMutation_ResponseAdapter {
  object Data : Adapter<RemoveSavedFreelanceBriefMutation.Data> {
    /**
     * Keys this adapter looks for. selectName returns a key's index in this list, and the when
     * branches match on that index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "removeSavedFreelanceBrief"
    )


    /**
     * Reads keys until selectName returns anything but 0. If the key is missing, the field keeps
     * its initial null. If the value is JSON null, nullable() returns null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedFreelanceBriefMutation.Data {
      var _removeSavedFreelanceBrief: RemoveSavedFreelanceBriefMutation.RemoveSavedFreelanceBrief? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object. RemoveSavedFreelanceBrief needs this so it
          // can rewind and read the object again for each fragment.
          0 -> _removeSavedFreelanceBrief = RemoveSavedFreelanceBrief.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveSavedFreelanceBriefMutation.Data(
        removeSavedFreelanceBrief = _removeSavedFreelanceBrief
      )
    }

    /**
     * Writes only the field name and value. The enclosing JSON object is opened and closed by
     * whoever calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedFreelanceBriefMutation.Data) {
      writer.name("removeSavedFreelanceBrief")
      RemoveSavedFreelanceBrief.obj(true).nullable().toJson(writer, customScalarAdapters, value.removeSavedFreelanceBrief)
    }
  }

  object RemoveSavedFreelanceBrief : Adapter<RemoveSavedFreelanceBriefMutation.RemoveSavedFreelanceBrief> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedFreelanceBriefMutation.RemoveSavedFreelanceBrief {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val _typename_ = _typename

      // __typename is required because no fragment can be chosen without it. A missing key fails
      // here with IllegalStateException.
      check(_typename_ != null) { "__typename was not found" }

      // The buffered object is read again for each fragment whose type condition matches
      val asFreelanceBriefPublicInfo = if (possibleTypes("FreelanceBriefPublicInfo").evaluate(customScalarAdapters.adapterContext.variables(), _typename_, customScalarAdapters.adapterContext, null)) {
        // Rewinding goes back to the start of the object. The fragment adapter therefore sees
        // __typename and id, even though the loop above has already passed them.
        reader.rewind()
        AsFreelanceBriefPublicInfo.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Each condition names one type and is tested against the single __typename, so at most one
      // fragment is filled in. For example, __typename "RemoveSavedFreelanceBriefError" makes the
      // first branch yield null and this branch read errorMessage.
      val asRemoveSavedFreelanceBriefError = if (possibleTypes("RemoveSavedFreelanceBriefError").evaluate(customScalarAdapters.adapterContext.variables(), _typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        AsRemoveSavedFreelanceBriefError.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return RemoveSavedFreelanceBriefMutation.RemoveSavedFreelanceBrief(
        __typename = _typename_,
        asFreelanceBriefPublicInfo = asFreelanceBriefPublicInfo,
        asRemoveSavedFreelanceBriefError = asRemoveSavedFreelanceBriefError
      )
    }

    /**
     * Writes __typename, then the fields of whichever fragment is non-null into the same object.
     * This flattens a parsed value back into a single JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedFreelanceBriefMutation.RemoveSavedFreelanceBrief) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.asFreelanceBriefPublicInfo?.let { AsFreelanceBriefPublicInfo.toJson(writer, customScalarAdapters, it) }
      value.asRemoveSavedFreelanceBriefError?.let { AsRemoveSavedFreelanceBriefError.toJson(writer, customScalarAdapters, it) }
    }
  }

  object AsFreelanceBriefPublicInfo : Adapter<RemoveSavedFreelanceBriefMutation.AsFreelanceBriefPublicInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedFreelanceBriefMutation.AsFreelanceBriefPublicInfo {
      var _typename: String? = null
      var _id: Long? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! operators make both keys required. A missing __typename or id throws
      // NullPointerException here.
      return RemoveSavedFreelanceBriefMutation.AsFreelanceBriefPublicInfo(
        __typename = _typename!!,
        id = _id!!
      )
    }

    /**
     * Writes fields in the order of RESPONSE_NAMES. The surrounding object is opened by the obj()
     * wrapper around RemoveSavedFreelanceBrief.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedFreelanceBriefMutation.AsFreelanceBriefPublicInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object AsRemoveSavedFreelanceBriefError : Adapter<RemoveSavedFreelanceBriefMutation.AsRemoveSavedFreelanceBriefError> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "errorMessage"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedFreelanceBriefMutation.AsRemoveSavedFreelanceBriefError {
      var _typename: String? = null
      var _errorMessage: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _errorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required. A missing errorMessage or __typename throws NullPointerException
      // at this point.
      return RemoveSavedFreelanceBriefMutation.AsRemoveSavedFreelanceBriefError(
        __typename = _typename!!,
        errorMessage = _errorMessage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedFreelanceBriefMutation.AsRemoveSavedFreelanceBriefError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("errorMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
  }
}
