/*
 * Parses and writes one page of threads. The top adapter reads pageInfo through PageInfo and the
 * nodes list through Node, each wrapped by obj(), so the object braces are handled outside the
 * field adapters. Node reads __typename, rewinds, and hands the same object to
 * InboxThreadFragmentImpl_ResponseAdapter for a full second read. Its toJson mirrors this by
 * writing __typename and then the thread fields into one object.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object InboxThreadsFragmentImpl_ResponseAdapter {
  object InboxThreadsFragment : Adapter<com.telvono.behancefoundation.fragment.InboxThreadsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadsFragment {
      var _pageInfo: com.telvono.behancefoundation.fragment.InboxThreadsFragment.PageInfo? = null
      var _nodes: List<com.telvono.behancefoundation.fragment.InboxThreadsFragment.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // buffered, so that each thread fragment can read its object again after __typename
          1 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a page without pageInfo or nodes throws a
      // NullPointerException at the !! here. An empty nodes array is accepted and yields an empty
      // list.
      return com.telvono.behancefoundation.fragment.InboxThreadsFragment(
        pageInfo = _pageInfo!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxThreadsFragment) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // Writing uses the same obj(true).list() wrapping as reading, so each node becomes one JSON
      // object inside the nodes array.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object PageInfo : Adapter<com.telvono.behancefoundation.fragment.InboxThreadsFragment.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    /**
     * endCursor may be null or absent, and both give null. hasNextPage is required, and its
     * absence throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadsFragment.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.telvono.behancefoundation.fragment.InboxThreadsFragment.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxThreadsFragment.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Only __typename is captured on the first pass. The thread's own fields are not stored here but
   * parsed on the second pass after rewind.
   */
  object Node : Adapter<com.telvono.behancefoundation.fragment.InboxThreadsFragment.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadsFragment.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename fails here with an IllegalStateException carrying the message
      // below, before any thread field is parsed.
      check(__typename != null) { "__typename was not found" }

      // rewind returns the reader to the start of this node's object, so the thread adapter sees
      // every key again.
      reader.rewind()
      val inboxThreadFragment = InboxThreadFragmentImpl_ResponseAdapter.InboxThreadFragment.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.InboxThreadsFragment.Node(
        __typename = __typename,
        fragments = com.telvono.behancefoundation.fragment.InboxThreadsFragment.Node.Fragments(inboxThreadFragment)
      )
    }

    /**
     * Writes __typename first, then lets the thread adapter append its fields to the same object,
     * so no separate nested object is created for the fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxThreadsFragment.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InboxThreadFragmentImpl_ResponseAdapter.InboxThreadFragment.toJson(writer, customScalarAdapters, value.fragments.inboxThreadFragment)
    }
  }
}
