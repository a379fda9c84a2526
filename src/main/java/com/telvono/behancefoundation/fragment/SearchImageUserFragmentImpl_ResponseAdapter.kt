/*
 * Converts the JSON of a user search result into SearchImageUserFragment values and back, with one
 * Adapter object per nested selection. The SearchImageUserFragment adapter reads the top-level
 * fields and passes nested objects to AvailabilityInfo, Images, Projects and CreatorPro. Images
 * passes its entry to Size_115, and Projects passes each of its entries to Node. Size_115 and Node
 * read __typename, then rewind the reader and hand the same object to the ImageProps and
 * ProjectSearchImageFragment adapters. Writing walks the same tree in the fixed order of each
 * RESPONSE_NAMES list, and those fragment adapters write their fields into the enclosing object,
 * not a nested one.
 */
package com.telvono.behancefoundation.fragment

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

// @formatter:off
object SearchImageUserFragmentImpl_ResponseAdapter {

  /**
   * Top-level adapter. Fields that must be present are checked only after the whole object has
   * been read.
   */
  object SearchImageUserFragment : Adapter<com.telvono.behancefoundation.fragment.SearchImageUserFragment> {
    /**
     * selectName returns a position in this list, and the when branches in readFragment are keyed
     * by that position, so adding or reordering names means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "displayName",
      "url",
      "location",
      "occupation",
      "availabilityInfo",
      "images",
      "projects",
      "creatorPro",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.SearchImageUserFragment = readFragment(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.SearchImageUserFragment) {
      writeFragment(writer, customScalarAdapters, value)
    }

    /**
     * Does not call beginObject or endObject itself, so the reader must already be inside the user
     * object. For the nested adapters below, obj() opens and closes the object around their
     * fromJson.
     */
    fun readFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.SearchImageUserFragment {
      var id: Long? = null
      var displayName: String? = null
      var url: String? = null
      var location: String? = null
      var occupation: String? = null
      var availabilityInfo: com.telvono.behancefoundation.fragment.SearchImageUserFragment.AvailabilityInfo? = null
      var images: com.telvono.behancefoundation.fragment.SearchImageUserFragment.Images? = null
      var projects: com.telvono.behancefoundation.fragment.SearchImageUserFragment.Projects? = null
      var creatorPro: com.telvono.behancefoundation.fragment.SearchImageUserFragment.CreatorPro? = null

      // Keys are matched by name, so they may arrive in any order. A repeated key overwrites the
      // earlier value. Any result from selectName outside 0 to 8 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> occupation = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only availabilityInfo and creatorPro are wrapped in nullable(), so a JSON null is
          // accepted for those two. Images and projects have no such wrapper.
          5 -> availabilityInfo = AvailabilityInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          7 -> projects = Projects.obj(false).fromJson(reader, customScalarAdapters)
          8 -> creatorPro = CreatorPro.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field read with !! is required. For example, an object that has id, displayName,
      // url, location, occupation and projects but no images leaves images null, and images!!
      // throws a NullPointerException. Nothing is returned in that case.
      return com.telvono.behancefoundation.fragment.SearchImageUserFragment(
        id = id!!,
        displayName = displayName!!,
        url = url!!,
        location = location!!,
        occupation = occupation!!,
        availabilityInfo = availabilityInfo,
        images = images!!,
        projects = projects!!,
        creatorPro = creatorPro,
      )
    }

    /**
     * Writes the name and value pairs in RESPONSE_NAMES order without opening or closing an
     * object, so the caller supplies the enclosing braces.
     */
    fun writeFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.SearchImageUserFragment) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)

      writer.name("occupation")
      StringAdapter.toJson(writer, customScalarAdapters, value.occupation)

      writer.name("availabilityInfo")
      // The nullable wrapper writes a JSON null when availabilityInfo is null, so the key is
      // always written.
      AvailabilityInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.availabilityInfo)

      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)

      writer.name("projects")
      Projects.obj(false).toJson(writer, customScalarAdapters, value.projects)

      writer.name("creatorPro")
      CreatorPro.obj(false).nullable().toJson(writer, customScalarAdapters, value.creatorPro)
    }
  }

  /**
   * Reads the four availability flags. All four are required.
   */
  object AvailabilityInfo : Adapter<com.telvono.behancefoundation.fragment.SearchImageUserFragment.AvailabilityInfo> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "isAvailableFullTime",
      "isOpenToRelocation",
      "isLookingForRemote",
      "isAvailableFreelance",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.SearchImageUserFragment.AvailabilityInfo {
      var isAvailableFullTime: Boolean? = null
      var isOpenToRelocation: Boolean? = null
      var isLookingForRemote: Boolean? = null
      var isAvailableFreelance: Boolean? = null

      // Same loop as readFragment. The indices 0 to 3 follow the order of RESPONSE_NAMES above.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAvailableFullTime = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isOpenToRelocation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isLookingForRemote = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isAvailableFreelance = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any flag is absent, its !! throws, so a partial availability object fails the whole
      // read.
      return com.telvono.behancefoundation.fragment.SearchImageUserFragment.AvailabilityInfo(
        isAvailableFullTime = isAvailableFullTime!!,
        isOpenToRelocation = isOpenToRelocation!!,
        isLookingForRemote = isLookingForRemote!!,
        isAvailableFreelance = isAvailableFreelance!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.SearchImageUserFragment.AvailabilityInfo) {
      writer.name("isAvailableFullTime")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFullTime)

      writer.name("isOpenToRelocation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOpenToRelocation)

      writer.name("isLookingForRemote")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLookingForRemote)

      writer.name("isAvailableFreelance")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFreelance)
    }
  }

  /**
   * Wraps the single size_115 image entry, which may be null.
   */
  object Images : Adapter<com.telvono.behancefoundation.fragment.SearchImageUserFragment.Images> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "size_115",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.SearchImageUserFragment.Images {
      // The local variable is named size but holds the value of the size_115 key and is passed as
      // size_115 below.
      var size: com.telvono.behancefoundation.fragment.SearchImageUserFragment.Size_115? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that Size_115.fromJson can rewind over it after
          // reading __typename.
          0 -> size = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.telvono.behancefoundation.fragment.SearchImageUserFragment.Images(
        size_115 = size,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.SearchImageUserFragment.Images) {
      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }
  }

  /**
   * Reads one image entry whose fields, apart from __typename, belong to the ImageProps fragment.
   */
  object Size_115 : Adapter<com.telvono.behancefoundation.fragment.SearchImageUserFragment.Size_115> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.SearchImageUserFragment.Size_115 {
      var __typename: String? = null

      // This loop is meant to capture __typename. The ImageProps fields are read after the rewind
      // below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

            // The rewind calls return the buffered reader to the start of this object, so that
            // ImageProps reads the object from its first field, including the keys this loop did
            // not take.
            reader.rewind()
            reader.rewind()
            val fragments = com.telvono.behancefoundation.fragment.SearchImageUserFragment.Size_115.Fragments(
              imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
            )
            // __typename is required, so an entry without it throws here even after the fragment
            // has been read.
            return com.telvono.behancefoundation.fragment.SearchImageUserFragment.Size_115(
              __typename = __typename!!,
              fragments = fragments
            )
    }

    /**
     * The ImageProps fields are written straight after __typename into the same object, giving one
     * flat object rather than a nested fragment object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.SearchImageUserFragment.Size_115) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * A fragment spread
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.SearchImageUserFragment.Size_115.Fragments> {
      /**
       * Rewinds once and reads only the ImageProps fragment. Size_115.fromJson builds its
       * Fragments value directly and does not call this method.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.SearchImageUserFragment.Size_115.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.SearchImageUserFragment.Size_115.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * Writes only the fragment's fields, with no __typename and no object braces of its own.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.SearchImageUserFragment.Size_115.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Holds the list of project entries for the user.
   */
  object Projects : Adapter<com.telvono.behancefoundation.fragment.SearchImageUserFragment.Projects> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "nodes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.SearchImageUserFragment.Projects {
      var nodes: List<com.telvono.behancefoundation.fragment.SearchImageUserFragment.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, and an empty array gives an empty list. Each element goes
          // through a buffered Node adapter, so each element can be rewound on its own.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // nodes is required, so a missing nodes key throws here.
      return com.telvono.behancefoundation.fragment.SearchImageUserFragment.Projects(
        nodes = nodes!!,
      )
    }

    /**
     * Each node is written as its own object, using the same buffered adapter chain as the read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.SearchImageUserFragment.Projects) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads one project entry whose fields, apart from __typename, belong to the
   * ProjectSearchImageFragment fragment.
   */
  object Node : Adapter<com.telvono.behancefoundation.fragment.SearchImageUserFragment.Node> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.SearchImageUserFragment.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

            // The reader returns to the start of this node so that ProjectSearchImageFragment sees
            // all of its keys, as in Size_115.
            reader.rewind()
            reader.rewind()
            val fragments = com.telvono.behancefoundation.fragment.SearchImageUserFragment.Node.Fragments(
              projectSearchImageFragment = ProjectSearchImageFragmentImpl_ResponseAdapter.ProjectSearchImageFragment.fromJson(reader, customScalarAdapters)
            )
            // The node is only built if __typename was found. Otherwise __typename!! throws after
            // the fragment has already been read.
            return com.telvono.behancefoundation.fragment.SearchImageUserFragment.Node(
              __typename = __typename!!,
              fragments = fragments
            )
    }

    /**
     * The fragment's fields follow __typename in the same JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.SearchImageUserFragment.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProjectSearchImageFragmentImpl_ResponseAdapter.ProjectSearchImageFragment.toJson(writer, customScalarAdapters, value.fragments.projectSearchImageFragment)
    }

    /**
     * A fragment spread
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.SearchImageUserFragment.Node.Fragments> {
      /**
       * Rewinds once, then reads only ProjectSearchImageFragment. Node.fromJson does not use this
       * path.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.SearchImageUserFragment.Node.Fragments {
        reader.rewind()
        val projectSearchImageFragment = ProjectSearchImageFragmentImpl_ResponseAdapter.ProjectSearchImageFragment.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.SearchImageUserFragment.Node.Fragments(
          projectSearchImageFragment = projectSearchImageFragment
        )
      }

      /**
       * Delegates all output to the fragment adapter, with no field name or braces added here.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.SearchImageUserFragment.Node.Fragments) {
        ProjectSearchImageFragmentImpl_ResponseAdapter.ProjectSearchImageFragment.toJson(writer, customScalarAdapters, value.projectSearchImageFragment)
      }
    }
  }

  /**
   * Reads the user's subscription status. The whole object may be null in the parent, and it is
   * wrapped with nullable() there.
   */
  object CreatorPro : Adapter<com.telvono.behancefoundation.fragment.SearchImageUserFragment.CreatorPro> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "initialSubscriptionDate",
      "isActive",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.SearchImageUserFragment.CreatorPro {
      var initialSubscriptionDate: String? = null
      var isActive: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so initialSubscriptionDate stays null
          // whether the key is absent or null.
          0 -> initialSubscriptionDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only isActive is required. An object holding just initialSubscriptionDate throws at
      // isActive!!.
      return com.telvono.behancefoundation.fragment.SearchImageUserFragment.CreatorPro(
        initialSubscriptionDate = initialSubscriptionDate,
        isActive = isActive!!,
      )
    }

    /**
     * A null initialSubscriptionDate is written as a JSON null, so both keys always appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.SearchImageUserFragment.CreatorPro) {
      writer.name("initialSubscriptionDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.initialSubscriptionDate)

      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }
}
// @formatter:on
