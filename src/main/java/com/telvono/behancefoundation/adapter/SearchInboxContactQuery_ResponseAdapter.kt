/*
 * Converts between the JSON response of the inbox contact search query and its Kotlin model
 * objects, with one nested adapter object for each selection level. Reading goes from Data to
 * Search, then to PageInfo, the Node list and MetaContent. From each Node it goes on to
 * AsInboxThreadSearchResult and InboxThread, which passes its object to the shared
 * InboxThreadFragment adapter. Each fromJson loops over selectName against its RESPONSE_NAMES and
 * stops on any index it does not handle, and each toJson writes the same fields in the same order.
 * Node and InboxThread read one object twice by rewinding, so they are wrapped with obj(true),
 * while the other object adapters use obj(false).
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SearchInboxContactQuery
import com.telvono.behancefoundation.fragment.InboxThreadFragment
import com.telvono.behancefoundation.fragment.InboxThreadFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object SearchInboxContactQuery_ResponseAdapter {
  object Data : Adapter<SearchInboxContactQuery.Data> {
    /**
     * Order matters: selectName returns the position in this list, and the when branches below are
     * keyed on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.Data {
      var search: SearchInboxContactQuery.Search? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // search may be null or missing, and either way Data is built with search = null.
          0 -> search = Search.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchInboxContactQuery.Data(
        search = search
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.Data,
    ) {
      writer.name("search")
      // The name is written even when value.search is null, because the nullable wrapper then
      // writes a JSON null.
      Search.obj(false).nullable().toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Search : Adapter<SearchInboxContactQuery.Search> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes", "metaContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.Search {
      var pageInfo: SearchInboxContactQuery.PageInfo? = null
      var nodes: List<SearchInboxContactQuery.Node>? = null
      var metaContent: SearchInboxContactQuery.MetaContent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // Elements are wrapped with obj(true) so each Node adapter can rewind within its own
          // element; neither the list nor its elements may be null.
          1 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> metaContent = MetaContent.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageInfo, nodes and metaContent are required: if any of them was not read, the !! throws
      // NullPointerException here, after the whole object has been consumed.
      return SearchInboxContactQuery.Search(
        pageInfo = pageInfo!!,
        nodes = nodes!!,
        metaContent = metaContent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.Search,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("metaContent")
      MetaContent.obj(false).toJson(writer, customScalarAdapters, value.metaContent)
    }
  }

  object Node : Adapter<SearchInboxContactQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.Node {
      var typename: String? = null
      var __typename: String? = null

      var asInboxThreadSearchResult: SearchInboxContactQuery.AsInboxThreadSearchResult? = null
      // This first pass keeps only __typename, which decides how the rest of the object is parsed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename fails with IllegalStateException, since there is no type to pick
      // the type-specific fields from.
      typename = checkNotNull(__typename) { "__typename was not found" }

      // Type-specific fields are parsed only when the reported type matches
      // InboxThreadSearchResult: a node with __typename "InboxThreadSearchResult" fills
      // asInboxThreadSearchResult, while a node of any other type leaves it null and keeps just
      // its name.
      if (possibleTypes("InboxThreadSearchResult").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved past the object's fields, so the reader goes back to
        // the start of the object before the full read.
        reader.rewind()
        asInboxThreadSearchResult = AsInboxThreadSearchResult.read(reader, customScalarAdapters)
      }

      return SearchInboxContactQuery.Node(
        __typename = typename!!,
        asInboxThreadSearchResult = asInboxThreadSearchResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null sub-object adds nothing, so a node of another type is written as just its
      // __typename.
      if (value.asInboxThreadSearchResult != null) {
        AsInboxThreadSearchResult.write(writer, customScalarAdapters, value.asInboxThreadSearchResult)
      }

    }
  }

  object AsInboxThreadSearchResult : Adapter<SearchInboxContactQuery.AsInboxThreadSearchResult> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "inboxThread", "matches")
    /**
     * Exposed as read and write so Node can call them on an object it has already opened and
     * rewound; fromJson and toJson below only delegate to them.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.AsInboxThreadSearchResult {
      var __typename: String? = null
      var inboxThread: SearchInboxContactQuery.InboxThread? = null
      var matches: List<Long>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped with obj(true) because the InboxThread adapter rewinds inside this object.
          1 -> inboxThread = InboxThread.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // matches is a nullable list of non-null Long values.
          2 -> matches = LongAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required here and throws NullPointerException if absent, while inboxThread
      // and matches may be null.
      return SearchInboxContactQuery.AsInboxThreadSearchResult(
        __typename = __typename!!,
        inboxThread = inboxThread,
        matches = matches
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.AsInboxThreadSearchResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("inboxThread")
      InboxThread.obj(true).nullable().toJson(writer, customScalarAdapters, value.inboxThread)

      writer.name("matches")
      LongAdapter.list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.AsInboxThreadSearchResult {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.AsInboxThreadSearchResult,
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  object InboxThread : Adapter<SearchInboxContactQuery.InboxThread> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.InboxThread {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()
      reader.rewind()
      // Fragments receives the whole InboxThread object, including __typename, and parses it with
      // the InboxThreadFragment adapter.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return SearchInboxContactQuery.InboxThread(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.InboxThread,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same JSON object, directly after
      // __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds the fragment data of an InboxThread, which here is only InboxThreadFragment, and reads
     * and writes it by delegating to that fragment's adapter.
     */
    object Fragments : Adapter<SearchInboxContactQuery.InboxThread.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.InboxThread.Fragments {
        val inboxThreadFragment: InboxThreadFragment =
          InboxThreadFragmentImpl_ResponseAdapter.InboxThreadFragment.fromJson(reader, customScalarAdapters)
        return SearchInboxContactQuery.InboxThread.Fragments(inboxThreadFragment)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchInboxContactQuery.InboxThread.Fragments,
      ) {
        InboxThreadFragmentImpl_ResponseAdapter.InboxThreadFragment.toJson(writer, customScalarAdapters, value.inboxThreadFragment)
      }
    }
  }

  object PageInfo : Adapter<SearchInboxContactQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // endCursor may be null, while hasNextPage is required, so a missing hasNextPage throws
      // NullPointerException.
      return SearchInboxContactQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  object MetaContent : Adapter<SearchInboxContactQuery.MetaContent> {
    val RESPONSE_NAMES: List<String> = listOf("totalEntityCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.MetaContent {
      var totalEntityCount: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalEntityCount is optional: a missing or null value yields MetaContent with
          // totalEntityCount = null.
          0 -> totalEntityCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchInboxContactQuery.MetaContent(
        totalEntityCount = totalEntityCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.MetaContent,
    ) {
      writer.name("totalEntityCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.totalEntityCount)
    }
  }
}
