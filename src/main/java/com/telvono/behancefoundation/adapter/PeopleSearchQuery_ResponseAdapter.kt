/*
 * Converts the people search query result between JSON and PeopleSearchQuery's data classes, with
 * one stateless singleton adapter per object level. Data hands viewer to Viewer and search to
 * Search, and Search reads a required PageInfo, a required MetaContent (whose optional block comes
 * from Csam) and a list of Node entries. Node is the only polymorphic level: each element is
 * buffered, so after reading __typename it can rewind and let Fragments decide from that typename
 * whether the shared user fragment adapter parses the same object. toJson mirrors the read path
 * and writes fields in responseNames order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.telvono.behancefoundation.PeopleSearchQuery
import com.telvono.behancefoundation.fragment.SearchImageUserFragmentImpl_ResponseAdapter

class PeopleSearchQuery_ResponseAdapter private constructor() {
  class Data private constructor() : Adapter<PeopleSearchQuery.Data> {
    companion object {
      /**
       * The position of each name is the number matched in fromJson, so the list and the when
       * branches must change together.
       */
      val responseNames: List<String> = listOf(
        "viewer",
        "search"
      )

      val instance = Data()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleSearchQuery.Data {
      var _viewer: PeopleSearchQuery.Viewer? = null
      var _search: PeopleSearchQuery.Search? = null

      // Both children are optional, so an absent key leaves its variable null; the loop stops once
      // selectName yields no listed index.
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _viewer = Viewer.instance.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _search = Search.instance.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PeopleSearchQuery.Data(
        viewer = _viewer,
        search = _search
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PeopleSearchQuery.Data
    ) {
      // Both keys are always written, and a null child becomes a JSON null because nullable()
      // emits a null token instead of skipping the key.
      writer.name("viewer")
      Viewer.instance.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.viewer)

      writer.name("search")
      Search.instance.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.search)
    }
  }

  class Viewer private constructor() : Adapter<PeopleSearchQuery.Viewer> {
    companion object {
      val responseNames: List<String> = listOf(
        "id"
      )

      val instance = Viewer()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleSearchQuery.Viewer {
      var _id: Long? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A viewer object without id throws here through !!.
      return PeopleSearchQuery.Viewer(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PeopleSearchQuery.Viewer
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  class Search private constructor() : Adapter<PeopleSearchQuery.Search> {
    companion object {
      val responseNames: List<String> = listOf(
        "pageInfo",
        "metaContent",
        "nodes"
      )

      val instance = Search()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleSearchQuery.Search {
      var _pageInfo: PeopleSearchQuery.PageInfo? = null
      var _metaContent: PeopleSearchQuery.MetaContent? = null
      var _nodes: List<PeopleSearchQuery.Node>? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          // Unlike viewer and search, these three children have no nullable() wrapper, so a JSON
          // null is not accepted for them.
          0 -> _pageInfo = PageInfo.instance.obj(false).fromJson(reader,
              customScalarAdapters)
          1 -> _metaContent = MetaContent.instance.obj(false).fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each list element so that Node.fromJson can rewind it. list() reads
          // a JSON array whose elements may not be null.
          2 -> _nodes = Node.instance.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and a search object missing any of them throws here through
      // !!.
      return PeopleSearchQuery.Search(
        pageInfo = _pageInfo!!,
        metaContent = _metaContent!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PeopleSearchQuery.Search
    ) {
      writer.name("pageInfo")
      PageInfo.instance.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("metaContent")
      MetaContent.instance.obj(false).toJson(writer, customScalarAdapters, value.metaContent)

      writer.name("nodes")
      Node.instance.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  class PageInfo private constructor() : Adapter<PeopleSearchQuery.PageInfo> {
    companion object {
      val responseNames: List<String> = listOf(
        "startCursor",
        "endCursor",
        "hasPreviousPage",
        "hasNextPage"
      )

      val instance = PageInfo()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleSearchQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          // NullableStringAdapter accepts a JSON null as well as a string, while the
          // BooleanAdapter reads below do not.
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Cursors stay null when absent, but hasPreviousPage and hasNextPage must both be present or
      // !! throws.
      return PeopleSearchQuery.PageInfo(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasPreviousPage = _hasPreviousPage!!,
        hasNextPage = _hasNextPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PeopleSearchQuery.PageInfo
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

  class MetaContent private constructor() : Adapter<PeopleSearchQuery.MetaContent> {
    companion object {
      val responseNames: List<String> = listOf(
        "csam",
        "totalEntityCount"
      )

      val instance = MetaContent()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleSearchQuery.MetaContent {
      var _csam: PeopleSearchQuery.Csam? = null
      var _totalEntityCount: Long? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _csam = Csam.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // A missing key or JSON null for totalEntityCount yields null rather than zero.
          1 -> _totalEntityCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PeopleSearchQuery.MetaContent(
        csam = _csam,
        totalEntityCount = _totalEntityCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PeopleSearchQuery.MetaContent
    ) {
      writer.name("csam")
      Csam.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.csam)

      writer.name("totalEntityCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.totalEntityCount)
    }
  }

  class Node private constructor() : Adapter<PeopleSearchQuery.Node> {
    companion object {
      val responseNames: List<String> = listOf(
        "__typename"
      )

      val instance = Node()
    }

    /**
     * Reads only __typename directly. The first name outside responseNames, or the end of the
     * object, hands control to Fragments. This depends on the element having been buffered by
     * obj(true) in Search, since rewind needs the whole object in memory.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleSearchQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Rewind so the fragments are read from the start of the object
            reader.rewind()
            val fragments = Fragments.readFragments(reader, customScalarAdapters)
            // _typename!! throws if the object had no __typename, even when the fragment was read.
            return PeopleSearchQuery.Node(_typename!!, fragments)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PeopleSearchQuery.Node
    ) {
      // Writes the typename first, then the fragment's own fields into the same object when the
      // node matched the fragment; a null fragment adds nothing more.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragments = value.fragments
      run {
        val searchImageUserFragment = fragments.searchImageUserFragment
        if (searchImageUserFragment != null) {
          SearchImageUserFragmentImpl_ResponseAdapter.SearchImageUserFragment.writeFragment(writer,
              customScalarAdapters, searchImageUserFragment)
        }
      }
    }

    /**
     * Holds the fragments a node may carry, which here is only the user fragment chosen by
     * typename.
     */
    class Fragments private constructor() : Adapter<PeopleSearchQuery.Node.Fragments> {
      companion object {
        val instance = Fragments()

        fun readFragments(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PeopleSearchQuery.Node.Fragments {
          // Rewinds again so that readTypename starts at the object's beginning, however far the
          // caller has already read.
          reader.rewind()
          var typename = reader.readTypename()
          // Only the typename User satisfies possibleTypes("User"). For example, a node with
          // __typename "User" is parsed by the fragment adapter, and any other typename gets a
          // null fragment.
          val searchImageUserFragment =
              if(possibleTypes("User").evaluate(
              customScalarAdapters.adapterContext.variables(), typename,
              customScalarAdapters.adapterContext, null)) {
            // Rewinds once more because readTypename has consumed part of the object, and the
            // fragment reader needs it from the start.
            reader.rewind()
            SearchImageUserFragmentImpl_ResponseAdapter.SearchImageUserFragment.readFragment(reader,
                customScalarAdapters)
          } else {
            null
          }
          return PeopleSearchQuery.Node.Fragments(
            searchImageUserFragment = searchImageUserFragment)
        }
      }

      /**
       * Takes the same path as Node.fromJson, so the reader passed here must also support rewind.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          PeopleSearchQuery.Node.Fragments = readFragments(reader, customScalarAdapters)

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PeopleSearchQuery.Node.Fragments
      ) {
        // Nothing is written when the node did not match the fragment.
        run {
          val searchImageUserFragment = value.searchImageUserFragment
          if (searchImageUserFragment != null) {
            SearchImageUserFragmentImpl_ResponseAdapter.SearchImageUserFragment.writeFragment(writer,
                customScalarAdapters, searchImageUserFragment)
          }
        }
      }
    }
  }

  class Csam private constructor() : Adapter<PeopleSearchQuery.Csam> {
    companion object {
      val responseNames: List<String> = listOf(
        "isCSAMViolation",
        "description",
        "helpResource",
        "reportingOption",
        "title"
      )

      val instance = Csam()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleSearchQuery.Csam {
      // Only isCSAMViolation is required, and the four text fields stay null when absent or JSON
      // null.
      var _isCSAMViolation: Boolean? = null
      var _description: String? = null
      var _helpResource: String? = null
      var _reportingOption: String? = null
      var _title: String? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _isCSAMViolation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _helpResource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reportingOption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A block without isCSAMViolation throws here through !!.
      return PeopleSearchQuery.Csam(
        isCSAMViolation = _isCSAMViolation!!,
        description = _description,
        helpResource = _helpResource,
        reportingOption = _reportingOption,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PeopleSearchQuery.Csam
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
}
