/*
 * Converts the JSON response of the hire creatives search query into HireCreativesSearchQuery
 * objects and back, with one adapter object per selected type. Data reads the optional viewer and
 * search; Search then reads pageInfo, metaContent and a list of nodes, handing them to PageInfo,
 * MetaContent (which nests Csam) and Node. Each fromJson loops on selectName over its own
 * RESPONSE_NAMES, keeps values in locals until the object ends, then builds the model, where !!
 * throws if a required field never arrived. Node is the one polymorphic case: it reads __typename,
 * rewinds the buffered object and lets Fragments read it again for the User fragment.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.HireCreativesSearchQuery
import com.telvono.behancefoundation.fragment.HireUserFragment
import com.telvono.behancefoundation.fragment.HireUserFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object HireCreativesSearchQuery_ResponseAdapter {
    /**
     * Reads the csam block of the search metadata; only isCSAMViolation is required, and the four
     * text fields may be missing or null.
     */
    object Csam : Adapter<HireCreativesSearchQuery.Csam> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.Csam {
            // Each local starts null and is set only when its name is read, so the fields may
            // arrive in any order.
            var _isCSAMViolation: Boolean? = null
            var _description: String? = null
            var _helpResource: String? = null
            var _reportingOption: String? = null
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isCSAMViolation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _helpResource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _reportingOption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing isCSAMViolation makes the !! throw a NullPointerException, so the whole
            // response fails to parse.
            return HireCreativesSearchQuery.Csam(
                isCSAMViolation = _isCSAMViolation!!,
                description = _description,
                helpResource = _helpResource,
                reportingOption = _reportingOption,
                title = _title
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HireCreativesSearchQuery.Csam,
        ) {
            writer.name("isCSAMViolation")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isCSAMViolation)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("helpResource")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.helpResource)
            writer.name("reportingOption")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportingOption)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }

        /**
         * The order must match the when branches in fromJson, from index 0 for isCSAMViolation to
         * index 4 for title.
         */
        val RESPONSE_NAMES =
            listOf(
                "isCSAMViolation",
                "description",
                "helpResource",
                "reportingOption",
                "title"
            )
    }

    object MetaContent : Adapter<HireCreativesSearchQuery.MetaContent> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.MetaContent {
            // Neither field is asserted when MetaContent is built, so both may end up null.
            var _csam: HireCreativesSearchQuery.Csam? = null
            var _totalEntityCount: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Csam reads the nested object, and nullable turns a JSON null into a null
                    // csam.
                    0 ->
                            _csam =
                                    Csam.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // The count is nullable, so a JSON null and an absent field both leave it
                    // null.
                    1 -> _totalEntityCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HireCreativesSearchQuery.MetaContent(_csam, _totalEntityCount)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HireCreativesSearchQuery.MetaContent,
        ) {
            writer.name("csam")
            Csam.obj(false).nullable().toJson(writer, customScalarAdapters, value.csam)
            writer.name("totalEntityCount")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.totalEntityCount)
        }

        val RESPONSE_NAMES = listOf("csam", "totalEntityCount")
    }

    /**
     * Reads one search result; only __typename is read directly, and the type-specific data comes
     * from Fragments.
     */
    object Node : Adapter<HireCreativesSearchQuery.Node> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.Node {
            // Only __typename has a branch here; the fragment adapter reads the remaining fields
            // afterwards.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fragments read the same object again from its start
            reader.rewind()
            // The reader must be buffered for these rewinds to work, which is why Search reads
            // nodes through Node.obj(true).
            val fragments: HireCreativesSearchQuery.Node.Fragments =
                Fragments.read(reader, customScalarAdapters)

            // A node without __typename throws at the !!, even after Fragments has read it.
            return HireCreativesSearchQuery.Node(
                __typename = __typename!!,
                fragments = fragments,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HireCreativesSearchQuery.Node,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields go into the same JSON object right after __typename, not under a
            // nested name, which mirrors fromJson reading them from one object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Turns a node's JSON into its fragment set; HireUserFragment is the only fragment, and it
         * is filled only for User nodes.
         */
        object Fragments : Adapter<HireCreativesSearchQuery.Node.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): HireCreativesSearchQuery.Node.Fragments =
                read(reader, customScalarAdapters)

            /**
             * Shared by fromJson and Node.fromJson. It rewinds on its own, so a caller may hand it
             * a reader at any position inside the buffered object.
             */
            fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): HireCreativesSearchQuery.Node.Fragments {
                // Stays null unless the type check below passes.
                var _hireUserFragment: HireUserFragment? = null

                reader.rewind()
                // The type name decides the fragments: "User" leads to a HireUserFragment, and any
                // other type leaves it null.
                val __typename = reader.readTypename()
                // Only a "User" object carries the HireUserFragment fields
                if (possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                    // A second rewind is needed because readTypename moved the reader, and the
                    // fragment adapter has to see the object from its start.
                    reader.rewind()
                    _hireUserFragment = HireUserFragmentImpl_ResponseAdapter.HireUserFragment.fromJson(
                        reader,
                        customScalarAdapters
                    )
                }

                // For a non-User node hireUserFragment is null, and toJson below uses that to skip
                // it.
                return HireCreativesSearchQuery.Node.Fragments(
                    hireUserFragment = _hireUserFragment,
                )
            }
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: HireCreativesSearchQuery.Node.Fragments,
            ) {
                // Null means the node was not a User, so nothing beyond __typename is written for
                // it.
                if (value.hireUserFragment != null) {
                    HireUserFragmentImpl_ResponseAdapter.HireUserFragment.toJson(
                        writer,
                        customScalarAdapters,
                        value.hireUserFragment
                    )
                }
            }
        }

        val RESPONSE_NAMES = listOf("__typename")

    }

    /**
     * Reads the paging cursors; both cursors are nullable, while both page flags are required.
     */
    object PageInfo : Adapter<HireCreativesSearchQuery.PageInfo> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.PageInfo {
            var _startCursor: String? = null
            var _endCursor: String? = null
            var _hasPreviousPage: Boolean? = null
            var _hasNextPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If hasPreviousPage or hasNextPage is missing, the !! throws and parsing of the
            // search fails.
            return HireCreativesSearchQuery.PageInfo(
                startCursor = _startCursor,
                endCursor = _endCursor,
                hasPreviousPage = _hasPreviousPage!!,
                hasNextPage = _hasNextPage!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HireCreativesSearchQuery.PageInfo,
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

        val RESPONSE_NAMES =
            listOf("startCursor", "endCursor", "hasPreviousPage", "hasNextPage")
    }

    /**
     * Reads the search connection, made up of paging info, metadata and the result nodes, all
     * three required.
     */
    object Search : Adapter<HireCreativesSearchQuery.Search> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.Search {
            var _pageInfo: HireCreativesSearchQuery.PageInfo? = null
            var _metaContent: HireCreativesSearchQuery.MetaContent? = null
            var _nodes: List<HireCreativesSearchQuery.Node>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                            _pageInfo =
                                    PageInfo.obj(false).fromJson(reader, customScalarAdapters)
                    1 ->
                            
                            _metaContent =
                                    MetaContent.obj(false).fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each node so that Node and Fragments can rewind inside it;
                    // the list has no nullable wrapper.
                    2 ->
                            _nodes =
                                    Node.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty nodes array is accepted and gives an empty list; only a missing field
            // throws here.
            return HireCreativesSearchQuery.Search(
                pageInfo = _pageInfo!!,
                metaContent = _metaContent!!,
                nodes = _nodes!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HireCreativesSearchQuery.Search,
        ) {
            writer.name("pageInfo")
            // pageInfo and metaContent are written without a nullable wrapper, unlike viewer and
            // search in Data.
            PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("metaContent")
            MetaContent.obj(false).toJson(writer, customScalarAdapters, value.metaContent)
            writer.name("nodes")
            // Uses the same buffered node adapter as fromJson, so the written shape matches the
            // shape that is read.
            Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
        }

        val RESPONSE_NAMES = listOf("pageInfo", "metaContent", "nodes")
    }

    /**
     * Reads the viewer's numeric id, which is required.
     */
    object Viewer : Adapter<HireCreativesSearchQuery.Viewer> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.Viewer {
            var _id: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws if the response has a viewer object without an id.
            return HireCreativesSearchQuery.Viewer(id = _id!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HireCreativesSearchQuery.Viewer,
        ) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES = listOf("id")
    }

    /**
     * Entry point for the whole response; viewer and search are both nullable, so a JSON null for
     * either still yields a Data.
     */
    object Data : Adapter<HireCreativesSearchQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.Data {
            var _viewer: HireCreativesSearchQuery.Viewer? = null
            var _search: HireCreativesSearchQuery.Search? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                            _viewer =
                                    Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    1 ->
                            _search =
                                    Search.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fields absent from the response are left null rather than rejected.
            return HireCreativesSearchQuery.Data(viewer = _viewer, search = _search)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HireCreativesSearchQuery.Data,
        ) {
            // Both names are written every time, with null emitted for a missing viewer or search.
            writer.name("viewer")
            Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
            writer.name("search")
            Search.obj(false).nullable().toJson(writer, customScalarAdapters, value.search)
        }

        /**
         * The branch indexes in fromJson depend on this order: 0 is viewer and 1 is search.
         */
        val RESPONSE_NAMES = listOf("viewer", "search")
    }
}
