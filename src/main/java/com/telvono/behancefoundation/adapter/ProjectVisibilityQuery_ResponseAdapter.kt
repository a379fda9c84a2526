/*
 * Converts the ProjectVisibilityQuery response between JSON and model objects. Data reads the
 * nullable project field and delegates its object to Project, which reads the name, privacy level
 * and password flag. A project that is null or missing gives a Data with a null project, but a
 * project object present in the JSON must carry all three fields.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ProjectVisibilityQuery
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.adapter.ProjectPrivacyLevel_ResponseAdapter

object ProjectVisibilityQuery_ResponseAdapter {
  object Data : Adapter<ProjectVisibilityQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("project")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectVisibilityQuery.Data {
      var _project: ProjectVisibilityQuery.Project? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through, leaving project null instead of throwing.
          0 -> _project = Project.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProjectVisibilityQuery.Data(
        project = _project
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectVisibilityQuery.Data,
    ) {
      writer.name("project")
      Project.obj().nullable().toJson(writer, customScalarAdapters, value.project)
    }
  }

  object Project : Adapter<ProjectVisibilityQuery.Project> {
    /**
     * selectName returns 0, 1 or 2 by position here, matching the when branches. For example,
     * privacyLevel yields 1 and goes to the enum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "privacyLevel", "isPasswordProtected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectVisibilityQuery.Project {
      var _name: String? = null
      var _privacyLevel: ProjectPrivacyLevel? = null
      var _isPasswordProtected: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // ProjectPrivacyLevel_ResponseAdapter maps the JSON value onto the ProjectPrivacyLevel
          // enum, and toJson uses the same adapter to write it back.
          1 -> _privacyLevel = ProjectPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isPasswordProtected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each of the three fields is required: if the JSON left one out, its local stays null and
      // !! throws NullPointerException.
      return ProjectVisibilityQuery.Project(
        name = _name!!,
        privacyLevel = _privacyLevel!!,
        isPasswordProtected = _isPasswordProtected!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectVisibilityQuery.Project,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("privacyLevel")
      ProjectPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.privacyLevel)
      writer.name("isPasswordProtected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPasswordProtected)
    }
  }
}
