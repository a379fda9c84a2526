/*
 * Converts a user record between JSON and the UserFragment model, with one nested adapter object
 * for each nested type. Each fromJson walks the keys of the current object with selectName against
 * its FIELD_NAMES list and stores each matched value in a local. It builds the model once the keys
 * run out, forcing required locals with !! so that a missing required key throws. The image-size
 * and project-node adapters read __typename, rewind their buffered object and pass the same fields
 * to a shared fragment adapter, which is why their callers wrap them with obj(true). Each toJson
 * writes the same keys in FIELD_NAMES order, so any parsed record is written back with a fixed key
 * order.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

/**
 * Groups the adapters as nested objects that refer to each other by short name; the UserFragment
 * adapter at the end is the entry point and composes all the others directly or through Images and
 * Projects.
 */
object UserFragmentImpl_ResponseAdapter {
    /**
     * Holds six optional image sizes. Each size is read through a buffered, nullable object
     * adapter, so a size whose key is missing or whose value is JSON null ends up as null instead
     * of failing the whole record.
     */
    object Images : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Images> {
        /**
         * The position of a key in this list is the number selectName returns and the when branch
         * that handles it. For example, "size_138" is index 3 and fills size138, so reordering
         * entries means renumbering the branches.
         */
        val FIELD_NAMES = listOf(
            "size_50",
            "size_100",
            "size_115",
            "size_138",
            "size_230",
            "size_276"
        )

        /**
         * Each local stays null until its key appears. Keys may arrive in any order, and when a
         * key repeats, the last value wins because each match reassigns the local.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Images {
            var size50: com.telvono.behancefoundation.fragment.UserFragment.Size_50? = null
            var size100: com.telvono.behancefoundation.fragment.UserFragment.Size_100? = null
            var size115: com.telvono.behancefoundation.fragment.UserFragment.Size_115? = null
            var size138: com.telvono.behancefoundation.fragment.UserFragment.Size_138? = null
            var size230: com.telvono.behancefoundation.fragment.UserFragment.Size_230? = null
            var size276: com.telvono.behancefoundation.fragment.UserFragment.Size_276? = null
            // Runs until selectName gives a result outside 0 to 5. Every other result falls to
            // else and ends the loop; the obj wrapper around this adapter deals with entering and
            // leaving the object.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj(true) buffers the size object so that Size_50 can rewind over it.
                    // nullable() turns a JSON null into null before Size_50 is reached, so Size_50
                    // only ever sees a real object.
                    0 -> size50 =
                        Size_50.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    1 -> size100 =
                        Size_100.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    2 -> size115 =
                        Size_115.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    3 -> size138 =
                        Size_138.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    4 -> size230 =
                        Size_230.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    5 -> size276 =
                        Size_276.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // Arguments are positional, so they must follow the parameter order of the Images
            // constructor. Unlike the other adapters there is no !! here, because every size may
            // be null.
            return com.telvono.behancefoundation.fragment.UserFragment.Images(size50, size100, size115, size138, size230, size276)
        }

        /**
         * Writes all six keys every time. The nullable wrapper writes null for an absent size
         * after the key has already been named, so the key is never skipped.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Images
        ) {
            writer.name("size_50")
            // Uses the same obj(true).nullable() chain as fromJson, so reading and writing agree
            // on the shape and nullability of each size.
            Size_50.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.size_50
            )
            writer.name("size_100")
            Size_100.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.size_100
            )
            writer.name("size_115")
            Size_115.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.size_115
            )
            writer.name("size_138")
            Size_138.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.size_138
            )
            writer.name("size_230")
            Size_230.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.size_230
            )
            writer.name("size_276")
            Size_276.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.size_276
            )
        }
    }

    /**
     * Reads a single required name. A creative-field object that lacks that key fails at the !! in
     * fromJson.
     */
    object CreativeField : Adapter<com.telvono.behancefoundation.fragment.UserFragment.CreativeField> {
        val FIELD_NAMES = listOf(
            "name"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.CreativeField {
            var name: String? = null
            while (true) {
                // Any key other than "name" does not reach a branch, so "name" is the only value
                // kept from each creative-field object.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> name =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name!! throws NullPointerException when the key never appeared, and it throws after
            // the loop has finished rather than while reading.
            return com.telvono.behancefoundation.fragment.UserFragment.CreativeField(
                name = name!!
            )
        }

        /**
         * The caller's obj wrapper surrounds this single key with the object's braces; this method
         * writes only the name and its value.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.CreativeField
        ) {
            writer.name("name")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.name
            )
        }
    }

    /**
     * Four required flags, read and written in a fixed key order. All four must be present or
     * construction of the model throws.
     */
    object AvailabilityInfo : Adapter<com.telvono.behancefoundation.fragment.UserFragment.AvailabilityInfo> {
        /**
         * For example, the key "isLookingForRemote" sits at index 2 and fills isLookingForRemote;
         * the list order and the branch numbers must move together.
         */
        val FIELD_NAMES = listOf(
            "isAvailableFullTime",
            "isOpenToRelocation",
            "isLookingForRemote",
            "isAvailableFreelance"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.AvailabilityInfo {
            var isAvailableFullTime: Boolean? = null
            var isOpenToRelocation: Boolean? = null
            var isLookingForRemote: Boolean? = null
            var isAvailableFreelance: Boolean? = null
            // Flags can come in any order. A flag seen twice keeps its last value, because each
            // match simply reassigns the local.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> isAvailableFullTime =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isOpenToRelocation =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isLookingForRemote =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isAvailableFreelance =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each flag is forced with !!. A response that carries only three of the four keys
            // therefore parses without error and then throws NullPointerException here, not at the
            // point where the key was missing.
            return com.telvono.behancefoundation.fragment.UserFragment.AvailabilityInfo(
                isAvailableFullTime = isAvailableFullTime!!,
                isOpenToRelocation = isOpenToRelocation!!,
                isLookingForRemote = isLookingForRemote!!,
                isAvailableFreelance = isAvailableFreelance!!
            )
        }

        /**
         * Writes the flags in FIELD_NAMES order. Since fromJson accepts any order, this output
         * order makes no difference when the JSON is read back.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.AvailabilityInfo
        ) {
            writer.name("isAvailableFullTime")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.isAvailableFullTime
            )
            writer.name("isOpenToRelocation")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.isOpenToRelocation
            )
            writer.name("isLookingForRemote")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.isLookingForRemote
            )
            writer.name("isAvailableFreelance")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.isAvailableFreelance
            )
        }
    }

    /**
     * Reads __typename itself and then reads the same buffered object again through the ImageProps
     * fragment adapter, so both the type name and the fragment's fields come from one JSON object.
     */
    object Size_276 : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_276> {
        /**
         * Lists only __typename. Other keys of the object do not reach a branch in this loop; they
         * are read in the fragment pass after the rewind.
         */
        val FIELD_NAMES = listOf(
            "__typename"
        )

        /**
         * Requires a reader positioned in a buffered object, as the obj(true) wrapper in Images
         * supplies, because the method rewinds over fields it has already read.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Size_276 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // Returns the reader to the start of the buffered object, so the fragment adapter sees
            // every key, including __typename and any keys this loop passed over.
            reader.rewind()

            reader.rewind()

            // The fragment result is kept inside a Fragments holder rather than spread into
            // Size_276's own properties, so callers reach it as fragments.imageProps.
            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_276.Fragments(
                imageProps = imageProps
            )

            // __typename!! throws when the object had no __typename key, even if the fragment pass
            // succeeded.
            return com.telvono.behancefoundation.fragment.UserFragment.Size_276(
                __typename = __typename!!,
                fragments = fragments!!
            )
        }

        /**
         * Writes __typename, then hands the same writer to ImageProps.toJson with no key name of
         * its own, so whatever the fragment writes follows __typename at the same level instead of
         * under a nested key.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Size_276
        ) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        /**
         * Handles only the fragment part of the object. fromJson rewinds and parses ImageProps
         * while ignoring __typename, and toJson writes just the fragment, without __typename.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_276.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_276.Fragments {
                // Rewinds first, so the fragment is parsed from the object's first key even when
                // the reader has already moved past some keys.
                reader.rewind()

                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

                return com.telvono.behancefoundation.fragment.UserFragment.Size_276.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.telvono.behancefoundation.fragment.UserFragment.Size_276.Fragments
            ) {
                // Produces no __typename key; output from this adapter alone holds only what
                // ImageProps writes.
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Follows the same read-__typename, rewind, read-ImageProps sequence as Size_276, and is
     * applied to the value under "size_115".
     */
    object Size_115 : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_115> {
        val FIELD_NAMES = listOf(
            "__typename"
        )

        /**
         * Like the other size adapters, this needs the buffered reader that obj(true) gives it in
         * Images.fromJson.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Size_115 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // Without returning to the start of the object, ImageProps would begin wherever the
            // __typename loop stopped.
            reader.rewind()

            reader.rewind()

            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_115.Fragments(
                imageProps = imageProps
            )

            // The model pairs the type name with the fragment holder; a missing __typename throws
            // here.
            return com.telvono.behancefoundation.fragment.UserFragment.Size_115(
                __typename = __typename!!,
                fragments = fragments!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Size_115
        ) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            // The fragment fields are written right after __typename, into the same object.
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        /**
         * Reads or writes only the ImageProps part of a size_115 object, without touching
         * __typename.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_115.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_115.Fragments {
                reader.rewind()

                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

                return com.telvono.behancefoundation.fragment.UserFragment.Size_115.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.telvono.behancefoundation.fragment.UserFragment.Size_115.Fragments
            ) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Uses the same two-pass pattern as the image sizes, but the second pass is ProjectFragment,
     * so each project node carries __typename plus the full project fragment. Projects supplies a
     * buffered reader for each node through obj(true).
     */
    object Node : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Node> {
        val FIELD_NAMES = listOf(
            "__typename"
        )

        /**
         * Called once per element of the nodes array, each element with its own buffered reader,
         * so rewinding here never reaches into a neighbouring node.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // Resets to the first key of this node so that ProjectFragment reads the node from its
            // beginning.
            reader.rewind()

            reader.rewind()

            // Runs only after the rewind, so ProjectFragment sees the node's keys from the start,
            // __typename included.
            val projectFragment = ProjectFragmentImpl_ResponseAdapter.ProjectFragment.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Node.Fragments(
                projectFragment = projectFragment
            )

            // The node keeps the type name alongside the project fragment held in Fragments; a
            // node without __typename throws here.
            return com.telvono.behancefoundation.fragment.UserFragment.Node(
                __typename = __typename!!,
                fragments = fragments!!
            )
        }

        /**
         * Writes __typename and then the project fragment's output on the same writer, so the
         * project data stays at the node's top level.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            // Reads value.fragments.projectFragment, the same holder that fromJson filled.
            ProjectFragmentImpl_ResponseAdapter.ProjectFragment.toJson(writer, customScalarAdapters, value.fragments.projectFragment)
        }

        /**
         * Covers only the ProjectFragment part of a node. It rewinds before reading and writes no
         * __typename.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Node.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Node.Fragments {
                reader.rewind()

                val projectFragment = ProjectFragmentImpl_ResponseAdapter.ProjectFragment.fromJson(reader, customScalarAdapters)

                return com.telvono.behancefoundation.fragment.UserFragment.Node.Fragments(
                    projectFragment = projectFragment
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.telvono.behancefoundation.fragment.UserFragment.Node.Fragments
            ) {
                ProjectFragmentImpl_ResponseAdapter.ProjectFragment.toJson(writer, customScalarAdapters, value.projectFragment)
            }
        }
    }

    /**
     * Reads one required count as a Long. UserFragment wraps this adapter in nullable(), so the
     * whole object may be null while the count inside it may not.
     */
    object FreelanceProjectUserInfo : Adapter<com.telvono.behancefoundation.fragment.UserFragment.FreelanceProjectUserInfo> {
        val FIELD_NAMES = listOf(
            "completedProjectCount"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.FreelanceProjectUserInfo {
            // Stays null when the key is absent, which makes the !! below throw; a count of 0 is
            // an ordinary value and passes.
            var completedProjectCount: Long? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> completedProjectCount =
                        LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Built only after the loop ends, so a repeated "completedProjectCount" key leaves the
            // last value in the model.
            return com.telvono.behancefoundation.fragment.UserFragment.FreelanceProjectUserInfo(
                completedProjectCount = completedProjectCount!!
            )
        }

        /**
         * Writes the count through LongAdapter, the same adapter fromJson reads it with.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.FreelanceProjectUserInfo
        ) {
            writer.name("completedProjectCount")
            LongAdapter.toJson(
                writer,
                customScalarAdapters,
                value.completedProjectCount
            )
        }
    }

    /**
     * Same sequence as the other size adapters, applied to the value under "size_50"; it depends
     * on the buffered reader from obj(true) in Images.
     */
    object Size_50 : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_50> {
        val FIELD_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Size_50 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // Goes back to the start of the buffered size_50 object before the fragment pass.
            reader.rewind()

            reader.rewind()

            // Parses the rewound object as ImageProps and keeps the result inside a Fragments
            // holder.
            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_50.Fragments(
                imageProps = imageProps
            )

            // The type name and the fragment holder together make up the model; a missing
            // __typename throws here.
            return com.telvono.behancefoundation.fragment.UserFragment.Size_50(
                __typename = __typename!!,
                fragments = fragments!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Size_50
        ) {
            // The fragment's fields follow __typename in the same object.
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        /**
         * Reads or writes only the ImageProps part of a size_50 object.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_50.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_50.Fragments {
                reader.rewind()

                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

                return com.telvono.behancefoundation.fragment.UserFragment.Size_50.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.telvono.behancefoundation.fragment.UserFragment.Size_50.Fragments
            ) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Wraps a required list of nodes. Node.obj(true).list() buffers each element separately, so
     * every node can be rewound on its own.
     */
    object Projects : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Projects> {
        val FIELD_NAMES = listOf(
            "nodes"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Projects {
            // Unlike the image sizes, the elements are not wrapped in nullable(); the list is
            // built only from object entries.
            var nodes: List<com.telvono.behancefoundation.fragment.UserFragment.Node>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> nodes =
                        Node.obj(true).list().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // An empty nodes array yields an empty list and passes the check; only a missing nodes
            // key makes the !! throw.
            return com.telvono.behancefoundation.fragment.UserFragment.Projects(
                nodes = nodes!!
            )
        }

        /**
         * Writes the list with the same element adapter chain that fromJson reads it with, one
         * object per node.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Projects
        ) {
            writer.name("nodes")
            Node.obj(true).list().toJson(
                writer,
                customScalarAdapters,
                value.nodes
            )
        }
    }

    /**
     * Combines an optional string with a required flag. initialSubscriptionDate is read with
     * NullableStringAdapter and passed on without !!, while isActive is forced.
     */
    object CreatorPro : Adapter<com.telvono.behancefoundation.fragment.UserFragment.CreatorPro> {
        val FIELD_NAMES = listOf(
            "initialSubscriptionDate",
            "isActive"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.CreatorPro {
            // Stays null both when the key is missing and when its value is JSON null, so the
            // model cannot tell these two cases apart.
            var initialSubscriptionDate: String? = null
            var isActive: Boolean? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> initialSubscriptionDate =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isActive =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only isActive is forced, so a creatorPro object without "isActive" throws here while
            // a missing date is accepted.
            return com.telvono.behancefoundation.fragment.UserFragment.CreatorPro(
                initialSubscriptionDate = initialSubscriptionDate,
                isActive = isActive!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.CreatorPro
        ) {
            // Always writes the key, with a JSON null as its value when the date is null.
            writer.name("initialSubscriptionDate")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.initialSubscriptionDate
            )
            writer.name("isActive")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.isActive
            )
        }
    }

    /**
     * Five required counters, each read and written as a Long through LongAdapter.
     */
    object Stats : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Stats> {
        /**
         * Key positions match the branch numbers; for example, "views" is index 3 and "comments"
         * is index 4.
         */
        val FIELD_NAMES = listOf(
            "followers",
            "following",
            "appreciations",
            "views",
            "comments"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Stats {
            var followers: Long? = null
            var following: Long? = null
            var appreciations: Long? = null
            var views: Long? = null
            var comments: Long? = null
            // Counters can arrive in any order, and a repeated counter keeps its last value.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> followers =
                        LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> following =
                        LongAdapter.fromJson(reader, customScalarAdapters)
                    2 -> appreciations =
                        LongAdapter.fromJson(reader, customScalarAdapters)
                    3 -> views =
                        LongAdapter.fromJson(reader, customScalarAdapters)
                    4 -> comments =
                        LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All five counts are required. A count of 0 is a valid value and passes the !!
            // checks; only an absent key fails.
            return com.telvono.behancefoundation.fragment.UserFragment.Stats(
                followers = followers!!,
                following = following!!,
                appreciations = appreciations!!,
                views = views!!,
                comments = comments!!
            )
        }

        /**
         * Writes the counters in FIELD_NAMES order, so the output order is fixed however the input
         * was ordered.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Stats
        ) {
            writer.name("followers")
            LongAdapter.toJson(
                writer,
                customScalarAdapters,
                value.followers
            )
            writer.name("following")
            LongAdapter.toJson(
                writer,
                customScalarAdapters,
                value.following
            )
            writer.name("appreciations")
            LongAdapter.toJson(
                writer,
                customScalarAdapters,
                value.appreciations
            )
            writer.name("views")
            LongAdapter.toJson(
                writer,
                customScalarAdapters,
                value.views
            )
            writer.name("comments")
            LongAdapter.toJson(
                writer,
                customScalarAdapters,
                value.comments
            )
        }
    }

    /**
     * Same sequence as the other size adapters, applied to the value under "size_230".
     */
    object Size_230 : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_230> {
        val FIELD_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Size_230 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // Goes back to the start of the buffered size_230 object before the fragment pass.
            reader.rewind()

            reader.rewind()

            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_230.Fragments(
                imageProps = imageProps
            )

            // A missing __typename throws here, after the fragment has already been parsed.
            return com.telvono.behancefoundation.fragment.UserFragment.Size_230(
                __typename = __typename!!,
                fragments = fragments!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Size_230
        ) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            // The fragment's fields are written right after __typename, at the same level.
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        /**
         * Reads or writes only the ImageProps part of a size_230 object.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_230.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_230.Fragments {
                reader.rewind()

                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

                return com.telvono.behancefoundation.fragment.UserFragment.Size_230.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.telvono.behancefoundation.fragment.UserFragment.Size_230.Fragments
            ) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Same sequence as the other size adapters, applied to the value under "size_100".
     */
    object Size_100 : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_100> {
        val FIELD_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Size_100 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // Goes back to the start of the buffered size_100 object before the fragment pass.
            reader.rewind()

            reader.rewind()

            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_100.Fragments(
                imageProps = imageProps
            )

            // The type name and the fragment holder make up the model; a missing __typename throws
            // here.
            return com.telvono.behancefoundation.fragment.UserFragment.Size_100(
                __typename = __typename!!,
                fragments = fragments!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Size_100
        ) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        /**
         * Reads or writes only the ImageProps part of a size_100 object.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_100.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_100.Fragments {
                reader.rewind()

                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

                return com.telvono.behancefoundation.fragment.UserFragment.Size_100.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.telvono.behancefoundation.fragment.UserFragment.Size_100.Fragments
            ) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Same sequence as the other size adapters, applied to the value under "size_138", which is
     * the fourth entry in Images.FIELD_NAMES.
     */
    object Size_138 : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_138> {
        val FIELD_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Size_138 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // Goes back to the start of the buffered size_138 object before the fragment pass.
            reader.rewind()

            reader.rewind()

            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_138.Fragments(
                imageProps = imageProps
            )

            // The type name and the fragment holder make up the model; a missing __typename throws
            // here.
            return com.telvono.behancefoundation.fragment.UserFragment.Size_138(
                __typename = __typename!!,
                fragments = fragments!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Size_138
        ) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        /**
         * Reads or writes only the ImageProps part of a size_138 object.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_138.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_138.Fragments {
                reader.rewind()

                val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

                return com.telvono.behancefoundation.fragment.UserFragment.Size_138.Fragments(
                    imageProps = imageProps
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.telvono.behancefoundation.fragment.UserFragment.Size_138.Fragments
            ) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * The top-level adapter for a whole user. It is not wrapped with obj in this object, so
     * whoever calls it must already have entered the user object before fromJson and must open and
     * close that object around toJson.
     */
    object UserFragment : Adapter<com.telvono.behancefoundation.fragment.UserFragment> {
        /**
         * Holds 27 keys, and a key's position is its when index. For example, "stats" is 12 and
         * "creatorPro" is 26, so inserting a key shifts every later branch.
         */
        val FIELD_NAMES = listOf(
            "id",
            "username",
            "displayName",
            "createdOn",
            "url",
            "website",
            "city",
            "state",
            "country",
            "location",
            "isFollowing",
            "canReceiveFreelanceProposal",
            "stats",
            "firstName",
            "lastName",
            "company",
            "occupation",
            "creativeFields",
            "bannerImageUrl",
            "hasDefaultImage",
            "hasPremiumAccess",
            "isFeaturedFreelancer",
            "freelanceProjectUserInfo",
            "availabilityInfo",
            "images",
            "projects",
            "creatorPro"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment {
            // The "id" value is held locally as userId and passed on as the id argument; toJson
            // writes it back under the key "id".
            var userId: Long? = null
            var username: String? = null
            var displayName: String? = null
            // createdOn is read as a Long through LongAdapter, with no custom scalar conversion.
            var createdOn: Long? = null
            var url: String? = null
            var website: String? = null
            var city: String? = null
            var state: String? = null
            var country: String? = null
            var location: String? = null
            var isFollowing: Boolean? = null
            var canReceiveFreelanceProposal: Boolean? = null
            var stats: com.telvono.behancefoundation.fragment.UserFragment.Stats? = null
            var firstName: String? = null
            var lastName: String? = null
            var company: String? = null
            var occupation: String? = null
            var creativeFields: List<com.telvono.behancefoundation.fragment.UserFragment.CreativeField>? = null
            var bannerImageUrl: String? = null
            var hasDefaultImage: Boolean? = null
            var hasPremiumAccess: Boolean? = null
            var isFeaturedFreelancer: Boolean? = null
            var freelanceProjectUserInfo: com.telvono.behancefoundation.fragment.UserFragment.FreelanceProjectUserInfo? = null
            var availabilityInfo: com.telvono.behancefoundation.fragment.UserFragment.AvailabilityInfo? = null
            var images: com.telvono.behancefoundation.fragment.UserFragment.Images? = null
            var projects: com.telvono.behancefoundation.fragment.UserFragment.Projects? = null
            var creatorPro: com.telvono.behancefoundation.fragment.UserFragment.CreatorPro? = null
            // Keys may come in any order. Each branch delegates to a scalar adapter or to one of
            // the nested adapters above, and a repeated key keeps its last value.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> userId = LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> username =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> displayName =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> createdOn =
                        LongAdapter.fromJson(reader, customScalarAdapters)
                    4 -> url =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> website =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> city =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> state =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> country =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> location =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> isFollowing =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> canReceiveFreelanceProposal =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Stats is read unbuffered with obj(false) because its adapter never rewinds;
                    // only the size and node adapters, which do rewind, are given obj(true).
                    12 -> stats =
                        Stats.obj(false).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    13 -> firstName =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> lastName =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> company =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    16 -> occupation =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each creative field is its own object inside a required list. An empty array
                    // is accepted, but a missing key fails at construction.
                    17 -> creativeFields =
                        CreativeField.obj(false).list().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    18 -> bannerImageUrl =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    19 -> hasDefaultImage =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    20 -> hasPremiumAccess =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    21 -> isFeaturedFreelancer =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // This is one of three nullable object fields, together with availabilityInfo
                    // and creatorPro; each may be missing or null and is passed on without !!.
                    22 -> freelanceProjectUserInfo =
                        FreelanceProjectUserInfo.obj(false).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    23 -> availabilityInfo =
                        AvailabilityInfo.obj(false).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    // Images itself is required and read unbuffered, while each size inside it is
                    // buffered by the Images adapter.
                    24 -> images =
                        Images.obj(false).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    // Projects is required. The buffering needed by its nodes happens inside
                    // Projects, not at this level.
                    25 -> projects =
                        Projects.obj(false).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    26 -> creatorPro =
                        CreatorPro.obj(false).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // 24 of the 27 values are forced with !!, so a missing key among those 24 throws
            // NullPointerException after the whole object has been read. The three nullable object
            // fields pass through exactly as they were read.
            return com.telvono.behancefoundation.fragment.UserFragment(
                id = userId!!,
                username = username!!,
                displayName = displayName!!,
                createdOn = createdOn!!,
                url = url!!,
                website = website!!,
                city = city!!,
                state = state!!,
                country = country!!,
                location = location!!,
                isFollowing = isFollowing!!,
                canReceiveFreelanceProposal = canReceiveFreelanceProposal!!,
                stats = stats!!,
                firstName = firstName!!,
                lastName = lastName!!,
                company = company!!,
                occupation = occupation!!,
                creativeFields = creativeFields!!,
                bannerImageUrl = bannerImageUrl!!,
                hasDefaultImage = hasDefaultImage!!,
                hasPremiumAccess = hasPremiumAccess!!,
                isFeaturedFreelancer = isFeaturedFreelancer!!,
                freelanceProjectUserInfo = freelanceProjectUserInfo,
                availabilityInfo = availabilityInfo,
                images = images!!,
                projects = projects!!,
                creatorPro = creatorPro
            )
        }

        /**
         * Writes all 27 keys in FIELD_NAMES order. The nullable object fields are written as null
         * instead of being left out, and the obj wrappers open and close each nested object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment
        ) {
            // Takes its value from value.id, the property that fromJson filled from the local
            // userId.
            writer.name("id")
            LongAdapter.toJson(
                writer,
                customScalarAdapters,
                value.id
            )
            writer.name("username")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.username
            )
            writer.name("displayName")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.displayName
            )
            writer.name("createdOn")
            LongAdapter.toJson(
                writer,
                customScalarAdapters,
                value.createdOn
            )
            writer.name("url")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.url
            )
            writer.name("website")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.website
            )
            writer.name("city")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.city
            )
            writer.name("state")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.state
            )
            writer.name("country")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.country
            )
            writer.name("location")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.location
            )
            writer.name("isFollowing")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.isFollowing
            )
            writer.name("canReceiveFreelanceProposal")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.canReceiveFreelanceProposal
            )
            // Uses obj(false) to match fromJson, so the stats object is written directly without
            // buffering.
            writer.name("stats")
            Stats.obj(false).toJson(
                writer,
                customScalarAdapters,
                value.stats
            )
            writer.name("firstName")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.firstName
            )
            writer.name("lastName")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.lastName
            )
            writer.name("company")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.company
            )
            writer.name("occupation")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.occupation
            )
            // Writes every creative field as its own object inside the array, and writes an empty
            // array for an empty list.
            writer.name("creativeFields")
            CreativeField.obj(false).list().toJson(
                writer,
                customScalarAdapters,
                value.creativeFields
            )
            writer.name("bannerImageUrl")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.bannerImageUrl
            )
            writer.name("hasDefaultImage")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.hasDefaultImage
            )
            writer.name("hasPremiumAccess")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.hasPremiumAccess
            )
            writer.name("isFeaturedFreelancer")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.isFeaturedFreelancer
            )
            // Writes null for this key when the user has no freelance project info, matching what
            // fromJson accepts.
            writer.name("freelanceProjectUserInfo")
            FreelanceProjectUserInfo.obj(false).nullable().toJson(
                writer,
                customScalarAdapters,
                value.freelanceProjectUserInfo
            )
            writer.name("availabilityInfo")
            AvailabilityInfo.obj(false).nullable().toJson(
                writer,
                customScalarAdapters,
                value.availabilityInfo
            )
            // Images writes all six size keys inside this object, including the ones whose value
            // is null.
            writer.name("images")
            Images.obj(false).toJson(
                writer,
                customScalarAdapters,
                value.images
            )
            writer.name("projects")
            Projects.obj(false).toJson(
                writer,
                customScalarAdapters,
                value.projects
            )
            // The last key written, mirroring the last entry of FIELD_NAMES; a null creatorPro
            // produces an explicit null.
            writer.name("creatorPro")
            CreatorPro.obj(false).nullable().toJson(
                writer,
                customScalarAdapters,
                value.creatorPro
            )
        }
    }
}
