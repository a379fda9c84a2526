/*
 * Converts the JSON response of MoodboardSearchQuery to and from its Kotlin model classes, with
 * one Adapter object for each kind of nested JSON object. Reading starts at Data.fromJson and goes
 * down through viewer and search. Search holds page info, meta content and moodboard nodes, and
 * each moodboard holds owners and a page of items whose entities may be projects or image modules.
 * Each fromJson gathers fields into nullable locals while selectName walks the object's keys, then
 * builds the model, throwing NullPointerException at a !! when a required key never appeared. Each
 * toJson writes keys in RESPONSE_NAMES order, and the obj() wrapper at the call site opens and
 * closes the object. Node1 and Entity read __typename first, then rewind a buffered reader so a
 * type-specific adapter can read the same object again.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.MoodboardSearchQuery

/**
 * Keeps no state, and neither do its nested objects, so one instance serves any number of reads
 * and writes. Every nested adapter follows the same rule: reader.selectName(RESPONSE_NAMES)
 * returns the position of the matched key in that list, and the when branches are numbered by that
 * position. Adding, removing or reordering a key therefore means editing RESPONSE_NAMES, the
 * branch numbers and toJson together.
 */
object MoodboardSearchQuery_ResponseAdapter {


    // Responses

    object Data: Adapter<MoodboardSearchQuery.Data> {
        /**
         * Index 0 is viewer and index 1 is search; the two branches in fromJson rely on this
         * order.
         */
        val RESPONSE_NAMES: List<String> = listOf("viewer", "search")

        /**
         * Loops while selectName matches one of the two keys, and any other result ends the loop.
         * Both fields are optional. A key that is absent or null leaves its local at null, and no
         * !! is applied, so an empty object {} gives Data(viewer = null, search = null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Data {
            var viewer: MoodboardSearchQuery.Viewer? = null
            var search: MoodboardSearchQuery.Search? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() handles a JSON null itself and returns null, so obj() is only
                    // asked to open a real object; "viewer": null is therefore accepted.
                    0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> search = Search.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Data(
                viewer = viewer,
                search = search
            )
        }

        /**
         * Always writes both keys, even when a value is null; the nullable() wrappers then write a
         * JSON null, so the output keeps the same two keys in the same order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Data) {
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
            writer.name("search")
            Search.obj().nullable().toJson(writer, customScalarAdapters, value.search)
        }
    }

    /**
     * Search results: pagination info, a meta content block and the list of result nodes, all
     * three required.
     */
    object Search: Adapter<MoodboardSearchQuery.Search> {
        val RESPONSE_NAMES: List<String> = listOf("pageInfo", "metaContent", "nodes")

        /**
         * Builds Search only after the loop has seen every key it will see. If pageInfo,
         * metaContent or nodes never appeared, the matching !! throws NullPointerException, so a
         * response without nodes fails here instead of giving an empty list. An empty JSON array
         * for nodes is fine and becomes an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Search {
            var pageInfo: MoodboardSearchQuery.PageInfo? = null
            var metaContent: MoodboardSearchQuery.MetaContent? = null
            var nodes: List<MoodboardSearchQuery.Node1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    1 -> metaContent = MetaContent.obj().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each array element, which Node1.fromJson needs because it
                    // reads __typename and then calls reader.rewind() to parse the same element
                    // again as a moodboard. list() applies this to each element in turn, so an
                    // array of three nodes gives three separate buffered reads.
                    2 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Search(
                pageInfo = pageInfo!!,
                metaContent = metaContent!!,
                nodes = nodes!!
            )
        }

        /**
         * Writes the three keys in RESPONSE_NAMES order. None of them is wrapped in nullable(),
         * which matches the !! checks on the read side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Search) {
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("metaContent")
            MetaContent.obj().toJson(writer, customScalarAdapters, value.metaContent)
            writer.name("nodes")
            Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * Cursor-based pagination state for the search: two optional cursors and two required flags.
     */
    object PageInfo: Adapter<MoodboardSearchQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasPreviousPage", "hasNextPage")

        /**
         * The cursors stay null when absent or null, and the two booleans are checked with !! when
         * PageInfo is built. Example:
         * {"startCursor":null,"endCursor":"a","hasPreviousPage":false,"hasNextPage":true} gives
         * startCursor = null, endCursor = "a", hasPreviousPage = false, hasNextPage = true, and
         * the same object without hasNextPage throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.PageInfo {
            var startCursor: String? = null
            var endCursor: String? = null
            var hasPreviousPage: Boolean? = null
            var hasNextPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.PageInfo(
                startCursor = startCursor,
                endCursor = endCursor,
                hasPreviousPage = hasPreviousPage!!,
                hasNextPage = hasNextPage!!
            )
        }

        /**
         * Both cursors go through NullableStringAdapter, so a null cursor is written as a JSON
         * null and not dropped.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.PageInfo) {
            writer.name("startCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("hasPreviousPage")
            // The hasPreviousPage value and the next key's name, "hasNextPage", are both handed to
            // FieldHelpers.writeBooleanField here. The following line writes hasNextPage's value
            // with no writer.name call of its own, so these two lines belong together and must
            // stay in this order.
            FieldHelpers.writeBooleanField(value.hasPreviousPage, BooleanAdapter, writer, customScalarAdapters, "hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }

    /**
     * Wrapper around the single optional csam block of the search response.
     */
    object MetaContent: Adapter<MoodboardSearchQuery.MetaContent> {
        val RESPONSE_NAMES: List<String> = listOf("csam")

        /**
         * A csam key that is absent or null gives MetaContent(csam = null). This adapter has no
         * required field, so an empty object {} is accepted.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.MetaContent {
            var csam: MoodboardSearchQuery.Csam? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> csam = Csam.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.MetaContent(
                csam = csam
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.MetaContent) {
            writer.name("csam")
            Csam.obj().nullable().toJson(writer, customScalarAdapters, value.csam)
        }
    }

    /**
     * One required boolean plus four optional strings that may come with it.
     */
    object Csam: Adapter<MoodboardSearchQuery.Csam> {
        val RESPONSE_NAMES: List<String> = listOf("isCSAMViolation", "description", "helpResource", "reportingOption", "title")

        /**
         * Only isCSAMViolation is required; description, helpResource, reportingOption and title
         * stay null when absent. The local variable is named csamViolation, while the JSON key and
         * the constructor argument are isCSAMViolation, so renaming the field means touching
         * RESPONSE_NAMES, the local and the constructor call.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Csam {
            var csamViolation: Boolean? = null
            var description: String? = null
            var helpResource: String? = null
            var reportingOption: String? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> csamViolation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> helpResource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> reportingOption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Csam(
                isCSAMViolation = csamViolation!!,
                description = description,
                helpResource = helpResource,
                reportingOption = reportingOption,
                title = title
            )
        }

        /**
         * Writes the keys in RESPONSE_NAMES order, with the four strings as JSON null when they
         * have no value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Csam) {
            writer.name("isCSAMViolation")
            // As in PageInfo.toJson, the helper gets the boolean and the next key name,
            // "description". The following line writes description's value without a writer.name
            // call, so the pair must stay together.
            FieldHelpers.writeBooleanField(value.isCSAMViolation, BooleanAdapter, writer, customScalarAdapters, "description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("helpResource")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.helpResource)
            writer.name("reportingOption")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportingOption)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Polymorphic entity inside a moodboard item. It keeps __typename and at most one filled
     * fragment, chosen by that type name.
     */
    object Entity: Adapter<MoodboardSearchQuery.Entity> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Needs a reader that can rewind; Node supplies one by wrapping this adapter in obj(true).
         * For a __typename that is neither Project nor ImageModule, both fragments stay null and
         * only the type name is returned.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Entity {
          var asProject: MoodboardSearchQuery.AsProject? = null
          var asImageModule: MoodboardSearchQuery.AsImageModule? = null

          var __typename: String? = null
          // Reads __typename for as long as it is the matched key and stops at the first other
          // result. The reader is then left partway through the object, which is why each fragment
          // read below rewinds first.
          while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          // With no __typename no branch can be chosen, so the object is rejected with
          // IllegalStateException instead of returning an untyped entity.
          if (__typename == null) {
            throw IllegalStateException("__typename was not found")
          }

          // Rewind so the fragment adapter reads the buffered object from its start
          val __condition = possibleTypes("Project")
          // possibleTypes("Project") is true when __typename is Project, so __typename "Project"
          // fills asProject and leaves asImageModule null. The query variables and adapter context
          // are passed through from customScalarAdapters.
          if (__condition.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            asProject = AsProject.fromJson(reader, customScalarAdapters)
          }

          // Checked independently of the Project branch. Its own rewind is needed because
          // AsProject.fromJson, when it ran, read to the end of the buffered object. With
          // __typename "ImageModule" only this branch runs, so asProject is null.
          val __condition1 = possibleTypes("ImageModule")
          if (__condition1.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            asImageModule = AsImageModule.fromJson(reader, customScalarAdapters)
          }

          return MoodboardSearchQuery.Entity(
              __typename = __typename,
              asProject = asProject,
              asImageModule = asImageModule
            )
        }

        /**
         * Writes __typename and then hands the same writer to whichever fragment is non-null. Each
         * fragment adapter writes its keys straight into this object without opening a nested one,
         * so the object opened by the caller's obj() wrapper holds all of them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Entity) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.asProject?.let { AsProject.toJson(writer, customScalarAdapters, it) }
            value.asImageModule?.let { AsImageModule.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Project view of an entity, read from the rewound buffer, so it sees __typename again along
     * with covers and colors.
     */
    object AsProject: Adapter<MoodboardSearchQuery.AsProject> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "covers", "colors")

        /**
         * __typename and covers are required through !!; colors may be absent or null and then
         * stays null. Unknown keys do not appear in RESPONSE_NAMES and do not set any local.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.AsProject {
            var __typename: String? = null
            var covers: MoodboardSearchQuery.Covers? = null
            var colors: MoodboardSearchQuery.Colors? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // covers is read with obj() alone, not nullable(), since the model requires
                    // it; Covers decides for itself which sizes may be null.
                    1 -> covers = Covers.obj().fromJson(reader, customScalarAdapters)
                    2 -> colors = Colors.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.AsProject(
                __typename = __typename!!,
                covers = covers!!,
                colors = colors
            )
        }

        /**
         * Writes all three keys, with colors as a JSON null when the project has none.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.AsProject) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("covers")
            Covers.obj().toJson(writer, customScalarAdapters, value.covers)
            writer.name("colors")
            Colors.obj().nullable().toJson(writer, customScalarAdapters, value.colors)
        }
    }

    /**
     * Set of six cover image sizes for a project entity. Each size may be absent or null on its
     * own, so a Covers with every size null is still valid.
     */
    object Covers: Adapter<MoodboardSearchQuery.Covers> {
        /**
         * Positions 0 to 5 map to size_115 through size_max_808. Five of the locals drop the
         * underscore of their key, but size_max_808 keeps it.
         */
        val RESPONSE_NAMES: List<String> = listOf("size_115", "size_202", "size_230", "size_404", "size_808", "size_max_808")

        /**
         * Has no !! at all, so any subset of the six keys, including none, produces a Covers.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Covers {
            var size115: MoodboardSearchQuery.Size_115? = null
            var size202: MoodboardSearchQuery.Size_202? = null
            var size230: MoodboardSearchQuery.Size_230? = null
            var size404: MoodboardSearchQuery.Size_404? = null
            var size808: MoodboardSearchQuery.Size_808? = null
            var size_max_808: MoodboardSearchQuery.Size_max_808? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> size115 = Size_115.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> size202 = Size_202.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> size230 = Size_230.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> size404 = Size_404.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> size808 = Size_808.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> size_max_808 = Size_max_808.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Covers(
                size_115 = size115,
                size_202 = size202,
                size_230 = size230,
                size_404 = size404,
                size_808 = size808,
                size_max_808 = size_max_808
            )
        }

        /**
         * Writes all six keys in RESPONSE_NAMES order, with null sizes as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Covers) {
            writer.name("size_115")
            Size_115.obj().nullable().toJson(writer, customScalarAdapters, value.size_115)
            writer.name("size_202")
            Size_202.obj().nullable().toJson(writer, customScalarAdapters, value.size_202)
            writer.name("size_230")
            Size_230.obj().nullable().toJson(writer, customScalarAdapters, value.size_230)
            writer.name("size_404")
            Size_404.obj().nullable().toJson(writer, customScalarAdapters, value.size_404)
            writer.name("size_808")
            Size_808.obj().nullable().toJson(writer, customScalarAdapters, value.size_808)
            writer.name("size_max_808")
            Size_max_808.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_808)
        }
    }

    /**
     * One optional url. The same url-only shape is used by Size_202, Size_230, Size_404, Size_808
     * and Size_max_808, each with its own model type.
     */
    object Size_115: Adapter<MoodboardSearchQuery.Size_115> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        /**
         * A url that is absent or null gives url = null, so an empty object {} is accepted.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_115 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_115(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_115) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same url-only shape as Size_115, used for the size_202 key of Covers.
     */
    object Size_202: Adapter<MoodboardSearchQuery.Size_202> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_202 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_202(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_202) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same url-only shape, used for the size_230 key of Covers.
     */
    object Size_230: Adapter<MoodboardSearchQuery.Size_230> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_230 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_230(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_230) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same url-only shape, used for the size_404 key of Covers.
     */
    object Size_404: Adapter<MoodboardSearchQuery.Size_404> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_404 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_404(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_404) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same url-only shape, used for the size_808 key of Covers.
     */
    object Size_808: Adapter<MoodboardSearchQuery.Size_808> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_808 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_808(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_808) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same url-only shape, used for the size_max_808 key of Covers.
     */
    object Size_max_808: Adapter<MoodboardSearchQuery.Size_max_808> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_max_808 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_max_808(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_max_808) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Color components of a project entity, each read as an optional Long.
     */
    object Colors: Adapter<MoodboardSearchQuery.Colors> {
        val RESPONSE_NAMES: List<String> = listOf("r", "g", "b")

        /**
         * The three components are independent: {"r": 12} gives r = 12, g = null, b = null. Values
         * are not range-checked here; a component is whatever the Long reader returns.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Colors {
            var r: Long? = null
            var g: Long? = null
            var b: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Colors(
                r = r,
                g = g,
                b = b
            )
        }

        /**
         * Writes all three components, with JSON null for any that are null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Colors) {
            writer.name("r")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
            writer.name("g")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
            writer.name("b")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
        }
    }

    /**
     * Image-module view of an entity, read from the rewound buffer; both __typename and the nested
     * project are required.
     */
    object AsImageModule: Adapter<MoodboardSearchQuery.AsImageModule> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "project")

        /**
         * A missing __typename or project throws NullPointerException at its !! when AsImageModule
         * is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.AsImageModule {
            var __typename: String? = null
            var project: MoodboardSearchQuery.Project? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Project here is the nested object adapter defined below, not the AsProject
                    // fragment. Its covers and colors go through Covers1 and Colors1, which have
                    // the same shape as Covers and Colors but separate model types.
                    1 -> project = Project.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.AsImageModule(
                __typename = __typename!!,
                project = project!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.AsImageModule) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("project")
            Project.obj().toJson(writer, customScalarAdapters, value.project)
        }
    }

    /**
     * Project that owns an image module, holding that project's covers and colors.
     */
    object Project: Adapter<MoodboardSearchQuery.Project> {
        val RESPONSE_NAMES: List<String> = listOf("covers", "colors")

        /**
         * covers is required and colors is optional, the same rule AsProject applies to its own
         * covers and colors.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Project {
            var covers: MoodboardSearchQuery.Covers1? = null
            var colors: MoodboardSearchQuery.Colors1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> covers = Covers1.obj().fromJson(reader, customScalarAdapters)
                    1 -> colors = Colors1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Project(
                covers = covers!!,
                colors = colors
            )
        }

        /**
         * Writes covers, then colors, with colors as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Project) {
            writer.name("covers")
            Covers1.obj().toJson(writer, customScalarAdapters, value.covers)
            writer.name("colors")
            Colors1.obj().nullable().toJson(writer, customScalarAdapters, value.colors)
        }
    }

    /**
     * Same six-size shape as Covers, but builds Covers1 from the Size_...1 types. Both paths parse
     * identical JSON, so a change to one shape has to be made to the other by hand to keep them in
     * step.
     */
    object Covers1: Adapter<MoodboardSearchQuery.Covers1> {
        val RESPONSE_NAMES: List<String> = listOf("size_115", "size_202", "size_230", "size_404", "size_808", "size_max_808")

        /**
         * Like Covers, has no required field, so any subset of the six sizes gives a Covers1.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Covers1 {
            var size115: MoodboardSearchQuery.Size_1151? = null
            var size202: MoodboardSearchQuery.Size_2021? = null
            var size230: MoodboardSearchQuery.Size_2301? = null
            var size404: MoodboardSearchQuery.Size_4041? = null
            var size808: MoodboardSearchQuery.Size_8081? = null
            var size_max_808: MoodboardSearchQuery.Size_max_8081? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> size115 = Size_1151.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> size202 = Size_2021.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> size230 = Size_2301.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> size404 = Size_4041.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> size808 = Size_8081.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> size_max_808 = Size_max_8081.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Covers1(
                size_115 = size115,
                size_202 = size202,
                size_230 = size230,
                size_404 = size404,
                size_808 = size808,
                size_max_808 = size_max_808
            )
        }

        /**
         * Writes all six keys in RESPONSE_NAMES order, null sizes as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Covers1) {
            writer.name("size_115")
            Size_1151.obj().nullable().toJson(writer, customScalarAdapters, value.size_115)
            writer.name("size_202")
            Size_2021.obj().nullable().toJson(writer, customScalarAdapters, value.size_202)
            writer.name("size_230")
            Size_2301.obj().nullable().toJson(writer, customScalarAdapters, value.size_230)
            writer.name("size_404")
            Size_4041.obj().nullable().toJson(writer, customScalarAdapters, value.size_404)
            writer.name("size_808")
            Size_8081.obj().nullable().toJson(writer, customScalarAdapters, value.size_808)
            writer.name("size_max_808")
            Size_max_8081.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_808)
        }
    }

    /**
     * url-only shape like Size_115, used for the size_115 key of Covers1.
     */
    object Size_1151: Adapter<MoodboardSearchQuery.Size_1151> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_1151 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_1151(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_1151) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * url-only shape, used for the size_202 key of Covers1.
     */
    object Size_2021: Adapter<MoodboardSearchQuery.Size_2021> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_2021 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_2021(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_2021) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * url-only shape, used for the size_230 key of Covers1.
     */
    object Size_2301: Adapter<MoodboardSearchQuery.Size_2301> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_2301 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_2301(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_2301) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * url-only shape, used for the size_404 key of Covers1.
     */
    object Size_4041: Adapter<MoodboardSearchQuery.Size_4041> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_4041 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_4041(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_4041) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * url-only shape, used for the size_808 key of Covers1.
     */
    object Size_8081: Adapter<MoodboardSearchQuery.Size_8081> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_8081 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_8081(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_8081) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * url-only shape, used for the size_max_808 key of Covers1.
     */
    object Size_max_8081: Adapter<MoodboardSearchQuery.Size_max_8081> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_max_8081 {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_max_8081(
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_max_8081) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same optional r, g, b Long components as Colors, built into the Colors1 model for the
     * image-module path.
     */
    object Colors1: Adapter<MoodboardSearchQuery.Colors1> {
        val RESPONSE_NAMES: List<String> = listOf("r", "g", "b")

        /**
         * Each component is independent; an empty object {} gives all three as null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Colors1 {
            var r: Long? = null
            var g: Long? = null
            var b: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Colors1(
                r = r,
                g = g,
                b = b
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Colors1) {
            writer.name("r")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
            writer.name("g")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
            writer.name("b")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
        }
    }

    /**
     * Polymorphic search result node: keeps __typename and fills asMoodboard only when that type
     * name is Moodboard.
     */
    object Node1: Adapter<MoodboardSearchQuery.Node1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Needs a rewindable reader; Search wraps this adapter in obj(true) for each list element.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Node1 {
          var asMoodboard: MoodboardSearchQuery.AsMoodboard? = null

          var __typename: String? = null
          while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          // A node with no __typename cannot be classified and is rejected with
          // IllegalStateException.
          if (__typename == null) {
            throw IllegalStateException("__typename was not found")
          }

          val __condition = possibleTypes("Moodboard")
          // For any other __typename asMoodboard stays null, and the node keeps only its type
          // name.
          if (__condition.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            asMoodboard = AsMoodboard.fromJson(reader, customScalarAdapters)
          }

          return MoodboardSearchQuery.Node1(
              __typename = __typename,
              asMoodboard = asMoodboard
            )
        }

        /**
         * Writes __typename, then lets AsMoodboard write its keys into the same object when the
         * node is a moodboard.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Node1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.asMoodboard?.let { AsMoodboard.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Moodboard view of a search node, with identity, display data, owners and the first page of
     * items.
     */
    object AsMoodboard: Adapter<MoodboardSearchQuery.AsMoodboard> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "label", "url", "privacy", "projectCount", "owners", "items")

        /**
         * All eight fields are required; whichever key is absent throws NullPointerException at
         * its !!. label, url and privacy use StringAdapter and not NullableStringAdapter, unlike
         * the url fields of the size adapters.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.AsMoodboard {
            var __typename: String? = null
            var id: Long? = null
            var label: String? = null
            var url: String? = null
            var privacy: String? = null
            var projectCount: Long? = null
            var owners: List<MoodboardSearchQuery.Owner>? = null
            var items: MoodboardSearchQuery.Items? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> privacy = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> projectCount = LongAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element goes through Owner.obj(). An empty array gives an empty
                    // owners list, which passes the !! check.
                    6 -> owners = Owner.obj().list().fromJson(reader, customScalarAdapters)
                    // items is read with obj() and no nullable(), so a JSON null here is not
                    // turned into a null value by this call.
                    7 -> items = Items.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.AsMoodboard(
                __typename = __typename!!,
                id = id!!,
                label = label!!,
                url = url!!,
                privacy = privacy!!,
                projectCount = projectCount!!,
                owners = owners!!,
                items = items!!
            )
        }

        /**
         * Writes the eight keys in RESPONSE_NAMES order; none is wrapped in nullable(), matching
         * the read side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.AsMoodboard) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("privacy")
            StringAdapter.toJson(writer, customScalarAdapters, value.privacy)
            writer.name("projectCount")
            LongAdapter.toJson(writer, customScalarAdapters, value.projectCount)
            writer.name("owners")
            Owner.obj().list().toJson(writer, customScalarAdapters, value.owners)
            writer.name("items")
            Items.obj().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Owner of a moodboard: a numeric id, an image set and an access flag, all required.
     */
    object Owner: Adapter<MoodboardSearchQuery.Owner> {
        val RESPONSE_NAMES: List<String> = listOf("id", "images", "hasPremiumAccess")

        /**
         * id, images and hasPremiumAccess all go through !!, while images itself may still carry a
         * null size_50.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Owner {
            var id: Long? = null
            var images: MoodboardSearchQuery.Images? = null
            var hasPremiumAccess: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> images = Images.obj().fromJson(reader, customScalarAdapters)
                    2 -> hasPremiumAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Owner(
                id = id!!,
                images = images!!,
                hasPremiumAccess = hasPremiumAccess!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Owner) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("images")
            Images.obj().toJson(writer, customScalarAdapters, value.images)
            writer.name("hasPremiumAccess")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPremiumAccess)
        }
    }

    /**
     * Owner image set holding only the optional size_50 entry.
     */
    object Images: Adapter<MoodboardSearchQuery.Images> {
        val RESPONSE_NAMES: List<String> = listOf("size_50")

        /**
         * A size_50 that is absent or null gives Images(size_50 = null); no field here is
         * required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Images {
            var size_50: MoodboardSearchQuery.Size_50? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> size_50 = Size_50.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Images(
                size_50 = size_50
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Images) {
            writer.name("size_50")
            Size_50.obj().nullable().toJson(writer, customScalarAdapters, value.size_50)
        }
    }

    /**
     * Unlike the cover sizes, this one also has width and height, both optional Long.
     */
    object Size_50: Adapter<MoodboardSearchQuery.Size_50> {
        val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

        /**
         * Each field is independent: {"url":null,"width":50} gives url = null, width = 50, height
         * = null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Size_50 {
            var url: String? = null
            var width: Long? = null
            var height: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Size_50(
                url = url,
                width = width,
                height = height
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Size_50) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("width")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
            writer.name("height")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
        }
    }

    /**
     * One page of a moodboard's items: page info and the item nodes, both required.
     */
    object Items: Adapter<MoodboardSearchQuery.Items> {
        val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Items {
            var pageInfo: MoodboardSearchQuery.PageInfo1? = null
            var nodes: List<MoodboardSearchQuery.Node>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pageInfo = PageInfo1.obj().fromJson(reader, customScalarAdapters)
                    // Node.obj() is not buffered, since Node does not rewind; only its entity
                    // field is read through a buffered wrapper.
                    1 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Items(
                pageInfo = pageInfo!!,
                nodes = nodes!!
            )
        }

        /**
         * Writes pageInfo then nodes; an empty nodes list is written as an empty JSON array.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Items) {
            writer.name("pageInfo")
            PageInfo1.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("nodes")
            Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * Moodboard item: a required entityType string and an optional polymorphic entity.
     */
    object Node: Adapter<MoodboardSearchQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("entityType", "entity")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Node {
            var entityType: String? = null
            var entity: MoodboardSearchQuery.Entity? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> entityType = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() sits outside obj(true), so a JSON null entity becomes null before
                    // any buffering. A real object is buffered so that Entity.fromJson can rewind
                    // over it.
                    1 -> entity = Entity.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // entityType goes through !!, so an item without it throws; entity stays null when
            // absent or null.
            return MoodboardSearchQuery.Node(
                entityType = entityType!!,
                entity = entity
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Node) {
            writer.name("entityType")
            StringAdapter.toJson(writer, customScalarAdapters, value.entityType)
            writer.name("entity")
            Entity.obj(true).nullable().toJson(writer, customScalarAdapters, value.entity)
        }
    }

    /**
     * Shorter page info for moodboard items: only the end cursor and the next-page flag.
     */
    object PageInfo1: Adapter<MoodboardSearchQuery.PageInfo1> {
        val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

        /**
         * endCursor may be absent or null; hasNextPage is required through !!. Example:
         * {"hasNextPage":false} gives endCursor = null, hasNextPage = false.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.PageInfo1 {
            var endCursor: String? = null
            var hasNextPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.PageInfo1(
                endCursor = endCursor,
                hasNextPage = hasNextPage!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.PageInfo1) {
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }

    /**
     * Current viewer with one required numeric id. Data.viewer is nullable, so a null viewer is
     * allowed, but a viewer object without id is not.
     */
    object Viewer: Adapter<MoodboardSearchQuery.Viewer> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        /**
         * Only id is read; an object without it throws NullPointerException at the !! when Viewer
         * is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery.Viewer {
            var id: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MoodboardSearchQuery.Viewer(
                id = id!!
            )
        }

        /**
         * Writes id with the bare LongAdapter, matching the required id on the read side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoodboardSearchQuery.Viewer) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
