/*
 * Converts the JSON response of the older-messages query into FetchOlderMessagesQuery model
 * objects and back, using one adapter object per level of nesting. Data holds viewer, viewer holds
 * inboxThread, the thread holds messages, and messages hold pageInfo plus a list of nodes. Each
 * fromJson collects the fields of one JSON object into local variables and hands nested objects to
 * the adapter one level down. Each toJson writes its listed fields in list order. The content of
 * each message node is read and written by the shared InboxMessageFragment adapter.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FetchOlderMessagesQuery
import com.telvono.behancefoundation.fragment.InboxMessageFragmentImpl_ResponseAdapter

public object FetchOlderMessagesQuery_ResponseAdapter {
  public object Data : Adapter<FetchOlderMessagesQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchOlderMessagesQuery.Data {
      var _viewer: FetchOlderMessagesQuery.Viewer? = null
      while (true) {
        // selectName gives the position in RESPONSE_NAMES of the next field, so branch 0 means
        // viewer; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the viewer object straight from the stream without buffering it, and
          // nullable() lets a JSON null through as a null viewer.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the viewer field never appears, _viewer is still null here, and the result is the same
      // as an explicit null.
      return FetchOlderMessagesQuery.Data(
        viewer = _viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOlderMessagesQuery.Data,
    ) {
      // The viewer name is always written; when value.viewer is null, nullable() writes a JSON
      // null for it.
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    /**
     * The order of this list fixes the indices matched in fromJson, so reordering it without
     * changing the when branches would put values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")
  }

  public object Viewer : Adapter<FetchOlderMessagesQuery.Viewer> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchOlderMessagesQuery.Viewer {
      var _inboxThread: FetchOlderMessagesQuery.InboxThread? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inboxThread = InboxThread.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchOlderMessagesQuery.Viewer(
        inboxThread = _inboxThread
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOlderMessagesQuery.Viewer,
    ) {
      writer.name("inboxThread")
      InboxThread.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.inboxThread)
    }

    public val RESPONSE_NAMES: List<String> = listOf("inboxThread")
  }

  public object InboxThread : Adapter<FetchOlderMessagesQuery.InboxThread> {
    /**
     * Fields may arrive in any order; they are only gathered in the loop, and the required ones
     * are checked afterwards.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchOlderMessagesQuery.InboxThread {
      var _id: String? = null
      var _isMessagingEnabled: Boolean? = null
      var _messages: FetchOlderMessagesQuery.Messages? = null
      while (true) {
        // For example, isMessagingEnabled sits at index 1 of RESPONSE_NAMES, so its boolean goes
        // to _isMessagingEnabled whatever its position in the JSON.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isMessagingEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _messages = Messages.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id and isMessagingEnabled are required, so if either is missing the !! throws
      // NullPointerException; messages may be absent or null.
      return FetchOlderMessagesQuery.InboxThread(
        id = _id!!,
        isMessagingEnabled = _isMessagingEnabled!!,
        messages = _messages
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOlderMessagesQuery.InboxThread,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isMessagingEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMessagingEnabled)
      writer.name("messages")
      Messages.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.messages)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "isMessagingEnabled", "messages")
  }

  public object Messages : Adapter<FetchOlderMessagesQuery.Messages> {
    /**
     * Both pageInfo and nodes are required here, unlike the nullable fields one level up.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchOlderMessagesQuery.Messages {
      var _pageInfo: FetchOlderMessagesQuery.PageInfo? = null
      var _nodes: List<FetchOlderMessagesQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // obj(true) buffers each node's JSON object so that Node.fromJson can rewind over it and
          // read it twice. list() reads the array and keeps its order.
          1 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking pageInfo or nodes fails at these !! checks with NullPointerException.
      return FetchOlderMessagesQuery.Messages(
        pageInfo = _pageInfo!!,
        nodes = _nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOlderMessagesQuery.Messages,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.nodes)
    }

    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")
  }

  public object PageInfo : Adapter<FetchOlderMessagesQuery.PageInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchOlderMessagesQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both cursors go through NullableStringAdapter, so a JSON null is stored as null rather
          // than rejected.
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The cursors may stay null, but both page flags must have been read, or the !! throws.
      return FetchOlderMessagesQuery.PageInfo(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOlderMessagesQuery.PageInfo,
    ) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }

    public val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage",
        "hasPreviousPage")
  }

  public object Node : Adapter<FetchOlderMessagesQuery.Node> {
    /**
     * The node is read in two passes over the same buffered object. The first pass picks up only
     * __typename, and the second hands the whole object to the fragment adapter, which reads the
     * message fields itself.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchOlderMessagesQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read again from the start of the object
      reader.rewind()
      reader.rewind()
      // The fragment is built unconditionally, so every node is parsed as an inbox message
      // whatever its __typename.
      val _fragments : FetchOlderMessagesQuery.Node.Fragments = FetchOlderMessagesQuery.Node.Fragments(
        inboxMessageFragment = InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader,
            customScalarAdapters)
      )
      // __typename is required, so a node without it throws at the !!.
      return FetchOlderMessagesQuery.Node(__typename = _typename!!, fragments = _fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchOlderMessagesQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragments.toJson is called directly rather than through obj(), so no extra object is
      // opened here and the fragment's fields go into the node object after __typename.
      Node.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Wraps the single InboxMessageFragment so that a node's fragment data can be handled as one
     * unit.
     */
    public object Fragments : Adapter<FetchOlderMessagesQuery.Node.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FetchOlderMessagesQuery.Node.Fragments {
        val inboxMessageFragment : com.telvono.behancefoundation.fragment.InboxMessageFragment =
            InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader,
            customScalarAdapters)
        return FetchOlderMessagesQuery.Node.Fragments(
          inboxMessageFragment = inboxMessageFragment
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FetchOlderMessagesQuery.Node.Fragments,
      ) {
        InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(writer,
            customScalarAdapters, value.inboxMessageFragment)
      }
    }
  }
}
