/*
 * Converts the SavedCombinedJobListingsQuery response between JSON and its model classes, with one
 * adapter object per nested selection. Parsing starts at Data, which reads viewer; Viewer reads
 * the saved jobs connection and creatorPro, and SavedCombinedJobs reads the node list, pageInfo
 * and metaContent, each handing nested objects to the next adapter through the obj(), nullable()
 * and list() wrappers. Each fromJson collects fields into local variables as keys match its
 * RESPONSE_NAMES, then builds the model, forcing required fields with !!. Each toJson writes the
 * same fields back in a fixed order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.SavedCombinedJobListingsQuery
import com.telvono.behancefoundation.fragment.CombinedJobListingItemFragmentImpl_ResponseAdapter

object SavedCombinedJobListingsQuery_ResponseAdapter {
  object Data : Adapter<SavedCombinedJobListingsQuery.Data> {
    /**
     * selectName reports a key by its index in this list, so index 0 means viewer and the when
     * branches below must stay aligned with this order.
     */
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedCombinedJobListingsQuery.Data {
      var viewer: SavedCombinedJobListingsQuery.Viewer? = null

      // Loops until selectName returns something other than a listed index, which the else branch
      // treats as the end of the object; a missing viewer stays null and is accepted because the
      // field is nullable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = SavedCombinedJobListingsQuery_ResponseAdapter.Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SavedCombinedJobListingsQuery.Data(
        viewer = viewer
      )
    }

    /**
     * No beginObject or endObject call appears here, so the enclosing JSON object must already be
     * open when this runs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCombinedJobListingsQuery.Data) {
      writer.name("viewer")
      SavedCombinedJobListingsQuery_ResponseAdapter.Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<SavedCombinedJobListingsQuery.Viewer> {
    val RESPONSE_NAMES = listOf("savedCombinedJobs", "creatorPro")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedCombinedJobListingsQuery.Viewer {
      var savedCombinedJobs: SavedCombinedJobListingsQuery.SavedCombinedJobs? = null
      var creatorPro: SavedCombinedJobListingsQuery.CreatorPro? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> savedCombinedJobs = SavedCombinedJobListingsQuery_ResponseAdapter.SavedCombinedJobs.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // creatorPro has no nullable() wrapper and is forced with !! below, so every viewer
          // object must contain it.
          1 -> creatorPro = SavedCombinedJobListingsQuery_ResponseAdapter.CreatorPro.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If creatorPro never appeared, creatorPro!! throws NullPointerException and the whole parse
      // fails.
      return SavedCombinedJobListingsQuery.Viewer(
        savedCombinedJobs = savedCombinedJobs,
        creatorPro = creatorPro!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCombinedJobListingsQuery.Viewer) {
      writer.name("savedCombinedJobs")
      SavedCombinedJobListingsQuery_ResponseAdapter.SavedCombinedJobs.obj(false).nullable().toJson(writer, customScalarAdapters, value.savedCombinedJobs)
      writer.name("creatorPro")
      SavedCombinedJobListingsQuery_ResponseAdapter.CreatorPro.obj(false).toJson(writer, customScalarAdapters, value.creatorPro)
    }
  }

  object SavedCombinedJobs : Adapter<SavedCombinedJobListingsQuery.SavedCombinedJobs> {
    val RESPONSE_NAMES = listOf("nodes", "pageInfo", "metaContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedCombinedJobListingsQuery.SavedCombinedJobs {
      var nodes: List<SavedCombinedJobListingsQuery.Node>? = null
      var pageInfo: SavedCombinedJobListingsQuery.PageInfo? = null
      var metaContent: SavedCombinedJobListingsQuery.MetaContent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node so that Node.fromJson can rewind and read the same object
          // a second time for its fragment; list() applies this to every array element, and an
          // empty array yields an empty list.
          0 -> nodes = SavedCombinedJobListingsQuery_ResponseAdapter.Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = SavedCombinedJobListingsQuery_ResponseAdapter.PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          2 -> metaContent = SavedCombinedJobListingsQuery_ResponseAdapter.MetaContent.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required: a response lacking nodes, pageInfo or metaContent fails
      // here with NullPointerException instead of producing a partial result.
      return SavedCombinedJobListingsQuery.SavedCombinedJobs(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        metaContent = metaContent!!
      )
    }

    /**
     * Fields are written in the fixed order nodes, pageInfo, metaContent, whatever order they
     * arrived in when read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCombinedJobListingsQuery.SavedCombinedJobs) {
      writer.name("nodes")
      SavedCombinedJobListingsQuery_ResponseAdapter.Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      SavedCombinedJobListingsQuery_ResponseAdapter.PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("metaContent")
      SavedCombinedJobListingsQuery_ResponseAdapter.MetaContent.obj(false).toJson(writer, customScalarAdapters, value.metaContent)
    }
  }

  object Node : Adapter<SavedCombinedJobListingsQuery.Node> {
    /**
     * Only __typename is read by key on the first pass; the node's other fields are left for the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedCombinedJobListingsQuery.Node {
      var typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object, so go back to its start
      reader.rewind()
      // The fragment adapter reads the same object again, so the node gets its type name from the
      // first pass and its fragment model from the second.
      val fragments = SavedCombinedJobListingsQuery_ResponseAdapter.Node.Fragments.fromJson(reader, customScalarAdapters)
      return SavedCombinedJobListingsQuery.Node(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCombinedJobListingsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without writer.name(), so the fragment's fields land in the same JSON object right
      // after __typename, mirroring how fromJson read both from one object.
      CombinedJobListingItemFragmentImpl_ResponseAdapter.CombinedJobListingItemFragment.toJson(writer, customScalarAdapters, value.fragments.combinedJobListingItemFragment)
    }

    /**
     * Has no keys of its own; it reads entirely from the node object already being parsed.
     */
    object Fragments : Adapter<SavedCombinedJobListingsQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedCombinedJobListingsQuery.Node.Fragments {
        // Rewinds so the fragment adapter starts at the object's first field, wherever the caller
        // left the reader.
        reader.rewind()
        val combinedJobListingItemFragment = CombinedJobListingItemFragmentImpl_ResponseAdapter.CombinedJobListingItemFragment.fromJson(reader, customScalarAdapters)
        return SavedCombinedJobListingsQuery.Node.Fragments(
          combinedJobListingItemFragment = combinedJobListingItemFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCombinedJobListingsQuery.Node.Fragments) {
        CombinedJobListingItemFragmentImpl_ResponseAdapter.CombinedJobListingItemFragment.toJson(writer, customScalarAdapters, value.combinedJobListingItemFragment)
      }
    }
  }

  object PageInfo : Adapter<SavedCombinedJobListingsQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedCombinedJobListingsQuery.PageInfo {
      var hasNextPage: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // hasNextPage is required; a missing value makes hasNextPage!! throw.
      return SavedCombinedJobListingsQuery.PageInfo(
        hasNextPage = hasNextPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCombinedJobListingsQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  object MetaContent : Adapter<SavedCombinedJobListingsQuery.MetaContent> {
    val RESPONSE_NAMES = listOf("totalJobs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedCombinedJobListingsQuery.MetaContent {
      // Read with LongAdapter, so a count above the Int range, such as 3000000000, still fits.
      var totalJobs: kotlin.Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalJobs = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without totalJobs fails with NullPointerException rather than defaulting to
      // zero.
      return SavedCombinedJobListingsQuery.MetaContent(
        totalJobs = totalJobs!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCombinedJobListingsQuery.MetaContent) {
      writer.name("totalJobs")
      LongAdapter.toJson(writer, customScalarAdapters, value.totalJobs)
    }
  }

  object CreatorPro : Adapter<SavedCombinedJobListingsQuery.CreatorPro> {
    val RESPONSE_NAMES = listOf("isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedCombinedJobListingsQuery.CreatorPro {
      var isActive: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing isActive throws here, which in turn fails the enclosing Viewer parse.
      return SavedCombinedJobListingsQuery.CreatorPro(
        isActive = isActive!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCombinedJobListingsQuery.CreatorPro) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }
}
