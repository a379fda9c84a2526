package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SearchInboxContactQuery
import com.telvono.behancefoundation.fragment.InboxThreadFragment
import com.telvono.behancefoundation.fragment.InboxThreadFragmentImpl_ResponseAdapter

/**
 * Adapters for the SearchInboxContactQuery response. Each object reads and writes one level of the
 * result, using the field names in its RESPONSE_NAMES.
 */
object SearchInboxContactQuery_ResponseAdapter {
  object Data : Adapter<SearchInboxContactQuery.Data> {
    /**
     * selectName returns an index into this list, so the order here must match the branches of the
     * when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.Data {
      var search: SearchInboxContactQuery.Search? = null

      // Keys are read until selectName gives an index with no branch, which ends the loop. If the
      // "search" key never appears, search stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search = Adapters.b(Adapters.c(Search, false)).fromJson(reader, customScalarAdapters)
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
      writer.v("search")
      Adapters.b(Adapters.c(Search, false)).toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Search : Adapter<SearchInboxContactQuery.Search> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes", "metaContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.Search {
      var pageInfo: SearchInboxContactQuery.PageInfo? = null
      var nodes: List<SearchInboxContactQuery.Node?>? = null
      var metaContent: SearchInboxContactQuery.MetaContent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = Adapters.c(PageInfo, false).fromJson(reader, customScalarAdapters)
          1 -> nodes = Adapters.a(Adapters.b(Adapters.c(Node, true))).fromJson(reader, customScalarAdapters)
          2 -> metaContent = Adapters.c(MetaContent, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageInfo, nodes and metaContent must all have been read. A missing one throws
      // NullPointerException here instead of producing a partial Search.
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
      writer.v("pageInfo")
      Adapters.c(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.v("nodes")
      Adapters.a(Adapters.b(Adapters.c(Node, true))).toJson(writer, customScalarAdapters, value.nodes)

      writer.v("metaContent")
      Adapters.c(MetaContent, false).toJson(writer, customScalarAdapters, value.metaContent)
    }
  }

  object Node : Adapter<SearchInboxContactQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.Node {
      var typename: String? = null
      // The loop fills __typename. typename takes its value only after the null check below.
      var __typename: String? = null

      var asInboxThreadSearchResult: SearchInboxContactQuery.AsInboxThreadSearchResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename cannot be matched to a type, so reading fails with
      // IllegalStateException "__typename was not found".
      typename = checkNotNull(__typename) { "__typename was not found" }

      // The object is read as AsInboxThreadSearchResult only when this check passes for
      // "InboxThreadSearchResult". Otherwise that field stays null and only typename is kept.
      if (BooleanExpressions.a(BooleanExpressions.c("InboxThreadSearchResult"), customScalarAdapters.b.b(), typename, customScalarAdapters.b)) {
        // This call must stay directly before read. read matches "__typename" again, and the loop
        // above has already passed that key.
        reader.k()
        asInboxThreadSearchResult = AsInboxThreadSearchResult.read(reader, customScalarAdapters)
      }

      // checkNotNull has already run on this value, so this !! cannot throw.
      return SearchInboxContactQuery.Node(
        typename = typename!!,
        asInboxThreadSearchResult = asInboxThreadSearchResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.Node,
    ) {
      writer.v("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.typename)

      // Type-specific fields are written only when they were read. A node of any other type writes
      // just __typename.
      if (value.asInboxThreadSearchResult != null) {
        AsInboxThreadSearchResult.write(writer, customScalarAdapters, value.asInboxThreadSearchResult)
      }

    }
  }

  object AsInboxThreadSearchResult : Adapter<SearchInboxContactQuery.AsInboxThreadSearchResult> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "inboxThread", "matches")
    /**
     * read and write hold the logic so that Node can call them directly. fromJson and toJson only
     * delegate to them.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.AsInboxThreadSearchResult {
      var __typename: String? = null
      var inboxThread: SearchInboxContactQuery.InboxThread? = null
      var matches: List<Long?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> inboxThread = Adapters.b(Adapters.c(InboxThread, true)).fromJson(reader, customScalarAdapters)
          2 -> matches = Adapters.b(Adapters.a(Adapters.b(Adapters.c))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required here. inboxThread and matches stay null when their keys are
      // absent.
      return SearchInboxContactQuery.AsInboxThreadSearchResult(
        typename = __typename!!,
        inboxThread = inboxThread,
        matches = matches
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.AsInboxThreadSearchResult,
    ) {
      writer.v("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.typename)

      writer.v("inboxThread")
      Adapters.b(Adapters.c(InboxThread, true)).toJson(writer, customScalarAdapters, value.inboxThread)

      writer.v("matches")
      Adapters.b(Adapters.a(Adapters.b(Adapters.c))).toJson(writer, customScalarAdapters, value.matches)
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
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.k()
      reader.k()
      // InboxThreadFragment is read from the same object, so its fields sit beside __typename
      // rather than under a nested key.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return SearchInboxContactQuery.InboxThread(
        typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.InboxThread,
    ) {
      writer.v("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.typename)

      // No key is written before the fragment. Its fields go into the same object as __typename,
      // mirroring how fromJson reads them.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<SearchInboxContactQuery.InboxThread.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.InboxThread.Fragments {
        val inboxThreadFragment: InboxThreadFragment =
          InboxThreadFragmentImpl_ResponseAdapter.InboxThreadFragment.read(reader, customScalarAdapters)
        return SearchInboxContactQuery.InboxThread.Fragments(inboxThreadFragment)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchInboxContactQuery.InboxThread.Fragments,
      ) {
        InboxThreadFragmentImpl_ResponseAdapter.InboxThreadFragment.write(writer, customScalarAdapters, value.inboxThreadFragment)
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
          0 -> endCursor = Adapters.f.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = Adapters.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // endCursor may be missing and then stays null. hasNextPage must be present, or this throws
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
      writer.v("endCursor")
      Adapters.f.toJson(writer, customScalarAdapters, value.endCursor)

      writer.v("hasNextPage")
      Adapters.d.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  object MetaContent : Adapter<SearchInboxContactQuery.MetaContent> {
    val RESPONSE_NAMES: List<String> = listOf("totalEntityCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery.MetaContent {
      var totalEntityCount: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalEntityCount = Adapters.b(Adapters.c).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No default is supplied, so totalEntityCount stays null when the key is absent.
      return SearchInboxContactQuery.MetaContent(
        totalEntityCount = totalEntityCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchInboxContactQuery.MetaContent,
    ) {
      writer.v("totalEntityCount")
      Adapters.b(Adapters.c).toJson(writer, customScalarAdapters, value.totalEntityCount)
    }
  }
}
