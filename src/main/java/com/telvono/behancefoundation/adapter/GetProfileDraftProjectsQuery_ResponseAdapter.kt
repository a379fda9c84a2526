/*
 * Converts the JSON response of the profile draft projects query to and from its Kotlin model,
 * with one adapter per nested object. Reading starts at Data, which passes the viewer object to
 * Viewer. Viewer passes draftProjects and scheduledProjects to their adapters, and those pass each
 * list entry to Project or Project1. Each project adapter reads its own plain fields, then rewinds
 * the reader so a fragment adapter can read the same object again; this works only because the
 * lists use obj(true), which buffers each project object. Writing walks the same tree with the
 * same field names.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.GetProfileDraftProjectsQuery
import com.telvono.behancefoundation.fragment.DraftTabProjectFieldsImpl_ResponseAdapter

public object GetProfileDraftProjectsQuery_ResponseAdapter {
  public object Data : Adapter<GetProfileDraftProjectsQuery.Data> {
    /**
     * selectName returns the position of a matched key in this list, so each index in the when
     * branch below must stay aligned with the order here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * The loop keeps reading until selectName reports no further listed name, so the result is
     * built only after the whole object has been consumed; a viewer that is JSON null or never
     * appears leaves viewer null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDraftProjectsQuery.Data {
      var _viewer: GetProfileDraftProjectsQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            return GetProfileDraftProjectsQuery.Data(
              viewer = _viewer
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDraftProjectsQuery.Data,
    ) {
      // Only the entry is written here; the surrounding braces come from the obj() wrapper that
      // calls this adapter.
      writer.name("viewer") 
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object DraftProjects : Adapter<GetProfileDraftProjectsQuery.DraftProjects> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "projects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDraftProjectsQuery.DraftProjects {
      // The nullable locals record whether a key was seen: count and projects are both required,
      // so the !! in the else branch throws if either is missing from the object.
      var _count: Long? = null
      var _projects: List<GetProfileDraftProjectsQuery.Project>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = LongAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so Project.fromJson can rewind inside it; an empty JSON
          // array gives an empty list, while a JSON null here is not accepted because there is no
          // nullable() wrapper.
          1 -> _projects = Project.obj(true).list().fromJson(reader, customScalarAdapters)
          else ->
            return GetProfileDraftProjectsQuery.DraftProjects(
              count = _count!!,
              projects = _projects!!
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDraftProjectsQuery.DraftProjects,
    ) {
      writer.name("count") 
      LongAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("projects") 
      Project.obj(true).list().toJson(writer, customScalarAdapters, value.projects)
    }
  }

  public object Project : Adapter<GetProfileDraftProjectsQuery.Project> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDraftProjectsQuery.Project {
      // Only __typename is taken in this first pass; every other key is skipped and left for the
      // fragment pass that follows the rewind.
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // Fragments.fromJson rewinds again on entry, so it always starts from the beginning of the
      // object whatever position the first pass ended at.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The !! runs after the fragment has already been read, so a project missing __typename
      // fails only at this point.
      return GetProfileDraftProjectsQuery.Project(
        __typename = _typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDraftProjectsQuery.Project,
    ) {
      writer.name("__typename") 
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written directly into the same object after __typename, not under
      // a separate key, which matches the flat shape the reader expects.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<GetProfileDraftProjectsQuery.Project.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDraftProjectsQuery.Project.Fragments {
        // Rewinding only works on a buffered reader; here that buffering comes from the obj(true)
        // used by DraftProjects for each list entry.
        reader.rewind()
        val draftTabProjectFields = DraftTabProjectFieldsImpl_ResponseAdapter.DraftTabProjectFields.fromJson(reader, customScalarAdapters)

        return GetProfileDraftProjectsQuery.Project.Fragments(
          draftTabProjectFields = draftTabProjectFields
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetProfileDraftProjectsQuery.Project.Fragments,
      ) {
        // No name is written before the fragment, so its fields join the project object that the
        // caller has already opened.
        DraftTabProjectFieldsImpl_ResponseAdapter.DraftTabProjectFields.toJson(writer, customScalarAdapters, value.draftTabProjectFields)
      }
    }
  }

  public object Project1 : Adapter<GetProfileDraftProjectsQuery.Project1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "scheduledOn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDraftProjectsQuery.Project1 {
      // This follows the same two-pass reading as Project, with scheduledOn added to the first
      // pass.
      var _typename: String? = null
      var _scheduledOn: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // scheduledOn may be JSON null or absent and then stays null, unlike __typename, which
          // the !! below requires.
          1 -> _scheduledOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return GetProfileDraftProjectsQuery.Project1(
        __typename = _typename!!,
        scheduledOn = _scheduledOn,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDraftProjectsQuery.Project1,
    ) {
      writer.name("__typename") 
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("scheduledOn") 
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scheduledOn)

      // Because the fragment writes after scheduledOn, a key that the fragment also selects would
      // appear twice in the output object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<GetProfileDraftProjectsQuery.Project1.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDraftProjectsQuery.Project1.Fragments {
        reader.rewind()
        val draftTabProjectFields = DraftTabProjectFieldsImpl_ResponseAdapter.DraftTabProjectFields.fromJson(reader, customScalarAdapters)

        return GetProfileDraftProjectsQuery.Project1.Fragments(
          draftTabProjectFields = draftTabProjectFields
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetProfileDraftProjectsQuery.Project1.Fragments,
      ) {
        DraftTabProjectFieldsImpl_ResponseAdapter.DraftTabProjectFields.toJson(writer, customScalarAdapters, value.draftTabProjectFields)
      }
    }
  }

  public object ScheduledProjects : Adapter<GetProfileDraftProjectsQuery.ScheduledProjects> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "projects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDraftProjectsQuery.ScheduledProjects {
      // The rules match DraftProjects: count and projects are required, and a missing one makes
      // the !! in the else branch throw.
      var _count: Long? = null
      var _projects: List<GetProfileDraftProjectsQuery.Project1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = LongAdapter.fromJson(reader, customScalarAdapters)
          // Each scheduled entry is buffered by obj(true) for the same reason as in DraftProjects,
          // so Project1 can rewind inside it.
          1 -> _projects = Project1.obj(true).list().fromJson(reader, customScalarAdapters)
          else ->
            return GetProfileDraftProjectsQuery.ScheduledProjects(
              count = _count!!,
              projects = _projects!!
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDraftProjectsQuery.ScheduledProjects,
    ) {
      writer.name("count") 
      LongAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("projects") 
      Project1.obj(true).list().toJson(writer, customScalarAdapters, value.projects)
    }
  }

  public object Viewer : Adapter<GetProfileDraftProjectsQuery.Viewer> {
    /**
     * Index 0 is id, 1 is draftProjects and 2 is scheduledProjects; if a key appears twice, the
     * later value overwrites the earlier one in its local.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "draftProjects", "scheduledProjects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDraftProjectsQuery.Viewer {
      // id is required and throws at the !! below when absent, while either collection may be null
      // or missing without error.
      var _id: Long? = null
      var _draftProjects: GetProfileDraftProjectsQuery.DraftProjects? = null
      var _scheduledProjects: GetProfileDraftProjectsQuery.ScheduledProjects? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _draftProjects = DraftProjects.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _scheduledProjects = ScheduledProjects.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            return GetProfileDraftProjectsQuery.Viewer(
              id = _id!!,
              draftProjects = _draftProjects,
              scheduledProjects = _scheduledProjects
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDraftProjectsQuery.Viewer,
    ) {
      // The field order in the output is id, draftProjects, scheduledProjects; a null collection
      // is written as an explicit JSON null by the nullable() wrapper, not left out.
      writer.name("id") 
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("draftProjects") 
      DraftProjects.obj().nullable().toJson(writer, customScalarAdapters, value.draftProjects)

      writer.name("scheduledProjects") 
      ScheduledProjects.obj().nullable().toJson(writer, customScalarAdapters, value.scheduledProjects)
    }
  }
}
