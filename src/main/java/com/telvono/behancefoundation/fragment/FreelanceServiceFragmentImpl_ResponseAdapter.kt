/*
 * Turns the JSON of a freelance service into FreelanceServiceFragment models and writes the models
 * back, with one Adapter object per model type. Reading starts at the FreelanceServiceFragment
 * adapter, which hands each field to a child adapter: Category, Example and User, and through them
 * AsProject, AsImageModule, Covers, ImageSizes, Images, Colors, Colors1 and the many size
 * adapters. Most object readers loop on selectName against their name list, keep the last value
 * seen for each field, and build the model once no listed name remains, so a missing required
 * field throws a NullPointerException at its !!. Example and every size adapter read one object
 * more than once by calling rewind, so their parents wrap them in obj(true), which buffers the
 * object first. Writing mirrors reading: each toJson emits names in list order, and inline and
 * fragment parts go into the same object as their __typename.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter.ImageProps
import com.telvono.behancefoundation.type.FreelanceServiceDeliveryTime
import com.telvono.behancefoundation.type.adapter.FreelanceServiceDeliveryTime_ResponseAdapter

// Reads and writes the FreelanceServiceFragment response types from and to JSON.
/**
 * Response adapters for the image-size selections of FreelanceServiceFragment. The five nested
 * adapters have the same shape and differ only in the model type they build, so a change to one
 * usually belongs in all of them.
 */
// Response adapters for the image size variants of the freelance service fragment.
/**
 * Adapters for the image size types of FreelanceServiceFragment. Each size is one JSON object that
 * holds __typename and the ImageProps fields side by side.
 */
// Response adapters for the freelance service fragment. Each image-size adapter reads and
// writes a __typename together with image props, and its nested Fragments adapter handles
// the image props alone.
/**
 * `FreelanceServiceFragment` serialization tools.
 */
object FreelanceServiceFragmentImpl_ResponseAdapter {

    /**
     * Reads a category as a required Long id and a required String name. Keys may come in any
     * order: for {"name":"Art","id":7}, selectName returns 1 and then 0, and the result is
     * Category(7, "Art"). A key that is not in RESPONSE_NAMES is passed over by selectName. The
     * loop ends once no listed key remains.
     */
    object Category : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Category> {
        /**
         * Each name's position is the number its when branch matches, so "id" is 0 and "name" is
         * 1. Reordering this list without also changing the branches would swap the fields.
         */
        val RESPONSE_NAMES = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Category {
            var _id: Long? = null
            var _name: String? = null

            // Each pass reads one listed key. If a key appears twice, the later value wins. The
            // loop ends on the first result that no branch lists.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, so a missing "id" or "name" throws a NullPointerException
            // at its !! instead of yielding a partial Category.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Category(
                id = _id!!,
                name = _name!!
            )
        }

        /**
         * Writes only the two name/value pairs. The enclosing braces come from the obj() wrapper
         * that the root adapter puts around Category in its list.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Category) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads the colors of an image module as three optional Long fields, "r", "g" and "b". Each
     * goes through LongAdapter.nullable(), so a JSON null or a missing key leaves that field null
     * instead of failing. This adapter therefore never throws for absent values. AsImageModule is
     * the one user in this file; AsProject uses the same-shaped Colors1.
     */
    object Colors : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Colors> {
        val RESPONSE_NAMES = listOf("r", "g", "b")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Colors {
            var _r: Long? = null
            var _g: Long? = null
            var _b: Long? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() checks for a JSON null before delegating, so {"r":null} yields r
                    // = null while {"r":12} yields 12.
                    0 -> _r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Colors(
                r = _r,
                g = _g,
                b = _b
            )
        }

        /**
         * A null field is written as an explicit JSON null rather than left out, so the output
         * always holds all three keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Colors) {
            writer.name("r")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
            writer.name("g")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
            writer.name("b")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
        }
    }

    /**
     * Same JSON shape as Colors, but builds FreelanceServiceFragment.Colors1, the type that
     * AsProject expects for its colors field. The two are separate model types, so a Colors value
     * cannot be passed where a Colors1 is needed. A change to one field list usually belongs in
     * both adapters.
     */
    object Colors1 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Colors1> {
        val RESPONSE_NAMES = listOf("r", "g", "b")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Colors1 {
            var _r: Long? = null
            var _g: Long? = null
            var _b: Long? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Colors1(
                r = _r,
                g = _g,
                b = _b
            )
        }

        /**
         * Writes "r", "g" and "b" in list order, and nullable() turns any null into a JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Colors1) {
            writer.name("r")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
            writer.name("g")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
            writer.name("b")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
        }
    }

    /**
     * Reads the fourteen cover entries of a project, each optional and each stored under its own
     * model type. Every entry is read with obj(true).nullable(). nullable() turns a JSON null into
     * null. obj(true) buffers the entry object so that the size adapter inside can rewind over it
     * while reading its ImageProps part. A key missing from the JSON also leaves its entry null,
     * because every variable starts as null and is set only when selectName reports its key.
     */
    object Covers : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Covers> {
        /**
         * Indices run from 0 to 13 and alternate a _webp name with its plain partner, for example
         * 10 "size_202_webp" and 11 "size_202". Branch 13 reads "size_115" with the Size_115
         * adapter. Images reads the same key into a different model type.
         */
        val RESPONSE_NAMES = listOf("size_original_webp", "size_original", "size_max_808_webp", "size_max_808", "size_808_webp", "size_808", "size_404_webp", "size_404", "size_230_webp", "size_230", "size_202_webp", "size_202", "size_115_webp", "size_115")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Covers {
            var _sizeOriginalWebp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp? = null
            var _sizeOriginal: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original? = null
            var _sizeMax808Webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp? = null
            var _sizeMax808: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808? = null
            var _size808Webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp? = null
            var _size808: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808? = null
            var _size404Webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404_webp? = null
            var _size404: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404? = null
            var _size230Webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230_webp? = null
            var _size230: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230? = null
            var _size202Webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202_webp? = null
            var _size202: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202? = null
            var _size115Webp: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115_webp? = null
            var _size115: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115? = null

            // The loop ends when selectName returns a value outside 0 to 13, which happens once no
            // listed key remains in the object. A repeated key simply overwrites the earlier
            // entry.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _sizeOriginalWebp = Size_original_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _sizeOriginal = Size_original.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _sizeMax808Webp = Size_max_808_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _sizeMax808 = Size_max_808.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _size808Webp = Size_808_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _size808 = Size_808.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _size404Webp = Size_404_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> _size404 = Size_404.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> _size230Webp = Size_230_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    9 -> _size230 = Size_230.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    10 -> _size202Webp = Size_202_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    11 -> _size202 = Size_202.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    12 -> _size115Webp = Size_115_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    13 -> _size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All fourteen constructor arguments are nullable, so Covers itself never fails for a
            // missing size. An entry's own adapter can still throw, for example when the entry
            // object has no __typename.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Covers(
                size_original_webp = _sizeOriginalWebp,
                size_original = _sizeOriginal,
                size_max_808_webp = _sizeMax808Webp,
                size_max_808 = _sizeMax808,
                size_808_webp = _size808Webp,
                size_808 = _size808,
                size_404_webp = _size404Webp,
                size_404 = _size404,
                size_230_webp = _size230Webp,
                size_230 = _size230,
                size_202_webp = _size202Webp,
                size_202 = _size202,
                size_115_webp = _size115Webp,
                size_115 = _size115
            )
        }

        /**
         * Every key is written even when its value is null, so a round trip turns a missing key
         * into an explicit JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Covers) {
            writer.name("size_original_webp")
            Size_original_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_original_webp)
            writer.name("size_original")
            Size_original.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_original)
            writer.name("size_max_808_webp")
            Size_max_808_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_808_webp)
            writer.name("size_max_808")
            Size_max_808.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_808)
            writer.name("size_808_webp")
            Size_808_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_808_webp)
            writer.name("size_808")
            Size_808.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_808)
            writer.name("size_404_webp")
            Size_404_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_404_webp)
            writer.name("size_404")
            Size_404.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_404)
            writer.name("size_230_webp")
            Size_230_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230_webp)
            writer.name("size_230")
            Size_230.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230)
            writer.name("size_202_webp")
            Size_202_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202_webp)
            writer.name("size_202")
            Size_202.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202)
            writer.name("size_115_webp")
            Size_115_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115_webp)
            writer.name("size_115")
            Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
        }
    }

    /**
     * Reads the fields that apply when an example's __typename is Project: the typename, a
     * required id, an optional Colors1 and a required Covers. Example calls it only after
     * rewinding the reader, so it starts from the first field of an object that has already been
     * scanned once. Colors1 and Covers use obj(false) because they do no rewinding themselves.
     * Each cover size inside Covers asks for its own buffering.
     */
    object AsProject : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsProject> {
        /**
         * Index 0 is __typename, read again here even though Example has already read it. Both
         * values come from the same JSON key of the same object.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "colors", "covers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsProject {
            var ___typename: String? = null
            var _id: Long? = null
            var _colors: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Colors1? = null
            var _covers: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Covers? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null or a missing "colors" leaves colors null. A missing "covers"
                    // leaves _covers null, and covers!! below then throws. A JSON null for
                    // "covers" is not accepted, because no nullable() wraps that adapter.
                    2 -> _colors = Colors1.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename, id and covers are required; colors is the one field that may stay null.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsProject(
                __typename = ___typename!!,
                id = _id!!,
                colors = _colors,
                covers = _covers!!
            )
        }

        /**
         * Writes into the object the caller has already opened. Example.toJson calls this without
         * obj(), so these keys sit next to the __typename that Example wrote.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsProject) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("colors")
            Colors1.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
            writer.name("covers")
            Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)
        }
    }

    /**
     * Reads the fields that apply when __typename is ImageModule: the typename, an optional Colors
     * and a required ImageSizes object. Like AsProject, it is entered only after Example has
     * rewound the reader, so it sees the whole object from its first field.
     */
    object AsImageModule : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsImageModule> {
        val RESPONSE_NAMES = listOf("__typename", "colors", "imageSizes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsImageModule {
            var ___typename: String? = null
            var _colors: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Colors? = null
            var _imageSizes: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.ImageSizes? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // colors may be absent or a JSON null and then stays null. This branch uses
                    // the Colors type, not the Colors1 type that AsProject uses.
                    1 -> _colors = Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // ImageSizes itself does not rewind, so obj(false) is enough. Each of its
                    // eighteen entries is buffered separately by obj(true) inside ImageSizes. A
                    // missing "imageSizes" key makes imageSizes!! throw a NullPointerException.
                    2 -> _imageSizes = ImageSizes.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsImageModule(
                __typename = ___typename!!,
                colors = _colors,
                imageSizes = _imageSizes!!
            )
        }

        /**
         * Mirrors fromJson: a null colors is written as a JSON null, and imageSizes is always
         * written as an object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsImageModule) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("colors")
            Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
            writer.name("imageSizes")
            ImageSizes.obj(false).toJson(writer, customScalarAdapters, value.imageSizes)
        }
    }

    /**
     * Reads one example whose concrete type is known only from its __typename. The result holds
     * the typename plus an AsImageModule part and an AsProject part, each null unless the typename
     * matches that type. The object can be read up to three times: once to find __typename, then
     * once more for each matching type after a rewind. That is why the root adapter reads examples
     * through Example.obj(true), which supplies a reader that can rewind.
     */
    public object Example : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Example> {
        /**
         * Only __typename is listed, so during the first pass selectName passes over every other
         * key and the loop runs to the end of the object.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Example {
            var asProject: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsProject? = null
            var __typename: String? = null
            // The loop reads __typename each time selectName reports index 0; a repeated
            // __typename keeps the last value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Without a typename no type test is possible, so the read fails here with
            // IllegalStateException rather than returning an Example with both parts null.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The adapter context carries the operation's variables, which evaluate receives along
            // with the typename.
            val adapterContext = customScalarAdapters.adapterContext
            // Each matching inline fragment re-reads the same object from its start
            val asImageModule: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.AsImageModule?
            if (possibleTypes("ImageModule").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
                // The typename loop has already moved past every field, so the reader must return
                // to the first field before AsImageModule reads.
                reader.rewind()
                asImageModule = AsImageModule.fromJson(reader, customScalarAdapters)
            } else {
                asImageModule = null
            }
            // This check is made separately from the ImageModule test, not in an else. With
            // typename "Project" it is true, so the reader is rewound and AsProject reads id,
            // colors and covers. A typename that matches neither type, such as "Video", yields an
            // Example with both parts null.
            if (possibleTypes("Project").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
                reader.rewind()
                asProject = AsProject.fromJson(reader, customScalarAdapters)
            }
            // The arguments are positional, so they must stay in the constructor's order:
            // typename, then asImageModule, then asProject.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Example(
                __typename,
                asImageModule,
                asProject,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Example,
        ) {
            // The obj(true) wrapper in the caller opens and closes the object; this method writes
            // only its contents.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null part writes nothing, so an Example whose typename matched neither type is
            // written as its __typename alone.
            val asImageModule = value.asImageModule
            if (asImageModule != null) {
                AsImageModule.toJson(writer, customScalarAdapters, asImageModule)
            }
            // AsProject.toJson is called without obj(), so its keys join the same object rather
            // than a nested one. The same holds for AsImageModule above.
            val asProject = value.asProject
            if (asProject != null) {
                AsProject.toJson(writer, customScalarAdapters, asProject)
            }
        }
    }

      /**
       * Reads and writes the top-level object of the fragment. The loop hands each listed key to
       * the adapter for its type. On the first selectName result that has no branch, it returns
       * the finished model from inside the loop instead of breaking out. The required fields id,
       * currency, currencyScale, deliveryTime, description, title and unitAmount are unwrapped
       * with !!, so a missing one throws a NullPointerException. categories, concepts, examples,
       * revisions, user and url may be absent or null.
       */
      public object FreelanceServiceFragment : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment> {
        /**
         * Thirteen names, indexed 0 to 12. The when branches use these positions: for example
         * "deliveryTime" is 5 and "unitAmount" is 11. toJson writes the fields in this same order.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "id", "categories", "concepts", "currency",
            "currencyScale", "deliveryTime", "description", "examples", "revisions", "title", "user", "unitAmount",
            "url",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.telvono.behancefoundation.fragment.FreelanceServiceFragment {
            // These declarations follow a different order than RESPONSE_NAMES. What matters is the
            // index-to-variable mapping in the when and the argument order of the constructor
            // call.
            var id: Long? = null
            var currencyScale: Long? = null
            var unitAmount: Double? = null
            var categories: List<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Category>? = null
            var concepts: Long? = null
            var currency: String? = null
            var deliveryTime: FreelanceServiceDeliveryTime? = null
            var description: String? = null
            var examples: List<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Example>? = null
            var revisions: Long? = null
            var title: String? = null
            var user: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.User? = null
            var url: String? = null
            // There is no break: the else branch returns the model, so leaving the loop and
            // building the result are the same step. Its positional arguments follow
            // RESPONSE_NAMES order and must also match the constructor's parameter order, since no
            // names are given.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                    // This is a nullable list of non-null items. A JSON null for the
                    // whole list gives null, not an empty list.
                    1 -> categories = Category.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    // concepts and revisions accept a JSON null. currencyScale uses the plain
                    // LongAdapter and does not.
                    2 -> concepts = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // currency is required, so a JSON null or a missing "currency" fails the whole
                    // read.
                    3 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> currencyScale = LongAdapter.fromJson(reader, customScalarAdapters)
                    // Reading goes through FreelanceServiceDeliveryTime_ResponseAdapter, while
                    // toJson writes deliveryTime.rawValue itself. A change to how this field is
                    // read needs a matching change in toJson.
                    5 -> deliveryTime = FreelanceServiceDeliveryTime_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    6 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each list element is buffered by obj(true) because Example rewinds over it.
                    // list() reads the array in order, and nullable() lets a JSON null for the
                    // whole array give examples = null.
                    7 -> examples = Example.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    8 -> revisions = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    9 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // user uses obj() without buffering because User and Images do not rewind. The
                    // size objects inside Images get their own obj(true).
                    10 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                    // unitAmount is read as a Double, so a JSON 25 becomes 25.0. The field is
                    // required and unwrapped with !! at the end.
                    11 -> unitAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter lets url be null, whereas title and description go
                    // through StringAdapter and must be strings.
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

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment,
        ) {
            // Every key is written in RESPONSE_NAMES order, and a null value is written as a JSON
            // null rather than left out.
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("categories")
            Category.obj().list().nullable().toJson(writer, customScalarAdapters, value.categories)
            writer.name("concepts")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.concepts)
            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("currencyScale")
            LongAdapter.toJson(writer, customScalarAdapters, value.currencyScale)
            writer.name("deliveryTime")
            // Writes the enum's rawValue string directly instead of calling the adapter that
            // fromJson uses for this field.
            writer.value(value.deliveryTime.rawValue)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("examples")
            // Uses the same obj(true).list().nullable() chain as fromJson, so the examples array
            // is written in the shape it is read in.
            Example.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.examples)
            writer.name("revisions")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.revisions)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("user")
            // A null user becomes a JSON null; otherwise User writes a full object.
            User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
            writer.name("unitAmount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.unitAmount)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Reads the eighteen image sizes of an image module, each optional. The nine plain names come
     * first, then their nine _webp partners in the same order, so index n pairs with n + 9. For
     * example, 0 "size_disp" pairs with 9 "size_disp_webp", and 8 "size_max_1200" pairs with 17
     * "size_max_1200_webp". Every entry goes through obj(true).nullable(), which buffers the entry
     * so that its size adapter can rewind.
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
            // As in the root adapter, the else branch returns once no listed key remains. Its
            // positional arguments follow RESPONSE_NAMES order.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each entry has its own adapter and model type. A null or absent key leaves
                    // only that entry null.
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

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.ImageSizes,
        ) {
            // Writes all eighteen keys in list order, nulls included.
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
     * Reads a user's images, with two optional sizes. The JSON key "size_115" here goes to
     * Size_1151, while the same key under Covers goes to Size_115. The two adapters read the same
     * JSON shape but build different model types, so they cannot be swapped.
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
                    // An absent "size_50" or a JSON null gives null for that size; the same holds
                    // for "size_115" on the next branch.
                    0 -> size_50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> size_115 = Size_1151.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Images(
                        size_50,
                        size_115,
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Images,
        ) {
            // Both keys are always written, with a JSON null for a missing size.
            writer.name("size_50")
            Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
            writer.name("size_115")
            Size_1151.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
        }
    }

  /**
   * Adapter for the "size_115" entry of Covers, index 13 there. Because __typename is the only
   * listed name, selectName passes over every image field and the first loop stops at the end of
   * the object. The reader is then rewound, and the same object is read again by ImageProps, whose
   * result becomes the Fragments part. The rewind works because Covers wraps this adapter in
   * obj(true), which buffers the entry before this code runs.
   */
  public object Size_115 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115> {
    /**
     * One name only, so index 0 is __typename and any other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115 {
      var __typename: String? = null

      // A repeated __typename overwrites the earlier value, and the loop stops once no further
      // __typename is reported.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      reader.rewind()
      // No handler surrounds this call, so whatever ImageProps throws on a bad object propagates
      // out of Size_115.fromJson.
      val fragments_imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      // Fragments is assembled here directly, so the nested Fragments.fromJson below is not on
      // this path.
      val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115.Fragments(
        imageProps = fragments_imageProps
      )

      // __typename!! is evaluated only now, so a missing typename throws a NullPointerException
      // after ImageProps has already read the object.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes into the object that the obj(true) wrapper in Covers opens and closes. The result
     * holds __typename next to the ImageProps keys with no "fragments" key, which is the shape
     * fromJson reads back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads only the ImageProps part of a size object: it rewinds to the object's first field and
     * passes the reader to ImageProps. Any caller must supply a reader that can rewind.
     */
    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)


        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115.Fragments,
      ) {
        // Writes the ImageProps fields into the caller's open object without opening one of its
        // own. Size_115.toJson relies on this to keep them beside __typename.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for the "size_115" entry of Images, index 1 there. Its body matches Size_115 step for
   * step and only the model types differ, so the same JSON key yields different Kotlin types under
   * Covers and under Images. Images reads it through obj(true), which is what allows the rewinds
   * below.
   */
  public object Size_1151 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1151> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1151 {
      var __typename: String? = null

      // Once __typename has been found and the remaining keys passed over, this loop leaves the
      // reader at the end of the object.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // Without going back to the first field, ImageProps would start past the last field of the
      // object.
      reader.rewind()
      val fragments_imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1151.Fragments(
        imageProps = fragments_imageProps
      )

      // The typename is checked only here, after the ImageProps read, so a missing __typename
      // still costs a full second pass before it fails.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1151(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1151,
    ) {
      // Same layout as Size_115.toJson: __typename first, then the ImageProps keys written flat by
      // Fragments.toJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * The outer fromJson builds Size_1151.Fragments itself. This fromJson rewinds before reading,
     * so it can start from any field position inside a buffered size object.
     */
    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1151.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1151.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)


        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1151.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1151.Fragments,
      ) {
        // Emits bare name/value pairs; the braces come from obj(true) in Images.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for "size_115_webp", index 12 of Covers. Covers reads this entry with
   * obj(true).nullable(), so a JSON null never reaches this code and a non-null entry arrives
   * already buffered. The body follows Size_115: read __typename, rewind, read ImageProps from the
   * start, and wrap that result in Fragments.
   */
  public object Size_115_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115_webp {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // The typename pass consumed the whole object, so the reader has to return to the first
      // field before the second pass.
      reader.rewind()
      val fragments_imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115_webp.Fragments(
        imageProps = fragments_imageProps
      )

      // Given this order of construction, an ImageProps error surfaces before a missing __typename
      // does.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115_webp,
    ) {
      // __typename is written first, then Fragments.toJson adds the ImageProps keys flat into the
      // same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Rewinds on its own before reading, so it does not depend on where the reader stands inside
     * the buffered object. The outer fromJson does not call it.
     */
    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115_webp.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)


        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_115_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for "size_1400", index 7 of ImageSizes. It uses the same two-pass read as Size_115: a
   * pass for __typename that runs to the end of the object, a rewind, and a pass through
   * ImageProps whose result becomes the Fragments part. ImageSizes reads it with obj(true), so the
   * entry is buffered and can be rewound.
   */
  public object Size_1400 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400 {
      var __typename: String? = null

      // Unlisted keys are passed over, so this loop ends with the reader at the close of the
      // object.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      reader.rewind()
      // The ImageProps result is required, so the Fragments part of a Size_1400 is never null.
      val fragments_imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400.Fragments(
        imageProps = fragments_imageProps
      )

      // A size_1400 object without __typename throws a NullPointerException at this !!.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400,
    ) {
      // Writes __typename, then the ImageProps keys through Fragments, all inside the object that
      // the obj(true) wrapper in ImageSizes opens.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Standalone reader of the ImageProps part. It rewinds first, so the caller's position inside
     * the object does not matter.
     */
    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)


        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400.Fragments,
      ) {
        // Fields are written bare; Size_1400.toJson and the obj(true) wrapper in ImageSizes
        // provide the surrounding object.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for "size_1400_webp", index 16 of ImageSizes and the webp partner of Size_1400 at
   * index 7. Its steps are the same as Size_1400's with the model type swapped: read __typename,
   * rewind, then read ImageProps into Fragments.
   */
  public object Size_1400_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400_webp {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // ImageProps needs the whole object, and the typename pass has already read past it, so the
      // second pass starts again from the first field.
      reader.rewind()
      val fragments_imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400_webp.Fragments(
        imageProps = fragments_imageProps
      )

      // With a __typename present, the model pairs that string with the ImageProps result; without
      // one, the !! throws.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400_webp,
    ) {
      // The output matches what fromJson reads: one flat object holding __typename and the
      // ImageProps keys.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Same rewind-then-read as the other Fragments adapters. Size_1400_webp.fromJson constructs
     * Fragments directly and does not call this.
     */
    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400_webp.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)


        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_1400_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads and writes com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202, which is a __typename plus the ImageProps
   * fragment fields of the same JSON object.
   */
  object Size_202 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202> {
    /**
     * Only index 0 exists, so selectName either reports __typename or signals that no listed name
     * remains, and the second case ends the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Covers reads "size_202", index 11, through this adapter. After the typename loop has passed
     * over the whole object, the reader is rewound and the ImageProps part is read through
     * Fragments.fromJson rather than inline. This adapter and its Fragments adapter therefore
     * share one read path.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202 {
      var typename: String? = null
      while (true) {
        // The if form behaves like the when used elsewhere: 0 stores the typename and keeps
        // looping, and anything else breaks out.
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        } else {
          break
        }
      }
      // Returns to the first field before the fragment read. Fragments.fromJson then rewinds to
      // the start of the same object again before ImageProps starts.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename!! is checked only after Fragments has been read, so a missing typename is
      // reported after the image fields have been parsed.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202
    ) {
      // Writes __typename, then Fragments.toJson adds the ImageProps keys to the same object. The
      // obj(true) wrapper in Covers supplies the braces.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads and writes only the ImageProps part. Size_202.fromJson and Size_202.toJson both go
     * through it, so a change here affects both directions.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202.Fragments {
        // Fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202.Fragments
      ) {
        // Writes bare name/value pairs; the enclosing object comes from the caller of
        // Size_202.toJson.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same as Size_202, but builds com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202_webp. __typename must still
   * come first when reading.
   */
  object Size_202_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202_webp> {
    /**
     * Covers reads "size_202_webp", index 10, with this adapter. The read path is Size_202's:
     * typename loop, rewind, then Fragments.fromJson, which rewinds once more and calls
     * ImageProps.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202_webp {
      var typename: String? = null
      // The loop exits when selectName gives anything but 0; a repeated __typename replaces the
      // earlier value.
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        } else {
          break
        }
      }
      reader.rewind()
      // Delegating to Fragments keeps the ImageProps read for this type in one place.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // A size_202_webp object without __typename surfaces here as a NullPointerException.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202_webp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202_webp
    ) {
      // Mirrors fromJson: typename first, then the ImageProps keys through Fragments.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Because it rewinds before reading, this adapter does not depend on where
     * Size_202_webp.fromJson left the reader.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202_webp.Fragments {
        // Fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_202_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same as Size_202, but builds com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230. __typename must still come
   * first when reading.
   */
  object Size_230 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230> {
    /**
     * Covers reads "size_230", index 9, through this adapter with obj(true), which buffers the
     * object that the rewind calls below return to. Only __typename is listed, so the typename
     * loop passes over all image fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230 {
      var typename: String? = null
      while (true) {
        // Each 0 result stores a typename and loops again; any other result means no listed name
        // remains.
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        } else {
          break
        }
      }
      // Back to the first field, so that ImageProps, reached through Fragments, can read the image
      // fields the loop passed over.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // The typename's !! is evaluated only now, after the fragment read.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230
    ) {
      // Output order is __typename, then the ImageProps keys, in one flat object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Serves both directions of Size_230: fromJson above calls its fromJson, and toJson calls its
     * toJson.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230.Fragments {
        // Fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same as Size_202, but builds com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230_webp. __typename must still
   * come first when reading.
   */
  object Size_230_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230_webp> {
    /**
     * Covers reads "size_230_webp", index 8, with this adapter, and the code follows Size_230 with
     * the model type changed. A non-null entry arrives buffered by obj(true), and a JSON null
     * becomes null before this adapter is reached.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230_webp {
      var typename: String? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        } else {
          break
        }
      }
      // Required, because the typename loop has ended at the close of the object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // Throws a NullPointerException when the object had no __typename.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230_webp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230_webp
    ) {
      // toJson mirrors fromJson, so what it writes can be read back by this adapter.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Rewinds before handing the reader to ImageProps, so it works from any position inside the
     * buffered object.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230_webp.Fragments {
        // Fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_230_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same as Size_202, but builds com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800. __typename must still come
   * first when reading.
   */
  object Size_2800 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800> {
    /**
     * ImageSizes reads "size_2800", index 6, with this adapter. It follows the Size_202 layout,
     * but it belongs to an image module's sizes rather than to a project's covers.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800 {
      var typename: String? = null
      while (true) {
        // The typename is stored whenever selectName reports 0; the first other result breaks out.
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        } else {
          break
        }
      }
      // The loop has passed every field, so the reader goes back to the first one for the
      // ImageProps pass.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // Throws a NullPointerException at the !! when __typename was absent.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800
    ) {
      // Writes the typename, then lets Fragments add the ImageProps keys to the same open object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Rewinds, then reads the whole object through ImageProps; used by both fromJson and toJson of
     * Size_2800.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800.Fragments {
        // Fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

    /**
     * Adapter for "size_50", index 0 of Images. It reads __typename in a loop, rewinds, reads
     * ImageProps itself rather than through its Fragments adapter, and builds Fragments
     * positionally. Images wraps it in obj(true), which buffers the object so that rewinding is
     * possible.
     */
    object Size_50 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_50> {
        /**
         * With a single entry, 0 is the only index selectName can report here.
         */
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_50 {
            var __typename: String? = null
            // A 0 result stores the typename and continues. Any other result falls out of the when
            // with no branch taken and reaches the break, which ends the loop.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }
                }

                break
            }
            
            // These two k() calls sit between the typename loop and the ImageProps read, while
            // Fragments.fromJson makes only one before the same read. Keep the count and the order
            // as they are when editing either path.
            reader.rewind()
            reader.rewind()
            // Performs the same ImageProps read as Fragments.fromJson, but inline.
            val props = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters) 
            // The argument is positional, so it binds to the first parameter of Size_50.Fragments.
            val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_50.Fragments(props) 
            
            // Throws a NullPointerException at the !! when the object had no __typename.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_50(
                __typename = __typename!!,
                fragments = fragments
            )
        }
    
        /**
         * Writes the ImageProps part directly rather than through Fragments.toJson. Both call
         * ImageProps.toJson with the same value, so the output is the same flat object either way.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_50) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            val props = fragments.imageProps 
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, props) 
        }

        /**
         * Rewinds and reads ImageProps. Size_50.fromJson does not call it, so its behavior matters
         * only to code that uses this adapter directly.
         */
        object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_50.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_50.Fragments {
                reader.rewind()
                val props = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters) 
                
                return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_50.Fragments(
                    imageProps = props
                )
            }
        
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_50.Fragments) {
                // Writes the ImageProps keys with no object of its own around them.
                val props = value.imageProps 
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, props) 
            }
        
        }
    }

    /**
     * Adapter for "size_404", index 7 of Covers. It is written in the same style as Size_50: a
     * typename loop with continue and break, a rewind, then an inline ImageProps read.
     */
    object Size_404 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404> {
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404 {
            var __typename: String? = null
            // The loop continues only while selectName returns 0; any other result breaks out.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }
                }

                break
            }
            
            reader.rewind()
            reader.rewind()
            // ImageProps must read the object from its first field, and the typename pass has
            // already gone past every field.
            val props = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters) 
            val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404.Fragments(props) 
            
            // A size_404 entry with no __typename fails here.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404(
                __typename = __typename!!,
                fragments = fragments
            )
        }
    
        /**
         * Writes __typename, then the ImageProps keys straight into the caller's open object. This
         * is the same output that Fragments.toJson would add.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            val props = fragments.imageProps 
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, props) 
        }

        /**
         * Fragments adapter for Size_404, with its own rewind before reading; Size_404.fromJson
         * builds Fragments without it.
         */
        object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404.Fragments {
                reader.rewind()
                val props = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters) 
                
                return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404.Fragments(
                    imageProps = props
                )
            }
        
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404.Fragments) {
                val props = value.imageProps 
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, props) 
            }
        
        }
    }

    /**
     * Adapter for "size_404_webp", index 6 of Covers and the webp partner of Size_404. Only the
     * model type differs from Size_404.
     */
    object Size_404_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404_webp> {
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404_webp {
            var __typename: String? = null
            while(true) {
                // Index 0 stores __typename and continues; every other result reaches the break.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }
                }

                break
            }
            
            reader.rewind()
            reader.rewind()
            // This ImageProps read starts from the first field because the reader was rewound just
            // before.
            val props = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters) 
            val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404_webp.Fragments(props) 
            
            // A missing __typename throws a NullPointerException only after the ImageProps read
            // has finished.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404_webp(
                __typename = __typename!!,
                fragments = fragments
            )
        }
    
        /**
         * The output is one flat object: __typename plus the ImageProps keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404_webp) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            val props = fragments.imageProps 
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, props) 
        }

        /**
         * Reads the ImageProps part after its own rewind; it is not called by
         * Size_404_webp.fromJson.
         */
        object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404_webp.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404_webp.Fragments {
                reader.rewind()
                val props = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters) 
                
                return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404_webp.Fragments(
                    imageProps = props
                )
            }
        
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_404_webp.Fragments) {
                val props = value.imageProps 
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, props) 
            }
        
        }
    }

    /**
     * Adapter for "size_808", index 5 of Covers, using the same steps as Size_50 and Size_404.
     */
    object Size_808 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808> {
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808 {
            var __typename: String? = null
            while(true) {
                // Only index 0 leads anywhere; any other value ends the typename pass.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }
                }

                break
            }
            
            reader.rewind()
            reader.rewind()
            // The second pass starts at the object's first field, so ImageProps sees every image
            // key that the typename pass skipped.
            val props = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters) 
            val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808.Fragments(props) 
            
            // The model needs both parts; a null typename throws at the !!.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808(
                __typename = __typename!!,
                fragments = fragments
            )
        }
    
        /**
         * Writes the typename, then ImageProps directly into the same object that obj(true) in
         * Covers opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            val props = fragments.imageProps 
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, props) 
        }

        /**
         * Reads the ImageProps part after its own rewind; writes it with no enclosing object.
         */
        object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808.Fragments {
                reader.rewind()
                val props = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters) 
                
                return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808.Fragments(
                    imageProps = props
                )
            }
        
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808.Fragments) {
                val props = value.imageProps 
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, props) 
            }
        
        }
    }

    /**
     * Adapter for "size_2800_webp", index 15 of ImageSizes and the webp partner of Size_2800 at
     * index 6. It follows the Size_50 layout rather than Size_2800's.
     */
    object Size_2800_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800_webp> {
        val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800_webp {
            var __typename: String? = null
            while(true) {
                // A 0 result stores the typename and continues; anything else ends the loop.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }
                }

                break
            }
            
            reader.rewind()
            reader.rewind()
            // Reads the image fields from the rewound reader; the first pass only looked at
            // __typename.
            val props = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters) 
            val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800_webp.Fragments(props) 
            
            // Throws a NullPointerException here if __typename never appeared.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800_webp(
                __typename = __typename!!,
                fragments = fragments
            )
        }
    
        /**
         * The ImageProps keys go into the same object as __typename, which matches the shape
         * fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800_webp) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            val props = fragments.imageProps 
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, props) 
        }

        /**
         * Reads after its own rewind and is not called by Size_2800_webp.fromJson; writes bare
         * ImageProps keys.
         */
        object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800_webp.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800_webp.Fragments {
                reader.rewind()
                val props = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters) 
                
                return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800_webp.Fragments(
                    imageProps = props
                )
            }
        
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_2800_webp.Fragments) {
                val props = value.imageProps 
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, props) 
            }
        
        }
    }

  /**
   * Adapter for "size_808_webp", index 4 of Covers. fromJson reads __typename, rewinds, and then
   * lets Fragments.fromJson read the ImageProps part, which rewinds once more on its own. toJson
   * writes the ImageProps part directly instead of through Fragments.toJson.
   */
  object Size_808_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp> {
    /**
     * typenameFieldList plays the role that RESPONSE_NAMES has in other adapters; its one entry is
     * __typename.
     */
    val typenameFieldList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp {
      var typename: String? = null
      while (true) {
        // 0 stores the typename; any other result breaks, by which point the reader is at the end
        // of the object.
        when (reader.selectName(typenameFieldList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Back to the first field so that Fragments, and through it ImageProps, can read the image
      // fields.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // The typename's !! is evaluated after Fragments has been read.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val `fragments` = value.fragments
      // Writes fragments.imageProps straight through ImageProps, which produces the same keys
      // Fragments.toJson would.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `fragments`.imageProps)
    }

    /**
     * fromJson rewinds before reading, so it can be called right after the typename loop. toJson
     * writes the ImageProps keys with no surrounding object.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp.Fragments) {
        // Inside run the receiver is value, so the bare imageProps below resolves to
        // value.imageProps.
        `value`.let {
          it.run {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, imageProps)
          }
        }
      }
    }
  }

  /**
   * Adapter for "size_disp", index 0 of ImageSizes, laid out like Size_808_webp: typename loop,
   * rewind, then Fragments.fromJson for the image fields.
   */
  object Size_disp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp> {
    val typenameFieldList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp {
      var typename: String? = null
      while (true) {
        // Reads __typename while it is reported; any other result breaks.
        when (reader.selectName(typenameFieldList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The ImageProps part must be read from the start of the object, not from the end where the
      // loop stopped.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // A size_disp object without __typename throws a NullPointerException here.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val `fragments` = value.fragments
      // Writes the ImageProps part directly, not through Fragments.toJson; the keys are the same
      // either way.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `fragments`.imageProps)
    }

    /**
     * Used by Size_disp.fromJson for the ImageProps part, after a rewind of its own.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp.Fragments) {
        `value`.let {
          // run makes value the receiver, so imageProps below is value.imageProps.
          it.run {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, imageProps)
          }
        }
      }
    }
  }

  /**
   * Adapter for "size_disp_webp", index 9 of ImageSizes and the webp partner of Size_disp, with
   * identical steps.
   */
  object Size_disp_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp> {
    val typenameFieldList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp {
      var typename: String? = null
      while (true) {
        // Stores __typename on 0; any other result ends the loop at the close of the object.
        when (reader.selectName(typenameFieldList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets Fragments read the fields the loop passed over.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // A missing typename throws here, after the fragment read.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val `fragments` = value.fragments
      // The ImageProps keys are written next to __typename with no nested "fragments" key.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `fragments`.imageProps)
    }

    /**
     * Rewinds, then reads through ImageProps; Size_disp_webp.fromJson depends on it for the image
     * fields.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp.Fragments) {
        `value`.let {
          // imageProps here resolves to the receiver's property, that is, value.imageProps.
          it.run {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, imageProps)
          }
        }
      }
    }
  }

  /**
   * Adapter for "size_fs", index 5 of ImageSizes, following the Size_808_webp layout.
   */
  object Size_fs : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs> {
    val typenameFieldList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs {
      var typename: String? = null
      while (true) {
        // 0 means __typename; anything else ends the first pass.
        when (reader.selectName(typenameFieldList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's first field before Fragments reads the image fields.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // Throws a NullPointerException if the object carried no __typename.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val `fragments` = value.fragments
      // Writes ImageProps directly; Fragments.toJson would emit the same keys.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `fragments`.imageProps)
    }

    /**
     * Reads the ImageProps part after a rewind and is called by Size_fs.fromJson.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs.Fragments) {
        `value`.let {
          // The receiver of run is value, so imageProps is value.imageProps.
          it.run {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, imageProps)
          }
        }
      }
    }
  }

  /**
   * Adapter for "size_fs_webp", index 14 of ImageSizes and the webp partner of Size_fs at index 5.
   */
  object Size_fs_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp> {
    val typenameFieldList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp {
      var typename: String? = null
      while (true) {
        // A 0 result stores __typename; the loop otherwise breaks.
        when (reader.selectName(typenameFieldList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename pass is over, so the reader goes back to the first field.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // The typename must have been present, or the !! throws.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val `fragments` = value.fragments
      // One flat object results: __typename plus the ImageProps keys.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `fragments`.imageProps)
    }

    /**
     * Rewind-then-read adapter for the ImageProps part of Size_fs_webp.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp.Fragments) {
        `value`.let {
          // imageProps resolves against the receiver value inside run.
          it.run {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, imageProps)
          }
        }
      }
    }
  }

  /**
   * Adapter for "size_hd", index 4 of ImageSizes. The while loop reads __typename for as long as
   * selectName reports index 0. The reader is then rewound, and ImageProps is read inline as the
   * argument of the Fragments constructor. Its Fragments adapter reads without rewinding.
   */
  object Size_hd : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd> {
    /**
     * Listing only __typename makes the first pass run to the end of the object.
     */
    val typenameList: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd {
      var __typename: String? = null

      // The condition both reads the next listed name and tests it, so the body runs once for each
      // __typename found.
      while (reader.selectName(typenameList) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The loop has left the reader at the end of the object, so it must return to the start
      // before ImageProps reads.
      reader.rewind()

      // Fragment fields
      reader.rewind()
      // ImageProps runs as the constructor argument, so a failure there leaves no partial
      // Fragments behind.
      val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // Throws a NullPointerException at the !! when __typename was absent.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields
      val fragments = value.fragments
      // Writes the ImageProps part directly; the Fragments adapter below writes the same keys.
      val toJsonImageImageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, toJsonImageImageProps)
    }

    /**
     * Reads from wherever the reader stands, with no rewind first, so the reader must be at the
     * start of the object's fields. Size_hd.fromJson does its own rewind and builds Fragments
     * without calling this.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd.Fragments
      ) {
        // Writes bare ImageProps keys into the caller's open object.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for "size_hd_webp", index 13 of ImageSizes and the webp partner of Size_hd at index 4,
   * with the same steps.
   */
  object Size_hd_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd_webp> {
    val typenameList: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd_webp {
      var __typename: String? = null

      // The body runs once for each reported __typename; the loop stops on any other result.
      while (reader.selectName(typenameList) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Needed because the loop has consumed the object; ImageProps must start from the first
      // field.
      reader.rewind()

      // Fragment fields
      reader.rewind()
      // ImageProps is read as the constructor argument, right after the reader returns to the
      // object's start.
      val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd_webp.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields
      val fragments = value.fragments
      // The ImageProps part is written straight after __typename into the same object.
      val toJsonImageImageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, toJsonImageImageProps)
    }

    /**
     * No rewind here, so a caller must position the reader at the object's first field;
     * Size_hd_webp.fromJson does not call it.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd_webp.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd_webp.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_hd_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for "size_max_1200", index 8 of ImageSizes, written like Size_hd.
   */
  object Size_max_1200 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200> {
    val typenameList: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200 {
      var __typename: String? = null

      // Keeps reading while __typename is the reported name.
      while (reader.selectName(typenameList) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The reader is at the object's end after the loop, so it is sent back to the first field.
      reader.rewind()

      // Fragment fields
      reader.rewind()
      // The ImageProps result goes straight into Fragments, and both are required parts of the
      // model.
      val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields
      val fragments = value.fragments
      // Written without Fragments.toJson; the output keys are the same.
      val toJsonImageImageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, toJsonImageImageProps)
    }

    /**
     * Reads from the current position with no rewind; the outer fromJson builds Fragments itself.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for "size_max_1200_webp", index 17 of ImageSizes and the webp partner of Size_max_1200
   * at index 8.
   */
  object Size_max_1200_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200_webp> {
    val typenameList: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200_webp {
      var __typename: String? = null

      // Stores each reported __typename, the last one winning.
      while (reader.selectName(typenameList) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The rewind gives ImageProps the full object to read from.
      reader.rewind()

      // Fragment fields
      reader.rewind()
      val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200_webp.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // A missing typename fails here with a NullPointerException.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields
      val fragments = value.fragments
      // __typename and the ImageProps keys end up side by side in one object.
      val toJsonImageImageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, toJsonImageImageProps)
    }

    /**
     * Needs the reader already at the object's first field, since it does not rewind.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200_webp.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200_webp.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_1200_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for "size_max_158", index 3 of ImageSizes, in the Size_hd style.
   */
  object Size_max_158 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158> {
    val typenameList: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158 {
      var __typename: String? = null

      // One __typename read per reported index 0; any other result ends the loop.
      while (reader.selectName(typenameList) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // ImageProps needs the fields that the typename pass skipped, so the reader returns to the
      // start.
      reader.rewind()

      // Fragment fields
      reader.rewind()
      // Builds Fragments around the ImageProps result in one expression.
      val fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields
      val fragments = value.fragments
      // Writes the ImageProps part directly after __typename.
      val toJsonImageImageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, toJsonImageImageProps)
    }

    /**
     * Reads without a rewind of its own; Size_max_158.fromJson does not call it.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

    /**
     * Adapter for "size_max_158_webp", index 12 of ImageSizes. It reads __typename with the
     * while-condition loop, rewinds, and delegates the ImageProps part to Fragments.fromJson,
     * which rewinds again. toJson delegates to Fragments.toJson too, so Fragments is where the
     * ImageProps part is both read and written for this type.
     */
    object Size_max_158_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158_webp> {
        /**
         * Holds only __typename, so the first pass passes over every image field.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158_webp {
            var __typename: String? = null
            // The body runs once for each __typename reported; any other result ends the pass.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the first field before Fragments takes over.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // The model needs a typename; its absence throws at the !! after Fragments has been
            // read.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158_webp(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158_webp) {
            // Writes __typename, then lets Fragments add the ImageProps keys to the same open
            // object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Rewinds and reads through ImageProps; it is called by Size_max_158_webp.fromJson.
         */
        object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158_webp.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158_webp.Fragments {
                reader.rewind()
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158_webp.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_158_webp.Fragments) {
                // Writes the ImageProps keys bare; obj(true) in ImageSizes supplies the braces.
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Adapter for "size_max_316", index 2 of ImageSizes, following the Size_max_158_webp layout.
     */
    object Size_max_316 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316 {
            var __typename: String? = null
            // Reads __typename each time it is the reported name.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Back to the first field for the Fragments pass.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Throws a NullPointerException when __typename is missing.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316) {
            // The output is one flat object: __typename, then the ImageProps keys from Fragments.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Handles both directions of the ImageProps part of Size_max_316, rewinding before it
         * reads.
         */
        object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316.Fragments {
                reader.rewind()
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Adapter for "size_max_316_webp", index 11 of ImageSizes and the webp partner of Size_max_316
     * at index 2.
     */
    object Size_max_316_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316_webp> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316_webp {
            var __typename: String? = null
            // The loop runs while selectName reports __typename.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The reader goes back to the object's first field for the image fields.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // A size object without __typename fails here.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316_webp(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316_webp) {
            // Writes through Fragments, so changes to the ImageProps output belong in
            // Fragments.toJson.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Reads after its own rewind and is used by Size_max_316_webp.fromJson.
         */
        object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316_webp.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316_webp.Fragments {
                reader.rewind()
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316_webp.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_316_webp.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Adapter for "size_max_632", index 1 of ImageSizes, in the Size_max_158_webp style.
     */
    object Size_max_632 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632 {
            var __typename: String? = null
            // Each reported __typename is stored; the first other result stops the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding gives Fragments the whole object again.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Throws a NullPointerException at the !! for an object without __typename.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632) {
            // __typename first, then the ImageProps keys from Fragments in the same object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * The single place where the ImageProps part of Size_max_632 is read and written.
         */
        object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632.Fragments {
                reader.rewind()
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Adapter for "size_max_632_webp", index 10 of ImageSizes and the webp partner of Size_max_632
     * at index 1.
     */
    object Size_max_632_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632_webp> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632_webp {
            var __typename: String? = null
            // Stores __typename while it keeps being reported.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The reader returns to the first field before the fragment read.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // The !! throws when the object had no __typename.
            return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632_webp(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632_webp) {
            // Delegates the ImageProps output to Fragments.toJson after writing the typename.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Reads after a rewind of its own; Size_max_632_webp.fromJson relies on it.
         */
        object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632_webp.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632_webp.Fragments {
                reader.rewind()
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632_webp.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_632_webp.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

  /**
   * Adapter for "size_max_808", index 3 of Covers. fromJson reads __typename, rewinds, reads
   * ImageProps inline and wraps the result in Fragments within the constructor call. toJson goes
   * through Fragments.toJson, while fromJson does not use Fragments.fromJson, which reads without
   * rewinding.
   */
  object Size_max_808 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808> {
    /**
     * Only __typename is listed, so every image field is passed over during the first pass.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808 {
      var __typename: String? = null
      while (true) {
        // 0 stores __typename; any other result breaks with the reader at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      // ImageProps reads the image fields from the first field onward, now that the reader has
      // been rewound.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      // Throws a NullPointerException at the !! for a missing __typename; the Fragments part is
      // built from the result above.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808(
          __typename = __typename!!,
          fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808.Fragments(
            imageProps = imageProps
          )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808) {
      // Writes __typename, then the ImageProps keys through Fragments into the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads from the current position with no rewind, so the reader must already be at the
     * object's first field.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for "size_max_808_webp", index 2 of Covers and the webp partner of Size_max_808 at
   * index 3, built the same way.
   */
  object Size_max_808_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp {
      var __typename: String? = null
      while (true) {
        // Index 0 stores the typename; any other result ends the pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      // Reads the image fields that the typename pass skipped, starting from the rewound position.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      // __typename is required; Fragments is built here rather than by Fragments.fromJson.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp(
          __typename = __typename!!,
          fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp.Fragments(
            imageProps = imageProps
          )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp) {
      // Writes the typename, then the flat ImageProps keys through Fragments.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Does not rewind before reading, so a caller must position the reader at the object's first
     * field.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for "size_original", index 1 of Covers, following the Size_max_808 layout.
   */
  object Size_original : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original {
      var __typename: String? = null
      while (true) {
        // The typename is stored on 0; every other result breaks.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      // After the rewind, ImageProps reads the object from its first field.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      // A missing __typename throws at the !!; Fragments wraps the ImageProps result inline.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original(
          __typename = __typename!!,
          fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original.Fragments(
            imageProps = imageProps
          )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original) {
      // Writes __typename, then the ImageProps keys via Fragments.toJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads from the current reader position with no rewind; Size_original.fromJson does not call
     * it.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for "size_original_webp", index 0 of Covers and the webp partner of Size_original at
   * index 1.
   */
  object Size_original_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp {
      var __typename: String? = null
      while (true) {
        // Stores __typename on 0 and stops on any other result.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      // ImageProps reads from the object's start, where the rewind has placed the reader.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      // Builds the model with the required typename and an inline Fragments.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp(
          __typename = __typename!!,
          fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp.Fragments(
            imageProps = imageProps
          )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp) {
      // The output keeps __typename and the ImageProps keys in one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads ImageProps without rewinding, so it needs the reader at the object's first field.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the user attached to a freelance service: required id, displayName, location and
   * isResponsiveToHiring, plus a required Images object. The root adapter reads it through
   * obj().nullable(), so a JSON null user never reaches this code. When the object is present,
   * every field must be there, and a missing one throws a NullPointerException in the constructor
   * call.
   */
  object User : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.User> {
    /**
     * Five names, indexed 0 to 4. The when branches below and the write order in toJson follow
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "displayName",
        "location",
        "isResponsiveToHiring",
        "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.User {
      var id: Long? = null
      var displayName: String? = null
      var location: String? = null
      var isResponsiveToHiring: Boolean? = null
      var images: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Images? = null
      // Each listed key is read once per occurrence, the last one winning; the first unlisted
      // result breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // location is required like displayName, and StringAdapter does not accept a JSON null
          // for it.
          2 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads a JSON true or false, and the !! below requires the key to be
          // present.
          3 -> isResponsiveToHiring = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Images uses obj(false) because Images itself does not rewind. Its two size entries are
          // buffered by obj(true) inside Images.
          4 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is unwrapped with !!, so a user object missing, for example, "images" fails
      // here rather than producing a partial User.
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.User(
          id = id!!,
          displayName = displayName!!,
          location = location!!,
          isResponsiveToHiring = isResponsiveToHiring!!,
          images = images!!
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order; none can be null, so no JSON nulls are
     * written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.User) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("isResponsiveToHiring")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isResponsiveToHiring)
      writer.name("images")
      // Images writes its own object, whose braces come from obj(false).
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }
}
