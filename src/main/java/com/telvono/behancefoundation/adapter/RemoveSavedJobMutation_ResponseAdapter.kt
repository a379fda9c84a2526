/*
 * Converts the remove-saved-job mutation response between JSON and the Data and RemoveSavedJob
 * classes of RemoveSavedJobMutation. Data reads the top-level removeSavedJob object and passes it
 * to RemoveSavedJob, which reads the isRemoved flag. toJson writes the same fields back with the
 * same nesting.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.RemoveSavedJobMutation

object RemoveSavedJobMutation_ResponseAdapter {
  object Data : Adapter<RemoveSavedJobMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "removeSavedJob"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedJobMutation.Data {
      var _removeSavedJob: RemoveSavedJobMutation.RemoveSavedJob? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) leaves the nested object unbuffered, because RemoveSavedJob reads it in one
          // pass without rewinding. A JSON null, or a missing key, leaves removeSavedJob null.
          0 -> _removeSavedJob = RemoveSavedJob.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveSavedJobMutation.Data(
        removeSavedJob = _removeSavedJob
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedJobMutation.Data) {
      writer.name("removeSavedJob")
      RemoveSavedJob.obj(false).nullable().toJson(writer, customScalarAdapters, value.removeSavedJob)
    }
  }

  object RemoveSavedJob : Adapter<RemoveSavedJobMutation.RemoveSavedJob> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isRemoved"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedJobMutation.RemoveSavedJob {
      var _isRemoved: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isRemoved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isRemoved is required. If the key never appears, !! throws NullPointerException.
      return RemoveSavedJobMutation.RemoveSavedJob(
        isRemoved = _isRemoved!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedJobMutation.RemoveSavedJob) {
      writer.name("isRemoved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
    }
  }
}
