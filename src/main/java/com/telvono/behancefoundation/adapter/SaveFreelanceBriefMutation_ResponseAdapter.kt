/*
 * Reads and writes the response of the save-brief mutation, whose saveFreelanceBrief field is
 * polymorphic. Data reads that field as a buffered object and passes it to SaveFreelanceBrief,
 * which first finds __typename. Depending on that value, it rewinds the reader and parses the same
 * object again with AsFreelanceBriefPublicInfo or AsSaveFreelanceBriefError. The result keeps the
 * typename plus at most one non-null fragment, since each check tests a single distinct type name.
 * On writing, the typename comes first, then whichever fragment is non-null writes its own fields
 * into the same object.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.SaveFreelanceBriefMutation
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object SaveFreelanceBriefMutation_ResponseAdapter {
  object Data : Adapter<SaveFreelanceBriefMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveFreelanceBriefMutation.Data {
      var _saveFreelanceBrief: SaveFreelanceBriefMutation.SaveFreelanceBrief? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before SaveFreelanceBrief reads it. Without the
          // buffer, the reader.rewind() calls further down could not return to the start of the
          // object.
          0 ->
              _saveFreelanceBrief = SaveFreelanceBrief.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveFreelanceBriefMutation.Data(
        saveFreelanceBrief = _saveFreelanceBrief
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveFreelanceBriefMutation.Data,
    ) {
        writer.name("saveFreelanceBrief")
        SaveFreelanceBrief.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveFreelanceBrief)
    }

    val RESPONSE_NAMES: List<String> = listOf("saveFreelanceBrief")
  }

  object SaveFreelanceBrief : Adapter<SaveFreelanceBriefMutation.SaveFreelanceBrief> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveFreelanceBriefMutation.SaveFreelanceBrief {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without __typename cannot be matched to any fragment, so parsing stops
      // here with IllegalStateException.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")

      val adapterContext = customScalarAdapters.adapterContext

      // Each matching fragment re-reads the same object from the start
      var _asFreelanceBriefPublicInfo: SaveFreelanceBriefMutation.AsFreelanceBriefPublicInfo? = null
      // evaluate returns true when __typename_ is one of the listed possible types. For example,
      // "FreelanceBriefPublicInfo" passes this check and fails the next one, which leaves
      // asSaveFreelanceBriefError null.
      if (possibleTypes("FreelanceBriefPublicInfo").evaluate(adapterContext.variables(), __typename_, adapterContext, null)) {
        // The first loop has already moved the reader past the keys it scanned. Rewinding lets the
        // fragment adapter read __typename and its own fields starting from the first key.
        reader.rewind()
        _asFreelanceBriefPublicInfo = AsFreelanceBriefPublicInfo.fromJson(reader, customScalarAdapters)
      }

      var _asSaveFreelanceBriefError: SaveFreelanceBriefMutation.AsSaveFreelanceBriefError? = null
      if (possibleTypes("SaveFreelanceBriefError").evaluate(adapterContext.variables(), __typename_, adapterContext, null)) {
        reader.rewind()
        _asSaveFreelanceBriefError = AsSaveFreelanceBriefError.fromJson(reader, customScalarAdapters)
      }

      // If __typename names neither type, both fragment fields stay null and only the typename is
      // kept, so a typename "Other" gives SaveFreelanceBrief("Other", null, null).
      return SaveFreelanceBriefMutation.SaveFreelanceBrief(
        __typename = __typename_,
        asFreelanceBriefPublicInfo = _asFreelanceBriefPublicInfo,
        asSaveFreelanceBriefError = _asSaveFreelanceBriefError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveFreelanceBriefMutation.SaveFreelanceBrief,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Only a non-null fragment writes its fields, so the written object carries the fields of
        // whichever type was parsed.
        if (value.asFreelanceBriefPublicInfo != null) {
          AsFreelanceBriefPublicInfo.toJson(writer, customScalarAdapters, value.asFreelanceBriefPublicInfo)
        }
        if (value.asSaveFreelanceBriefError != null) {
          AsSaveFreelanceBriefError.toJson(writer, customScalarAdapters, value.asSaveFreelanceBriefError)
        }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object AsFreelanceBriefPublicInfo : Adapter<SaveFreelanceBriefMutation.AsFreelanceBriefPublicInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveFreelanceBriefMutation.AsFreelanceBriefPublicInfo {
      var __typename: String? = null
      var _id: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both the typename and id are required, so a matched object without "id" makes !! throw
      // NullPointerException.
      return SaveFreelanceBriefMutation.AsFreelanceBriefPublicInfo(
        __typename = __typename!!,
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveFreelanceBriefMutation.AsFreelanceBriefPublicInfo,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
  }

  object AsSaveFreelanceBriefError : Adapter<SaveFreelanceBriefMutation.AsSaveFreelanceBriefError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveFreelanceBriefMutation.AsSaveFreelanceBriefError {
      var __typename: String? = null
      var _errorMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _errorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An error-typed object must carry errorMessage as a non-null string, or the !! throws
      // NullPointerException.
      return SaveFreelanceBriefMutation.AsSaveFreelanceBriefError(
        __typename = __typename!!,
        errorMessage = _errorMessage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveFreelanceBriefMutation.AsSaveFreelanceBriefError,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("errorMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "errorMessage")
  }
}
