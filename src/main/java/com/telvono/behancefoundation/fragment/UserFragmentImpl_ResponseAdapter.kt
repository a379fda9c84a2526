package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Response adapters for UserFragment and its nested types. Each fromJson reads the fields of one
 * JSON object, and each toJson writes those fields back under the same names and in the same order
 * as its FIELD_NAMES list.
 */
object UserFragmentImpl_ResponseAdapter {
    /**
     * Adapter for the six avatar sizes. Every size is optional. A JSON object that names none of
     * them still parses, into an Images whose six properties are all null.
     */
    object Images : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Images> {
        /**
         * The position of each name is the index that selectName returns, so it must match the
         * branch numbers in fromJson below. Reordering this list without renumbering the branches
         * would store each size in the wrong property.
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
         * Reads the sizes in whatever order they arrive. If a name appears twice, the later value
         * replaces the earlier one, because each branch simply reassigns its variable.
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
            // The loop only ends through the else branch. Any selectName result other than 0 to 5
            // stops reading and returns with what has been collected so far.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> size50 =
                        Adapters.b(Adapters.c(Size_50, true)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    1 -> size100 =
                        Adapters.b(Adapters.c(Size_100, true)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    2 -> size115 =
                        Adapters.b(Adapters.c(Size_115, true)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    3 -> size138 =
                        Adapters.b(Adapters.c(Size_138, true)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    4 -> size230 =
                        Adapters.b(Adapters.c(Size_230, true)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    5 -> size276 =
                        Adapters.b(Adapters.c(Size_276, true)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // Nothing here is checked for presence. Any size absent from the JSON stays null in
            // the result.
            return com.telvono.behancefoundation.fragment.UserFragment.Images(size50, size100, size115, size138, size230, size276)
        }

        /**
         * Always writes all six names, including sizes whose value is null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Images
        ) {
            writer.name("size_50")
            Adapters.b(Adapters.c(Size_50, true)).toJson(
                writer,
                customScalarAdapters,
                value.size50
            )
            writer.name("size_100")
            Adapters.b(Adapters.c(Size_100, true)).toJson(
                writer,
                customScalarAdapters,
                value.size100
            )
            writer.name("size_115")
            Adapters.b(Adapters.c(Size_115, true)).toJson(
                writer,
                customScalarAdapters,
                value.size115
            )
            writer.name("size_138")
            Adapters.b(Adapters.c(Size_138, true)).toJson(
                writer,
                customScalarAdapters,
                value.size138
            )
            writer.name("size_230")
            Adapters.b(Adapters.c(Size_230, true)).toJson(
                writer,
                customScalarAdapters,
                value.size230
            )
            writer.name("size_276")
            Adapters.b(Adapters.c(Size_276, true)).toJson(
                writer,
                customScalarAdapters,
                value.size276
            )
        }
    }

    /**
     * Adapter for one creative field. It has a single required name.
     */
    object CreativeField : Adapter<com.telvono.behancefoundation.fragment.UserFragment.CreativeField> {
        val FIELD_NAMES = listOf(
            "name"
        )

        /**
         * An object without "name" makes the name!! in the return throw a NullPointerException. No
         * partial CreativeField is ever produced.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.CreativeField {
            var name: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> name =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.telvono.behancefoundation.fragment.UserFragment.CreativeField(
                name = name!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.CreativeField
        ) {
            writer.name("name")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.name
            )
        }
    }

    /**
     * Adapter for the four availability flags. All four are required.
     */
    object AvailabilityInfo : Adapter<com.telvono.behancefoundation.fragment.UserFragment.AvailabilityInfo> {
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
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> isAvailableFullTime =
                        Adapters.d.fromJson(reader, customScalarAdapters)
                    1 -> isOpenToRelocation =
                        Adapters.d.fromJson(reader, customScalarAdapters)
                    2 -> isLookingForRemote =
                        Adapters.d.fromJson(reader, customScalarAdapters)
                    3 -> isAvailableFreelance =
                        Adapters.d.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! throws if its flag was absent from the JSON. One missing flag fails the
            // whole AvailabilityInfo, even when the other three were read.
            return com.telvono.behancefoundation.fragment.UserFragment.AvailabilityInfo(
                isAvailableFullTime = isAvailableFullTime!!,
                isOpenToRelocation = isOpenToRelocation!!,
                isLookingForRemote = isLookingForRemote!!,
                isAvailableFreelance = isAvailableFreelance!!
            )
        }

        /**
         * Writes the four flags in the same order as FIELD_NAMES.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.AvailabilityInfo
        ) {
            writer.name("isAvailableFullTime")
            Adapters.d.toJson(
                writer,
                customScalarAdapters,
                value.isAvailableFullTime
            )
            writer.name("isOpenToRelocation")
            Adapters.d.toJson(
                writer,
                customScalarAdapters,
                value.isOpenToRelocation
            )
            writer.name("isLookingForRemote")
            Adapters.d.toJson(
                writer,
                customScalarAdapters,
                value.isLookingForRemote
            )
            writer.name("isAvailableFreelance")
            Adapters.d.toJson(
                writer,
                customScalarAdapters,
                value.isAvailableFreelance
            )
        }
    }

    /**
     * Adapter for one avatar size. It carries a __typename plus the ImageProps fragment, and that
     * fragment's fields sit in the same JSON object rather than under a nested name. Size_50,
     * Size_100, Size_115, Size_138 and Size_230 follow exactly the same pattern.
     */
    object Size_276 : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_276> {
        val FIELD_NAMES = listOf(
            "__typename"
        )

        /**
         * The typename loop has to run first. Only "__typename" is listed, so any other name ends
         * the loop, and the fragment fields are then read from this same reader.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Size_276 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = Adapters.a.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            reader.k()

            reader.k()

            // The ImageProps fragment is parsed from the same reader that supplied __typename,
            // after the two k() calls. Changing the order of these steps changes what the fragment
            // adapter sees.
            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_276.Fragments(
                imageProps = imageProps
            )

            // Throws if "__typename" never appeared in the object.
            return com.telvono.behancefoundation.fragment.UserFragment.Size_276(
                __typename = __typename!!,
                fragments = fragments!!
            )
        }

        /**
         * Writes __typename under its own name, then lets the ImageProps adapter write its fields
         * straight into the current object. That mirrors how fromJson reads them from the same
         * object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Size_276
        ) {
            writer.name("__typename")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            // No writer.name call precedes this line, so the fragment's fields end up beside
            // __typename and not inside a nested object.
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        /**
         * Standalone adapter for just the fragment part of Size_276. It makes one k() call before
         * reading ImageProps, where the parent fromJson makes two.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_276.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_276.Fragments {
                reader.k()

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
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    object Size_115 : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_115> {
        val FIELD_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Size_115 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = Adapters.a.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            reader.k()

            reader.k()

            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_115.Fragments(
                imageProps = imageProps
            )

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
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_115.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_115.Fragments {
                reader.k()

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
     * Adapter for one project entry. It has the same layout as the Size_* adapters, but the inline
     * fragment is ProjectFragment instead of ImageProps.
     */
    object Node : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Node> {
        val FIELD_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = Adapters.a.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            reader.k()

            reader.k()

            // The project fields are read from the same reader as __typename, so they live in the
            // same JSON object as "__typename".
            val projectFragment = ProjectFragmentImpl_ResponseAdapter.ProjectFragment.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Node.Fragments(
                projectFragment = projectFragment
            )

            return com.telvono.behancefoundation.fragment.UserFragment.Node(
                __typename = __typename!!,
                fragments = fragments!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Node
        ) {
            writer.name("__typename")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            // ProjectFragment writes its fields into the current object, just after __typename,
            // with no wrapping name.
            ProjectFragmentImpl_ResponseAdapter.ProjectFragment.toJson(writer, customScalarAdapters, value.fragments.projectFragment)
        }

        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Node.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Node.Fragments {
                reader.k()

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
     * Adapter for the freelance project counter. Its single field is required.
     */
    object FreelanceProjectUserInfo : Adapter<com.telvono.behancefoundation.fragment.UserFragment.FreelanceProjectUserInfo> {
        val FIELD_NAMES = listOf(
            "completedProjectCount"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.FreelanceProjectUserInfo {
            var completedProjectCount: Long? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> completedProjectCount =
                        Adapters.c.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws if "completedProjectCount" is absent. A present count of 0 passes.
            return com.telvono.behancefoundation.fragment.UserFragment.FreelanceProjectUserInfo(
                completedProjectCount = completedProjectCount!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.FreelanceProjectUserInfo
        ) {
            writer.name("completedProjectCount")
            Adapters.c.toJson(
                writer,
                customScalarAdapters,
                value.completedProjectCount
            )
        }
    }

    /**
     * Same pattern as Size_276: a required __typename followed by inline ImageProps fields.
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
                    0 -> __typename = Adapters.a.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            reader.k()

            reader.k()

            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_50.Fragments(
                imageProps = imageProps
            )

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
            writer.name("__typename")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_50.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_50.Fragments {
                reader.k()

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
     * Adapter for the user's project list.
     */
    object Projects : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Projects> {
        val FIELD_NAMES = listOf(
            "nodes"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment.Projects {
            // The list itself is required, but its element type is nullable, so individual entries
            // may be null.
            var nodes: List<com.telvono.behancefoundation.fragment.UserFragment.Node?>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> nodes =
                        Adapters.a(Adapters.b(Adapters.c(Node, true))).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // Throws if "nodes" is absent. An empty list passes and yields Projects with no nodes.
            return com.telvono.behancefoundation.fragment.UserFragment.Projects(
                nodes = nodes!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Projects
        ) {
            writer.name("nodes")
            Adapters.a(Adapters.b(Adapters.c(Node, true))).toJson(
                writer,
                customScalarAdapters,
                value.nodes
            )
        }
    }

    /**
     * Adapter for the CreatorPro block. The subscription date is optional and isActive is
     * required.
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
            var initialSubscriptionDate: String? = null
            var isActive: Boolean? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // initialSubscriptionDate is read as a String, with no date parsing in this
                    // adapter.
                    0 -> initialSubscriptionDate =
                        Adapters.f.fromJson(reader, customScalarAdapters)
                    1 -> isActive =
                        Adapters.d.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // initialSubscriptionDate has no !!, so it may stay null. isActive must be present or
            // construction throws.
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
            writer.name("initialSubscriptionDate")
            Adapters.f.toJson(
                writer,
                customScalarAdapters,
                value.initialSubscriptionDate
            )
            writer.name("isActive")
            Adapters.d.toJson(
                writer,
                customScalarAdapters,
                value.isActive
            )
        }
    }

    /**
     * Adapter for the five profile counters. All of them are Long and all are required.
     */
    object Stats : Adapter<com.telvono.behancefoundation.fragment.UserFragment.Stats> {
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
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> followers =
                        Adapters.c.fromJson(reader, customScalarAdapters)
                    1 -> following =
                        Adapters.c.fromJson(reader, customScalarAdapters)
                    2 -> appreciations =
                        Adapters.c.fromJson(reader, customScalarAdapters)
                    3 -> views =
                        Adapters.c.fromJson(reader, customScalarAdapters)
                    4 -> comments =
                        Adapters.c.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each counter is checked separately. Any one missing counter throws, and a counter of
            // 0 is accepted.
            return com.telvono.behancefoundation.fragment.UserFragment.Stats(
                followers = followers!!,
                following = following!!,
                appreciations = appreciations!!,
                views = views!!,
                comments = comments!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment.Stats
        ) {
            writer.name("followers")
            Adapters.c.toJson(
                writer,
                customScalarAdapters,
                value.followers
            )
            writer.name("following")
            Adapters.c.toJson(
                writer,
                customScalarAdapters,
                value.following
            )
            writer.name("appreciations")
            Adapters.c.toJson(
                writer,
                customScalarAdapters,
                value.appreciations
            )
            writer.name("views")
            Adapters.c.toJson(
                writer,
                customScalarAdapters,
                value.views
            )
            writer.name("comments")
            Adapters.c.toJson(
                writer,
                customScalarAdapters,
                value.comments
            )
        }
    }

    /**
     * Same pattern as Size_276: a required __typename followed by inline ImageProps fields.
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
                    0 -> __typename = Adapters.a.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            reader.k()

            reader.k()

            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_230.Fragments(
                imageProps = imageProps
            )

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
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_230.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_230.Fragments {
                reader.k()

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
     * Same pattern as Size_276: a required __typename followed by inline ImageProps fields.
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
                    0 -> __typename = Adapters.a.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            reader.k()

            reader.k()

            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_100.Fragments(
                imageProps = imageProps
            )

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
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_100.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_100.Fragments {
                reader.k()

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
     * Same pattern as Size_276: a required __typename followed by inline ImageProps fields.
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
                    0 -> __typename = Adapters.a.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            reader.k()

            reader.k()

            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

            val fragments = com.telvono.behancefoundation.fragment.UserFragment.Size_138.Fragments(
                imageProps = imageProps
            )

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
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        object Fragments: Adapter<com.telvono.behancefoundation.fragment.UserFragment.Size_138.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.telvono.behancefoundation.fragment.UserFragment.Size_138.Fragments {
                reader.k()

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
     * Top-level adapter for a user. It reads 27 fields, and only freelanceProjectUserInfo,
     * availabilityInfo and creatorPro may be absent.
     */
    object UserFragment : Adapter<com.telvono.behancefoundation.fragment.UserFragment> {
        /**
         * Index order is the contract with the when branches in fromJson. For example, "stats" is
         * at position 12, so branch 12 fills stats, and "creatorPro" at position 26 fills
         * creatorPro. Inserting a name anywhere except the end means renumbering every branch
         * after it.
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

        /**
         * Fields can arrive in any order. A repeated name keeps only its last value, and an empty
         * object fails at the first !! in the return, userId.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.telvono.behancefoundation.fragment.UserFragment {
            // The JSON name is "id", but the Kotlin property is userId. Renaming either side must
            // keep that mapping in both fromJson and toJson.
            var userId: Long? = null
            var username: String? = null
            var displayName: String? = null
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
            var creativeFields: List<com.telvono.behancefoundation.fragment.UserFragment.CreativeField?>? = null
            var bannerImageUrl: String? = null
            var hasDefaultImage: Boolean? = null
            var hasPremiumAccess: Boolean? = null
            var isFeaturedFreelancer: Boolean? = null
            var freelanceProjectUserInfo: com.telvono.behancefoundation.fragment.UserFragment.FreelanceProjectUserInfo? = null
            var availabilityInfo: com.telvono.behancefoundation.fragment.UserFragment.AvailabilityInfo? = null
            var images: com.telvono.behancefoundation.fragment.UserFragment.Images? = null
            var projects: com.telvono.behancefoundation.fragment.UserFragment.Projects? = null
            var creatorPro: com.telvono.behancefoundation.fragment.UserFragment.CreatorPro? = null
            // Reading stops at the first selectName result outside 0 to 26. Whatever is still
            // unset after that is handled by the checks in the return.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // "id" and "createdOn" are read as Long, so both appear as numbers in the JSON
                    // here.
                    0 -> userId = Adapters.c.fromJson(reader, customScalarAdapters)
                    1 -> username =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    2 -> displayName =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    3 -> createdOn =
                        Adapters.c.fromJson(reader, customScalarAdapters)
                    4 -> url =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    5 -> website =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    6 -> city =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    7 -> state =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    8 -> country =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    9 -> location =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    10 -> isFollowing =
                        Adapters.d.fromJson(reader, customScalarAdapters)
                    11 -> canReceiveFreelanceProposal =
                        Adapters.d.fromJson(reader, customScalarAdapters)
                    // stats, images and projects are read with the same wrapper form. The nullable
                    // results of freelanceProjectUserInfo, availabilityInfo and creatorPro come
                    // from the extra Adapters.b layer around theirs.
                    12 -> stats =
                        Adapters.c(Stats, false).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    13 -> firstName =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    14 -> lastName =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    15 -> company =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    16 -> occupation =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    // creativeFields is a required list whose entries may each be null. A present
                    // but empty list is accepted.
                    17 -> creativeFields =
                        Adapters.a(Adapters.b(Adapters.c(CreativeField, false))).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    18 -> bannerImageUrl =
                        Adapters.a.fromJson(reader, customScalarAdapters)
                    19 -> hasDefaultImage =
                        Adapters.d.fromJson(reader, customScalarAdapters)
                    20 -> hasPremiumAccess =
                        Adapters.d.fromJson(reader, customScalarAdapters)
                    21 -> isFeaturedFreelancer =
                        Adapters.d.fromJson(reader, customScalarAdapters)
                    // This is the first of the three fields that the return leaves without !!. If
                    // it is absent it stays null in the UserFragment.
                    22 -> freelanceProjectUserInfo =
                        Adapters.b(Adapters.c(FreelanceProjectUserInfo, false)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    23 -> availabilityInfo =
                        Adapters.b(Adapters.c(AvailabilityInfo, false)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    24 -> images =
                        Adapters.c(Images, false).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    25 -> projects =
                        Adapters.c(Projects, false).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    26 -> creatorPro =
                        Adapters.b(Adapters.c(CreatorPro, false)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // Every !! here throws a NullPointerException when its field was missing from the
            // JSON, which makes the whole user fail. The only fields that can stay null are
            // freelanceProjectUserInfo, availabilityInfo and creatorPro.
            return com.telvono.behancefoundation.fragment.UserFragment(
                userId = userId!!,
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
         * Writes all 27 fields in FIELD_NAMES order, so output from this method can be read back
         * by fromJson above.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.telvono.behancefoundation.fragment.UserFragment
        ) {
            // Written as "id" to match FIELD_NAMES, even though the value comes from userId.
            writer.name("id")
            Adapters.c.toJson(
                writer,
                customScalarAdapters,
                value.userId
            )
            writer.name("username")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.username
            )
            writer.name("displayName")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.displayName
            )
            writer.name("createdOn")
            Adapters.c.toJson(
                writer,
                customScalarAdapters,
                value.createdOn
            )
            writer.name("url")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.url
            )
            writer.name("website")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.website
            )
            writer.name("city")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.city
            )
            writer.name("state")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.state
            )
            writer.name("country")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.country
            )
            writer.name("location")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.location
            )
            writer.name("isFollowing")
            Adapters.d.toJson(
                writer,
                customScalarAdapters,
                value.isFollowing
            )
            writer.name("canReceiveFreelanceProposal")
            Adapters.d.toJson(
                writer,
                customScalarAdapters,
                value.canReceiveFreelanceProposal
            )
            // Nested objects are written with the same adapter form that fromJson used to read
            // them, so each nested type round-trips through its own adapter.
            writer.name("stats")
            Adapters.c(Stats, false).toJson(
                writer,
                customScalarAdapters,
                value.stats
            )
            writer.name("firstName")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.firstName
            )
            writer.name("lastName")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.lastName
            )
            writer.name("company")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.company
            )
            writer.name("occupation")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.occupation
            )
            writer.name("creativeFields")
            Adapters.a(Adapters.b(Adapters.c(CreativeField, false))).toJson(
                writer,
                customScalarAdapters,
                value.creativeFields
            )
            writer.name("bannerImageUrl")
            Adapters.a.toJson(
                writer,
                customScalarAdapters,
                value.bannerImageUrl
            )
            writer.name("hasDefaultImage")
            Adapters.d.toJson(
                writer,
                customScalarAdapters,
                value.hasDefaultImage
            )
            writer.name("hasPremiumAccess")
            Adapters.d.toJson(
                writer,
                customScalarAdapters,
                value.hasPremiumAccess
            )
            writer.name("isFeaturedFreelancer")
            Adapters.d.toJson(
                writer,
                customScalarAdapters,
                value.isFeaturedFreelancer
            )
            // The three optional blocks are still written by name when their value is null, so the
            // key is always present in the output.
            writer.name("freelanceProjectUserInfo")
            Adapters.b(Adapters.c(FreelanceProjectUserInfo, false)).toJson(
                writer,
                customScalarAdapters,
                value.freelanceProjectUserInfo
            )
            writer.name("availabilityInfo")
            Adapters.b(Adapters.c(AvailabilityInfo, false)).toJson(
                writer,
                customScalarAdapters,
                value.availabilityInfo
            )
            writer.name("images")
            Adapters.c(Images, false).toJson(
                writer,
                customScalarAdapters,
                value.images
            )
            writer.name("projects")
            Adapters.c(Projects, false).toJson(
                writer,
                customScalarAdapters,
                value.projects
            )
            writer.name("creatorPro")
            Adapters.b(Adapters.c(CreatorPro, false)).toJson(
                writer,
                customScalarAdapters,
                value.creatorPro
            )
        }
    }
}
