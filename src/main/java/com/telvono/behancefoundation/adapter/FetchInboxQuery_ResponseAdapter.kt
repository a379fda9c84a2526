/*
 * Converts FetchInboxQuery responses between JSON and the model, descending from Data to Viewer
 * and then to the thread counts and the thread list. Each object adapter reads keys in a loop
 * keyed by its RESPONSE_NAMES and writes them back in that same order. InboxThreads differs: it
 * reads __typename, then rewinds the same JSON object so the InboxThreadsFragment adapter can read
 * its fields from the start. That rewind depends on Viewer reading inboxThreads through a buffered
 * obj(true) adapter.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FetchInboxQuery
import com.telvono.behancefoundation.fragment.InboxThreadsFragment
import com.telvono.behancefoundation.fragment.InboxThreadsFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

object FetchInboxQuery_ResponseAdapter {
  /**
   * [FetchInboxQuery.Data] fields are serialized only in this order:
   * - FetchInboxQuery_ResponseAdapter.Data.viewer
   */
  object Data : Adapter<FetchInboxQuery.Data> {
    /**
     * A missing or null viewer key yields Data with viewer = null; keys other than viewer are
     * skipped by selectName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchInboxQuery.Data {
      var _viewer: FetchInboxQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchInboxQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchInboxQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES = listOf("viewer")
  }

  /**
   * [FetchInboxQuery.Viewer] fields are serialized only in this order:
   * - FetchInboxQuery_ResponseAdapter.Viewer.id
   * - FetchInboxQuery_ResponseAdapter.Viewer.username
   * - FetchInboxQuery_ResponseAdapter.Viewer.inboxThreadCounts
   * - FetchInboxQuery_ResponseAdapter.Viewer.inboxThreads
   */
  object Viewer : Adapter<FetchInboxQuery.Viewer> {
    /**
     * Reads keys in whatever order the JSON gives them. Each branch index is the key's position in
     * RESPONSE_NAMES, so reordering that list without the branches would assign values to the
     * wrong fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchInboxQuery.Viewer {
      var _id: Long? = null
      var _username: String? = null
      var _inboxThreadCounts: FetchInboxQuery.InboxThreadCounts? = null
      var _inboxThreads: FetchInboxQuery.InboxThreads? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _inboxThreadCounts = InboxThreadCounts.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole inboxThreads object, which is what lets
          // InboxThreads.fromJson call reader.rewind() and read the same keys twice.
          3 -> _inboxThreads = InboxThreads.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and username must be present, or !! throws NullPointerException. Example: {"id": 5,
      // "username": "a"} gives a Viewer with both nested fields null.
      return FetchInboxQuery.Viewer(
        id = _id!!,
        username = _username!!,
        inboxThreadCounts = _inboxThreadCounts,
        inboxThreads = _inboxThreads
      )
    }

    /**
     * Absent nested fields are written as explicit nulls, so all four keys always appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchInboxQuery.Viewer) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("inboxThreadCounts")
      InboxThreadCounts.obj(false).nullable().toJson(writer, customScalarAdapters, value.inboxThreadCounts)
      writer.name("inboxThreads")
      InboxThreads.obj(true).nullable().toJson(writer, customScalarAdapters, value.inboxThreads)
    }

    val RESPONSE_NAMES = listOf("id", "username", "inboxThreadCounts", "inboxThreads")
  }

  /**
   * [FetchInboxQuery.InboxThreadCounts] fields are serialized only in this order:
   * - FetchInboxQuery_ResponseAdapter.InboxThreadCounts.messageRequests
   */
  object InboxThreadCounts : Adapter<FetchInboxQuery.InboxThreadCounts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchInboxQuery.InboxThreadCounts {
      var _messageRequests: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _messageRequests = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // messageRequests is required; an object without it throws NullPointerException here.
      return FetchInboxQuery.InboxThreadCounts(
        messageRequests = _messageRequests!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchInboxQuery.InboxThreadCounts) {
      writer.name("messageRequests")
      LongAdapter.toJson(writer, customScalarAdapters, value.messageRequests)
    }

    val RESPONSE_NAMES = listOf("messageRequests")
  }

  /**
   * [FetchInboxQuery.InboxThreads] fields are serialized only in this order:
   * - __typename
   * - all fragment adapters
   */
  object InboxThreads : Adapter<FetchInboxQuery.InboxThreads> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchInboxQuery.InboxThreads {
      var _typename: String? = null
      var _fragments: FetchInboxQuery.InboxThreads.Fragments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched in this pass; every other key, including the fragment's, is
          // skipped until the object ends.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment fields are read again from the start of the object
      reader.rewind()
      // Fragments runs after the rewind, on the same buffered object, and reads the fields the
      // first pass skipped.
      _fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename is required and throws NullPointerException when absent; fragments is never
      // null here because it is always assigned above.
      return FetchInboxQuery.InboxThreads(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchInboxQuery.InboxThreads) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested key, mirroring how fromJson reads them from that one object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES = listOf("__typename")

    /**
     * [FetchInboxQuery.InboxThreads.Fragments] fields are serialized only in this order:
     * - InboxThreadsFragmentImpl_ResponseAdapter.InboxThreadsFragment
     */
    object Fragments : Adapter<FetchInboxQuery.InboxThreads.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchInboxQuery.InboxThreads.Fragments {
        // Rewinds again so this adapter starts at the first key wherever the caller left the
        // reader; the reader must be buffered for this to work.
        reader.rewind()
        // The fragment adapter reads the whole InboxThreads object, and any exception it throws
        // propagates out of InboxThreads.fromJson.
        val inboxThreadsFragment: InboxThreadsFragment = InboxThreadsFragmentImpl_ResponseAdapter.InboxThreadsFragment.fromJson(reader, customScalarAdapters)

        return FetchInboxQuery.InboxThreads.Fragments(
          inboxThreadsFragment = inboxThreadsFragment
        )
      }

      // Writes no __typename itself; InboxThreads.toJson writes that key before calling here.
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchInboxQuery.InboxThreads.Fragments) {
        InboxThreadsFragmentImpl_ResponseAdapter.InboxThreadsFragment.toJson(writer, customScalarAdapters, value.inboxThreadsFragment)
      }
    }
  }
}
