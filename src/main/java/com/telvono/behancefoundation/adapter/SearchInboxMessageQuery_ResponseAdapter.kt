/*
 * Converts the JSON response of SearchInboxMessageQuery into its Kotlin model classes and back,
 * with one adapter object per selected object type. Reading starts at Data, which hands "search"
 * to Search, whose "nodes" list goes to Node; Node checks __typename and, for an
 * InboxMessageSearchResult, rereads the same object through AsInboxMessageSearchResult, which
 * delegates to Message, Sender and InboxThread. Node and InboxThread rewind the reader to read
 * their object a second time, and their callers wrap them with obj(true), while every other nested
 * object uses obj(false). Writing walks the same tree in the same key order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SearchInboxMessageQuery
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
import com.apollographql.apollo3.api.LongAdapter

public object SearchInboxMessageQuery_ResponseAdapter {
  /**
   * Reads the fields of a search entry whose __typename matched InboxMessageSearchResult; only
   * __typename must be present, while message, matches and inboxThread stay null when the key is
   * missing or holds JSON null.
   */
  public object AsInboxMessageSearchResult : Adapter<SearchInboxMessageQuery.AsInboxMessageSearchResult> {
    /**
     * The index of each name is what selectName returns, so the when branches 0 to 3 below depend
     * on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename",
        "message",
        "matches",
        "inboxThread")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.AsInboxMessageSearchResult {
      var __typename: String? = null
      var message: SearchInboxMessageQuery.Message? = null
      var matches: List<String>? = null
      var inboxThread: SearchInboxMessageQuery.InboxThread? = null
      // Keys are taken in whatever order the JSON gives them; any result other than 0 to 3 ends
      // the loop, after which the collected values are checked.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = Message.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> matches = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> inboxThread = InboxThread.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename!! throws a NullPointerException if the object had no __typename key; the other
      // three values are passed on as read.
      return SearchInboxMessageQuery.AsInboxMessageSearchResult(
        __typename = __typename!!,
        message = message,
        matches = matches,
        inboxThread = inboxThread
      )
    }

    /**
     * Writes all four keys every time, nulls included, in RESPONSE_NAMES order; it writes no
     * braces itself, so the caller must already have opened the JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.AsInboxMessageSearchResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("message")
      Message.obj(false).nullable().toJson(writer, customScalarAdapters, value.message)
      writer.name("matches")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.matches)
      writer.name("inboxThread")
      InboxThread.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.inboxThread)
    }
  }

  public object Data : Adapter<SearchInboxMessageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("search")

    /**
     * Top-level read of the query data: "search" may be missing or null, giving Data(search =
     * null), so nothing here is required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.Data {
      var search: SearchInboxMessageQuery.Search? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search = Search.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchInboxMessageQuery.Data(
        search = search
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.Data,
    ) {
      writer.name("search")
      Search.obj(false).nullable().toJson(writer, customScalarAdapters, value.search)
    }
  }

  public object InboxThread : Adapter<SearchInboxMessageQuery.InboxThread> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is collected in this first pass; the thread's other fields are left to the
     * fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.InboxThread {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // go back to the start of the object so the fragment can read it again
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename!! fails with a NullPointerException when the key was missing, even though the
      // fragment has already been read.
      return SearchInboxMessageQuery.InboxThread(__typename!!, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.InboxThread,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same JSON object, so
      // the thread and its fragment share one set of braces.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Has no keys of its own; it reads and writes only through
     * InboxThreadFragmentImpl_ResponseAdapter.InboxThreadFragment.
     */
    public object Fragments : Adapter<SearchInboxMessageQuery.InboxThread.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SearchInboxMessageQuery.InboxThread.Fragments {
        // Rewinds again although InboxThread.fromJson already did, so this adapter also starts at
        // the beginning of the object when called on its own.
        reader.rewind()
        val inboxThreadFragment = InboxThreadFragmentImpl_ResponseAdapter.InboxThreadFragment.fromJson(reader, customScalarAdapters)

        return SearchInboxMessageQuery.InboxThread.Fragments(
          inboxThreadFragment = inboxThreadFragment
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SearchInboxMessageQuery.InboxThread.Fragments,
      ) {
        InboxThreadFragmentImpl_ResponseAdapter.InboxThreadFragment.toJson(writer, customScalarAdapters,
            value.inboxThreadFragment)
      }
    }
  }

  public object Message : Adapter<SearchInboxMessageQuery.Message> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "message", "createdOn", "sender")

    /**
     * Reads one message; all four keys are required, and each !! in the return throws a
     * NullPointerException if its key was absent.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.Message {
      var id: String? = null
      var message: String? = null
      var createdOn: Long? = null
      var sender: SearchInboxMessageQuery.Sender? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          // Sender is wrapped with obj(false) but not nullable(), so the "sender" value is
          // expected to be an object rather than null.
          3 -> sender = Sender.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchInboxMessageQuery.Message(
        id = id!!,
        message = message!!,
        createdOn = createdOn!!,
        sender = sender!!
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, nesting sender as its own object through
     * obj(false).
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.Message,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
      writer.name("sender")
      Sender.obj(false).toJson(writer, customScalarAdapters, value.sender)
    }
  }

  public object Node : Adapter<SearchInboxMessageQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Resolves one search entry by type: the first pass reads only __typename, and the inline
     * InboxMessageSearchResult fields are read only when that type matches.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing __typename here raises IllegalStateException with a
      // message instead of a NullPointerException from !!.
      val typename = __typename ?: throw IllegalStateException("__typename was not found")

      var asInboxMessageSearchResult: SearchInboxMessageQuery.AsInboxMessageSearchResult? = null
      // For example, {"__typename":"InboxMessageSearchResult","message":{...}} passes this check,
      // the reader rewinds and AsInboxMessageSearchResult reads every key of the object; with
      // "__typename":"OtherType" the check fails and the entry keeps only its typename.
      if (possibleTypes("InboxMessageSearchResult").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asInboxMessageSearchResult = AsInboxMessageSearchResult.fromJson(reader, customScalarAdapters)
      }

      return SearchInboxMessageQuery.Node(typename, asInboxMessageSearchResult)

    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline fields go into the same object as __typename, and only for an entry resolved as
      // InboxMessageSearchResult; an unresolved entry is written as its typename alone.
      value.asInboxMessageSearchResult?.let { AsInboxMessageSearchResult.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  public object PageInfo : Adapter<SearchInboxMessageQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    /**
     * endCursor may be missing or null and then stays null; hasNextPage is required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // hasNextPage!! throws a NullPointerException when the key was absent.
      return SearchInboxMessageQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Search : Adapter<SearchInboxMessageQuery.Search> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.Search {
      var pageInfo: SearchInboxMessageQuery.PageInfo? = null
      var nodes: List<SearchInboxMessageQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // Each entry uses obj(true) because Node.fromJson rewinds the reader to read the same
          // entry a second time.
          1 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required, and each entry inside nodes is an object, as the List<Node> type
      // asks.
      return SearchInboxMessageQuery.Search(
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.Search,
    ) {
      // Writes pageInfo and then nodes, mirroring the order of RESPONSE_NAMES.
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  public object Sender : Adapter<SearchInboxMessageQuery.Sender> {
    public val RESPONSE_NAMES: List<String> = listOf("displayName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.Sender {
      var displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // displayName is required; a sender object without it makes displayName!! throw.
      return SearchInboxMessageQuery.Sender(
        displayName = displayName!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.Sender,
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
