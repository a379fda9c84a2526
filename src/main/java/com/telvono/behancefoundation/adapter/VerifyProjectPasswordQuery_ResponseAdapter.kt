/*
 * Converts the project password query's JSON response to and from data classes. Data holds an
 * optional project, Project a required name and a required list of modules, and each AllModule
 * only its __typename. Reading goes from Data to Project and then to one AllModule per list
 * element, and each adapter matches field names by index and stops at the first unlisted result.
 * Required fields are checked with !! only after the loop, so a response that lacks them fails
 * when the object is built, not while it is read.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.VerifyProjectPasswordQuery
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VerifyProjectPasswordQuery_ResponseAdapter {
  object Data: Adapter<VerifyProjectPasswordQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "project"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyProjectPasswordQuery.Data {
      var _project: VerifyProjectPasswordQuery.Project? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing project field gives a Data whose project is null.
          0 -> _project = Project.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VerifyProjectPasswordQuery.Data(
        project = _project
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyProjectPasswordQuery.Data) {
      writer.name("project")
      Project.obj(false).nullable().toJson(writer, customScalarAdapters, value.project)
    }
  }

  object Project: Adapter<VerifyProjectPasswordQuery.Project> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "name", 
      "allModules"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyProjectPasswordQuery.Project {
      var _name: String? = null
      var _allModules: List<VerifyProjectPasswordQuery.AllModule>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is required, so it is read with the non-null StringAdapter.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the AllModule adapter to each element. Neither
          // the list nor its elements are wrapped in nullable().
          1 -> _allModules = AllModule.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, a project object that has name but no allModules field leaves _allModules
      // null, so this !! throws a NullPointerException.
      return VerifyProjectPasswordQuery.Project(
        name = _name!!,
        allModules = _allModules!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyProjectPasswordQuery.Project) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("allModules")
      // Writes a JSON array with one object per module, in list order.
      AllModule.obj(false).list().toJson(writer, customScalarAdapters, value.allModules)
    }
  }

  object AllModule: Adapter<VerifyProjectPasswordQuery.AllModule> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyProjectPasswordQuery.AllModule {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each module object contributes only its __typename, and any other selectName result
          // ends the object.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VerifyProjectPasswordQuery.AllModule(
        __typename = _typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyProjectPasswordQuery.AllModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
