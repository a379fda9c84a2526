/*
 * Parses the response of the project-review mutation into ReviewFreelanceProjectMutation.Data and
 * writes it back. Data reads the nullable top-level reviewFreelanceProject object and hands its
 * contents to ReviewFreelanceProject, whose only field is a required Long id. Each reader walks
 * the keys with selectName against its RESPONSE_NAMES, and toJson writes the same keys in the same
 * order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ReviewFreelanceProjectMutation

object ReviewFreelanceProjectMutation_ResponseAdapter {
  object Data : Adapter<ReviewFreelanceProjectMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewFreelanceProjectMutation.Data {
      var _reviewFreelanceProject: ReviewFreelanceProjectMutation.ReviewFreelanceProject? = null
      while (true) {
        // Only index 0 is handled, so any other result from selectName ends the loop and the value
        // read so far is returned.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null passes through nullable() as null. An object is read by
          // ReviewFreelanceProject between the object begin and end added by obj(false).
          0 ->
              _reviewFreelanceProject = ReviewFreelanceProject.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReviewFreelanceProjectMutation.Data(
        reviewFreelanceProject = _reviewFreelanceProject
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReviewFreelanceProjectMutation.Data,
    ) {
        writer.name("reviewFreelanceProject")
        ReviewFreelanceProject.obj(false).nullable().toJson(writer, customScalarAdapters, value.reviewFreelanceProject)
    }

    val RESPONSE_NAMES: List<String> = listOf("reviewFreelanceProject")
  }

  object ReviewFreelanceProject : Adapter<ReviewFreelanceProjectMutation.ReviewFreelanceProject> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewFreelanceProjectMutation.ReviewFreelanceProject {
      var _id: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no "id" key was read, _id is still null and !! throws NullPointerException, so an empty
      // object {} fails instead of yielding a default.
      return ReviewFreelanceProjectMutation.ReviewFreelanceProject(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReviewFreelanceProjectMutation.ReviewFreelanceProject,
    ) {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
