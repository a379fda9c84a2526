/*
 * Converts between JSON objects and the HireUserFragment model types, in both directions, with one
 * Adapter object for each nested type. Each fromJson runs a loop in which reader.selectName maps
 * the next key to its index in RESPONSE_NAMES and stores the decoded value in a local. The loop
 * ends on any other result, and the model is then built with !! on every required field. The
 * top-level HireUserFragment adapter calls the nested adapters through obj(), list() and
 * nullable() wrappers, down to the twenty Size_* adapters. Each of those reads __typename, rewinds
 * the reader and hands the same object to ImagePropsImpl_ResponseAdapter.ImageProps. toJson writes
 * the same fields in RESPONSE_NAMES order, each name before its value.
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

/**
 * Groups the adapters as nested singletons. They keep no state between calls other than their
 * fixed RESPONSE_NAMES lists, so each call works only on the reader or writer it is given.
 */
object HireUserFragmentImpl_ResponseAdapter {
  /**
   * Adapts one entry of the freelanceServices nodes array. FreelanceServices reads and writes each
   * element through Node.obj(false).list(), and obj() opens and closes the JSON object around
   * these methods.
   */
  object Node : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Node> {
    /**
     * The position of a name in this list is the value selectName returns, so the when branches
     * below must keep the same order: 0 is id and 1 is title. To add a key, append a name here and
     * add a branch with the next index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Node {
      // The locals start as null so the build step can tell a key that never arrived from one that
      // did. If a key appears twice, the last value wins, because each branch simply reassigns.
      var id: Long? = null
      var title: String? = null

      // Key order in the JSON does not matter. For {"title":"Logo","id":7}, selectName returns 1
      // and then 0. The loop stops on the first result that is neither, which happens once the
      // object has no more matching names.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter here has no nullable() wrapper, so a JSON null under id is not accepted as
          // a Kotlin null.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Both fields are required. If either key was absent, its !! throws NullPointerException
      // here and the whole parse fails; no partial Node is returned.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Node(
        id = id!!,
        title = title!!
      )
    }

    /**
     * Writes only name and value pairs. The braces come from the obj() wrapper the caller uses, so
     * calling this directly on a writer that is not inside an object would put the names outside
     * any object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Node
    ) {
      // Field order follows RESPONSE_NAMES, so output read back by fromJson takes branch 0 and
      // then branch 1.
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Adapts the availabilityInfo object. HireUserFragment wraps this adapter in nullable(), so a
   * JSON null for the whole object gives a null field, but inside a present object all four flags
   * are required.
   */
  object AvailabilityInfo : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.AvailabilityInfo> {
    /**
     * Indices 0 to 3 line up with the four when branches. Reordering these names without
     * reordering the branches would store each flag in the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAvailableFullTime", "isOpenToRelocation",
        "isLookingForRemote", "isAvailableFreelance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.AvailabilityInfo {
      var isAvailableFullTime: Boolean? = null
      var isOpenToRelocation: Boolean? = null
      var isLookingForRemote: Boolean? = null
      var isAvailableFreelance: Boolean? = null

      // For
      // {"isLookingForRemote":true,"isAvailableFullTime":false,"isOpenToRelocation":false,"isAvailableFreelance":true},
      // the branches run in the order 2, 0, 1, 3, and then the loop exits.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAvailableFullTime = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isOpenToRelocation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isLookingForRemote = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isAvailableFreelance = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // If the object leaves out any flag, such as isAvailableFreelance, that local stays null and
      // its !! throws. The parent then gets an exception, not a default of false.
      return com.telvono.behancefoundation.fragment.HireUserFragment.AvailabilityInfo(
        isAvailableFullTime = isAvailableFullTime!!,
        isOpenToRelocation = isOpenToRelocation!!,
        isLookingForRemote = isLookingForRemote!!,
        isAvailableFreelance = isAvailableFreelance!!
      )
    }

    /**
     * Writes the four flags in list order with the non-null BooleanAdapter, which matches the
     * non-null properties of the model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.AvailabilityInfo
    ) {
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
   * Adapts the creatorPro object, which the parent also reads through nullable(). Inside the
   * object, only isActive is required.
   */
  object CreatorPro : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.CreatorPro> {
    val RESPONSE_NAMES: List<String> = listOf("initialSubscriptionDate", "isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.CreatorPro {
      var initialSubscriptionDate: String? = null
      var isActive: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter leaves initialSubscriptionDate null for a JSON null, and a
          // missing key leaves it null too. The build step passes it on without !!.
          0 -> initialSubscriptionDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Only isActive is forced with !!. An object such as
      // {"initialSubscriptionDate":null,"isActive":true} builds a CreatorPro with a null date.
      return com.telvono.behancefoundation.fragment.HireUserFragment.CreatorPro(
        initialSubscriptionDate = initialSubscriptionDate,
        isActive = isActive!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.CreatorPro
    ) {
      // The date is written even when it is null, so the output always contains the key, with a
      // null value when there is no date.
      writer.name("initialSubscriptionDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.initialSubscriptionDate)

      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * Adapts the single-field freelanceProjectUserInfo object. The parent treats the object as
   * optional, but the count inside it is required.
   */
  object FreelanceProjectUserInfo : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.FreelanceProjectUserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("completedProjectCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.FreelanceProjectUserInfo {
      var completedProjectCount: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The count is read as a Long through the non-null LongAdapter. A count of 0 is a normal
          // value and passes the !! below.
          0 -> completedProjectCount = LongAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // An empty object {} leaves completedProjectCount null, so this !! throws.
      return com.telvono.behancefoundation.fragment.HireUserFragment.FreelanceProjectUserInfo(
        completedProjectCount = completedProjectCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.FreelanceProjectUserInfo
    ) {
      writer.name("completedProjectCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.completedProjectCount)
    }
  }

  /**
   * Wraps the nodes array of Node entries. The parent reads this object without nullable(), so the
   * object itself must be present.
   */
  object FreelanceServices : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.FreelanceServices> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.FreelanceServices {
      var nodes: List<com.telvono.behancefoundation.fragment.HireUserFragment.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Node.obj(false) to each element. {"nodes":[]}
          // gives an empty list, and an array of two objects gives a list of two Node values in
          // array order.
          0 -> nodes =
              Node.obj(false).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // nodes has no nullable() wrapper and is forced with !!, so a missing nodes key throws here.
      // An empty list is accepted.
      return com.telvono.behancefoundation.fragment.HireUserFragment.FreelanceServices(
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.FreelanceServices
    ) {
      writer.name("nodes")
      // Writes the list back as an array, and obj(false) wraps each Node in its own object.
      Node.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Adapts the covers object of a project node. Each of its fourteen keys maps to a Size_*
   * adapter, and all of them are optional, so an object with only some sizes builds a Covers with
   * the rest null.
   */
  object Covers : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Covers> {
    /**
     * Index order pairs each key with one branch. Key size_230 at index 9 is read with Size_2301,
     * and key size_115 at index 13 with Size_1151, not with the Size_230 and Size_115 adapters
     * that Images uses.
     */
    val RESPONSE_NAMES: List<String> = listOf("size_original_webp", "size_original",
        "size_max_808_webp", "size_max_808", "size_808_webp", "size_808", "size_404_webp",
        "size_404", "size_230_webp", "size_230", "size_202_webp", "size_202", "size_115_webp",
        "size_115")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Covers {
      var sizeOriginalWebp: com.telvono.behancefoundation.fragment.HireUserFragment.Size_original_webp? = null
      var sizeOriginal: com.telvono.behancefoundation.fragment.HireUserFragment.Size_original? = null
      var sizeMax808Webp: com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808_webp? = null
      var sizeMax808: com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808? = null
      var size808Webp: com.telvono.behancefoundation.fragment.HireUserFragment.Size_808_webp? = null
      var size808: com.telvono.behancefoundation.fragment.HireUserFragment.Size_808? = null
      var size404Webp: com.telvono.behancefoundation.fragment.HireUserFragment.Size_404_webp? = null
      var size404: com.telvono.behancefoundation.fragment.HireUserFragment.Size_404? = null
      var size230Webp: com.telvono.behancefoundation.fragment.HireUserFragment.Size_230_webp? = null
      // Typed as Size_2301 to match the adapter used for index 9, even though the JSON key is
      // size_230.
      var size230: com.telvono.behancefoundation.fragment.HireUserFragment.Size_2301? = null
      var size202Webp: com.telvono.behancefoundation.fragment.HireUserFragment.Size_202_webp? = null
      var size202: com.telvono.behancefoundation.fragment.HireUserFragment.Size_202? = null
      var size115Webp: com.telvono.behancefoundation.fragment.HireUserFragment.Size_115_webp? = null
      var size115: com.telvono.behancefoundation.fragment.HireUserFragment.Size_1151? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before the Size_* adapter sees it, which lets the
          // Size_* fromJson methods call reader.rewind() and read the same object twice.
          // nullable() sits outside that wrapper, so a JSON null becomes a null field and the Size
          // adapter is never entered.
          0 -> sizeOriginalWebp =
              Size_original_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> sizeOriginal =
              Size_original.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> sizeMax808Webp =
              Size_max_808_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> sizeMax808 =
              Size_max_808.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size808Webp =
              Size_808_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size808 =
              Size_808.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> size404Webp =
              Size_404_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> size404 =
              Size_404.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> size230Webp =
              Size_230_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Index 9 is the key size_230, read here with Size_2301.
          9 -> size230 =
              Size_2301.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> size202Webp =
              Size_202_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> size202 =
              Size_202.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> size115Webp =
              Size_115_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Index 13 is the key size_115, read here with Size_1151.
          13 -> size115 =
              Size_1151.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // No !! is used because every size is optional. An empty {} gives a Covers with all fourteen
      // properties null.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Covers(
        size_original_webp = sizeOriginalWebp,
        size_original = sizeOriginal,
        size_max_808_webp = sizeMax808Webp,
        size_max_808 = sizeMax808,
        size_808_webp = size808Webp,
        size_808 = size808,
        size_404_webp = size404Webp,
        size_404 = size404,
        size_230_webp = size230Webp,
        size_230 = size230,
        size_202_webp = size202Webp,
        size_202 = size202,
        size_115_webp = size115Webp,
        size_115 = size115
      )
    }

    /**
     * Writes all fourteen keys in list order. nullable() writes a null size as an explicit null,
     * so the output always holds every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Covers
    ) {
      // On the write side, obj(true) opens and closes an object around the Size adapter's toJson,
      // so the __typename and image fields it writes land inside that object.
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
      // Key size_230 is written with Size_2301, the same adapter used to read it at index 9, so a
      // Covers value goes out and comes back through one adapter type.
      Size_2301.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230)

      writer.name("size_202_webp")
      Size_202_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202_webp)

      writer.name("size_202")
      Size_202.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202)

      writer.name("size_115_webp")
      Size_115_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115_webp)

      writer.name("size_115")
      // Key size_115 is written with Size_1151, matching the adapter that reads index 13.
      Size_1151.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }
  }

  /**
   * Reads the size_original_webp cover. It keeps __typename itself and leaves every other field of
   * the object to the ImageProps fragment adapter held in Fragments. It must be reached through
   * obj(true), as Covers does, because fromJson rewinds the reader.
   */
  object Size_original_webp : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_original_webp> {
    /**
     * Only __typename is listed, so the first pass assigns no other key. The fragment pass reads
     * the remaining keys.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_original_webp {
      var __typename: String? = null

      // First pass: it scans the buffered object for __typename. With {"__typename":"T","k":1}, it
      // takes branch 0 once and exits at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Moves the buffered reader back to the start of this object so the fragment adapter sees
      // every key, including the ones the first pass has already passed. Without any rewind, the
      // fragment pass would start at the end of the object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename is required and forced with !!. fragments was computed before this call, so
      // when __typename is missing, the exception comes only after the ImageProps pass has run.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_original_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_original_webp
    ) {
      // __typename goes first, then Fragments writes the image fields into the same object,
      // because neither call opens a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds the fragment pass for this size. Its fromJson rewinds again on its own, so it reads
     * from the start of the object even when the outer fromJson is not the caller.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_original_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_original_webp.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        // The same reader, now back at the first key, goes to ImageProps, which builds the
        // imageProps value from this object's fields.
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_original_webp.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_original_webp.Fragments
      ) {
        // Leaves all writing to ImageProps.toJson. Nothing here writes a name, so the fields join
        // the object that the parent's obj(true) opened.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_original at index 1. Reading and writing follow the same two-pass
   * scheme as Size_original_webp, so this adapter also needs the buffered reader that obj(true)
   * supplies.
   */
  object Size_original : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_original> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_original {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Puts the reader back at the first key of the buffered object, so the ImageProps pass sees
      // the whole object and not just what follows __typename.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // If __typename is missing, Fragments still runs first; the !! below then throws and the
      // fragment result is discarded.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_original(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_original
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes no braces of its own; the obj(true) in Covers supplies them.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragment holder for this size. Its methods only route through ImageProps, so any change to
     * ImagePropsImpl_ResponseAdapter changes this size's fields too.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_original.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_original.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_original.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_original.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_max_808_webp at index 2. It reads __typename first, then rewinds
   * and runs a pass through ImageProps.
   */
  object Size_max_808_webp : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808_webp {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Fragments.fromJson also rewinds, so removing only this call would leave reading unchanged.
      // Removing both rewinds would leave ImageProps at the end of the object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Builds the value from the __typename read in the first pass and the fragments read in the
      // second.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808_webp
    ) {
      // In the output, __typename comes first, followed by whatever ImageProps writes.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Nested adapter for the fragment part. Both of its methods are one-line hand-offs to
     * ImageProps.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808_webp.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808_webp.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_max_808 at index 3. A JSON null for that key is handled by the
   * nullable() wrapper in Covers and never reaches this fromJson.
   */
  object Size_max_808 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The buffered object is read twice. This rewind starts the second pass, for ImageProps, at
      // the first key.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Combines the __typename from the first pass with the ImageProps value from the second.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Its fromJson rewinds independently of the outer call, so it reads the full object from the
     * start whichever fromJson calls it.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_max_808.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_808_webp at index 4. It keeps no state, so the same object serves
   * the covers of every project node.
   */
  object Size_808_webp : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_808_webp {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // After the first pass the reader sits at the end of the object. This call returns it to the
      // start so the fragment pass can read the image fields.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_808_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes no braces; the obj(true) wrapper in Covers supplies them around these fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_808_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * The ImageProps value this holder wraps is the only fragment of this size type.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_808_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_808_webp.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_808_webp.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_808_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_808 at index 5. It follows the same __typename pass, rewind and
   * ImageProps pass as the other sizes.
   */
  object Size_808 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_808> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_808 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // For a buffered object {"__typename":"T","k":1}, the first pass ends after reading T. This
      // call returns to the start, and ImageProps then reads the object from its first key.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The !! on __typename is checked only when this constructor runs, after both passes.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_808(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_808
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holder for the ImageProps value of size_808. Its toJson adds no name of its own.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_808.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_808.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_808.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_808.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_404_webp at index 6. It depends on obj(true) buffering because it
   * calls rewind().
   */
  object Size_404_webp : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_404_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_404_webp {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewinds so the ImageProps pass reads every key, not only the ones after __typename.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_404_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_404_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragments.toJson must run after the __typename write and inside the same object. Moving it
      // ahead of writer.name("__typename") changes the key order of the output.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the ImageProps value for size_404_webp. Reading and writing are both routed to
     * ImagePropsImpl_ResponseAdapter.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_404_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_404_webp.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_404_webp.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_404_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_404 at index 7. The nullable() wrapper in Covers lets the key be
   * null or absent.
   */
  object Size_404 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_404> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_404 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment pass needs the whole object, so the reader goes back to its first key here.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Fails with NullPointerException when the object has no __typename, even though the
      // ImageProps pass has already run.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_404(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_404
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragment holder for size_404; it makes one hand-off to ImageProps in each direction.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_404.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_404.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_404.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_404.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_230_webp at index 8. It uses the same two-pass reading as the
   * other Size_* adapters.
   */
  object Size_230_webp : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_230_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_230_webp {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewinds so ImageProps reads this object from its first key.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_230_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_230_webp
    ) {
      // Writes __typename first; the fragment fields follow in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the ImageProps value for size_230_webp.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_230_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_230_webp.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_230_webp.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_230_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_230 at index 9. Covers uses this adapter rather than Size_230,
   * which Images uses for its own size_230 key, so editing one leaves the other's reading
   * unchanged.
   */
  object Size_2301 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_2301> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_2301 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // As in the other sizes, this rewind gives the ImageProps pass the full buffered object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename is forced here. The object is then held in Covers.size_230 with this type.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_2301(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_2301
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragment holder for Size_2301. Like the others, it delegates to ImageProps in both
     * directions.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_2301.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_2301.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_2301.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_2301.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Images key size_276 at index 5. Images wraps it in obj(true) and nullable() for
   * the same reasons Covers does for its sizes.
   */
  object Size_276 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_276> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_276 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The buffered object is rewound so the ImageProps pass can read it from the start.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_276(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_276
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes __typename and then the ImageProps fields, with no object of its own. Images'
      // obj(true) supplies the braces.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the ImageProps value of size_276.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_276.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_276.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_276.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_276.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Images key size_230 at index 4. It is separate from Size_2301, which Covers uses
   * for a key with the same name.
   */
  object Size_230 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_230> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_230 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Without a rewind, the fragment pass would begin at the end of the object and ImageProps
      // would see no keys. The Fragments rewind below covers the same need.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Builds the size from both passes. A missing __typename throws at the !!.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_230(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_230
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragment holder for size_230 in Images, delegating to ImageProps.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_230.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_230.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_230.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_230.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_202_webp at index 10. Its two passes read the same buffered
   * object.
   */
  object Size_202_webp : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_202_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_202_webp {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Returns to the first key so that ImageProps reads the complete object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_202_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_202_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ImageProps writes into the object that Covers opened, right after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the ImageProps value for size_202_webp.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_202_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_202_webp.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_202_webp.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_202_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_202 at index 11. Like the other sizes, it must be called on a
   * reader that can rewind.
   */
  object Size_202 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_202> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_202 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Second pass: the reader goes back to the start for ImageProps.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The !! on __typename is evaluated here, after the fragment value exists.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_202(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_202
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragment holder for size_202; both methods route to ImageProps.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_202.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_202.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_202.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_202.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Images key size_138 at index 3. It reads __typename, rewinds, and passes the
   * object to ImageProps.
   */
  object Size_138 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_138> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_138 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The rewind lets ImageProps see fields that appear before __typename in the object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_138(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_138
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The output keeps __typename first, followed by the image fields in the same object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the ImageProps value of size_138.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_138.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_138.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_138.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_138.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_115_webp at index 12. Covers reaches it through obj(true) and
   * nullable().
   */
  object Size_115_webp : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_115_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_115_webp {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewinds the buffered object so that the ImageProps pass begins at its first key.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename is required; fragments is always filled because ImageProps has already run.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_115_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_115_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragment holder for size_115_webp, delegating to ImageProps.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_115_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_115_webp.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_115_webp.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_115_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Covers key size_115 at index 13. Images reads its own size_115 key through
   * Size_115 instead, so the two types stay separate.
   */
  object Size_1151 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_1151> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_1151 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Lets the fragment pass read this object again from its first key.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // A Size_1151 value is stored in Covers.size_115.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_1151(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_1151
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragment holder for Size_1151. It has no RESPONSE_NAMES and reads whatever ImageProps reads.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_1151.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_1151.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_1151.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_1151.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Images key size_115 at index 2. It uses the same two-pass reading as every Size_*
   * adapter.
   */
  object Size_115 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_115> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_115 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewinds so ImageProps reads from the first key, not from where the __typename scan
      // stopped.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_115(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_115
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes __typename and then the fragment fields. The object braces come from Images'
      // obj(true).
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the ImageProps value for size_115 in Images.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_115.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_115.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_115.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Images key size_100 at index 1.
   */
  object Size_100 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_100> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_100 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The reader goes back to the start of the buffered object for the ImageProps pass.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // A missing __typename throws here; a present one is stored next to the fragment value.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_100(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_100
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragment holder for size_100; it hands off to ImageProps in both directions.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_100.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_100.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_100.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_100.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for Images key size_50 at index 0, the first size Images reads.
   */
  object Size_50 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_50> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Size_50 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewinds so ImageProps reads the complete object from its first key.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.HireUserFragment.Size_50(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_50
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // __typename comes first, and ImageProps writes its fields into the same object after it.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the ImageProps value for size_50.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Size_50.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HireUserFragment.Size_50.Fragments {
        // Fragment fields are read from the start of the enclosing object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HireUserFragment.Size_50.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Size_50.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapts the user's images object. All six keys are optional sizes, read through Size_* adapters
   * wrapped in obj(true) for the same rewind reason as in Covers.
   */
  object Images : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Images> {
    /**
     * Index 0 is size_50 and index 5 is size_276. Only this list decides which branch runs; the
     * order of the adapter declarations plays no part.
     */
    val RESPONSE_NAMES: List<String> = listOf("size_50", "size_100", "size_115", "size_138",
        "size_230", "size_276")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Images {
      var size50: com.telvono.behancefoundation.fragment.HireUserFragment.Size_50? = null
      var size100: com.telvono.behancefoundation.fragment.HireUserFragment.Size_100? = null
      var size115: com.telvono.behancefoundation.fragment.HireUserFragment.Size_115? = null
      var size138: com.telvono.behancefoundation.fragment.HireUserFragment.Size_138? = null
      var size230: com.telvono.behancefoundation.fragment.HireUserFragment.Size_230? = null
      var size276: com.telvono.behancefoundation.fragment.HireUserFragment.Size_276? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch buffers its nested object with obj(true). For
          // {"size_50":null,"size_100":{...}}, branch 0 stores null through nullable() and branch
          // 1 calls Size_100.
          0 -> size50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size100 = Size_100.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size138 = Size_138.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Key size_230 here goes through Size_230, while Covers reads its own size_230 key
          // through Size_2301.
          4 -> size230 = Size_230.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size276 = Size_276.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // All six values are passed without !!, so an images object with none of these keys still
      // builds.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Images(
        size_50 = size50,
        size_100 = size100,
        size_115 = size115,
        size_138 = size138,
        size_230 = size230,
        size_276 = size276
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Images
    ) {
      // Writes all six keys in list order, with null sizes as explicit nulls.
      writer.name("size_50")
      Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)

      writer.name("size_100")
      Size_100.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_100)

      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)

      writer.name("size_138")
      Size_138.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_138)

      writer.name("size_230")
      Size_230.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230)

      writer.name("size_276")
      Size_276.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_276)
    }
  }

  /**
   * Adapts one element of projects.nodes. It combines an id, a matureAccess string, a required
   * covers object and an optional colors object.
   */
  object Node1 : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Node1> {
    /**
     * Indices 0 to 3 match the four branches below and the order of the writes in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "matureAccess", "covers", "colors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Node1 {
      var id: Long? = null
      var matureAccess: String? = null
      var covers: com.telvono.behancefoundation.fragment.HireUserFragment.Covers? = null
      var colors: com.telvono.behancefoundation.fragment.HireUserFragment.Colors? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> matureAccess = StringAdapter.fromJson(reader, customScalarAdapters)
          // covers uses obj(false) without nullable(). Covers reads its own keys straight from the
          // stream, and its Size_* children add the buffering they need. A JSON null for covers is
          // not accepted as a null value.
          2 -> covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
          // colors is the one optional field. A JSON null and a missing key both leave it null.
          3 -> colors =
              Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // id, matureAccess and covers are forced with !!, while colors is passed on as read. A node
      // with no covers key throws here.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Node1(
        id = id!!,
        matureAccess = matureAccess!!,
        covers = covers!!,
        colors = colors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Node1
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("matureAccess")
      StringAdapter.toJson(writer, customScalarAdapters, value.matureAccess)

      writer.name("covers")
      // Writes covers inside its own object through obj(false). The Size_* entries inside it get
      // their own objects from Covers.
      Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)

      writer.name("colors")
      Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
    }
  }

  /**
   * Adapts the colors object with three optional Long channels, r, g and b. No field is forced, so
   * {} builds Colors with all three null.
   */
  object Colors : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Colors> {
    val RESPONSE_NAMES: List<String> = listOf("r", "g", "b")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Colors {
      var r: Long? = null
      var g: Long? = null
      var b: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets each channel be null on its own. {"r":12,"g":null} gives r = 12 and g
          // = null, and b stays null because its key never appeared.
          0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // The three values go into the model unchanged; there is no range check on them.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Colors(
        r = r,
        g = g,
        b = b
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Colors
    ) {
      // Each channel is written even when it is null, so all three keys are kept in the output.
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)

      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)

      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }
  }

  /**
   * Wraps the list of Node1 project entries under nodes. The parent reads this object without
   * nullable().
   */
  object Projects : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment.Projects> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment.Projects {
      var nodes: List<com.telvono.behancefoundation.fragment.HireUserFragment.Node1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read through Node1.obj(false). An empty array gives an empty
          // list, and one failing element, such as one without covers, makes the whole list fail.
          0 -> nodes =
              Node1.obj(false).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // A projects object without nodes throws here.
      return com.telvono.behancefoundation.fragment.HireUserFragment.Projects(
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment.Projects
    ) {
      writer.name("nodes")
      // Writes the nodes back as an array, with each Node1 in its own object.
      Node1.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Top-level adapter for the fragment. fromJson never calls beginObject and toJson never opens an
   * object, so a reader must already be inside the object and a writer must open and close it
   * around toJson.
   */
  object HireUserFragment : Adapter<com.telvono.behancefoundation.fragment.HireUserFragment> {
    /**
     * Twenty names, at indices 0 to 19. Each index has exactly one branch below, and toJson writes
     * in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "displayName", "occupation",
        "url", "city", "state", "country", "location", "canReceiveFreelanceProposal", "firstName",
        "lastName", "availabilityInfo", "creatorPro", "freelanceServices", "isResponsiveToHiring",
        "isFeaturedFreelancer", "freelanceProjectUserInfo", "images", "projects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HireUserFragment {
      // Each local maps to one index and stays null until its key is read. The build step uses
      // that to detect absent required fields.
      var id: Long? = null
      var username: String? = null
      var displayName: String? = null
      var occupation: String? = null
      var url: String? = null
      var city: String? = null
      var state: String? = null
      var country: String? = null
      var location: String? = null
      var canReceiveFreelanceProposal: Boolean? = null
      var firstName: String? = null
      var lastName: String? = null
      var availabilityInfo: com.telvono.behancefoundation.fragment.HireUserFragment.AvailabilityInfo? = null
      var creatorPro: com.telvono.behancefoundation.fragment.HireUserFragment.CreatorPro? = null
      var freelanceServices: com.telvono.behancefoundation.fragment.HireUserFragment.FreelanceServices? = null
      var isResponsiveToHiring: Boolean? = null
      var isFeaturedFreelancer: Boolean? = null
      var freelanceProjectUserInfo: com.telvono.behancefoundation.fragment.HireUserFragment.FreelanceProjectUserInfo? = null
      var images: com.telvono.behancefoundation.fragment.HireUserFragment.Images? = null
      var projects: com.telvono.behancefoundation.fragment.HireUserFragment.Projects? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar fields 0 to 11, 15 and 16 use the String, Long and Boolean adapters without
          // nullable(), so an explicit JSON null in any of them is not stored as a Kotlin null.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> occupation = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> canReceiveFreelanceProposal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          // availabilityInfo, creatorPro and freelanceProjectUserInfo, at indices 12, 13 and 17,
          // are the object fields wrapped in nullable(). A JSON null for any of them becomes a
          // null property.
          12 -> availabilityInfo =
              AvailabilityInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          13 -> creatorPro = CreatorPro.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          // freelanceServices, images and projects, at indices 14, 18 and 19, have no nullable(),
          // so a JSON null for them is rejected by the object wrapper and never yields null.
          14 -> freelanceServices =
              FreelanceServices.obj(false).fromJson(reader, customScalarAdapters)
          15 -> isResponsiveToHiring = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> isFeaturedFreelancer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> freelanceProjectUserInfo =
              FreelanceProjectUserInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // images and projects are read with obj(false). The buffering the Size_* adapters need
          // is added one level down, inside Images and Covers.
          18 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          19 -> projects = Projects.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Seventeen fields are forced with !!, and the three nullable objects pass through. For a
      // payload missing lastName, the loop ends normally and the NullPointerException comes from
      // lastName!! here, after every other key has been read.
      return com.telvono.behancefoundation.fragment.HireUserFragment(
        id = id!!,
        username = username!!,
        displayName = displayName!!,
        occupation = occupation!!,
        url = url!!,
        city = city!!,
        state = state!!,
        country = country!!,
        location = location!!,
        canReceiveFreelanceProposal = canReceiveFreelanceProposal!!,
        firstName = firstName!!,
        lastName = lastName!!,
        availabilityInfo = availabilityInfo,
        creatorPro = creatorPro,
        freelanceServices = freelanceServices!!,
        isResponsiveToHiring = isResponsiveToHiring!!,
        isFeaturedFreelancer = isFeaturedFreelancer!!,
        freelanceProjectUserInfo = freelanceProjectUserInfo,
        images = images!!,
        projects = projects!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.HireUserFragment
    ) {
      // Writes the twenty keys in RESPONSE_NAMES order with the same adapters and wrappers as
      // fromJson, so a written value read back takes the same branches.
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("occupation")
      StringAdapter.toJson(writer, customScalarAdapters, value.occupation)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)

      writer.name("canReceiveFreelanceProposal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canReceiveFreelanceProposal)

      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      // A null availabilityInfo is written as an explicit null, which fromJson reads back as null
      // through the same nullable() wrapper.
      writer.name("availabilityInfo")
      AvailabilityInfo.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.availabilityInfo)

      writer.name("creatorPro")
      CreatorPro.obj(false).nullable().toJson(writer, customScalarAdapters, value.creatorPro)

      // freelanceServices has no nullable() on the write side either, matching its non-null
      // property.
      writer.name("freelanceServices")
      FreelanceServices.obj(false).toJson(writer, customScalarAdapters,
          value.freelanceServices)

      writer.name("isResponsiveToHiring")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isResponsiveToHiring)

      writer.name("isFeaturedFreelancer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeaturedFreelancer)

      writer.name("freelanceProjectUserInfo")
      FreelanceProjectUserInfo.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.freelanceProjectUserInfo)

      // images and projects are written last. Each obj(false) opens its own nested object around
      // the child adapter's fields.
      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)

      writer.name("projects")
      Projects.obj(false).toJson(writer, customScalarAdapters, value.projects)
    }
  }
}
