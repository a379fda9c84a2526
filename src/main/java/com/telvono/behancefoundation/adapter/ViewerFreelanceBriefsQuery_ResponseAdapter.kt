/*
 * Converts the JSON response of the viewer freelance briefs query into the generated
 * `ViewerFreelanceBriefsQuery` model tree and writes that tree back to JSON. Parsing descends from
 * `Data` to `Viewer`, then to `FreelanceBriefs`, which holds a list of `Node` items and one
 * `PageInfo`; each `Node` in turn holds an `Owner`, `Category` items and `AttachedFile` items.
 * Every adapter is a stateless singleton that handles only the fields inside an object, while the
 * `obj()` wrapper at the call site opens and closes that object. `AttachedFile` reads its object
 * twice: once for `__typename` and once, after a rewind, for the shared file attachment fragment.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ViewerFreelanceBriefsQuery
import com.telvono.behancefoundation.fragment.FreelanceBriefFileAttachmentFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.FreelanceBriefStatus
import com.telvono.behancefoundation.type.adapter.AvailabilityTimelineOption_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.FreelanceBriefStatus_ResponseAdapter

public object ViewerFreelanceBriefsQuery_ResponseAdapter {
    public object Data : Adapter<ViewerFreelanceBriefsQuery.Data> {
        /**
         * Each entry's position is the number `selectName` returns when it matches, so it must
         * stay aligned with the branch numbers in `fromJson`; reordering this list without
         * renumbering those branches would put values into the wrong fields.
         */
        public val RESPONSE_KEYS: List<String> = listOf("viewer")

        /**
         * The reader is already inside the object when this runs, because the `obj()` wrapper at
         * the call site opened it. Keys are matched by name, so they may arrive in any order, and
         * the loop ends once `selectName` reports no further listed name.
         */
        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): ViewerFreelanceBriefsQuery.Data {
            // This stays null if the key never appears, and `Data` accepts that, so a response
            // without `viewer` still parses.
            var _viewer: ViewerFreelanceBriefsQuery.Viewer? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // `obj(false)` streams the nested object straight from the reader without
                    // buffering it, which is enough here because `Viewer` never rewinds;
                    // `nullable()` turns a JSON null into Kotlin null.
                    0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader,
                    customScalarAdapters)
                    else -> break@loop
                }
            }
            return ViewerFreelanceBriefsQuery.Data(_viewer)
        }

        /**
         * Only the name and value pairs are written here; the enclosing braces come from whichever
         * `obj()` wrapper called this adapter.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ViewerFreelanceBriefsQuery.Data,
        ) {
            writer.name("viewer")
            Viewer.obj(false).nullable().toJson(writer, customScalarAdapters,
                    value.viewer)
        }
    }

    public object Viewer : Adapter<ViewerFreelanceBriefsQuery.Viewer> {
        public val RESPONSE_KEYS: List<String> = listOf("id", "freelanceBriefs")

        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): ViewerFreelanceBriefsQuery.Viewer {
            var _id: Long? = null
            var _freelanceBriefs: ViewerFreelanceBriefsQuery.FreelanceBriefs? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // `id` has no nullable wrapper, so a JSON null here is not accepted as a
                    // missing value.
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _freelanceBriefs =
                            FreelanceBriefs.obj(false).nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // `!!` makes `id` mandatory, so a viewer object without an `id` key fails here with a
            // NullPointerException, while `freelanceBriefs` may be null.
            return ViewerFreelanceBriefsQuery.Viewer(
                id = _id!!,
                freelanceBriefs = _freelanceBriefs
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ViewerFreelanceBriefsQuery.Viewer,
        ) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("freelanceBriefs")
            FreelanceBriefs.obj(false).nullable().toJson(writer, customScalarAdapters,
                    value.freelanceBriefs)
        }
    }

    public object FreelanceBriefs : Adapter<ViewerFreelanceBriefsQuery.FreelanceBriefs> {
        public val RESPONSE_KEYS: List<String> = listOf("nodes", "pageInfo")

        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters):
                ViewerFreelanceBriefsQuery.FreelanceBriefs {
            var _nodes: List<ViewerFreelanceBriefsQuery.Node>? = null
            var _pageInfo: ViewerFreelanceBriefsQuery.PageInfo? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // The element adapter has no `nullable()`, so each entry of the array must be
                    // an object; an empty array parses to an empty list.
                    0 -> _nodes =
                            Node.obj(false).list().fromJson(reader, customScalarAdapters)
                    // Unlike `viewer` and `freelanceBriefs`, `pageInfo` has no `nullable()`
                    // wrapper.
                    1 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required. For example, `{"nodes": []}` without `pageInfo` yields an
            // empty `nodes` list and then throws at `_pageInfo!!`.
            return ViewerFreelanceBriefsQuery.FreelanceBriefs(
                nodes = _nodes!!,
                pageInfo = _pageInfo!!
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ViewerFreelanceBriefsQuery.FreelanceBriefs,
        ) {
            writer.name("nodes")
            Node.obj(false).list().toJson(writer, customScalarAdapters,
                    value.nodes)

            writer.name("pageInfo")
            PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    public object PageInfo : Adapter<ViewerFreelanceBriefsQuery.PageInfo> {
        public val RESPONSE_KEYS: List<String> = listOf("startCursor", "endCursor",
                "hasPreviousPage", "hasNextPage")

        /**
         * The two cursors are optional and the two page flags are required, a split that comes
         * from the choice of nullable and non-null adapters below.
         */
        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): ViewerFreelanceBriefsQuery.PageInfo {
            var _startCursor: String? = null
            var _endCursor: String? = null
            var _hasPreviousPage: Boolean? = null
            var _hasNextPage: Boolean? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // With input that has `hasNextPage` but no `hasPreviousPage` key, the cursors become
            // null without complaint, and the call then throws at `_hasPreviousPage!!`.
            return ViewerFreelanceBriefsQuery.PageInfo(
                startCursor = _startCursor,
                endCursor = _endCursor,
                hasPreviousPage = _hasPreviousPage!!,
                hasNextPage = _hasNextPage!!
            )
        }

        /**
         * Null cursors are written as explicit JSON nulls rather than left out, so every one of
         * the four keys appears in the output.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ViewerFreelanceBriefsQuery.PageInfo,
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

    public object Node : Adapter<ViewerFreelanceBriefsQuery.Node> {
        /**
         * These 21 names map to branches 0 through 20 in `fromJson`; `attachedFiles` sits at index
         * 19 and `allowApplications` at index 20.
         */
        public val RESPONSE_KEYS: List<String> = listOf("id", "owner", "budgetMin", "budgetMax",
                "company", "companyUrl", "currency", "currencyScale", "createdOn", "modifiedOn",
                "status", "title", "timeline", "description", "deliverables", "candidateInfo",
                "additionalDetails", "designStyle", "categories", "attachedFiles",
                "allowApplications")

        /**
         * Each field is collected into a nullable local first, so the order in which keys arrive
         * does not matter; required fields are checked only when the `Node` is built at the end.
         */
        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): ViewerFreelanceBriefsQuery.Node {
            var _id: Long? = null
            var _owner: ViewerFreelanceBriefsQuery.Owner? = null
            var _budgetMin: Double? = null
            var _budgetMax: Double? = null
            var _company: String? = null
            var _companyUrl: String? = null
            var _currency: String? = null
            var _currencyScale: Long? = null
            var _createdOn: Long? = null
            var _modifiedOn: Long? = null
            var _status: FreelanceBriefStatus? = null
            var _title: String? = null
            var _timeline: AvailabilityTimelineOption? = null
            var _description: String? = null
            var _deliverables: String? = null
            var _candidateInfo: String? = null
            var _additionalDetails: String? = null
            var _designStyle: String? = null
            var _categories: List<ViewerFreelanceBriefsQuery.Category>? = null
            var _attachedFiles: List<ViewerFreelanceBriefsQuery.AttachedFile>? = null
            var _allowApplications: Boolean? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _owner = Owner.obj(false).nullable().fromJson(reader,
                            customScalarAdapters)
                    // `budgetMin` uses the non-null `DoubleAdapter`, while `budgetMax` below uses
                    // the nullable one, so only the upper bound may be absent or null.
                    2 -> _budgetMin = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _budgetMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _companyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _currencyScale = LongAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
                    // Enum values are converted by the adapters from the `type.adapter` package,
                    // so the conversion between JSON strings and enum constants happens there, not
                    // in this file.
                    10 -> _status = FreelanceBriefStatus_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    11 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _timeline = AvailabilityTimelineOption_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    13 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> _deliverables = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> _candidateInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    16 -> _additionalDetails = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    17 -> _designStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    18 -> _categories =
                            Category.obj(false).list().fromJson(reader, customScalarAdapters)
                    // Unlike every other nested object here, this uses `obj(true)`, which buffers
                    // each attached file object so that `AttachedFile.fromJson` can call
                    // `reader.rewind()`; unbuffered streaming would not allow that second pass.
                    19 -> _attachedFiles = AttachedFile.obj(true).list().fromJson(reader,
                    customScalarAdapters)
                    20 -> _allowApplications = NullableBooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // Twelve fields use `!!` and fail with a NullPointerException when their key is
            // missing: `id`, `budgetMin`, `currency`, `currencyScale`, `createdOn`, `modifiedOn`,
            // `status`, `title`, `timeline`, `description`, `categories` and `attachedFiles`. The
            // other nine fields may be null.
            return ViewerFreelanceBriefsQuery.Node(
                id = _id!!,
                owner = _owner,
                budgetMin = _budgetMin!!,
                budgetMax = _budgetMax,
                company = _company,
                companyUrl = _companyUrl,
                currency = _currency!!,
                currencyScale = _currencyScale!!,
                createdOn = _createdOn!!,
                modifiedOn = _modifiedOn!!,
                status = _status!!,
                title = _title!!,
                timeline = _timeline!!,
                description = _description!!,
                deliverables = _deliverables,
                candidateInfo = _candidateInfo,
                additionalDetails = _additionalDetails,
                designStyle = _designStyle,
                categories = _categories!!,
                attachedFiles = _attachedFiles!!,
                allowApplications = _allowApplications
            )
        }

        /**
         * Keys are written in the same order as `RESPONSE_KEYS`, and each value goes through the
         * same adapter its field uses in `fromJson`, so output parsed back with this adapter gives
         * the same values.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ViewerFreelanceBriefsQuery.Node,
        ) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("owner")
            Owner.obj(false).nullable().toJson(writer, customScalarAdapters, value.owner)

            writer.name("budgetMin")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMin)

            writer.name("budgetMax")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMax)

            writer.name("company")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)

            writer.name("companyUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyUrl)

            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)

            writer.name("currencyScale")
            LongAdapter.toJson(writer, customScalarAdapters, value.currencyScale)

            writer.name("createdOn")
            LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)

            writer.name("modifiedOn")
            LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)

            writer.name("status")
            FreelanceBriefStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("timeline")
            AvailabilityTimelineOption_ResponseAdapter.toJson(writer, customScalarAdapters,
                    value.timeline)

            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("deliverables")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliverables)

            writer.name("candidateInfo")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidateInfo)

            writer.name("additionalDetails")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDetails)

            writer.name("designStyle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.designStyle)

            writer.name("categories")
            Category.obj(false).list().toJson(writer, customScalarAdapters,
                    value.categories)

            writer.name("attachedFiles")
            // Serialization keeps the same buffered wrapper that parsing uses, so both directions
            // treat attached files alike.
            AttachedFile.obj(true).list().toJson(writer, customScalarAdapters,
                    value.attachedFiles)

            writer.name("allowApplications")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowApplications)
        }
    }

    public object Owner : Adapter<ViewerFreelanceBriefsQuery.Owner> {
        public val RESPONSE_KEYS: List<String> = listOf("id")

        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): ViewerFreelanceBriefsQuery.Owner {
            var _id: Long? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An owner object without `id` fails here, even though the owner itself is optional
            // within `Node`.
            return ViewerFreelanceBriefsQuery.Owner(
                id = _id!!
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ViewerFreelanceBriefsQuery.Owner,
        ) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    public object Category : Adapter<ViewerFreelanceBriefsQuery.Category> {
        public val RESPONSE_KEYS: List<String> = listOf("id", "name")

        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): ViewerFreelanceBriefsQuery.Category {
            var _id: Long? = null
            var _name: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both the id and the name of a category are required; a category without `name`
            // throws at `_name!!`.
            return ViewerFreelanceBriefsQuery.Category(
                id = _id!!,
                name = _name!!
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ViewerFreelanceBriefsQuery.Category,
        ) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    public object AttachedFile : Adapter<ViewerFreelanceBriefsQuery.AttachedFile> {
        /**
         * Only `__typename` is listed; the object's other keys are not read in this first pass and
         * are left for the fragment adapter.
         */
        public val RESPONSE_KEYS: List<String> = listOf("__typename")

        /**
         * The same object is read in two passes: the loop takes `__typename`, and then the
         * fragment adapter reads the object again from its start.
         */
        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): ViewerFreelanceBriefsQuery.AttachedFile
                {
            var _typename: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // This branch fills only the type name; any fragment data comes from the
                    // second pass after the rewind.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment fields are read from the start of the same object again
            reader.rewind()
            // This works only because the enclosing `obj(true)` in `Node` buffers the object. The
            // fragment adapter picks out its own keys from the object's start and leaves the
            // reader where the wrapper expects it to close the object.
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // `__typename` is required, so an attached file without it throws at `_typename!!`
            // after the fragment has already been parsed.
            return ViewerFreelanceBriefsQuery.AttachedFile(
                __typename = _typename!!,
                fragments = _fragments
            )
        }

        /**
         * The fragment's fields are written into the same JSON object right after `__typename`,
         * without a nested object for the fragments, which mirrors how `fromJson` reads both from
         * one object.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ViewerFreelanceBriefsQuery.AttachedFile,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * This has no `RESPONSE_KEYS` of its own and hands all reading and writing to the
         * fragment's generated adapter, keeping the fragment's field list in one place.
         */
        public object Fragments : Adapter<ViewerFreelanceBriefsQuery.AttachedFile.Fragments> {
            public override fun fromJson(reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters):
                    ViewerFreelanceBriefsQuery.AttachedFile.Fragments {
                // The fragment adapter is called directly, with no type check and no `nullable()`
                // wrapper, so every attached file is parsed as this fragment and the fragment
                // value is never null.
                val _freelanceBriefFileAttachmentFragment =
                        FreelanceBriefFileAttachmentFragmentImpl_ResponseAdapter.FreelanceBriefFileAttachmentFragment.fromJson(reader,
                        customScalarAdapters)
                return ViewerFreelanceBriefsQuery.AttachedFile.Fragments(
                    freelanceBriefFileAttachmentFragment =
                            _freelanceBriefFileAttachmentFragment
                )
            }

            public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: ViewerFreelanceBriefsQuery.AttachedFile.Fragments,
            ) {
                // The output holds whatever fields the fragment adapter writes, and they land in
                // the object that `AttachedFile.toJson` already opened.
                FreelanceBriefFileAttachmentFragmentImpl_ResponseAdapter.FreelanceBriefFileAttachmentFragment.toJson(writer,
                        customScalarAdapters, value.freelanceBriefFileAttachmentFragment)
            }
        }
    }
}
