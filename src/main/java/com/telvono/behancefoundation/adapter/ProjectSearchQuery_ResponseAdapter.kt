/*
 * Converts the project search query's JSON response to and from its Kotlin model, with one adapter
 * object for each level of the selection. Data reads the optional viewer and search objects.
 * Search hands off to PageInfo, to MetaContent (which holds Csam) and to a list of Node entries.
 * Each fromJson loops on selectName against its RESPONSE_NAMES, stops on any result that is not
 * one of the listed indices, then builds the model, throwing through !! when a required field
 * never arrived. Node reads only __typename, rewinds, and reads the same object again through
 * Fragments to decode a ProjectFragment.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ProjectSearchQuery
import com.telvono.behancefoundation.fragment.ProjectFragment
import com.telvono.behancefoundation.fragment.ProjectFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object ProjectSearchQuery_ResponseAdapter {

  /**
   * Adapter for the query root, whose two fields are both nullable, so it has no required-field
   * checks.
   */
  object Data : Adapter<ProjectSearchQuery.Data> {
    /**
     * Each name's position is the index selectName returns, so 0 must stay viewer and 1 must stay
     * search to match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer", "search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery.Data  {
      var viewer: ProjectSearchQuery.Viewer? = null
      var search: ProjectSearchQuery.Search? = null
      // Fields may arrive in any order; the loop keeps assigning until selectName returns an index
      // with no branch, which ends the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads a nested object without buffering it, and nullable() turns a JSON
          // null into a null viewer instead of failing.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader,
              customScalarAdapters) as ProjectSearchQuery.Viewer?

          1 -> search = Search.obj(false).nullable().fromJson(reader,
              customScalarAdapters) as ProjectSearchQuery.Search?

          else -> break
        }
      }
      // If a name never appears, its variable keeps its initial null and is passed as null.
      return ProjectSearchQuery.Data(viewer, search)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProjectSearchQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.viewer)
      writer.name("search")
      // toJson writes fields in the same order as RESPONSE_NAMES, sending each value through the
      // same adapter chain that fromJson uses.
      Search.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.search)
  }
  }

  object Viewer : Adapter<ProjectSearchQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Viewer has a single required Long id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery.Viewer  {
      var id: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters) as Long?
          else -> break
        }
      }
      // A viewer object with no id field makes the !! throw a NullPointerException.
      return ProjectSearchQuery.Viewer(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProjectSearchQuery.Viewer,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
  }
  }

  /**
   * Adapter for the search result; pageInfo, metaContent and nodes are all required here.
   */
  object Search : Adapter<ProjectSearchQuery.Search> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "metaContent", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery.Search  {
      var pageInfo: ProjectSearchQuery.PageInfo? = null
      var metaContent: ProjectSearchQuery.MetaContent? = null
      var nodes: List<ProjectSearchQuery.Node>? = null
      while (true) {
        
when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo and metaContent use obj(false) with no nullable(), so the JSON must hold an
          // object for each.
          0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters) as
              ProjectSearchQuery.PageInfo?

          1 -> metaContent = MetaContent.obj(false).fromJson(reader, customScalarAdapters) as
              ProjectSearchQuery.MetaContent?

          2 -> nodes = Node.obj(true).nullable().list().fromJson(reader, customScalarAdapters) as
              List<ProjectSearchQuery.Node>?

          else -> break
        }
      }
      // A search object that lacks any of the three fields fails here with a NullPointerException.
      return ProjectSearchQuery.Search(
        pageInfo = pageInfo!!,
        metaContent = metaContent!!,
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProjectSearchQuery.Search,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("metaContent")
      MetaContent.obj(false).toJson(writer, customScalarAdapters, value.metaContent)
      writer.name("nodes")
      Node.obj(true).nullable().list()
          .toJson(writer, customScalarAdapters, value.nodes)
  }
  }

  /**
   * MetaContent holds one nullable csam object.
   */
  object MetaContent : Adapter<ProjectSearchQuery.MetaContent> {
    val RESPONSE_NAMES: List<String> = listOf("csam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery.MetaContent  {
      var csam: ProjectSearchQuery.Csam? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> csam = Csam.obj(false).nullable().fromJson(reader, customScalarAdapters)
              as ProjectSearchQuery.Csam?

          else -> break
        }
      }
      return ProjectSearchQuery.MetaContent(csam)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProjectSearchQuery.MetaContent,
    ) {
      writer.name("csam")
      Csam.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.csam)
  }
  }

  /**
   * Csam requires only the violation flag; the four text fields are optional.
   */
  object Csam : Adapter<ProjectSearchQuery.Csam> {
    val RESPONSE_NAMES: List<String> = listOf("isCSAMViolation", "description",
        "helpResource", "reportingOption", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery.Csam  {
      // Holds the value of the isCSAMViolation key (index 0) under a shorter local name.
      var csamViolation: Boolean? = null
      var description: String? = null
      var helpResource: String? = null
      var reportingOption: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> csamViolation = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?

          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?

          2 -> helpResource = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?

          3 -> reportingOption = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?

          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?

          else -> break
        }
      }
      // Only isCSAMViolation goes through !!, so a missing flag throws, while missing text fields
      // stay null.
      return ProjectSearchQuery.Csam(
        isCSAMViolation = csamViolation!!,
        description = description,
        helpResource = helpResource,
        reportingOption = reportingOption,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProjectSearchQuery.Csam,
    ) {
      writer.name("isCSAMViolation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCSAMViolation)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("helpResource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.helpResource)
      writer.name("reportingOption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportingOption)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
  }

  /**
   * PageInfo's cursors are nullable strings, and both paging flags are required booleans.
   */
  object PageInfo : Adapter<ProjectSearchQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasPreviousPage",
        "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery.PageInfo  {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?

          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?

          2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?

          3 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?

          else -> break
        }
      }
      // For example,
      // {"startCursor":null,"endCursor":"c2","hasPreviousPage":false,"hasNextPage":true} yields
      // startCursor = null, endCursor = "c2", hasPreviousPage = false and hasNextPage = true; if
      // either flag is absent, the !! throws.
      return ProjectSearchQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasPreviousPage = hasPreviousPage!!,
        hasNextPage = hasNextPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProjectSearchQuery.PageInfo,
    ) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
  }

  /**
   * Node keeps __typename and groups any decoded fragment data in Fragments.
   */
  object Node : Adapter<ProjectSearchQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery.Node  {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop picks out only __typename; the rest of the node's data is read later from the
          // rewound buffer.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          else -> break
        }
      }

      // Moves back to the start of the buffered node so Fragments can scan it from the beginning.
      reader.rewind()
      val fragments = Fragments.readFragments(reader, customScalarAdapters)
      return ProjectSearchQuery.Node(
        __typename = __typename!!,
        fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProjectSearchQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object right after __typename, so the
      // result is one flat node.
      value.fragments.projectFragment?.let { projectFragment ->
        ProjectFragmentImpl_ResponseAdapter.ProjectFragment.toJson(writer, customScalarAdapters, projectFragment)
      }
  }

    /**
     * Decodes type-conditioned fragments from a node that has been read into a buffer.
     */
    object Fragments : Adapter<ProjectSearchQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery.Node.Fragments  {
        return readFragments(reader, customScalarAdapters)
      }

      /**
       * Rewinds, reads the typename, and decodes the Project fragment only when
       * possibleTypes("Project") matches it; otherwise projectFragment stays null.
       */
      fun readFragments(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery.Node.Fragments {
        var projectFragment: ProjectFragment? = null

        reader.rewind()
        val typename = reader.readTypename()
        // The Project fragment is only read when the typename matches "Project".
        if (possibleTypes("Project").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
          // readTypename has already consumed part of the object, so the reader must go back to
          // its start before the fragment adapter reads every field.
          reader.rewind()
          projectFragment = ProjectFragmentImpl_ResponseAdapter.ProjectFragment.fromJson(reader, customScalarAdapters)
        }

        return ProjectSearchQuery.Node.Fragments(
          projectFragment = projectFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProjectSearchQuery.Node.Fragments,
      ) {
        
// Writes nothing when projectFragment is null.
value.projectFragment?.let { projectFragment ->
          ProjectFragmentImpl_ResponseAdapter.ProjectFragment.toJson(writer, customScalarAdapters, projectFragment)
        }
      }
    }
  }
}
