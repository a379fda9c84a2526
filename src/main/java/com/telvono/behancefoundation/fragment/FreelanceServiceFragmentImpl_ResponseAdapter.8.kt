package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * `FreelanceServiceFragment` serialization tools.
 */
object FreelanceServiceFragmentImpl_ResponseAdapter {
    /**
     * Reads one image-size object whose fields are spread across the object and the ImageProps
     * fragment. The other five adapters in this file follow the same steps and differ only in the
     * model type they build.
     */
    object Size_max_158 : Adapter<FreelanceServiceFragment.Size_max_158> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_158 {
            var __typename: String? = null
            // Only "__typename" is selected here. The loop ends as soon as selectName returns
            // anything other than 0, which happens at another field name or at the end of the
            // object. The fragment fields are read in a second pass after the rewind.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Moves the reader back to the start of the current object, so the fragment adapter
            // can read fields that the loop above skipped or stopped at. This needs a reader that
            // can rewind.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Throws a NullPointerException if the object had no "__typename" field.
            return FreelanceServiceFragment.Size_max_158(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        /**
         * Writes field names and values straight into the object the caller has already opened. No
         * begin or end of object is emitted here, so the caller owns the braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_158) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Appends the fragment's fields to the same object after "__typename". This keeps the
            // output a single object, matching the shape fromJson expects.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds only the ImageProps fragment for this size.
         */
        object Fragments : Adapter<FreelanceServiceFragment.Size_max_158.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_158.Fragments {
                // Rewinds again, so ImageProps reads from the first field of the object wherever
                // the reader was left, even when this adapter is called on its own.
                reader.rewind()
                // Parses the same JSON object that the outer adapter scanned for "__typename".
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return FreelanceServiceFragment.Size_max_158.Fragments(
                    imageProps = imageProps
                )
            }

            /**
             * Writes only the fragment's fields, with no enclosing object.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_158.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Same reading and writing as Size_max_158, for the Size_max_158_webp model.
     */
    object Size_max_158_webp : Adapter<FreelanceServiceFragment.Size_max_158_webp> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_158_webp {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds so the fragment pass sees the whole object.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Fails with a NullPointerException when "__typename" was absent.
            return FreelanceServiceFragment.Size_max_158_webp(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_158_webp) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        object Fragments : Adapter<FreelanceServiceFragment.Size_max_158_webp.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_158_webp.Fragments {
                reader.rewind()
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return FreelanceServiceFragment.Size_max_158_webp.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_158_webp.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Same reading and writing as Size_max_158, for the Size_max_316 model.
     */
    object Size_max_316 : Adapter<FreelanceServiceFragment.Size_max_316> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_316 {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds so the fragment pass sees the whole object.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Fails with a NullPointerException when "__typename" was absent.
            return FreelanceServiceFragment.Size_max_316(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_316) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        object Fragments : Adapter<FreelanceServiceFragment.Size_max_316.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_316.Fragments {
                reader.rewind()
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return FreelanceServiceFragment.Size_max_316.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_316.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Same reading and writing as Size_max_158, for the Size_max_316_webp model.
     */
    object Size_max_316_webp : Adapter<FreelanceServiceFragment.Size_max_316_webp> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_316_webp {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds so the fragment pass sees the whole object.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Fails with a NullPointerException when "__typename" was absent.
            return FreelanceServiceFragment.Size_max_316_webp(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_316_webp) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        object Fragments : Adapter<FreelanceServiceFragment.Size_max_316_webp.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_316_webp.Fragments {
                reader.rewind()
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return FreelanceServiceFragment.Size_max_316_webp.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_316_webp.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Same reading and writing as Size_max_158, for the Size_max_632 model.
     */
    object Size_max_632 : Adapter<FreelanceServiceFragment.Size_max_632> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_632 {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds so the fragment pass sees the whole object.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Fails with a NullPointerException when "__typename" was absent.
            return FreelanceServiceFragment.Size_max_632(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_632) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        object Fragments : Adapter<FreelanceServiceFragment.Size_max_632.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_632.Fragments {
                reader.rewind()
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return FreelanceServiceFragment.Size_max_632.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_632.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Same reading and writing as Size_max_158, for the Size_max_632_webp model.
     */
    object Size_max_632_webp : Adapter<FreelanceServiceFragment.Size_max_632_webp> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_632_webp {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds so the fragment pass sees the whole object.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Fails with a NullPointerException when "__typename" was absent.
            return FreelanceServiceFragment.Size_max_632_webp(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_632_webp) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        object Fragments : Adapter<FreelanceServiceFragment.Size_max_632_webp.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceFragment.Size_max_632_webp.Fragments {
                reader.rewind()
                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
                return FreelanceServiceFragment.Size_max_632_webp.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceServiceFragment.Size_max_632_webp.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }
}
