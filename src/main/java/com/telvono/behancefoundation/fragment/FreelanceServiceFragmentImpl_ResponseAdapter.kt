package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Reads and writes the FreelanceServiceFragment response types from and to JSON.
object FreelanceServiceFragmentImpl_ResponseAdapter {

    object Category : Adapter<FreelanceServiceFragment.Category> {
        /**
         * The position of each name here is its branch number in fromJson, so reordering or
         * inserting a name means renumbering the when branches to match.
         */
        val RESPONSE_NAMES = listOf("id", "name")

        /**
         * The reader must already be inside the object, because this adapter never begins or ends
         * one. The obj() wrapper used by callers opens and closes it around this method.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Category {
            var _id: Long? = null
            var _name: String? = null

            // selectName gives the index of the next listed name, and any other result ends the
            // loop. Keys may come in any order. A repeated key keeps its last value, since each
            // branch just reassigns.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required. If either key is absent, the !! throws a
            // NullPointerException instead of building a partial Category.
            return FreelanceServiceFragment.Category(
                id = _id!!,
                name = _name!!
            )
        }

        /**
         * Only the fields are written, in fixed id-then-name order whatever order they were read
         * in. The caller supplies the surrounding begin and end of the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Category) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Same shape as Colors1 but a distinct type. AsImageModule uses Colors and AsProject uses
     * Colors1, so the two adapters are not interchangeable.
     */
    object Colors : Adapter<FreelanceServiceFragment.Colors> {
        val RESPONSE_NAMES = listOf("r", "g", "b")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Colors {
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

            // Every channel is optional. A missing or null channel stays null instead of failing,
            // so an empty object gives r, g and b all null.
            return FreelanceServiceFragment.Colors(
                r = _r,
                g = _g,
                b = _b
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Colors) {
            writer.name("r")
            // A null channel is written as an explicit JSON null, so a key absent on read comes
            // back as "r": null on write.
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
            writer.name("g")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
            writer.name("b")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
        }
    }

    /**
     * Read and written exactly like Colors, with only the target type differing.
     */
    object Colors1 : Adapter<FreelanceServiceFragment.Colors1> {
        val RESPONSE_NAMES = listOf("r", "g", "b")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Colors1 {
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

            return FreelanceServiceFragment.Colors1(
                r = _r,
                g = _g,
                b = _b
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Colors1) {
            writer.name("r")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
            writer.name("g")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
            writer.name("b")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
        }
    }

    object Covers : Adapter<FreelanceServiceFragment.Covers> {
        /**
         * The index into this list selects the branch. For example, "size_404" is at index 7 and
         * lands in _size404, and "size_115" is at index 13.
         */
        val RESPONSE_NAMES = listOf("size_original_webp", "size_original", "size_max_808_webp", "size_max_808", "size_808_webp", "size_808", "size_404_webp", "size_404", "size_230_webp", "size_230", "size_202_webp", "size_202", "size_115_webp", "size_115")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Covers {
            var _sizeOriginalWebp: FreelanceServiceFragment.Size_original_webp? = null
            var _sizeOriginal: FreelanceServiceFragment.Size_original? = null
            var _sizeMax808Webp: FreelanceServiceFragment.Size_max_808_webp? = null
            var _sizeMax808: FreelanceServiceFragment.Size_max_808? = null
            var _size808Webp: FreelanceServiceFragment.Size_808_webp? = null
            var _size808: FreelanceServiceFragment.Size_808? = null
            var _size404Webp: FreelanceServiceFragment.Size_404_webp? = null
            var _size404: FreelanceServiceFragment.Size_404? = null
            var _size230Webp: FreelanceServiceFragment.Size_230_webp? = null
            var _size230: FreelanceServiceFragment.Size_230? = null
            var _size202Webp: FreelanceServiceFragment.Size_202_webp? = null
            var _size202: FreelanceServiceFragment.Size_202? = null
            var _size115Webp: FreelanceServiceFragment.Size_115_webp? = null
            var _size115: FreelanceServiceFragment.Size_115? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Every size uses obj(true), while colors, covers and imageSizes use
                    // obj(false). Keep the flag as it is when editing a branch, because it changes
                    // how the nested object is read.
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

            // All fourteen sizes are optional. Any size that is absent or null stays null, and an
            // empty covers object yields a Covers with every field null.
            return FreelanceServiceFragment.Covers(
                sizeOriginalWebp = _sizeOriginalWebp,
                sizeOriginal = _sizeOriginal,
                sizeMax808Webp = _sizeMax808Webp,
                sizeMax808 = _sizeMax808,
                size808Webp = _size808Webp,
                size808 = _size808,
                size404Webp = _size404Webp,
                size404 = _size404,
                size230Webp = _size230Webp,
                size230 = _size230,
                size202Webp = _size202Webp,
                size202 = _size202,
                size115Webp = _size115Webp,
                size115 = _size115
            )
        }

        /**
         * All fourteen keys are always written, with nulls included, in the same order as
         * RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Covers) {
            writer.name("size_original_webp")
            Size_original_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.sizeOriginalWebp)
            writer.name("size_original")
            Size_original.obj(true).nullable().toJson(writer, customScalarAdapters, value.sizeOriginal)
            writer.name("size_max_808_webp")
            Size_max_808_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.sizeMax808Webp)
            writer.name("size_max_808")
            Size_max_808.obj(true).nullable().toJson(writer, customScalarAdapters, value.sizeMax808)
            writer.name("size_808_webp")
            Size_808_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size808Webp)
            writer.name("size_808")
            Size_808.obj(true).nullable().toJson(writer, customScalarAdapters, value.size808)
            writer.name("size_404_webp")
            Size_404_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size404Webp)
            writer.name("size_404")
            Size_404.obj(true).nullable().toJson(writer, customScalarAdapters, value.size404)
            writer.name("size_230_webp")
            Size_230_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size230Webp)
            writer.name("size_230")
            Size_230.obj(true).nullable().toJson(writer, customScalarAdapters, value.size230)
            writer.name("size_202_webp")
            Size_202_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size202Webp)
            writer.name("size_202")
            Size_202.obj(true).nullable().toJson(writer, customScalarAdapters, value.size202)
            writer.name("size_115_webp")
            Size_115_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size115Webp)
            writer.name("size_115")
            Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size115)
        }
    }

    object AsProject : Adapter<FreelanceServiceFragment.AsProject> {
        /**
         * __typename is listed with the other fields and read like any string. Nothing here
         * branches on its value.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "colors", "covers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.AsProject {
            var ___typename: String? = null
            var _id: Long? = null
            var _colors: FreelanceServiceFragment.Colors1? = null
            var _covers: FreelanceServiceFragment.Covers? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    // colors is wrapped in nullable() but covers is not, which matches colors
                    // being the only optional field in the result below.
                    2 -> _colors = Colors1.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename, id and covers are required, and a missing one throws at its !!. colors
            // may be absent and stays null.
            return FreelanceServiceFragment.AsProject(
                __typename = ___typename!!,
                id = _id!!,
                colors = _colors,
                covers = _covers!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.AsProject) {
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

    object AsImageModule : Adapter<FreelanceServiceFragment.AsImageModule> {
        /**
         * This type has no id, unlike AsProject. It carries only the typename, optional colors and
         * required imageSizes.
         */
        val RESPONSE_NAMES = listOf("__typename", "colors", "imageSizes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.AsImageModule {
            var ___typename: String? = null
            var _colors: FreelanceServiceFragment.Colors? = null
            var _imageSizes: FreelanceServiceFragment.ImageSizes? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _colors = Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _imageSizes = ImageSizes.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename and imageSizes must be present or the !! throws. A missing colors is
            // allowed and stays null.
            return FreelanceServiceFragment.AsImageModule(
                __typename = ___typename!!,
                colors = _colors,
                imageSizes = _imageSizes!!
            )
        }

        /**
         * Fields are written in the RESPONSE_NAMES order, and colors is written as JSON null when
         * absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.AsImageModule) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("colors")
            Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
            writer.name("imageSizes")
            ImageSizes.obj(false).toJson(writer, customScalarAdapters, value.imageSizes)
        }
    }

}
