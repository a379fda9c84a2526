/*
 * Converts the JSON response of FreelanceServicesSearchQuery to and from its Kotlin model, with
 * one nested adapter per object in the tree: Data holds an optional freelanceServices, which holds
 * pageInfo, a list of nodes and metaContent. Each fromJson collects fields into local nullables as
 * selectName reports their index in RESPONSE_NAMES, stops on any result the when does not match,
 * then builds the model, throwing through !! when a required field never arrived. Each node is
 * read twice, first for its __typename and then again from its start by the
 * FreelanceServiceFragment adapter, which fills the node's fragments.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FreelanceServicesSearchQuery
import com.telvono.behancefoundation.fragment.FreelanceServiceFragment
import com.telvono.behancefoundation.fragment.FreelanceServiceFragmentImpl_ResponseAdapter

object FreelanceServicesSearchQuery_ResponseAdapter {
  object Data : Adapter<FreelanceServicesSearchQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and the when branches
     * match on, so reordering this list without the branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("freelanceServices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServicesSearchQuery.Data {
      var _freelanceServices: FreelanceServicesSearchQuery.FreelanceServices? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // freelanceServices is wrapped in nullable(), so a JSON null gives a null field, and a
          // missing key leaves it null as well.
          0 -> _freelanceServices = FreelanceServices.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FreelanceServicesSearchQuery.Data(
        freelanceServices = _freelanceServices
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServicesSearchQuery.Data
    ) {
      writer.name("freelanceServices")
      FreelanceServices.obj(false).nullable().toJson(writer, customScalarAdapters, value.freelanceServices)
    }
  }

  object FreelanceServices : Adapter<FreelanceServicesSearchQuery.FreelanceServices> {
    /**
     * Indices 0, 1 and 2 map to pageInfo, nodes and metaContent in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes", "metaContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServicesSearchQuery.FreelanceServices {
      var _pageInfo: FreelanceServicesSearchQuery.PageInfo? = null
      var _nodes: List<FreelanceServicesSearchQuery.Node>? = null
      var _metaContent: FreelanceServicesSearchQuery.MetaContent? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // Nodes use obj(true), which buffers each element so Node.fromJson can rewind and reread
          // it for the fragment, while the other objects use obj(false) and are read in a single
          // pass.
          1 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _metaContent = MetaContent.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required, so a response missing any of these keys throws here instead
      // of yielding a partial model.
      return FreelanceServicesSearchQuery.FreelanceServices(
        pageInfo = _pageInfo!!,
        nodes = _nodes!!,
        metaContent = _metaContent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServicesSearchQuery.FreelanceServices
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // The list adapter writes the nodes as a JSON array, using the same buffered object adapter
      // that the reader uses.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("metaContent")
      MetaContent.obj(false).toJson(writer, customScalarAdapters, value.metaContent)
    }
  }

  object PageInfo : Adapter<FreelanceServicesSearchQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor",
        "hasPreviousPage", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServicesSearchQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both cursors are nullable and pass null through unchanged, while the two booleans
          // below are required.
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only the boolean flags are checked with !!, so a page missing hasNextPage fails here even
      // if both cursors arrived.
      return FreelanceServicesSearchQuery.PageInfo(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasPreviousPage = _hasPreviousPage!!,
        hasNextPage = _hasNextPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServicesSearchQuery.PageInfo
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

  object Node : Adapter<FreelanceServicesSearchQuery.Node> {
    /**
     * Only __typename is pulled out here, and the node's other fields are left for the fragment
     * adapter to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServicesSearchQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      var _fragmentFreelanceServiceFragment: FreelanceServiceFragment? = null
      // Go back to the start of the object so the fragment adapter reads all of its fields.
      reader.rewind()
      reader.rewind()
      // The do-while(false) body runs exactly once, so the fragment is parsed a single time for
      // each node.
      do {
        _fragmentFreelanceServiceFragment = FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.fromJson (reader, customScalarAdapters)
      } while (false)
      // __typename must have been seen before the rewind, and its absence throws here even if the
      // fragment parsed.
      return FreelanceServicesSearchQuery.Node(
        __typename = __typename!!,
        fragments = FreelanceServicesSearchQuery.Node.Fragments(
          freelanceServiceFragment = _fragmentFreelanceServiceFragment!!
        )
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServicesSearchQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate object is opened for the fragments, so their fields are written into the same
      // node object right after __typename, mirroring how fromJson reads both parts from one
      // object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<FreelanceServicesSearchQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServicesSearchQuery.Node.Fragments {
        // Rewinding first lets this adapter start from a reader that has already moved into the
        // node, provided that reader is buffered.
        reader.rewind()

        var _fragmentFreelanceServiceFragment: FreelanceServiceFragment? = null
        do {
          _fragmentFreelanceServiceFragment = FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.fromJson (reader, customScalarAdapters)
        } while (false)
        return FreelanceServicesSearchQuery.Node.Fragments(
          freelanceServiceFragment = _fragmentFreelanceServiceFragment!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServicesSearchQuery.Node.Fragments
      ) {
        // Writing is delegated entirely to the fragment adapter, so the fragment's fields land
        // inline in the enclosing node object.
        FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.toJson(writer, customScalarAdapters, value.freelanceServiceFragment)
      }
    }
  }

  object MetaContent : Adapter<FreelanceServicesSearchQuery.MetaContent> {
    val RESPONSE_NAMES: List<String> = listOf("totalEntityCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServicesSearchQuery.MetaContent {
      var _totalEntityCount: Long? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalEntityCount may be null or absent, and either way the model gets null, since no
          // !! check applies here.
          0 -> _totalEntityCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FreelanceServicesSearchQuery.MetaContent(
        totalEntityCount = _totalEntityCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServicesSearchQuery.MetaContent
    ) {
      writer.name("totalEntityCount")
      // A null count is written as an explicit JSON null, so this key is always present in the
      // output.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.totalEntityCount)
    }
  }
}
