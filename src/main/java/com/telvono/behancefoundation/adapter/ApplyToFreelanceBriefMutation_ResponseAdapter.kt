/*
 * Converts the JSON response of the apply-to-freelance-brief mutation to and from
 * ApplyToFreelanceBriefMutation model objects using Apollo Kotlin adapters. Data reads the single
 * root field and hands its object to ApplyToFreelanceBrief. That adapter first reads only
 * __typename, then rewinds and reads the whole object again through AsFreelanceBriefPublicInfo or
 * AsApplyToFreelanceBriefError, depending on the name it found. InboxThread reads a nested object
 * inside the public-info branch. Rewinding works only because Data wraps ApplyToFreelanceBrief
 * with obj(true), which buffers the object before it is read.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.telvono.behancefoundation.ApplyToFreelanceBriefMutation

object ApplyToFreelanceBriefMutation_ResponseAdapter {
  /**
   * Reads the response root. applyToFreelanceBrief stays null both when the key never appears and
   * when its value is JSON null, because nullable() maps null to null.
   */
  object Data : Adapter<ApplyToFreelanceBriefMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyToFreelanceBriefMutation.Data {
      var _applyToFreelanceBrief: ApplyToFreelanceBriefMutation.ApplyToFreelanceBrief? = null
      while(true) {
        // The loop handles the current key by its index in RESPONSE_NAMES and stops once
        // selectName returns anything other than a listed index.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before ApplyToFreelanceBrief reads it, which
          // is what lets that adapter call rewind() and read the same object more than once.
          0 -> _applyToFreelanceBrief = ApplyToFreelanceBrief.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyToFreelanceBriefMutation.Data(
        applyToFreelanceBrief = _applyToFreelanceBrief
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyToFreelanceBriefMutation.Data) {
      // Only the root key is written here. obj() opens and closes the nested object around
      // ApplyToFreelanceBrief.toJson, and nullable() writes JSON null when the field is null.
      writer.name("applyToFreelanceBrief")
      ApplyToFreelanceBrief.obj(true).nullable().toJson(writer, customScalarAdapters, value.applyToFreelanceBrief)
    }

    /**
     * A key's position in this list is the index matched by the when branches in fromJson, so
     * reordering the list changes which variable each value lands in.
     */
    val RESPONSE_NAMES = listOf("applyToFreelanceBrief")
  }

  object InboxThread : Adapter<ApplyToFreelanceBriefMutation.InboxThread> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyToFreelanceBriefMutation.InboxThread {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: if the key never appears, _id stays null and the !! throws
      // NullPointerException instead of building an InboxThread.
      return ApplyToFreelanceBriefMutation.InboxThread(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyToFreelanceBriefMutation.InboxThread) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
  }

  object ApplyToFreelanceBrief : Adapter<ApplyToFreelanceBriefMutation.ApplyToFreelanceBrief> {
    /**
     * Works in two passes over one buffered object. The first pass looks only at __typename, then
     * each fragment whose type condition matches reads the object again from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyToFreelanceBriefMutation.ApplyToFreelanceBrief {
      var _typename: String? = null
      var _asFreelanceBriefPublicInfo: ApplyToFreelanceBriefMutation.AsFreelanceBriefPublicInfo? =
          null
      var _asApplyToFreelanceBriefError:
          ApplyToFreelanceBriefMutation.AsApplyToFreelanceBriefError? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename aborts the read, because without it no fragment can be chosen.
      val typename: String = _typename
          ?: throw IllegalStateException("__typename was not found")
      // Each fragment is read again from the start of the buffered object when the typename matches
      if (possibleTypes("FreelanceBriefPublicInfo").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _asFreelanceBriefPublicInfo = AsFreelanceBriefPublicInfo.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ApplyToFreelanceBriefError").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _asApplyToFreelanceBriefError = AsApplyToFreelanceBriefError.fromJson(reader,
            customScalarAdapters)
      }
      return ApplyToFreelanceBriefMutation.ApplyToFreelanceBrief(
        __typename = typename,
        asFreelanceBriefPublicInfo = _asFreelanceBriefPublicInfo,
        asApplyToFreelanceBriefError = _asApplyToFreelanceBriefError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyToFreelanceBriefMutation.ApplyToFreelanceBrief) {
      // Writes __typename, then lets each non-null fragment add its own fields to the same open
      // object. A value with neither fragment produces only __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.asFreelanceBriefPublicInfo?.let { AsFreelanceBriefPublicInfo.toJson(writer,
          customScalarAdapters, it) }
      value.asApplyToFreelanceBriefError?.let { AsApplyToFreelanceBriefError.toJson(writer,
          customScalarAdapters, it) }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object AsApplyToFreelanceBriefError :
      Adapter<ApplyToFreelanceBriefMutation.AsApplyToFreelanceBriefError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyToFreelanceBriefMutation.AsApplyToFreelanceBriefError {
      var _typename: String? = null
      var _errorMessage: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _errorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required in this branch: a missing __typename or errorMessage leaves its
      // variable null, and the !! throws NullPointerException.
      return ApplyToFreelanceBriefMutation.AsApplyToFreelanceBriefError(
        __typename = _typename!!,
        errorMessage = _errorMessage!!
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyToFreelanceBriefMutation.AsApplyToFreelanceBriefError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("errorMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }

    val RESPONSE_NAMES = listOf("__typename", "errorMessage")
  }

  object AsFreelanceBriefPublicInfo :
      Adapter<ApplyToFreelanceBriefMutation.AsFreelanceBriefPublicInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyToFreelanceBriefMutation.AsFreelanceBriefPublicInfo {
      var _typename: String? = null
      var _id: Long? = null
      var _appliedOnDate: Long? = null
      var _isCommissionedProject: Boolean? = null
      var _inboxThread: ApplyToFreelanceBriefMutation.InboxThread? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is read as a JSON number into a non-null Long.
          1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> _appliedOnDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _isCommissionedProject = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nested thread is read without buffering, because InboxThread reads its single key
          // in one pass and never rewinds.
          4 -> _inboxThread = InboxThread.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename and id are required and throw through !! when missing. appliedOnDate,
      // isCommissionedProject and inboxThread may be absent or null and stay null in the result.
      return ApplyToFreelanceBriefMutation.AsFreelanceBriefPublicInfo(
        __typename = _typename!!,
        id = _id!!,
        appliedOnDate = _appliedOnDate,
        isCommissionedProject = _isCommissionedProject,
        inboxThread = _inboxThread
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyToFreelanceBriefMutation.AsFreelanceBriefPublicInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("appliedOnDate")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.appliedOnDate)
      writer.name("isCommissionedProject")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCommissionedProject)
      writer.name("inboxThread")
      // obj(false) wraps the thread in begin and end object markers without buffering, and
      // nullable() writes JSON null when there is no thread.
      InboxThread.obj(false).nullable().toJson(writer, customScalarAdapters, value.inboxThread)
    }

    /**
     * Indexes 0 to 4 here line up with the five when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "appliedOnDate", "isCommissionedProject",
        "inboxThread")
  }
}
