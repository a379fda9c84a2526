package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonReaders
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.HireCreativesSearchQuery
import com.telvono.behancefoundation.fragment.HireUserFragment
import com.telvono.behancefoundation.fragment.HireUserFragmentImpl_ResponseAdapter

/**
 * Reads and writes the response of HireCreativesSearchQuery; each nested selection has its own
 * adapter, and Data and Search wire them together.
 */
object HireCreativesSearchQuery_ResponseAdapter {
    object Csam : Adapter<HireCreativesSearchQuery.Csam> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.Csam {
            var _isCSAMViolation: Boolean? = null
            var _description: String? = null
            var _helpResource: String? = null
            var _reportingOption: String? = null
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isCSAMViolation = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _helpResource = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _reportingOption = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // isCSAMViolation is required, so if it is missing from the object the !! throws
            // instead of building a Csam; the string fields may stay null.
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
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isCSAMViolation)
            writer.name("description")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("helpResource")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.helpResource)
            writer.name("reportingOption")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportingOption)
            writer.name("title")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }

        /**
         * The when branches in fromJson use positions in this list, so reordering it without them
         * mixes up fields.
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
            var _csam: HireCreativesSearchQuery.Csam? = null
            var _totalEntityCount: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                            _csam =
                                    Adapters.nullable(Adapters.obj(Csam, false)).fromJson(reader, customScalarAdapters)
                    1 -> _totalEntityCount = Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters)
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
            Adapters.nullable(Adapters.obj(Csam, false)).toJson(writer, customScalarAdapters, value.csam)
            writer.name("totalEntityCount")
            Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters, value.totalEntityCount)
        }

        val RESPONSE_NAMES = listOf("csam", "totalEntityCount")
    }

    /**
     * Node reads __typename itself and then re-reads the whole object for its fragments, so the
     * reader it gets must support rewind.
     */
    object Node : Adapter<HireCreativesSearchQuery.Node> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is required, and its absence makes the !! below throw.
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fragments read the same object again from its start
            reader.rewind()
            val fragments: HireCreativesSearchQuery.Node.Fragments =
                Fragments.read(reader, customScalarAdapters)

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
            // __typename goes first, then the fragment's fields go into the same object, so the
            // output is one flat object with no "fragments" key.
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        object Fragments : Adapter<HireCreativesSearchQuery.Node.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): HireCreativesSearchQuery.Node.Fragments =
                read(reader, customScalarAdapters)

            /**
             * Shared by fromJson and Node.fromJson. It starts by rewinding, so the position the
             * caller left the reader in does not matter.
             */
            fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): HireCreativesSearchQuery.Node.Fragments {
                // Stays null when the check below fails, which gives a Fragments with no
                // hireUserFragment.
                var _hireUserFragment: HireUserFragment? = null

                reader.rewind()
                val __typename = JsonReaders.readTypename(reader)
                // Only a "User" object carries the HireUserFragment fields
                if (BooleanExpressions.a(BooleanExpressions.c("User"),
                        customScalarAdapters.b.b(), __typename, customScalarAdapters.b)) {
                    // readTypename has moved the reader into the object, so rewind again to let
                    // the fragment adapter see every field, including those before __typename.
                    reader.rewind()
                    _hireUserFragment = HireUserFragmentImpl_ResponseAdapter.HireUserFragment.fromJson(
                        reader,
                        customScalarAdapters
                    )
                }

                return HireCreativesSearchQuery.Node.Fragments(
                    hireUserFragment = _hireUserFragment,
                )
            }
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: HireCreativesSearchQuery.Node.Fragments,
            ) {
                // A null fragment adds no fields, which leaves only __typename in the written Node
                // object.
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
                    0 -> _startCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _hasPreviousPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both page flags are required and throw at the !! when missing; the cursors may be
            // null.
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
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
            writer.name("endCursor")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("hasPreviousPage")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
            writer.name("hasNextPage")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }

        val RESPONSE_NAMES =
            listOf("startCursor", "endCursor", "hasPreviousPage", "hasNextPage")
    }

    /**
     * pageInfo, metaContent and nodes are all required, and a missing one throws at the !! below.
     */
    object Search : Adapter<HireCreativesSearchQuery.Search> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.Search {
            var _pageInfo: HireCreativesSearchQuery.PageInfo? = null
            var _metaContent: HireCreativesSearchQuery.MetaContent? = null
            var _nodes: List<HireCreativesSearchQuery.Node?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                            _pageInfo =
                                    Adapters.obj(PageInfo, false).fromJson(reader, customScalarAdapters)
                    1 ->
                            
                            _metaContent =
                                    Adapters.obj(MetaContent, false).fromJson(reader, customScalarAdapters)
                    // Nodes are read with buffering on (true) because the Node adapter rewinds the
                    // reader. The list itself is required, but single entries may be null.
                    2 ->
                            _nodes =
                                    Adapters.list(Adapters.nullable(Adapters.obj(Node, true))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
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
            Adapters.obj(PageInfo, false).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("metaContent")
            Adapters.obj(MetaContent, false).toJson(writer, customScalarAdapters, value.metaContent)
            writer.name("nodes")
            // Uses the same adapter chain as fromJson, with buffering on for Node, so both
            // directions agree on nullability.
            Adapters.list(Adapters.nullable(Adapters.obj(Node, true))).toJson(writer, customScalarAdapters, value.nodes)
        }

        val RESPONSE_NAMES = listOf("pageInfo", "metaContent", "nodes")
    }

    object Viewer : Adapter<HireCreativesSearchQuery.Viewer> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): HireCreativesSearchQuery.Viewer {
            var _id: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is required, so a response without it throws here.
            return HireCreativesSearchQuery.Viewer(id = _id!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HireCreativesSearchQuery.Viewer,
        ) {
            writer.name("id")
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES = listOf("id")
    }

    /**
     * Root of the response. viewer and search are both nullable, so a null or absent field yields
     * null rather than an error.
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
                                    Adapters.nullable(Adapters.obj(Viewer, false)).fromJson(reader, customScalarAdapters)
                    1 ->
                            _search =
                                    Adapters.nullable(Adapters.obj(Search, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HireCreativesSearchQuery.Data(viewer = _viewer, search = _search)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HireCreativesSearchQuery.Data,
        ) {
            // Fields are written in RESPONSE_NAMES order, and null values are written as JSON null
            // rather than omitted.
            writer.name("viewer")
            Adapters.nullable(Adapters.obj(Viewer, false)).toJson(writer, customScalarAdapters, value.viewer)
            writer.name("search")
            Adapters.nullable(Adapters.obj(Search, false)).toJson(writer, customScalarAdapters, value.search)
        }

        val RESPONSE_NAMES = listOf("viewer", "search")
    }
}
