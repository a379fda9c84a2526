/*
 * Converts the JSON response of CombinedJobListingsQuery into nested data objects and back. Data
 * is the root and holds combinedJobListings and viewer. CombinedJobListings holds a list of Node
 * items, PageInfo and MetaContent, and Viewer wraps CreatorPro. Each fromJson loops over
 * selectName, fills nullable locals in whatever order keys arrive, and then applies !! to required
 * fields, so a missing required field fails with a NullPointerException. Node reads only
 * __typename, then rewinds and hands the whole object to the fragment adapter. Each toJson writes
 * its keys in a fixed order into an object that the caller has already opened.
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
import com.telvono.behancefoundation.CombinedJobListingsQuery
import com.telvono.behancefoundation.fragment.CombinedJobListingItemFragmentImpl_ResponseAdapter

object CombinedJobListingsQuery_ResponseAdapter {
    /**
     * Both root fields are optional. A missing key and an explicit JSON null both leave the local
     * at null, and neither is checked with !!, so Data can be built with both fields null.
     */
    object Data : Adapter<CombinedJobListingsQuery.Data> {
        /**
         * The index in this list is what selectName returns, so the order must match the when
         * branches below: 0 is combinedJobListings and 1 is viewer.
         */
        val RESPONSE_NAMES: List<String> = listOf("combinedJobListings", "viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CombinedJobListingsQuery.Data {
          var combinedJobListings: CombinedJobListingsQuery.CombinedJobListings? = null
          var viewer: CombinedJobListingsQuery.Viewer? = null

          // Keys are accepted in any order. Any selectName result other than a listed index ends
          // the loop, and the locals then hold whatever was seen.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(false) handles the braces of the nested object without buffering. nullable()
              // lets a JSON null produce null instead of calling CombinedJobListings.fromJson.
              0 -> combinedJobListings =
                  CombinedJobListings.obj(false).nullable().fromJson(reader,
                      customScalarAdapters)
              1 -> viewer =
                  Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return CombinedJobListingsQuery.Data(
            combinedJobListings = combinedJobListings,
            viewer = viewer
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CombinedJobListingsQuery.Data
        ) {
          // Keys are written in this fixed order whatever order they were read in. The enclosing
          // object is opened and closed by the caller, not here.
          writer.name("combinedJobListings")
          CombinedJobListings.obj(false).nullable().toJson(writer, customScalarAdapters,
              value.combinedJobListings)
          writer.name("viewer")
          Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    /**
     * All three fields are required here, even though Data holds this object as nullable. The !!
     * in the constructor call turns a missing nodes, pageInfo or metaContent into a
     * NullPointerException.
     */
    object CombinedJobListings : Adapter<CombinedJobListingsQuery.CombinedJobListings> {
        val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "metaContent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CombinedJobListingsQuery.CombinedJobListings {
          var nodes: List<CombinedJobListingsQuery.Node>? = null
          var pageInfo: CombinedJobListingsQuery.PageInfo? = null
          var metaContent: CombinedJobListingsQuery.MetaContent? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers each list element so that Node can rewind inside it. list()
              // reads a JSON array into one Node per element, and an empty array gives an empty
              // list.
              0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
              1 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
              2 -> metaContent = MetaContent.obj(false).fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }

          return CombinedJobListingsQuery.CombinedJobListings(
            nodes = nodes!!,
            pageInfo = pageInfo!!,
            metaContent = metaContent!!
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CombinedJobListingsQuery.CombinedJobListings
        ) {
          writer.name("nodes")
          Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
          writer.name("pageInfo")
          PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
          writer.name("metaContent")
          MetaContent.obj(false).toJson(writer, customScalarAdapters, value.metaContent)
        }
    }

    /**
     * Reads each item in two passes: first only __typename, then a second pass over the same
     * object for the fragment's fields. The second pass relies on the buffering that
     * Node.obj(true) provides in CombinedJobListings.
     */
    object Node : Adapter<CombinedJobListingsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CombinedJobListingsQuery.Node {
          var typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Only __typename is matched in this pass. It is required, so an item without it
              // fails at the !! below.
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Go back to the start of the object so the fragment sees all of its fields.
          reader.rewind()
          val fragments = Fragments.fromJson(reader, customScalarAdapters)

          return CombinedJobListingsQuery.Node(
            __typename = typename!!,
            fragments = fragments
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CombinedJobListingsQuery.Node
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // The fragment's fields go into the same JSON object right after __typename, with no
          // nested object of their own.
          Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        object Fragments : Adapter<CombinedJobListingsQuery.Node.Fragments> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  CombinedJobListingsQuery.Node.Fragments {
            // This rewinds on its own before reading, so it starts from the beginning of the
            // current object wherever the caller left the reader.
            reader.rewind()
            val combinedJobListingItemFragment =
                CombinedJobListingItemFragmentImpl_ResponseAdapter.CombinedJobListingItemFragment.fromJson(reader,
                customScalarAdapters)

            return CombinedJobListingsQuery.Node.Fragments(
              combinedJobListingItemFragment = combinedJobListingItemFragment
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CombinedJobListingsQuery.Node.Fragments
          ) {
            // Writes the fragment's fields straight into the open object, matching the flat read
            // in fromJson.
            CombinedJobListingItemFragmentImpl_ResponseAdapter.CombinedJobListingItemFragment.toJson(writer,
                customScalarAdapters, value.combinedJobListingItemFragment)
          }
        }
    }

    /**
     * The two cursors are nullable and stay null when missing, while both flags are required. For
     * example, {"startCursor":null,"endCursor":"c2","hasNextPage":true,"hasPreviousPage":false}
     * yields PageInfo(null, "c2", true, false). Leaving out hasNextPage makes the !! throw.
     */
    object PageInfo : Adapter<CombinedJobListingsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage",
            "hasPreviousPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CombinedJobListingsQuery.PageInfo {
          var startCursor: String? = null
          var endCursor: String? = null
          var hasNextPage: Boolean? = null
          var hasPreviousPage: Boolean? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
              3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return CombinedJobListingsQuery.PageInfo(
            startCursor = startCursor,
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CombinedJobListingsQuery.PageInfo
        ) {
          writer.name("startCursor")
          // NullableStringAdapter writes a JSON null for a null cursor, so both cursor keys appear
          // in the output either way.
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
          writer.name("endCursor")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
          writer.name("hasNextPage")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
          writer.name("hasPreviousPage")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        }
    }

    /**
     * totalJobs is read as a Long and is required. The labelled loop ends the same way as the
     * unlabelled break in the other adapters.
     */
    object MetaContent : Adapter<CombinedJobListingsQuery.MetaContent> {
        val RESPONSE_NAMES: List<String> = listOf("totalJobs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CombinedJobListingsQuery.MetaContent {
          var totalJobs: Long? = null

          loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> totalJobs = LongAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          return CombinedJobListingsQuery.MetaContent(
            totalJobs = totalJobs!!
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CombinedJobListingsQuery.MetaContent
        ) {
          writer.name("totalJobs")
          LongAdapter.toJson(writer, customScalarAdapters, value.totalJobs)
        }
    }

    /**
     * The viewer may be null at the Data level, but once it is present its creatorPro object must
     * be there, or the !! below throws.
     */
    object Viewer : Adapter<CombinedJobListingsQuery.Viewer> {
        val RESPONSE_NAMES: List<String> = listOf("creatorPro")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CombinedJobListingsQuery.Viewer {
          var creatorPro: CombinedJobListingsQuery.CreatorPro? = null

          loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> creatorPro = CreatorPro.obj(false).fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          return CombinedJobListingsQuery.Viewer(
            creatorPro = creatorPro!!
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CombinedJobListingsQuery.Viewer
        ) {
          writer.name("creatorPro")
          CreatorPro.obj(false).toJson(writer, customScalarAdapters, value.creatorPro)
        }
    }

    /**
     * isActive is a required boolean, so an absent key fails at the !! below.
     */
    object CreatorPro : Adapter<CombinedJobListingsQuery.CreatorPro> {
        val RESPONSE_NAMES: List<String> = listOf("isActive")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CombinedJobListingsQuery.CreatorPro {
          var isActive: Boolean? = null

          loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          return CombinedJobListingsQuery.CreatorPro(
            isActive = isActive!!
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CombinedJobListingsQuery.CreatorPro
        ) {
          writer.name("isActive")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        }
    }
}
