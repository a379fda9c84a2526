/*
 * Converts the JSON response of the logged-out feed query into LoggedOutFeedQuery model objects
 * and writes those objects back to JSON, with one adapter object for each nested selection. Data
 * reads forYouFeed, ForYouFeed reads pageInfo and a list of Node, and each Node holds an Entity
 * that becomes an AsProject when its __typename matches Project. A project in turn nests Stats,
 * License, Colors, Covers and a list of Owner, and each owner's Images carry three sizes that are
 * filled from the ImageProps fragment. Every fromJson keeps a local variable for each field and
 * loops on reader.selectName until the object ends, then builds the model. Each toJson writes the
 * same keys back in RESPONSE_NAMES order.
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
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.LoggedOutFeedQuery
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * The adapters are stateless singletons. They call each other through obj(), which wraps the
 * object's begin and end markers around the field-level fromJson and toJson shown here; obj(true)
 * also buffers the object so that it can be rewound.
 */
object LoggedOutFeedQuery_ResponseAdapter {
    /**
     * Reads the appreciation count object. Its only field, all, may be JSON null or missing and
     * then stays null.
     */
    object Appreciations: Adapter<LoggedOutFeedQuery.Appreciations> {
        val RESPONSE_NAMES = listOf("all")
        /**
         * selectName returns the index of the next key found in RESPONSE_NAMES and skips keys it
         * does not know. It returns an index outside the list once the object is exhausted, and
         * that sends control to the else branch, which builds the result.
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Appreciations {
            var all_: Long? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> all_ = LongAdapter.nullable().fromJson(reader, cs)
                        else -> {
                            // Hitting the end of the object is the only way out of the loop. If
                            // all appears twice, the later value wins because each match
                            // overwrites all_.
                            return com.telvono.behancefoundation.LoggedOutFeedQuery.Appreciations(all = all_)
                        }
                    }
                }
        }
        /**
         * Writes only the field body; the enclosing braces come from the obj() wrapper that the
         * caller uses.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Appreciations) {
        writer.name("all")
        LongAdapter.nullable().toJson(writer, cs, value.all)
        }
    }
    /**
     * Reads and writes the Project variant of a feed entity. Entity and this adapter's own
     * fromJson both reach it through readProject, so the field parsing is defined in one place.
     */
    object AsProject: Adapter<LoggedOutFeedQuery.AsProject> {
        /**
         * The position of each name is the index matched by the when in readProject. Reordering
         * this list without renumbering the branches would store values in the wrong variables.
         */
        val RESPONSE_NAMES = listOf("__typename","id","url","name","publishedOn","modifiedOn","matureAccess","premium","stats","hasMatureContent","license","colors","covers","owners")
        /**
         * Collects fields in whatever order the JSON gives them, then builds AsProject when the
         * object ends. Only stats and colors are allowed to be absent.
         */
        fun readProject(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.AsProject {
            var typename_: String? = null
            var id_: Long? = null
            var url_: String? = null
            var name_: String? = null
            var publishedOn_: Long? = null
            var modifiedOn_: Long? = null
            var matureAccess_: String? = null
            var premium_: Long? = null
            var stats_: LoggedOutFeedQuery.Stats? = null
            var hasMatureContent_: Boolean? = null
            var license_: LoggedOutFeedQuery.License? = null
            var colors_: LoggedOutFeedQuery.Colors? = null
            var covers_: LoggedOutFeedQuery.Covers? = null
            var owners_: List<LoggedOutFeedQuery.Owner>? = null
            while (true) {
                // Every required field is taken with !! when the object ends, so a missing id,
                // url, owners or other required key raises a NullPointerException instead of
                // producing a partial project. A JSON null for a field read with a non-nullable
                // adapter such as StringAdapter or LongAdapter fails inside that adapter.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename_ = StringAdapter.fromJson(reader, cs)
                    1 -> id_ =
                            LongAdapter.fromJson(reader, cs)
                    2 -> url_ = StringAdapter.fromJson(reader, cs)
                    3 -> name_ = StringAdapter.fromJson(reader, cs)
                    4 -> publishedOn_ =
                            LongAdapter.fromJson(reader, cs)
                    5 -> modifiedOn_ =
                            LongAdapter.fromJson(reader, cs)
                    6 -> matureAccess_ =
                            StringAdapter.fromJson(reader, cs)
                    7 -> premium_ =
                            LongAdapter.fromJson(reader, cs)
                    // Stats is the only nested object here that goes through nullable(), so a JSON
                    // null for stats is accepted and stored as null.
                    8 -> stats_ =
                            LoggedOutFeedQuery_ResponseAdapter.Stats.obj(false).nullable().fromJson(reader, cs)
                    9 -> hasMatureContent_ =
                            BooleanAdapter.fromJson(reader, cs)
                    10 -> license_ =
                            License.obj(false).fromJson(reader, cs)
                    11 -> colors_ =
                            Colors.obj(false).nullable().fromJson(reader, cs)
                    // Covers is required, but its single size_max_808 field may itself be null.
                    12 -> covers_ =
                            Covers.obj(false).fromJson(reader, cs)
                    // list() reads a JSON array and applies the Owner object adapter to each
                    // element. An empty array yields an empty list, which is valid, while a
                    // missing owners key fails at the !! check.
                    13 -> owners_ =
                            Owner.obj(false).list().fromJson(reader, cs)
                    else -> return LoggedOutFeedQuery.AsProject(__typename = typename_!!, id =
                    id_!!, url = url_!!, name = name_!!, publishedOn = publishedOn_!!,
                            modifiedOn = modifiedOn_!!, matureAccess = matureAccess_!!, premium =
                                    premium_!!, stats = stats_, hasMatureContent = hasMatureContent_!!, license = license_!!, colors = colors_, covers = covers_!!, owners = owners_!!)
                }
            }
        }
        /**
         * Fields are written in the same order as RESPONSE_NAMES. Entity.toJson writes its own
         * __typename only when it has no project to pass here.
         */
        fun writeProject(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.AsProject) {
        writer.name("__typename")
        StringAdapter.toJson(writer, cs, value.__typename)
        writer.name("id")
        LongAdapter.toJson(writer, cs, value.id)
        writer.name("url")
        StringAdapter.toJson(writer, cs, value.url)
        writer.name("name")
        StringAdapter.toJson(writer, cs, value.name)
        writer.name("publishedOn")
        LongAdapter.toJson(writer, cs, value.publishedOn)
        writer.name("modifiedOn")
        LongAdapter.toJson(writer, cs, value.modifiedOn)
        writer.name("matureAccess")
        StringAdapter.toJson(writer, cs, value.matureAccess)
        writer.name("premium")
        LongAdapter.toJson(writer, cs, value.premium)
        // Stats and colors are the two nullable members, so they are written through nullable()
        // and can appear as JSON null.
        writer.name("stats")
        Stats.obj(false).nullable().toJson(writer, cs, value.stats)
        writer.name("hasMatureContent")
        // No writer.name("license") call precedes the License value below. The key name is handed
        // to FieldHelpers.writeBooleanField together with the hasMatureContent value instead.
        FieldHelpers.writeBooleanField(value.hasMatureContent,
                BooleanAdapter, writer, cs,  "license")
        License.obj(false).toJson(writer, cs, value.license)
        writer.name("colors")
        Colors.obj(false).nullable().toJson(writer, cs, value.colors)
        writer.name("covers")
        Covers.obj(false).toJson(writer, cs, value.covers)
        writer.name("owners")
        Owner.obj(false).list().toJson(writer, cs, value.owners)
        }
        /**
         * Plain delegation, so that Entity and the adapter interface share the same parsing.
         */
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.AsProject {
            return readProject(reader, cs)
        }
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.AsProject) {
        // Delegates so that Entity.toJson and direct callers produce identical output.
        writeProject(writer, cs, value)
        }
    }
    /**
     * Reads a colour as three optional longs. For example, {"r":12,"b":200} gives Colors(r = 12, g
     * = null, b = 200), because g is never matched and keeps its initial null.
     */
    object Colors: Adapter<LoggedOutFeedQuery.Colors> {
        val RESPONSE_NAMES = listOf("r","g","b")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Colors {
            var r_: Long? = null
            var g_: Long? = null
            var b_: Long? = null
            while (true) {
                // Keys may come in any order. Each one is matched by its index in RESPONSE_NAMES,
                // not by where it appears in the JSON.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> r_ =
                            LongAdapter.nullable().fromJson(reader, cs)
                    1 -> g_ =
                            LongAdapter.nullable().fromJson(reader, cs)
                    2 -> b_ =
                            LongAdapter.nullable().fromJson(reader, cs)
                    else -> return LoggedOutFeedQuery.Colors(r = r_, g = g_, b = b_)
                }
            }
        }
        /**
         * Writes all three keys every time, emitting JSON null for a channel that is null rather
         * than leaving the key out.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Colors) {
        writer.name("r")
        LongAdapter.nullable().toJson(writer, cs, value.r)
        writer.name("g")
        LongAdapter.nullable().toJson(writer, cs, value.g)
        writer.name("b")
        LongAdapter.nullable().toJson(writer, cs, value.b)
        }
    }
    /**
     * Reads the comment count with the same single nullable all field as Appreciations and Views.
     */
    object Comments: Adapter<LoggedOutFeedQuery.Comments> {
        val RESPONSE_NAMES = listOf("all")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Comments {
            var all_: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> all_ = LongAdapter.nullable().fromJson(reader, cs)
                    else -> {
                        // Returns once selectName reports that no known key is left, with all
                        // still null if the key never appeared.
                        return com.telvono.behancefoundation.LoggedOutFeedQuery.Comments(all = all_)
                    }
                }
            }
        }
        /**
         * Writes only the all key, using null when the count is absent.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Comments) {
        writer.name("all")
        LongAdapter.nullable().toJson(writer, cs, value.all)
        }
    }
    /**
     * Reads the cover image holder. Its single size field is optional, so an empty object gives
     * Covers(size_max_808 = null).
     */
    object Covers: Adapter<LoggedOutFeedQuery.Covers> {
        val RESPONSE_NAMES = listOf("size_max_808")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Covers {
            var size_max_808_: LoggedOutFeedQuery.Size_max_808? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A nested object read through obj(false), meaning it is streamed without
                    // buffering. nullable() lets the JSON value be null.
                    0 -> size_max_808_ = Size_max_808.obj(false).nullable().fromJson(reader, cs)
                    else -> {
                        return com.telvono.behancefoundation.LoggedOutFeedQuery.Covers(size_max_808 = size_max_808_)
                    }
                }
            }
        }
        /**
         * Writes size_max_808 as a nested object or as null.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Covers) {
        writer.name("size_max_808")
        Size_max_808.obj(false).nullable().toJson(writer, cs, value.size_max_808)
        }
    }
    /**
     * Entry point for the response data. It holds only forYouFeed, which may be null.
     */
    object Data: Adapter<LoggedOutFeedQuery.Data> {
        val RESPONSE_NAMES = listOf("forYouFeed")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Data {
            var forYouFeed_: LoggedOutFeedQuery.ForYouFeed? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If forYouFeed is null or missing, the whole feed result is null. No
                    // exception is raised.
                    0 -> forYouFeed_ = ForYouFeed.obj(false).nullable().fromJson(reader, cs)
                    else -> {
                        return com.telvono.behancefoundation.LoggedOutFeedQuery.Data(forYouFeed = forYouFeed_)
                    }
                }
            }
        }
        /**
         * Writes the single forYouFeed key; a null feed is written as JSON null.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Data) {
        writer.name("forYouFeed")
        ForYouFeed.obj(false).nullable().toJson(writer, cs, value.forYouFeed)
        }
    }
    /**
     * Reads a polymorphic feed entity. It first reads __typename, then decides whether the same
     * object should also be parsed as a Project.
     */
    object Entity: Adapter<LoggedOutFeedQuery.Entity> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Entity {
            var asProject_: LoggedOutFeedQuery.AsProject? = null
            var __typename: String? = null
            // Because selectName skips unknown keys and RESPONSE_NAMES has one entry, this loop
            // runs through the whole object and keeps the last __typename it sees. It leaves the
            // reader at the end of the object.
            while(reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader,cs)
                }
            // A typename is mandatory for choosing the variant. An entity object without
            // __typename fails here with IllegalStateException.
            if(__typename == null) throw IllegalStateException("__typename was not found")

            // possibleTypes("Project") is true only when the typename read above is Project. For
            // example, "Project" leads to the AsProject branch, while any other typename leaves
            // asProject as null and keeps just the typename.
            if(possibleTypes("Project").evaluate(cs.adapterContext.variables(), __typename, cs.adapterContext, null)) {
                    // The reader was consumed by the typename loop, so it is rewound to the start
                    // of this object before readProject parses all fields again. This relies on
                    // Node reading the entity with obj(true), which buffers the object so that
                    // rewind is possible.
                    reader.rewind()
                    asProject_ = AsProject.readProject(reader,cs)
                }
            // The typename is always kept, whether or not the Project variant matched.
            return LoggedOutFeedQuery.Entity(__typename, asProject_)
        }
        /**
         * Emits either the full project fields or only __typename, never both.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Entity) {
        // writeProject already writes __typename as its first field. Writing it here as well would
        // produce a duplicate key.
        val typename = value.asProject
        if(typename != null) AsProject.writeProject(writer,cs, typename)
        else {
        writer.name("__typename")
        StringAdapter.toJson(writer, cs, value.__typename)
        }
        }
    }
    /**
     * Reads one page of the feed: pagination info plus the list of nodes. Both are required.
     */
    object ForYouFeed: Adapter<LoggedOutFeedQuery.ForYouFeed> {
        val RESPONSE_NAMES = listOf("pageInfo","nodes")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.ForYouFeed {
            var pageInfo_: LoggedOutFeedQuery.PageInfo? = null
            var nodes_: List<LoggedOutFeedQuery.Node>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // pageInfo is not wrapped in nullable(), so a JSON null fails here. A missing
                    // key fails later at the !! check.
                    0 -> pageInfo_ =
                            PageInfo.obj(false).fromJson(reader, cs)
                    // Each array element is read with Node's object adapter. Any failing node
                    // makes the whole page fail to parse.
                    1 -> nodes_ =
                            Node.obj(false).list().fromJson(reader, cs)
                    else -> return LoggedOutFeedQuery.ForYouFeed(pageInfo = pageInfo_!!,
                            nodes = nodes_!!)
                }
            }
        }
        /**
         * Writes pageInfo first and then the nodes array, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.ForYouFeed) {
        writer.name("pageInfo")
        PageInfo.obj(false).toJson(writer, cs, value.pageInfo)
        writer.name("nodes")
        Node.obj(false).list().toJson(writer, cs, value.nodes)
        }
    }
    /**
     * Reads the owner's avatar sizes. All three are optional, and each is read buffered because
     * its adapter rewinds to re-read the object for the fragment.
     */
    object Images: Adapter<LoggedOutFeedQuery.Images> {
        val RESPONSE_NAMES = listOf("size_50","size_115","size_138")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Images {
            var size_50_: LoggedOutFeedQuery.Size_50? = null
            var size_115_: LoggedOutFeedQuery.Size_115? = null
            var size_138_: LoggedOutFeedQuery.Size_138? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the size object into memory so that Size_50.fromJson can
                    // call rewind. An unbuffered streaming reader cannot go back.
                    0 -> size_50_ =
                            Size_50.obj(true).nullable().fromJson(reader, cs)
                    1 -> size_115_ =
                            Size_115.obj(true).nullable().fromJson(reader, cs)
                    2 -> size_138_ =
                            Size_138.obj(true).nullable().fromJson(reader, cs)
                    else -> return LoggedOutFeedQuery.Images(size_50 = size_50_, size_115 =
                    size_115_, size_138 = size_138_)
                }
            }
        }
        /**
         * Uses obj(true) on output too, matching the read side, and writes null for any size that
         * is absent.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Images) {
        writer.name("size_50")
        Size_50.obj(true).nullable().toJson(writer, cs, value.size_50)
        writer.name("size_115")
        Size_115.obj(true).nullable().toJson(writer, cs, value.size_115)
        writer.name("size_138")
        Size_138.obj(true).nullable().toJson(writer, cs, value.size_138)
        }
    }
    /**
     * Reads the project's licence wrapper. The inner license string may be null even though
     * License itself is required by AsProject.
     */
    object License: Adapter<LoggedOutFeedQuery.License> {
        val RESPONSE_NAMES = listOf("license")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.License {
            var license_: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null, so a null licence text gives
                    // License(license = null).
                    0 -> license_ = NullableStringAdapter.fromJson(reader, cs)
                    else -> {
                        return com.telvono.behancefoundation.LoggedOutFeedQuery.License(license = license_)
                    }
                }
            }
        }
        /**
         * Writes the one license key, using null when there is no licence text.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.License) {
        writer.name("license")
        NullableStringAdapter.toJson(writer, cs, value.license)
        }
    }
    /**
     * Reads one feed item, an action string paired with its entity. Both are required.
     */
    object Node: Adapter<LoggedOutFeedQuery.Node> {
        val RESPONSE_NAMES = listOf("action","entity")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Node {
            var action_: String? = null
            var entity_: LoggedOutFeedQuery.Entity? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> action_ =
                            StringAdapter.fromJson(reader, cs)
                    // obj(true) is needed because Entity.fromJson rewinds to re-read the object as
                    // a project after it has found the typename.
                    1 -> entity_ =
                            Entity.obj(true).fromJson(reader, cs)
                    else -> return LoggedOutFeedQuery.Node(action = action_!!, entity =
                    entity_!!)
                }
            }
        }
        /**
         * Writes action and then the entity. Entity.obj(true) keeps the output shape in line with
         * the buffered read.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Node) {
        writer.name("action")
        StringAdapter.toJson(writer, cs, value.action)
        writer.name("entity")
        Entity.obj(true).toJson(writer, cs, value.entity)
        }
    }
    /**
     * Reads a project owner. Every field is required, so a missing key raises a
     * NullPointerException at the !! checks when the object ends.
     */
    object Owner: Adapter<LoggedOutFeedQuery.Owner> {
        val RESPONSE_NAMES = listOf("id","username","url","displayName","hasPremiumAccess","images")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Owner {
            var id_: Long? = null
            var username_: String? = null
            var url_: String? = null
            var displayName_: String? = null
            var hasPremiumAccess_: Boolean? = null
            var images_: LoggedOutFeedQuery.Images? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id_ =
                            LongAdapter.fromJson(reader, cs)
                    1 -> username_ = StringAdapter.fromJson(reader, cs)
                    2 -> url_ = StringAdapter.fromJson(reader, cs)
                    3 -> displayName_ = StringAdapter.fromJson(reader, cs)
                    4 -> hasPremiumAccess_ =
                            BooleanAdapter.fromJson(reader, cs)
                    // Images is required, but each size inside it may be null.
                    5 -> images_ =
                            Images.obj(false).fromJson(reader, cs)
                    else -> return LoggedOutFeedQuery.Owner(id = id_!!, username = username_!!,
                            url = url_!!, displayName = displayName_!!, hasPremiumAccess =
                                    hasPremiumAccess_!!, images = images_!!)
                }
            }
        }
        /**
         * Writes the owner fields in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Owner) {
        writer.name("id")
        LongAdapter.toJson(writer, cs, value.id)
        writer.name("username")
        StringAdapter.toJson(writer, cs, value.username)
        writer.name("url")
        StringAdapter.toJson(writer, cs, value.url)
        writer.name("displayName")
        StringAdapter.toJson(writer, cs, value.displayName)
        writer.name("hasPremiumAccess")
        // As in writeProject, the following key name, images, goes to
        // FieldHelpers.writeBooleanField, and no writer.name call precedes the Images value.
        FieldHelpers.writeBooleanField(value.hasPremiumAccess,
                BooleanAdapter, writer, cs,  "images")
        Images.obj(false).toJson(writer, cs, value.images)
        }
    }
    /**
     * Reads the cursor information used for paging. The two cursors may be null, and the two flags
     * are required.
     */
    object PageInfo: Adapter<LoggedOutFeedQuery.PageInfo> {
        val RESPONSE_NAMES = listOf("startCursor","endCursor","hasPreviousPage","hasNextPage")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.PageInfo {
            var startCursor_: String? = null
            var endCursor_: String? = null
            var hasPreviousPage_: Boolean? = null
            var hasNextPage_: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Cursors use NullableStringAdapter, so a null start or end cursor is stored
                    // as null. This differs from the required flags below.
                    0 -> startCursor_ = NullableStringAdapter.fromJson(reader, cs)
                    1 -> endCursor_ = NullableStringAdapter.fromJson(reader, cs)
                    2 -> hasPreviousPage_ =
                            BooleanAdapter.fromJson(reader, cs)
                    // A missing hasNextPage or hasPreviousPage fails at the !! check when the
                    // object ends.
                    3 -> hasNextPage_ = BooleanAdapter.fromJson(reader, cs)
                    else -> return LoggedOutFeedQuery.PageInfo(startCursor = startCursor_,
                            endCursor = endCursor_, hasPreviousPage = hasPreviousPage_!!,
                            hasNextPage = hasNextPage_!!)
                }
            }
        }
        /**
         * Writes both cursors, even when they are null, before the flags.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.PageInfo) {
        writer.name("startCursor")
        NullableStringAdapter.toJson(writer, cs, value.startCursor)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, cs, value.endCursor)
        writer.name("hasPreviousPage")
        // The key name hasNextPage is passed to FieldHelpers.writeBooleanField, and the next line
        // writes the hasNextPage value without a writer.name call of its own.
        FieldHelpers.writeBooleanField(value.hasPreviousPage,
                BooleanAdapter, writer, cs,  "hasNextPage")
        BooleanAdapter.toJson(writer, cs, value.hasNextPage)
        }
    }
    /**
     * Reads one avatar size as a typename plus the fields of the ImageProps fragment. Both are
     * parsed from the same JSON object.
     */
    object Size_115: Adapter<LoggedOutFeedQuery.Size_115> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Size_115 {
            var __typename: String? = null
            // Reads through the whole buffered object to find __typename, skipping every other
            // key.
            while(reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader,cs)
                }
            // The reader is rewound before the fragment is read, so that
            // ImagePropsImpl_ResponseAdapter.ImageProps sees the object's fields again. This works
            // only because Images reads this object with obj(true).
            reader.rewind()
            reader.rewind()

            // The fragment adapter reads its own fields from the same object; there is no nested
            // key for the fragment.
            val fragments = LoggedOutFeedQuery.Size_115.Fragments(imageProps =
                   ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,cs)
                )
            // A size object without __typename fails here with a NullPointerException.
            return LoggedOutFeedQuery.Size_115(__typename!!, fragments)
        }
        /**
         * Writes __typename and then the fragment fields into the same object, which mirrors the
         * flat layout that was read.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Size_115) {
        writer.name("__typename")
        StringAdapter.toJson(writer, cs, value.__typename)
                val fragments = value.fragments
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,cs,fragments.imageProps)
        }
    /**
     * Reads or writes only the ImageProps fragment, starting from the reader's current position.
     */
    object Fragments: Adapter<LoggedOutFeedQuery.Size_115.Fragments> {
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Size_115.Fragments {
            // FieldHelpers.checkReadParameters receives the reader and the adapters before any
            // reading takes place.
            FieldHelpers.checkReadParameters(reader, "reader", cs, "customScalarAdapters")
            var _imageProps: ImageProps? = null
            _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,cs)
            return LoggedOutFeedQuery.Size_115.Fragments(_imageProps)
        }
        /**
         * Writes only the fragment's fields, with no __typename.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Size_115.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,cs,value.imageProps)
        }
    }
    }
    /**
     * Follows the same typename-then-fragment path as Size_115, reading ImageProps from the same
     * buffered object.
     */
    object Size_138: Adapter<LoggedOutFeedQuery.Size_138> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Size_138 {
            var __typename: String? = null
            // Consumes the object to find __typename before the rewinds.
            while(reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader,cs)
                }
            // Rewinding is what lets the fragment re-read this object, so Images must keep reading
            // it with obj(true).
            reader.rewind()
            reader.rewind()

            val fragments = LoggedOutFeedQuery.Size_138.Fragments(imageProps =
                   ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,cs)
                )
            // Fails with a NullPointerException if the object had no __typename.
            return LoggedOutFeedQuery.Size_138(__typename!!, fragments)
        }
        /**
         * The fragment fields follow __typename in the same JSON object.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Size_138) {
        writer.name("__typename")
        StringAdapter.toJson(writer, cs, value.__typename)
                val fragments = value.fragments
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,cs,fragments.imageProps)
        }
    /**
     * Fragment-only adapter for this size. It reads ImageProps from wherever the reader currently
     * stands.
     */
    object Fragments: Adapter<LoggedOutFeedQuery.Size_138.Fragments> {
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Size_138.Fragments {
            // Calls checkReadParameters before any reading, as the other Fragments adapters do.
            FieldHelpers.checkReadParameters(reader, "reader", cs, "customScalarAdapters")
            var _imageProps: ImageProps? = null
            _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,cs)
            return LoggedOutFeedQuery.Size_138.Fragments(_imageProps)
        }
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Size_138.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,cs,value.imageProps)
        }
    }
    }
    /**
     * Same structure as Size_115 and Size_138: __typename followed by the ImageProps fragment,
     * read from one buffered object.
     */
    object Size_50: Adapter<LoggedOutFeedQuery.Size_50> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Size_50 {
            var __typename: String? = null
            // Reads to the end of the object, keeping the last __typename seen.
            while(reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader,cs)
                }
            // Both rewinds come before the fragment read. Removing them would leave the fragment
            // adapter positioned after the object's last field.
            reader.rewind()
            reader.rewind()

            val fragments = LoggedOutFeedQuery.Size_50.Fragments(imageProps =
                   ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,cs)
                )
            // A required typename, enforced with !!.
            return LoggedOutFeedQuery.Size_50(__typename!!, fragments)
        }
        /**
         * Output mirrors input: __typename first, then the fragment fields in the same object.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Size_50) {
        writer.name("__typename")
        StringAdapter.toJson(writer, cs, value.__typename)
                val fragments = value.fragments
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,cs,fragments.imageProps)
        }
    /**
     * Reads or writes only the ImageProps part of this size.
     */
    object Fragments: Adapter<LoggedOutFeedQuery.Size_50.Fragments> {
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Size_50.Fragments {
            // Calls checkReadParameters before reading, as in the other Fragments adapters.
            FieldHelpers.checkReadParameters(reader, "reader", cs, "customScalarAdapters")
            var _imageProps: ImageProps? = null
            _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,cs)
            return LoggedOutFeedQuery.Size_50.Fragments(_imageProps)
        }
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Size_50.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,cs,value.imageProps)
        }
    }
    }
    /**
     * Reads the cover image at this size. Its only field, url, may be null.
     */
    object Size_max_808: Adapter<LoggedOutFeedQuery.Size_max_808> {
        val RESPONSE_NAMES = listOf("url")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Size_max_808 {
            var url_: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null url, or no url key at all, both give Size_max_808(url = null).
                    0 -> url_ = NullableStringAdapter.fromJson(reader, cs)
                    else -> {
                        return com.telvono.behancefoundation.LoggedOutFeedQuery.Size_max_808(url = url_)
                    }
                }
            }
        }
        /**
         * Always writes the url key, even when it is null.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Size_max_808) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, cs, value.url)
        }
    }
    /**
     * Reads the project counters. Each counter object may be null, and the project itself treats
     * stats as optional.
     */
    object Stats: Adapter<LoggedOutFeedQuery.Stats> {
        val RESPONSE_NAMES = listOf("views","appreciations","comments")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Stats {
            var views_: LoggedOutFeedQuery.Views? = null
            var appreciations_: LoggedOutFeedQuery.Appreciations? = null
            var comments_: LoggedOutFeedQuery.Comments? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each counter goes through obj(false).nullable(), so a JSON null counter is
                    // allowed and an absent one also stays null.
                    0 -> views_ =
                            Views.obj(false).nullable().fromJson(reader, cs)
                    1 -> appreciations_ =
                            Appreciations.obj(false).nullable().fromJson(reader, cs)
                    2 -> comments_ =
                            Comments.obj(false).nullable().fromJson(reader, cs)
                    else -> return LoggedOutFeedQuery.Stats(views = views_, appreciations =
                    appreciations_, comments = comments_)
                }
            }
        }
        /**
         * Writes views, appreciations and comments in RESPONSE_NAMES order, using null for any
         * missing counter.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Stats) {
        writer.name("views")
        Views.obj(false).nullable().toJson(writer, cs, value.views)
        writer.name("appreciations")
        Appreciations.obj(false).nullable().toJson(writer, cs, value.appreciations)
        writer.name("comments")
        Comments.obj(false).nullable().toJson(writer, cs, value.comments)
        }
    }
    /**
     * Reads the view count, using the same single nullable all pattern as Appreciations and
     * Comments.
     */
    object Views: Adapter<LoggedOutFeedQuery.Views> {
        val RESPONSE_NAMES = listOf("all")
        override fun fromJson(reader: JsonReader, cs: CustomScalarAdapters): LoggedOutFeedQuery.Views {
            var all_: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // JSON null or a missing key leaves all as null. No exception is raised.
                    0 -> all_ = LongAdapter.nullable().fromJson(reader, cs)
                    else -> {
                        return com.telvono.behancefoundation.LoggedOutFeedQuery.Views(all = all_)
                    }
                }
            }
        }
        /**
         * Writes only the all key.
         */
        override fun toJson(writer: JsonWriter,
                       cs: CustomScalarAdapters,
                       value: LoggedOutFeedQuery.Views) {
        writer.name("all")
        LongAdapter.nullable().toJson(writer, cs, value.all)
        }
    }
}
