/*
 * Converts the response of EditFreelanceProjectMutation between JSON and its Data model. Data
 * reads the single top-level key and hands the nested object to EditFreelanceProject, which reads
 * only the id. Each fromJson loops over keys matched against its RESPONSE_NAMES, whose positions
 * must stay in step with the when branches.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.EditFreelanceProjectMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

object EditFreelanceProjectMutation_ResponseAdapter {
  /**
   * [EditFreelanceProjectMutation.Data] fields are serialized only in this order:
   * - EditFreelanceProjectMutation_ResponseAdapter.Data.editFreelanceProject
   */
  object Data : Adapter<EditFreelanceProjectMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditFreelanceProjectMutation.Data {
      var _editFreelanceProject: EditFreelanceProjectMutation.EditFreelanceProject? = null
      while (true) {
        // selectName gives the key's position in RESPONSE_NAMES and skips keys not listed; any
        // other result means the object is exhausted and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _editFreelanceProject = EditFreelanceProject.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears or holds null, editFreelanceProject stays null rather than
      // failing.
      return EditFreelanceProjectMutation.Data(
        editFreelanceProject = _editFreelanceProject
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditFreelanceProjectMutation.Data) {
      writer.name("editFreelanceProject")
      EditFreelanceProject.obj(false).nullable().toJson(writer, customScalarAdapters, value.editFreelanceProject)
    }

    val RESPONSE_NAMES = listOf("editFreelanceProject")
  }

  /**
   * [EditFreelanceProjectMutation.EditFreelanceProject] fields are serialized only in this order:
   * - EditFreelanceProjectMutation_ResponseAdapter.EditFreelanceProject.id
   */
  object EditFreelanceProject : Adapter<EditFreelanceProjectMutation.EditFreelanceProject> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditFreelanceProjectMutation.EditFreelanceProject {
      var _id: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id is required: a response with no id key makes _id!! throw NullPointerException.
      return EditFreelanceProjectMutation.EditFreelanceProject(
        id = _id!!
      )
    }

    /**
     * Writes no braces itself; the obj wrapper used by Data opens and closes this object around
     * the id.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditFreelanceProjectMutation.EditFreelanceProject) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
  }
}
