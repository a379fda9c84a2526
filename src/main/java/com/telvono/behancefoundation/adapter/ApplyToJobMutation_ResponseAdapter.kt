/*
 * Converts the JSON response of the apply-to-job mutation to and from ApplyToJobMutation model
 * objects. Data reads the single root field through a buffered ApplyToJob adapter. ApplyToJob
 * reads __typename first, then rewinds to read the same object through AsJobItem or
 * AsApplyToJobError when the typename matches. The order of each RESPONSE_NAMES list gives the
 * index used by its when branches. Each toJson writes names into an object its caller has opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.telvono.behancefoundation.ApplyToJobMutation

object ApplyToJobMutation_ResponseAdapter {
  object Data : Adapter<ApplyToJobMutation.Data> {
    /**
     * applyToJob is null when the key is missing or holds JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyToJobMutation.Data {
      var _applyToJob: ApplyToJobMutation.ApplyToJob? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that ApplyToJob can rewind and read it again for each
          // matching fragment.
          0 -> _applyToJob = ApplyToJob.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyToJobMutation.Data(
        applyToJob = _applyToJob
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyToJobMutation.Data) {
      writer.name("applyToJob")
      ApplyToJob.obj(true).nullable().toJson(writer, customScalarAdapters, value.applyToJob)
    }

    val RESPONSE_NAMES = listOf("applyToJob")
  }

  object ApplyToJob : Adapter<ApplyToJobMutation.ApplyToJob> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyToJobMutation.ApplyToJob {
      var _typename: String? = null
      var _asJobItem: ApplyToJobMutation.AsJobItem? = null
      var _asApplyToJobError: ApplyToJobMutation.AsApplyToJobError? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws, since the choice of fragment depends on it.
      val typename: String = _typename ?: throw IllegalStateException("__typename was not found")
      // Each fragment is read again from the start of the buffered object when the typename matches
      if (possibleTypes("JobItem").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _asJobItem = AsJobItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ApplyToJobError").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _asApplyToJobError = AsApplyToJobError.fromJson(reader, customScalarAdapters)
      }
      return ApplyToJobMutation.ApplyToJob(
        __typename = typename,
        asJobItem = _asJobItem,
        asApplyToJobError = _asApplyToJobError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyToJobMutation.ApplyToJob) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object, and a null fragment writes nothing.
      value.asJobItem?.let { AsJobItem.toJson(writer, customScalarAdapters, it) }
      value.asApplyToJobError?.let { AsApplyToJobError.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object AsJobItem : Adapter<ApplyToJobMutation.AsJobItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyToJobMutation.AsJobItem {
      var _typename: String? = null
      var _hasApplied: Boolean? = null
      var _appliedOn: Long? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasApplied = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _appliedOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and hasApplied are required, and the !! throws NullPointerException if either
      // is absent. appliedOn may be missing or null and then stays null.
      return ApplyToJobMutation.AsJobItem(
        __typename = _typename!!,
        hasApplied = _hasApplied!!,
        appliedOn = _appliedOn
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyToJobMutation.AsJobItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("hasApplied")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasApplied)
      writer.name("appliedOn")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.appliedOn)
    }

    /**
     * Indexes 0 to 2 match the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "hasApplied", "appliedOn")
  }

  object AsApplyToJobError : Adapter<ApplyToJobMutation.AsApplyToJobError> {
    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyToJobMutation.AsApplyToJobError {
      var _typename: String? = null
      var _errorMessage: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the freelance-brief error, errorMessage is optional here. NullableStringAdapter
          // accepts JSON null, and the result keeps null when the key is absent.
          1 -> _errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyToJobMutation.AsApplyToJobError(
        __typename = _typename!!,
        errorMessage = _errorMessage
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyToJobMutation.AsApplyToJobError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("errorMessage")
      // Writes errorMessage even when it is null, as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }

    val RESPONSE_NAMES = listOf("__typename", "errorMessage")
  }
}
