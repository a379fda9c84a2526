package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateFreelanceProjectMutation

/**
 * Response adapters for createFreelanceProject, whose result carries only the new project's id.
 */
object CreateFreelanceProjectMutation_ResponseAdapter {
  object CreateFreelanceProject : Adapter<CreateFreelanceProjectMutation.CreateFreelanceProject> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFreelanceProjectMutation.CreateFreelanceProject {
      // Stays null until an "id" key is matched. A response without it throws NullPointerException
      // at the !! below.
      var id: Long? = null
      // Loops until selectName reports no match in RESPONSE_NAMES. A repeated key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.c.fromJson(reader, customScalarAdapters)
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
      writer.v("id")
      Adapters.c.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<CreateFreelanceProjectMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createFreelanceProject",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFreelanceProjectMutation.Data {
      // Unlike id inside the object, this field may stay null when its key is absent.
      var createFreelanceProject: CreateFreelanceProjectMutation.CreateFreelanceProject? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passes false like the other single-type adapters. Only the brief result, which is read
          // once per fragment, passes true.
          0 -> createFreelanceProject =
              Adapters.b(Adapters.obj(CreateFreelanceProject, false)).fromJson(reader,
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
      writer.v("createFreelanceProject")
      Adapters.b(Adapters.obj(CreateFreelanceProject, false)).toJson(writer,
          customScalarAdapters, value.createFreelanceProject)
    }
  }
}
