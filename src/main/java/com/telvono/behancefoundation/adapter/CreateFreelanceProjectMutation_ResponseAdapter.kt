/*
 * Maps the JSON result of the project-creation mutation to CreateFreelanceProjectMutation.Data and
 * back. Data reads createFreelanceProject, which may be null, and passes the object to
 * CreateFreelanceProject, which keeps only the required id. There is no __typename or type
 * branching here, so objects are read straight through without buffering.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateFreelanceProjectMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

object CreateFreelanceProjectMutation_ResponseAdapter {
  /**
   * A missing id throws NullPointerException at the !! in fromJson, so a project object without an
   * id cannot be read.
   */
  object CreateFreelanceProject : Adapter<CreateFreelanceProjectMutation.CreateFreelanceProject> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFreelanceProjectMutation.CreateFreelanceProject {
      var id: Long? = null
      while (true) {
        // The loop ends on any result other than 0, which the reader returns once no listed key
        // remains.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateFreelanceProjectMutation.CreateFreelanceProject(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFreelanceProjectMutation.CreateFreelanceProject,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<CreateFreelanceProjectMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createFreelanceProject",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFreelanceProjectMutation.Data {
      var createFreelanceProject: CreateFreelanceProjectMutation.CreateFreelanceProject? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the object in a single forward pass, since nothing rewinds it;
          // nullable() lets a JSON null produce a null createFreelanceProject, as does a missing
          // key.
          0 -> createFreelanceProject =
              CreateFreelanceProject.obj(false).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return CreateFreelanceProjectMutation.Data(
        createFreelanceProject = createFreelanceProject
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFreelanceProjectMutation.Data,
    ) {
      writer.name("createFreelanceProject")
      // A null project is written as JSON null under the same key.
      CreateFreelanceProject.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.createFreelanceProject)
    }
  }
}
