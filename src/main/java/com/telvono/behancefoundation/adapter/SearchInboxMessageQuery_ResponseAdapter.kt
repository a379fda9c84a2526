package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SearchInboxMessageQuery
import com.telvono.behancefoundation.fragment.InboxThreadFragmentImpl_ResponseAdapter

/**
 * Each nested object maps one JSON object of the search response to its model class. fromJson
 * accepts the keys in any order, and toJson writes them back in RESPONSE_NAMES order.
 */
public object SearchInboxMessageQuery_ResponseAdapter {
  public object AsInboxMessageSearchResult : Adapter<SearchInboxMessageQuery.AsInboxMessageSearchResult> {
    /**
     * selectName returns a position in this list, and the when branches below are keyed on that
     * position. Reordering the list without the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename",
        "message",
        "matches",
        "inboxThread")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.AsInboxMessageSearchResult {
      var __typename: String? = null
      var message: SearchInboxMessageQuery.Message? = null
      var matches: List<String?>? = null
      var inboxThread: SearchInboxMessageQuery.InboxThread? = null
      // The loop ends on the first selectName result outside 0–3. If a key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> message = Adapters.b(Adapters.c(Message, false)).fromJson(reader, customScalarAdapters)
          2 -> matches = Adapters.b(Adapters.a(Adapters.f)).fromJson(reader, customScalarAdapters)
          3 -> inboxThread = Adapters.b(Adapters.c(InboxThread, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required here, and a missing one throws NullPointerException at !!.
      // Absent message, matches or inboxThread stay null.
      return SearchInboxMessageQuery.AsInboxMessageSearchResult(
        __typename = __typename!!,
        message = message,
        matches = matches,
        inboxThread = inboxThread
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.AsInboxMessageSearchResult,
    ) {
      writer.v("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.v("message")
      Adapters.b(Adapters.c(Message, false)).toJson(writer, customScalarAdapters, value.message)
      writer.v("matches")
      Adapters.b(Adapters.a(Adapters.f)).toJson(writer, customScalarAdapters, value.matches)
      writer.v("inboxThread")
      Adapters.b(Adapters.c(InboxThread, true)).toJson(writer, customScalarAdapters,
          value.inboxThread)
    }
  }

  public object Data : Adapter<SearchInboxMessageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("search")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.Data {
      var search: SearchInboxMessageQuery.Search? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search = Adapters.b(Adapters.c(Search, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // search is passed on as read, so a response without it yields Data with search = null.
      return SearchInboxMessageQuery.Data(
        search = search
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.Data,
    ) {
      writer.v("search")
      Adapters.b(Adapters.c(Search, false)).toJson(writer, customScalarAdapters, value.search)
    }
  }

  public object InboxThread : Adapter<SearchInboxMessageQuery.InboxThread> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.InboxThread {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // go back to the start of the object so the fragment can read it again
      reader.k()
      // Fragments calls k() again itself before handing the reader to InboxThreadFragment, so both
      // reads see the same inboxThread object.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException at !!.
      return SearchInboxMessageQuery.InboxThread(__typename!!, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.InboxThread,
    ) {
      writer.v("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested key.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds the fragment view of the inboxThread object and selects no keys of its own.
     */
    public object Fragments : Adapter<SearchInboxMessageQuery.InboxThread.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SearchInboxMessageQuery.InboxThread.Fragments {
        reader.k()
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.Message {
      var id: String? = null
      var message: String? = null
      var createdOn: Long? = null
      var sender: SearchInboxMessageQuery.Sender? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> message = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> createdOn = Adapters.c.fromJson(reader, customScalarAdapters)
          3 -> sender = Adapters.c(Sender, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, and any missing one throws NullPointerException. createdOn
      // is held as a Long.
      return SearchInboxMessageQuery.Message(
        id = id!!,
        message = message!!,
        createdOn = createdOn!!,
        sender = sender!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.Message,
    ) {
      writer.v("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.v("message")
      Adapters.a.toJson(writer, customScalarAdapters, value.message)
      writer.v("createdOn")
      Adapters.c.toJson(writer, customScalarAdapters, value.createdOn)
      writer.v("sender")
      Adapters.c(Sender, false).toJson(writer, customScalarAdapters, value.sender)
    }
  }

  public object Node : Adapter<SearchInboxMessageQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Node without __typename fails with IllegalStateException here, because the typename
      // decides which shape is read next.
      val typename = __typename ?: throw IllegalStateException("__typename was not found")

      var asInboxMessageSearchResult: SearchInboxMessageQuery.AsInboxMessageSearchResult? = null
      // The check is made on typename against "InboxMessageSearchResult". Only when it holds is
      // the object read as AsInboxMessageSearchResult. Otherwise that field stays null and only
      // the typename is kept.
      if (BooleanExpressions.a(BooleanExpressions.c("InboxMessageSearchResult"),
          customScalarAdapters.b.b(), typename, customScalarAdapters.b)) {
        // As in InboxThread, k() comes before the nested fromJson. That call reads this same
        // object's keys again, including the required __typename.
        reader.k()
        asInboxMessageSearchResult = AsInboxMessageSearchResult.fromJson(reader, customScalarAdapters)
      }

      return SearchInboxMessageQuery.Node(typename, asInboxMessageSearchResult)

    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.Node,
    ) {
      writer.v("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The subtype's fields are written into the same object only when asInboxMessageSearchResult
      // is non-null.
      value.asInboxMessageSearchResult?.let { AsInboxMessageSearchResult.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  public object PageInfo : Adapter<SearchInboxMessageQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = Adapters.f.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = Adapters.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // endCursor stays null when absent. hasNextPage is required and throws at !! if missing.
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
      writer.v("endCursor")
      Adapters.f.toJson(writer, customScalarAdapters, value.endCursor)
      writer.v("hasNextPage")
      Adapters.d.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Search : Adapter<SearchInboxMessageQuery.Search> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInboxMessageQuery.Search {
      var pageInfo: SearchInboxMessageQuery.PageInfo? = null
      var nodes: List<SearchInboxMessageQuery.Node?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = Adapters.c(PageInfo, false).fromJson(reader, customScalarAdapters)
          1 -> nodes = Adapters.a(Adapters.b(Adapters.c(Node, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required. Entries inside nodes may still be null, as the List<Node?> type
      // allows.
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
      writer.v("pageInfo")
      Adapters.c(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.v("nodes")
      Adapters.a(Adapters.b(Adapters.c(Node, true))).toJson(writer, customScalarAdapters,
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
          0 -> displayName = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // displayName is required, so a sender without it fails the whole Message.
      return SearchInboxMessageQuery.Sender(
        displayName = displayName!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInboxMessageQuery.Sender,
    ) {
      writer.v("displayName")
      Adapters.a.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
