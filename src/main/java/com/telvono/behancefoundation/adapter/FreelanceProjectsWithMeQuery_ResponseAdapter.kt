/*
 * Converts the JSON response of the projects-with-me query to and from its model types. Parsing
 * starts at Data and descends through viewer, inboxThread and each recipient to the recipient's
 * freelanceProjectUserInfo, which holds completed projects and projectsWithMe entries. Several
 * levels accept JSON null: viewer, inboxThread, freelanceProjectUserInfo and both user-info lists.
 * Ids, statuses and counts are required and throw through !! when missing. ProjectsWithMe works
 * differently: it reads only __typename itself, then rewinds the reader to parse the same object
 * again as a FreelanceProjectFragment.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FreelanceProjectsWithMeQuery
import com.telvono.behancefoundation.fragment.FreelanceProjectFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.adapter.FreelanceProjectStatus_ResponseAdapter

object FreelanceProjectsWithMeQuery_ResponseAdapter {
  object CompletedProject: Adapter<FreelanceProjectsWithMeQuery.CompletedProject> {
    /**
     * All three fields are required. The status value is decoded by
     * FreelanceProjectStatus_ResponseAdapter rather than read as a plain string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceProjectsWithMeQuery.CompletedProject {
      var hasViewerReviewed: Boolean? = null
      var completedProjectId: Long? = null
      var completedProjectStatus: FreelanceProjectStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasViewerReviewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> completedProjectId = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> completedProjectStatus = FreelanceProjectStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FreelanceProjectsWithMeQuery.CompletedProject(
        hasViewerReviewed = hasViewerReviewed!!,
        id = completedProjectId!!,
        status = completedProjectStatus!!
      )
    }

    /**
     * Writes hasViewerReviewed, id and status in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceProjectsWithMeQuery.CompletedProject
    ) {
      writer.name("hasViewerReviewed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasViewerReviewed)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      FreelanceProjectStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
    }

    val RESPONSE_NAMES: List<String> = listOf("hasViewerReviewed", "id", "status")
  }

  object FreelanceProjectUserInfo: Adapter<FreelanceProjectsWithMeQuery.FreelanceProjectUserInfo> {
    /**
     * completedProjectCount is required, so a missing count throws from its !!. The two lists may
     * be absent or null and are passed on as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceProjectsWithMeQuery.FreelanceProjectUserInfo {
      var completedProjectCount: Long? = null
      var completedProjects: List<FreelanceProjectsWithMeQuery.CompletedProject>? = null
      var projectsWithMe: List<FreelanceProjectsWithMeQuery.ProjectsWithMe>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> completedProjectCount = LongAdapter.fromJson(reader, customScalarAdapters)
          // nullable().list().nullable() lets both the list and each of its items be null,
          // matching List<CompletedProject>?.
          1 ->
              completedProjects =
              CompletedProject.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          // Unlike the other wrappers, obj(true) buffers each element. That lets
          // ProjectsWithMe.fromJson rewind the element and read it a second time as a fragment.
          // Switching this to obj(false) would remove the buffered object that the rewind depends
          // on.
          2 ->
              projectsWithMe =
              ProjectsWithMe.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FreelanceProjectsWithMeQuery.FreelanceProjectUserInfo(
        completedProjectCount = completedProjectCount!!,
        completedProjects = completedProjects,
        projectsWithMe = projectsWithMe
      )
    }

    /**
     * nullable() writes a JSON null for a list that is null, so the key is always emitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceProjectsWithMeQuery.FreelanceProjectUserInfo
    ) {
      writer.name("completedProjectCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.completedProjectCount)

      writer.name("completedProjects")
      CompletedProject.obj(false).list().nullable().toJson(writer,
          customScalarAdapters, value.completedProjects)
      writer.name("projectsWithMe")
      ProjectsWithMe.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.projectsWithMe)
    }

    val RESPONSE_NAMES: List<String> = listOf("completedProjectCount", "completedProjects",
        "projectsWithMe")
  }

  object InboxThread: Adapter<FreelanceProjectsWithMeQuery.InboxThread> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceProjectsWithMeQuery.InboxThread {
      // Here the id is read as a String, unlike the Long ids of the other types. Both id and
      // recipients are required.
      var inboxThreadId: String? = null
      var recipients: List<FreelanceProjectsWithMeQuery.Recipient>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> inboxThreadId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> recipients = Recipient.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FreelanceProjectsWithMeQuery.InboxThread(
        id = inboxThreadId!!,
        recipients = recipients!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceProjectsWithMeQuery.InboxThread
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("recipients")
      Recipient.obj(false).list().toJson(writer, customScalarAdapters,
          value.recipients)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "recipients")
  }

  object ProjectsWithMe: Adapter<FreelanceProjectsWithMeQuery.ProjectsWithMe> {
    /**
     * Reads only __typename in the first pass; other keys end the loop or are skipped. The
     * fragment adapter then reads the whole buffered object again, including __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceProjectsWithMeQuery.ProjectsWithMe {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object again
      reader.rewind()
      reader.rewind()
      val freelanceProjectFragment =
          FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.fromJson(reader,
          customScalarAdapters)

      // Keeps the fragment data in a separate Fragments holder, so the model stores the typename
      // and the fragment fields apart even though the JSON holds them in one object.
      val fragments =
          FreelanceProjectsWithMeQuery.ProjectsWithMe.Fragments(
        freelanceProjectFragment = freelanceProjectFragment
      )

      // __typename is required; a missing key throws from the !!.
      return FreelanceProjectsWithMeQuery.ProjectsWithMe(
        typename!!, fragments
      )
    }

    /**
     * Writes __typename and then the fragment's fields directly into the same JSON object. The
     * output is therefore flat, like the input, rather than nested under a fragments key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceProjectsWithMeQuery.ProjectsWithMe
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.toJson(writer,
          customScalarAdapters, value.fragments.freelanceProjectFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads only the fragment by rewinding to the start of the current object, so it needs a
     * reader that supports rewind, such as the buffered object produced by obj(true).
     */
    object Fragments: Adapter<FreelanceProjectsWithMeQuery.ProjectsWithMe.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceProjectsWithMeQuery.ProjectsWithMe.Fragments {
        reader.rewind()
        val freelanceProjectFragment =
            FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.fromJson(reader,
            customScalarAdapters)

        return FreelanceProjectsWithMeQuery.ProjectsWithMe.Fragments(

          freelanceProjectFragment=freelanceProjectFragment
        )
      }

      // Writes only the fragment's fields, without __typename.
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceProjectsWithMeQuery.ProjectsWithMe.Fragments
      ) {
        FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.toJson(writer,
            customScalarAdapters, value.freelanceProjectFragment)
      }
    }
  }

  object Recipient: Adapter<FreelanceProjectsWithMeQuery.Recipient> {
    /**
     * The single field is optional: a null or missing freelanceProjectUserInfo leaves it null
     * without an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceProjectsWithMeQuery.Recipient {
      var freelanceProjectUserInfo: FreelanceProjectsWithMeQuery.FreelanceProjectUserInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              freelanceProjectUserInfo =
              FreelanceProjectUserInfo.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FreelanceProjectsWithMeQuery.Recipient(
        freelanceProjectUserInfo = freelanceProjectUserInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceProjectsWithMeQuery.Recipient
    ) {
      writer.name("freelanceProjectUserInfo")
      FreelanceProjectUserInfo.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.freelanceProjectUserInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("freelanceProjectUserInfo")
  }

  object Viewer: Adapter<FreelanceProjectsWithMeQuery.Viewer> {
    /**
     * inboxThread may be null or absent, in which case the Viewer holds null and no recipients are
     * read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceProjectsWithMeQuery.Viewer {
      var inboxThread: FreelanceProjectsWithMeQuery.InboxThread? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> inboxThread = InboxThread.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FreelanceProjectsWithMeQuery.Viewer(
        inboxThread = inboxThread
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceProjectsWithMeQuery.Viewer
    ) {
      writer.name("inboxThread")
      InboxThread.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.inboxThread)
    }

    val RESPONSE_NAMES: List<String> = listOf("inboxThread")
  }

  object Data: Adapter<FreelanceProjectsWithMeQuery.Data> {
    /**
     * Root adapter for the response payload. viewer is nullable, so a response with "viewer": null
     * gives Data(viewer = null) instead of throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceProjectsWithMeQuery.Data {
      var viewer: FreelanceProjectsWithMeQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FreelanceProjectsWithMeQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceProjectsWithMeQuery.Data
    ) {
      writer.name("viewer")
      // The nullable wrapper writes a JSON null when there is no viewer, matching what fromJson
      // accepts.
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }
}
