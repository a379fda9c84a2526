package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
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
import com.telvono.behancefoundation.type.FreelanceServiceDeliveryTime
import com.telvono.behancefoundation.type.adapter.FreelanceServiceDeliveryTime_ResponseAdapter

public object FreelanceServiceFragmentImpl_ResponseAdapter {

    /**
     * Reads one entry of the examples list, which may be an image module, a project or another
     * type, keyed on its __typename.
     */
    public object Example : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Example> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Example {
            var asProject: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsProject? = null
            var __typename: String? = null
            // Only __typename is read here. The loop stops at the first name that is not
            // __typename, so the remaining fields are left for the fragment adapters below.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Without a __typename neither type condition can be tested, so the entry is rejected
            // rather than built with both fragments empty.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            val adapterContext = customScalarAdapters.adapterContext
            // Each matching inline fragment re-reads the same object from its start
            val asImageModule: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsImageModule?
            if (possibleTypes("ImageModule").evaluate(adapterContext.variables(), __typename, adapterContext)) {
                // The reader is moved back to the start of the object so that AsImageModule sees
                // every field, not just those after __typename. This needs a buffered reader,
                // which is why examples are read with obj(true).
                reader.rewind()
                asImageModule = AsImageModule.fromJson(reader, customScalarAdapters)
            } else {
                asImageModule = null
            }
            // This uses the same test as above with "Project". Since each condition names one
            // type, a given __typename fills at most one of asImageModule and asProject. A type
            // matching neither keeps only __typename.
            if (possibleTypes("Project").evaluate(adapterContext.variables(), __typename, adapterContext)) {
                reader.rewind()
                asProject = AsProject.fromJson(reader, customScalarAdapters)
            }
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Example(
                __typename,
                asImageModule,
                asProject,
            )
        }

        /**
         * No object is opened here. The obj wrapper around this adapter does that, so __typename
         * and the fields of whichever fragment is present all go into one JSON object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Example,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val asImageModule = value.asImageModule
            if (asImageModule != null) {
                AsImageModule.toJson(writer, customScalarAdapters, asImageModule)
            }
            val asProject = value.asProject
            if (asProject != null) {
                AsProject.toJson(writer, customScalarAdapters, asProject)
            }
        }
    }

    public object FreelanceServiceFragment : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id", "categories", "concepts", "currency",
            "currencyScale", "deliveryTime", "description", "examples", "revisions", "title", "user", "unitAmount",
            "url",
        )

        /**
         * Reads fields in any order until selectName returns a name outside RESPONSE_NAMES. If a
         * key repeats, its last value wins.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.telvono.behancefoundation.fragment.FreelanceServiceFragment {
            var id: Long? = null
            var currencyScale: Long? = null
            var unitAmount: Double? = null
            var categories: List<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Category?>? = null
            var concepts: Long? = null
            var currency: String? = null
            var deliveryTime: FreelanceServiceDeliveryTime? = null
            var description: String? = null
            var examples: List<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Example?>? = null
            var revisions: Long? = null
            var title: String? = null
            var user: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.User? = null
            var url: String? = null
            while (true) {
                // Each branch number is the position of the name in RESPONSE_NAMES. For example,
                // 11 is "unitAmount" and 12 is "url", so reordering the list means renumbering
                // these branches.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                    // This is a nullable list whose items may each be null. A JSON null for the
                    // whole list gives null, not an empty list.
                    1 -> categories = Category.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    2 -> concepts = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> currencyScale = LongAdapter.fromJson(reader, customScalarAdapters)
                    // The enum is read through its own adapter. toJson writes its rawValue back
                    // directly.
                    5 -> deliveryTime = FreelanceServiceDeliveryTime_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    6 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each example so that Example.fromJson can rewind and
                    // re-read it for each matching fragment.
                    7 -> examples = Example.obj(true).nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    8 -> revisions = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    9 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                    11 -> unitAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // Every required field is asserted with !! when the object ends. If id,
                    // currency, currencyScale, deliveryTime, description, title or unitAmount is
                    // absent, this throws a NullPointerException. If categories, concepts,
                    // examples, revisions, user or url is absent, it stays null.
                    12 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return com.telvono.behancefoundation.fragment.FreelanceServiceFragment(
                        id!!,
                        categories,
                        concepts,
                        currency!!,
                        currencyScale!!,
                        deliveryTime!!,
                        description!!,
                        examples,
                        revisions,
                        title!!,
                        user,
                        unitAmount!!,
                        url,
                    )
                }
            }
        }

        /**
         * Writes every key, including null ones as JSON null. A key that was missing on read
         * therefore comes back as an explicit null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment,
        ) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("categories")
            Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
            writer.name("concepts")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.concepts)
            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("currencyScale")
            LongAdapter.toJson(writer, customScalarAdapters, value.currencyScale)
            writer.name("deliveryTime")
            // This writes the raw enum string, the form the adapter on the read side takes in.
            writer.value(value.deliveryTime.rawValue)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("examples")
            Example.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.examples)
            writer.name("revisions")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.revisions)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("user")
            User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
            writer.name("unitAmount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.unitAmount)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * All eighteen entries are optional. A key that is missing or null leaves its entry null, and
     * no combination of keys is required.
     */
    public object ImageSizes : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.ImageSizes> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "size_disp", "size_max_632", "size_max_316",
            "size_max_158", "size_hd", "size_fs", "size_2800", "size_1400", "size_max_1200", "size_disp_webp",
            "size_max_632_webp", "size_max_316_webp", "size_max_158_webp", "size_hd_webp", "size_fs_webp",
            "size_2800_webp", "size_1400_webp", "size_max_1200_webp",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.ImageSizes {
            var size_disp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp? = null
            var size_max_632: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632? = null
            var size_max_316: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316? = null
            var size_max_158: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158? = null
            var size_hd: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd? = null
            var size_fs: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs? = null
            var size_2800: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800? = null
            var size_1400: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400? = null
            var size_max_1200: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200? = null
            var size_disp_webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp? = null
            var size_max_632_webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632_webp? = null
            var size_max_316_webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316_webp? = null
            var size_max_158_webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158_webp? = null
            var size_hd_webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd_webp? = null
            var size_fs_webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp? = null
            var size_2800_webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800_webp? = null
            var size_1400_webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400_webp? = null
            var size_max_1200_webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200_webp? = null
            while (true) {
                // Branch numbers follow RESPONSE_NAMES positions. Indices 0 to 8 are the plain
                // names and 9 to 17 are the same sizes with the _webp suffix.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each nested object is read with obj(true), so it is buffered before its own
                    // adapter reads it.
                    0 -> size_disp = Size_disp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> size_max_632 = Size_max_632.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> size_max_316 = Size_max_316.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> size_max_158 = Size_max_158.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> size_hd = Size_hd.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> size_fs = Size_fs.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> size_2800 = Size_2800.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> size_1400 = Size_1400.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> size_max_1200 = Size_max_1200.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    9 -> size_disp_webp = Size_disp_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    10 -> size_max_632_webp = Size_max_632_webp.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    11 -> size_max_316_webp = Size_max_316_webp.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    12 -> size_max_158_webp = Size_max_158_webp.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    13 -> size_hd_webp = Size_hd_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    14 -> size_fs_webp = Size_fs_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    15 -> size_2800_webp = Size_2800_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    16 -> size_1400_webp = Size_1400_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    17 -> size_max_1200_webp = Size_max_1200_webp.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.ImageSizes(
                        size_disp,
                        size_max_632,
                        size_max_316,
                        size_max_158,
                        size_hd,
                        size_fs,
                        size_2800,
                        size_1400,
                        size_max_1200,
                        size_disp_webp,
                        size_max_632_webp,
                        size_max_316_webp,
                        size_max_158_webp,
                        size_hd_webp,
                        size_fs_webp,
                        size_2800_webp,
                        size_1400_webp,
                        size_max_1200_webp,
                    )
                }
            }
        }

        /**
         * Writes all eighteen keys in RESPONSE_NAMES order. An entry that is null is written as
         * JSON null and not skipped.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.ImageSizes,
        ) {
            writer.name("size_disp")
            Size_disp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_disp)
            writer.name("size_max_632")
            Size_max_632.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_632)
            writer.name("size_max_316")
            Size_max_316.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_316)
            writer.name("size_max_158")
            Size_max_158.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_158)
            writer.name("size_hd")
            Size_hd.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_hd)
            writer.name("size_fs")
            Size_fs.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_fs)
            writer.name("size_2800")
            Size_2800.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_2800)
            writer.name("size_1400")
            Size_1400.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_1400)
            writer.name("size_max_1200")
            Size_max_1200.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_1200)
            writer.name("size_disp_webp")
            Size_disp_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_disp_webp)
            writer.name("size_max_632_webp")
            Size_max_632_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_632_webp)
            writer.name("size_max_316_webp")
            Size_max_316_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_316_webp)
            writer.name("size_max_158_webp")
            Size_max_158_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_158_webp)
            writer.name("size_hd_webp")
            Size_hd_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_hd_webp)
            writer.name("size_fs_webp")
            Size_fs_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_fs_webp)
            writer.name("size_2800_webp")
            Size_2800_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_2800_webp)
            writer.name("size_1400_webp")
            Size_1400_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_1400_webp)
            writer.name("size_max_1200_webp")
            Size_max_1200_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_1200_webp)
        }
    }

    /**
     * Both entries are optional. A missing key leaves its entry null.
     */
    public object Images : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Images> {
        public val RESPONSE_NAMES: List<String> = listOf("size_50", "size_115")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Images {
            var size_50: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_50? = null
            var size_115: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1151? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> size_50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The "size_115" key is read and written with the Size_1151 adapter, not one
                    // named Size_115. A rename on either side has to keep this pairing.
                    1 -> size_115 = Size_1151.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Images(
                        size_50,
                        size_115,
                    )
                }
            }
        }

        /**
         * Both keys are always written, with JSON null for an absent entry.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Images,
        ) {
            writer.name("size_50")
            Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
            writer.name("size_115")
            Size_1151.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
        }
    }
}
