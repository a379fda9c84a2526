/*
 * Converts the JSON of a FollowingFeedQuery response into Kotlin model objects and back, with one
 * Adapter object per model type. Reading starts at Data and passes through NetworkFeed to PageInfo
 * and a list of Node. Each Node then fans out through Actor and Project into covers, owners,
 * teams, stats, tools and image size variants. Most adapters fill local variables in a selectName
 * loop and then build the model, where !! turns a missing required key into a
 * NullPointerException. Fragment-carrying types read __typename, rewind to the start of the same
 * object and let a fragment adapter read it again, which needs the buffered reader that obj(true)
 * gives.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FollowingFeedQuery
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.ProjectStylesImpl_ResponseAdapter
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.adapter.ProjectPrivacyLevel_ResponseAdapter

// Response adapters for the FollowingFeedQuery.
/**
 * Adapters between the JSON of a FollowingFeedQuery response and its Kotlin classes. Each adapter
 * reads and writes only the fields of one object, without its braces, so the obj() wrapper at each
 * call site opens and closes the nested object.
 */
// Response adapters for FollowingFeedQuery.
/**
 * Each adapter here reads or writes the fields of one JSON object for a nested FollowingFeedQuery
 * type. None of them calls beginObject or endObject, so the caller must open and close the object
 * around them.
 */
// Adapters for the Size_ types of the following-feed query response and their Fragments.
// Response adapters for FollowingFeedQuery. The image size variants either read and write
// a single url, or a typename together with their image property fragments.
object FollowingFeedQuery_ResponseAdapter {

  /**
   * Reads and writes the actor of a feed node, which holds one required username. Node reaches it
   * through Actor.obj(false), so the object is already open when fromJson starts, and that same
   * wrapper closes it after fromJson returns. No buffering is needed here, because nothing in
   * Actor rewinds the reader.
   */
  object Actor : Adapter<FollowingFeedQuery.Actor> {

    /**
     * The position of each name here is the number that selectName returns and that the when
     * branches in fromJson match. Adding or reordering a name means renumbering those branches to
     * match.
     */
    val RESPONSE_NAMES = listOf("username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Actor {
      var username: String? = null

      // Each pass asks the reader for the next key that appears in RESPONSE_NAMES, and the reader
      // passes over keys that are not in the list. Once no listed key remains, selectName returns
      // a value outside the list and the else branch leaves the loop. If username appears twice,
      // the second value overwrites the first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // username is read with the non-null StringAdapter but starts as null. An object without a
      // username key therefore reaches this point with null, and the !! throws a
      // NullPointerException instead of building a partial Actor.
      return FollowingFeedQuery.Actor(
          username = username!!
      )
    }

    /**
     * For Actor(username = "demo") the output is the single pair "username": "demo", placed inside
     * whatever object the obj(false) wrapper in Node.toJson has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Actor) {
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }

  /**
   * Reads one module of a project as a __typename plus the ProjectModule fragment, whose fields
   * live in the same JSON object. Project reaches it through AllModule.obj(true).list(), so each
   * element of allModules is buffered. That buffering is what lets fromJson rewind and read the
   * element a second time.
   */
  object AllModule : Adapter<FollowingFeedQuery.AllModule> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.AllModule {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop keeps only __typename. Every other key of the module is passed over in this
          // pass and left for the fragment adapter, which reads it after the rewind.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the loop the reader sits past the last key of the module. rewind moves it back to
      // the first key, so Fragments.fromJson sees the whole object, including the keys the loop
      // passed over.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename is required. A module object without it fails here with a NullPointerException,
      // even though the fragment read has already succeeded.
      return FollowingFeedQuery.AllModule(
          __typename = typename!!,
          fragments = fragments
      )
    }

    /**
     * __typename is written first, and then the fragment adapter appends its own keys to the same
     * open object. The result is one flat object, not a nested fragments object, which is the
     * shape fromJson expects when the output is read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.AllModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads and writes the ProjectModule fragment of a module. It has no keys of its own: the
     * whole object is handled by the ProjectModule adapter of the fragment package.
     */
    object Fragments : Adapter<FollowingFeedQuery.AllModule.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.AllModule.Fragments {
        // This rewind makes the fragment read start at the first key of the object, whatever the
        // caller has read before. A call from AllModule, which has already rewound, and a direct
        // call on a freshly opened object give the same result.
        reader.rewind()
        val projectModule = com.telvono.behancefoundation.fragment.ProjectModuleImpl_ResponseAdapter.ProjectModule.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.AllModule.Fragments(projectModule = projectModule)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.AllModule.Fragments) {
        com.telvono.behancefoundation.fragment.ProjectModuleImpl_ResponseAdapter.ProjectModule.toJson(writer, customScalarAdapters, value.projectModule)
      }
    }
  }

  /**
   * Holds a single optional count. For {"all": 12} fromJson returns Appreciations(all = 12). For
   * {"all": null}, or for an object with no all key, it returns Appreciations(all = null), because
   * the variable is never forced with !!.
   */
  object Appreciations : Adapter<FollowingFeedQuery.Appreciations> {

    val RESPONSE_NAMES = listOf("all")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Appreciations {
      var all: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter.nullable() accepts a JSON null and yields null. Required ids elsewhere in
          // this file use the plain LongAdapter instead and are then forced with !!.
          0 -> all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Appreciations(
          all = all
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Appreciations) {
      // The key is always written, so a null count is emitted as "all": null rather than left out.
      // Reading that output back gives an equal Appreciations.
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
    }
  }

  /**
   * Reads a tag with one required title. Project reads autoTags as AutoTag.obj(false).list()
   * without nullable(), so the list itself must be present and each tag in it must be an object
   * with a title.
   */
  object AutoTag : Adapter<FollowingFeedQuery.AutoTag> {

    val RESPONSE_NAMES = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.AutoTag {
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A tag object without title fails here with a NullPointerException. An empty autoTags array
      // never reaches this adapter, because list() then yields an empty list without calling it.
      return FollowingFeedQuery.AutoTag(
          title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.AutoTag) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads up to five image sizes for the background of a field. Each size type behind these keys
   * carries an ImageProps fragment and rewinds the reader. Every size is therefore read through
   * obj(true), which buffers the size object before the nested adapter runs, so the rewind has
   * something to return to.
   */
  object BackgroundImage : Adapter<FollowingFeedQuery.BackgroundImage> {

    /**
     * Index 0 is size_original and index 4 is size_115. The numbers in the when branches of
     * fromJson follow this order, and toJson writes the keys in the same sequence.
     */
    val RESPONSE_NAMES = listOf("size_original", "size_808", "size_404", "size_202", "size_115")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.BackgroundImage {
      var sizeOriginal: FollowingFeedQuery.Size_original? = null
      var size808: FollowingFeedQuery.Size_808? = null
      var size404: FollowingFeedQuery.Size_404? = null
      var size202: FollowingFeedQuery.Size_202? = null
      var size115: FollowingFeedQuery.Size_115? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null before obj(true) tries to open an object. So
          // {"size_original": null} gives sizeOriginal = null without touching Size_original, and
          // a missing key leaves the variable null as well.
          0 -> sizeOriginal = Size_original.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size808 = Size_808.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size404 = Size_404.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size202 = Size_202.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No size is required. An empty backgroundImage object therefore produces a BackgroundImage
      // whose five sizes are all null, with no exception.
      return FollowingFeedQuery.BackgroundImage(
          size_original = sizeOriginal,
          size_808 = size808,
          size_404 = size404,
          size_202 = size202,
          size_115 = size115
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order and always writes each key, so absent sizes
     * appear as explicit nulls. Each present size is written inside braces opened by obj(true),
     * with its __typename followed by its fragment keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.BackgroundImage) {
      writer.name("size_original")
      Size_original.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_original)

      writer.name("size_808")
      Size_808.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_808)

      writer.name("size_404")
      Size_404.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_404)

      writer.name("size_202")
      Size_202.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202)

      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }
  }

  /**
   * Uses the same five keys and the same buffered reading as BackgroundImage, but builds the
   * separate model types Size_original1, Size_8081, Size_4041, Size_2021 and Size_1151. In this
   * file it is reached from Tool.backgroundImage, not from Field.
   */
  object BackgroundImage1 : Adapter<FollowingFeedQuery.BackgroundImage1> {

    val RESPONSE_NAMES = listOf("size_original", "size_808", "size_404", "size_202", "size_115")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.BackgroundImage1 {
      var sizeOriginal: FollowingFeedQuery.Size_original1? = null
      var size808: FollowingFeedQuery.Size_8081? = null
      var size404: FollowingFeedQuery.Size_4041? = null
      var size202: FollowingFeedQuery.Size_2021? = null
      var size115: FollowingFeedQuery.Size_1151? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Size_original1 and the other size types read in this loop each rewind to read
          // ImageProps. That is why obj(true) is used here, just as in BackgroundImage.
          0 -> sizeOriginal = Size_original1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size808 = Size_8081.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size404 = Size_4041.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size202 = Size_2021.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size115 = Size_1151.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.BackgroundImage1(
          size_original = sizeOriginal,
          size_808 = size808,
          size_404 = size404,
          size_202 = size202,
          size_115 = size115
      )
    }

    /**
     * Key order, null handling and buffering match BackgroundImage.toJson. Only the nested model
     * types differ.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.BackgroundImage1) {
      writer.name("size_original")
      Size_original1.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_original)

      writer.name("size_808")
      Size_8081.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_808)

      writer.name("size_404")
      Size_4041.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_404)

      writer.name("size_202")
      Size_2021.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202)

      writer.name("size_115")
      Size_1151.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }
  }

  /**
   * Reads three optional colour channels. For {"r": 255, "g": 0} fromJson returns Colors(r = 255,
   * g = 0, b = null). The values are taken as Long with no range check, so a value such as 300 or
   * -1 passes through unchanged.
   */
  object Colors : Adapter<FollowingFeedQuery.Colors> {

    val RESPONSE_NAMES = listOf("r", "g", "b")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Colors {
      var r: Long? = null
      var g: Long? = null
      var b: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // None of the channels is forced with !!, so an empty colors object yields Colors(null,
      // null, null) rather than an exception.
      return FollowingFeedQuery.Colors(
          r = r,
          g = g,
          b = b
      )
    }

    /**
     * Always writes r, g and b in that order, writing null for any missing channel.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Colors) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)

      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)

      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }
  }

  /**
   * Has the same shape as Appreciations and Views: one optional all count. Stats reads it at index
   * 2 through Comments.obj(false).nullable(), so both a null comments object and a null count
   * inside it are allowed.
   */
  object Comments : Adapter<FollowingFeedQuery.Comments> {

    val RESPONSE_NAMES = listOf("all")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Comments {
      var all: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Comments(
          all = all
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Comments) {
      // The key is kept even for a null count, so the output always carries "all".
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
    }
  }

  /**
   * Reads the cover image set of a project: fourteen optional url-only size variants, most of them
   * in a plain and a webp form. None of these size types rewinds, so each is read through
   * obj(false) without buffering. Project reads covers as required, so the covers object itself
   * must exist, even though every size inside it may be null.
   */
  object Covers : Adapter<FollowingFeedQuery.Covers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Covers {
      var size_max_808: FollowingFeedQuery.Size_max_808? = null
      var size_max_808_webp: FollowingFeedQuery.Size_max_808_webp? = null
      var size_808: FollowingFeedQuery.Size_8082? = null
      var size_808_webp: FollowingFeedQuery.Size_808_webp? = null
      var size_404: FollowingFeedQuery.Size_4042? = null
      var size_404_webp: FollowingFeedQuery.Size_404_webp? = null
      var size_230_webp: FollowingFeedQuery.Size_230_webp? = null
      var size_230: FollowingFeedQuery.Size_230? = null
      var size_202: FollowingFeedQuery.Size_2022? = null
      var size_202_webp: FollowingFeedQuery.Size_202_webp? = null
      var size_115: FollowingFeedQuery.Size_1153? = null
      var size_115_webp: FollowingFeedQuery.Size_115_webp? = null
      var size_original: FollowingFeedQuery.Size_original2? = null
      var size_original_webp: FollowingFeedQuery.Size_original_webp? = null
      // The loop uses responseNames, declared at the bottom of this object. As a property of the
      // object, it is set when Covers is first initialised, which happens before fromJson can run.
      while (true) {
        when (reader.selectName(responseNames)) {
          // Branch numbers follow the order of responseNames. For example, the key size_230 sits
          // at position 7 and lands in branch 7, while size_230_webp sits at position 6 and comes
          // before it in this list.
          0 -> size_max_808 = Size_max_808.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> size_max_808_webp = Size_max_808_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> size_808 = Size_8082.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> size_808_webp = Size_808_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> size_404 = Size_4042.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> size_404_webp = Size_404_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> size_230_webp = Size_230_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> size_230 = Size_230.obj(false).nullable().fromJson(reader, customScalarAdapters)
          8 -> size_202 = Size_2022.obj(false).nullable().fromJson(reader, customScalarAdapters)
          9 -> size_202_webp = Size_202_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          10 -> size_115 = Size_1153.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> size_115_webp = Size_115_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          12 -> size_original = Size_original2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          13 -> size_original_webp = Size_original_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All fourteen sizes are passed on exactly as read. A covers object that lists only size_404
      // yields a Covers with size_404 set and the other thirteen properties null.
      return FollowingFeedQuery.Covers(
        size_max_808 = size_max_808,
        size_max_808_webp = size_max_808_webp,
        size_808 = size_808,
        size_808_webp = size_808_webp,
        size_404 = size_404,
        size_404_webp = size_404_webp,
        size_230_webp = size_230_webp,
        size_230 = size_230,
        size_202 = size_202,
        size_202_webp = size_202_webp,
        size_115 = size_115,
        size_115_webp = size_115_webp,
        size_original = size_original,
        size_original_webp = size_original_webp
      )
    }

    /**
     * Writes the fourteen keys in the order of responseNames, each either as an object whose
     * braces come from obj(false) or as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Covers) {
      writer.name("size_max_808")
      Size_max_808.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_max_808)

      writer.name("size_max_808_webp")
      Size_max_808_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_max_808_webp)

      writer.name("size_808")
      Size_8082.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_808)

      writer.name("size_808_webp")
      Size_808_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_808_webp)

      writer.name("size_404")
      Size_4042.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_404)

      writer.name("size_404_webp")
      Size_404_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_404_webp)

      writer.name("size_230_webp")
      Size_230_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_230_webp)

      writer.name("size_230")
      Size_230.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_230)

      writer.name("size_202")
      Size_2022.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_202)

      writer.name("size_202_webp")
      Size_202_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_202_webp)

      writer.name("size_115")
      Size_1153.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115)

      writer.name("size_115_webp")
      Size_115_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115_webp)

      writer.name("size_original")
      Size_original2.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_original)

      writer.name("size_original_webp")
      Size_original_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_original_webp)
    }

    /**
     * The positions here are the selectName results that the branches of fromJson match. Covers1
     * lists the same names in a different order, with size_202 before size_230_webp, so the two
     * lists cannot be swapped without renumbering the branches.
     */
    val responseNames: List<String> = listOf("size_max_808", "size_max_808_webp", "size_808", "size_808_webp",
        "size_404", "size_404_webp", "size_230_webp", "size_230", "size_202", "size_202_webp", "size_115",
        "size_115_webp", "size_original", "size_original_webp")
  }

  /**
   * Reads the cover set of a project entry listed under an owner, reached through Node1. It has
   * the same fourteen optional url-only sizes as Covers, but builds its own model types, such as
   * Size_8083 and Size_1154, and lists its keys in a different order.
   */
  object Covers1 : Adapter<FollowingFeedQuery.Covers1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Covers1 {
      var size_max_808: FollowingFeedQuery.Size_max_8081? = null
      var size_max_808_webp: FollowingFeedQuery.Size_max_808_webp1? = null
      var size_808: FollowingFeedQuery.Size_8083? = null
      var size_808_webp: FollowingFeedQuery.Size_808_webp1? = null
      var size_404: FollowingFeedQuery.Size_4043? = null
      var size_404_webp: FollowingFeedQuery.Size_404_webp1? = null
      var size_202: FollowingFeedQuery.Size_2023? = null
      var size_202_webp: FollowingFeedQuery.Size_202_webp1? = null
      var size_230_webp: FollowingFeedQuery.Size_230_webp1? = null
      var size_230: FollowingFeedQuery.Size_2301? = null
      var size_115: FollowingFeedQuery.Size_1154? = null
      var size_115_webp: FollowingFeedQuery.Size_115_webp1? = null
      var size_original: FollowingFeedQuery.Size_original3? = null
      var size_original_webp: FollowingFeedQuery.Size_original_webp1? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> size_max_808 = Size_max_8081.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> size_max_808_webp =
              Size_max_808_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> size_808 = Size_8083.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> size_808_webp = Size_808_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> size_404 = Size_4043.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> size_404_webp = Size_404_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Here size_202 is position 6 and size_230_webp is position 8, the reverse of their
          // relative order in Covers. An index copied from Covers.fromJson would therefore send a
          // key to the wrong variable in this adapter.
          6 -> size_202 = Size_2023.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> size_202_webp = Size_202_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          8 -> size_230_webp = Size_230_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          9 -> size_230 = Size_2301.obj(false).nullable().fromJson(reader, customScalarAdapters)
          10 -> size_115 = Size_1154.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> size_115_webp = Size_115_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          12 -> size_original = Size_original3.obj(false).nullable().fromJson(reader, customScalarAdapters)
          13 -> size_original_webp =
              Size_original_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Covers, every size is optional. Node1 reads covers as required, so only the covers
      // object itself must be present.
      return FollowingFeedQuery.Covers1(
        size_max_808 = size_max_808,
        size_max_808_webp = size_max_808_webp,
        size_808 = size_808,
        size_808_webp = size_808_webp,
        size_404 = size_404,
        size_404_webp = size_404_webp,
        size_202 = size_202,
        size_202_webp = size_202_webp,
        size_230_webp = size_230_webp,
        size_230 = size_230,
        size_115 = size_115,
        size_115_webp = size_115_webp,
        size_original = size_original,
        size_original_webp = size_original_webp
      )
    }

    /**
     * Writes the keys in this object's own order, which differs from Covers.toJson at the size_202
     * and size_230 positions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Covers1) {
      writer.name("size_max_808")
      Size_max_8081.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_max_808)

      writer.name("size_max_808_webp")
      Size_max_808_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_max_808_webp)

      writer.name("size_808")
      Size_8083.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_808)

      writer.name("size_808_webp")
      Size_808_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_808_webp)

      writer.name("size_404")
      Size_4043.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_404)

      writer.name("size_404_webp")
      Size_404_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_404_webp)

      writer.name("size_202")
      Size_2023.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_202)

      writer.name("size_202_webp")
      Size_202_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_202_webp)

      writer.name("size_230_webp")
      Size_230_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_230_webp)

      writer.name("size_230")
      Size_2301.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_230)

      writer.name("size_115")
      Size_1154.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115)

      writer.name("size_115_webp")
      Size_115_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115_webp)

      writer.name("size_original")
      Size_original3.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_original)

      writer.name("size_original_webp")
      Size_original_webp1.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.size_original_webp)
    }

    /**
     * These positions drive the branch numbers in fromJson. toJson writes the keys in the same
     * sequence.
     */
    val responseNames: List<String> = listOf("size_max_808", "size_max_808_webp", "size_808", "size_808_webp",
        "size_404", "size_404_webp", "size_202", "size_202_webp", "size_230_webp", "size_230", "size_115",
        "size_115_webp", "size_original", "size_original_webp")
  }

  /**
   * Reads the top-level data of the query, whose one key is networkFeed. The feed is optional, so
   * {"networkFeed": null} and an empty data object both give Data(networkFeed = null). Everything
   * below the root is reached through NetworkFeed.
   */
  object Data : Adapter<FollowingFeedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Data {
      var networkFeed: FollowingFeedQuery.NetworkFeed? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // NetworkFeed is read unbuffered with obj(false), because neither PageInfo nor Node
          // rewinds the reader. Buffering happens further down, at the nested values that rewind
          // to read a fragment.
          0 -> networkFeed = NetworkFeed.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Data(
        networkFeed = networkFeed
      )
    }

    /**
     * Writes networkFeed as an object or as null, through the same nullable wrapper used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Data) {
      writer.name("networkFeed")
      NetworkFeed.obj(false).nullable().toJson(writer, customScalarAdapters, value.networkFeed)
    }

    val responseNames: List<String> = listOf("networkFeed")
  }

  /**
   * Reads a feature of a project, with a required url and a required ribbon object. Project reads
   * features as an optional list, so the list may be null, but any feature inside it must carry
   * both values.
   */
  object Feature : Adapter<FollowingFeedQuery.Feature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Feature {
      var url: String? = null
      var ribbon: FollowingFeedQuery.Ribbon? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // ribbon is read without nullable(), so the value under this key is expected to be a
          // JSON object, which Ribbon.obj(false) opens and closes around Ribbon.fromJson.
          1 -> ribbon = Ribbon.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values start as null and are forced here. A feature missing url or ribbon fails with
      // a NullPointerException, and because features is read through list(), the whole features
      // list of that project fails with it.
      return FollowingFeedQuery.Feature(
        url = url!!,
        ribbon = ribbon!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Feature) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("ribbon")
      Ribbon.obj(false).toJson(writer, customScalarAdapters, value.ribbon)
    }

    /**
     * url is position 0 and ribbon is position 1, matching the two branches of fromJson.
     */
    val responseNames: List<String> = listOf("url", "ribbon")
  }

  /**
   * Reads a creative field of a project: an optional id, label, url, slug and background image.
   * Every value may be null or absent, so an empty object yields a Field with all five properties
   * null.
   */
  object Field : Adapter<FollowingFeedQuery.Field> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Field {
      var id: Long? = null
      var label: String? = null
      var url: String? = null
      var backgroundImage: FollowingFeedQuery.BackgroundImage? = null
      var slug: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The background image goes through BackgroundImage, whose size types are buffered one
          // level further down. This outer call therefore needs no buffering of its own.
          3 -> backgroundImage = BackgroundImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Field(
        id = id,
        label = label,
        url = url,
        backgroundImage = backgroundImage,
        slug = slug
      )
    }

    /**
     * All five keys are written even when null, in the same order as responseNames.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Field) {
      writer.name("id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("backgroundImage")
      BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }

    val responseNames: List<String> = listOf("id", "label", "url", "backgroundImage", "slug")
  }

  /**
   * Reads the feed page: a required pageInfo and a required list of nodes. Data reaches it through
   * obj(false).nullable(), so the feed as a whole may be null, while its two keys may not be.
   */
  public object NetworkFeed : Adapter<FollowingFeedQuery.NetworkFeed> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.NetworkFeed {
      var pageInfo: FollowingFeedQuery.PageInfo? = null
      var nodes: List<FollowingFeedQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // Node.obj(false).list() reads a JSON array of node objects. An empty array gives an
          // empty list, which passes the !! below, while a missing nodes key leaves null and fails
          // there.
          1 -> nodes = Node.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageInfo and nodes are forced together. If either key is absent, no feed is built and the
      // NullPointerException leaves Data.fromJson as well.
      return FollowingFeedQuery.NetworkFeed(
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.NetworkFeed
    ) {
      // Writes pageInfo, then nodes as a JSON array whose elements Node writes inside braces
      // opened by obj(false).
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")
  }

  /**
   * Reads the paging information of the feed, which here is just endCursor. The cursor is
   * optional: a null or missing endCursor gives PageInfo(endCursor = null), and the string is
   * passed on without any check of its content.
   */
  public object PageInfo : Adapter<FollowingFeedQuery.PageInfo> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.PageInfo {
      var endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.PageInfo(
        endCursor = endCursor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.PageInfo
    ) {
      // Writes "endCursor": null when there is no cursor, so the key is always present in the
      // output.
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("endCursor")
  }

  /**
   * Reads one feed entry: an actor object, an action string and a project object. All three are
   * required. actor and project are read as unbuffered objects, and action is read as a plain
   * string with no check of its value.
   */
  public object Node : Adapter<FollowingFeedQuery.Node> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.Node {
      var actor: FollowingFeedQuery.Actor? = null
      var action: String? = null
      var project: FollowingFeedQuery.Project? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actor = Actor.obj(false).fromJson(reader, customScalarAdapters)
          1 -> action = StringAdapter.fromJson(reader, customScalarAdapters)
          // project leads to the largest adapter in this file. Project buffers its own nested
          // values where they need a rewind, so this call can use obj(false).
          2 -> project = Project.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three values are forced with !!. A node without actor, action or project therefore
      // fails as a whole, instead of producing a node with a gap, and because nodes is read
      // through list(), the feed read fails with it.
      return FollowingFeedQuery.Node(
        actor = actor!!,
        action = action!!,
        project = project!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Node
    ) {
      // Writes actor, action and project in that order, the same order as RESPONSE_NAMES.
      writer.name("actor")
      Actor.obj(false).toJson(writer, customScalarAdapters, value.actor)
      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("project")
      Project.obj(false).toJson(writer, customScalarAdapters, value.project)
    }

    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("actor", "action", "project")
  }

  /**
   * Reads a project entry listed under an owner, holding a required id and a required covers
   * object. The covers go through Covers1 rather than Covers, because this entry uses its own set
   * of size model types.
   */
  public object Node1 : Adapter<FollowingFeedQuery.Node1> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.Node1 {
      var id: Long? = null
      var covers: FollowingFeedQuery.Covers1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the plain LongAdapter, so the value under this key must be a number. Together
          // with the !! below, an absent id stops the read.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> covers = Covers1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and covers are forced, so Projects.nodes can hold only entries that have both.
      return FollowingFeedQuery.Node1(
        id = id!!,
        covers = covers!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Node1
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("covers")
      Covers1.obj(false).toJson(writer, customScalarAdapters, value.covers)
    }

    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("id", "covers")
  }

  /**
   * Reads one owner of a project, with eleven required values: id, names, location, username, url,
   * displayName, two flags, a projects object and an images object. Project reads owners as a
   * required list, so each owner object must supply all eleven keys.
   */
  public object Owner : Adapter<FollowingFeedQuery.Owner> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.Owner {
      var id: Long? = null
      var firstName: String? = null
      var lastName: String? = null
      var location: String? = null
      var username: String? = null
      var url: String? = null
      var displayName: String? = null
      var hasPremiumAccess: Boolean? = null
      var isFollowing: Boolean? = null
      var projects: FollowingFeedQuery.Projects? = null
      var images: FollowingFeedQuery.Images? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasPremiumAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // projects is read by Projects into a list of Node1 entries, and images holds three
          // image sizes. Both are plain objects read with obj(false), and the buffering needed for
          // fragments is left to the size types inside Images.
          9 -> projects = Projects.obj(false).fromJson(reader, customScalarAdapters)
          10 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each value is forced with !!. For example, an owner object that omits location fails here
      // with a NullPointerException, even though the other ten values were read.
      return FollowingFeedQuery.Owner(
        id = id!!,
        firstName = firstName!!,
        lastName = lastName!!,
        location = location!!,
        username = username!!,
        url = url!!,
        displayName = displayName!!,
        hasPremiumAccess = hasPremiumAccess!!,
        isFollowing = isFollowing!!,
        projects = projects!!,
        images = images!!
      )
    }

    /**
     * Writes the eleven keys in RESPONSE_NAMES order. The two flags are written through
     * BooleanAdapter, and the two nested objects through obj(false).
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Owner
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("hasPremiumAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPremiumAccess)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("projects")
      Projects.obj(false).toJson(writer, customScalarAdapters, value.projects)
      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
    }

    /**
     * Positions 0 to 10 map id through images. Positions 9 and 10, projects and images, are the
     * only nested objects in the list.
     */
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "location",
        "username", "url", "displayName", "hasPremiumAccess", "isFollowing", "projects", "images")
  }

  /**
   * Reads the image sizes of a team: size_50, size_100 and size_115, each an optional object with
   * just a url. Those size types never rewind, so they are read with obj(false), unlike the
   * fragment-based sizes in Images.
   */
  public object ImageSizes : Adapter<FollowingFeedQuery.ImageSizes> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.ImageSizes {
      var size50: FollowingFeedQuery.Size_50? = null
      var size100: FollowingFeedQuery.Size_100? = null
      var size115: FollowingFeedQuery.Size_1152? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size50 = Size_50.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> size100 = Size_100.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> size115 = Size_1152.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three sizes are optional. {"size_50": {"url": null}} gives an ImageSizes whose size_50
      // holds a null url and whose other two sizes are null.
      return FollowingFeedQuery.ImageSizes(
        size_50 = size50,
        size_100 = size100,
        size_115 = size115
      )
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order, with null for any missing size.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.ImageSizes
    ) {
      writer.name("size_50")
      Size_50.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_100")
      Size_100.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_100)
      writer.name("size_115")
      Size_1152.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }

    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("size_50", "size_100", "size_115")
  }

  /**
   * Reads the image sizes of an owner: size_50, size_115 and size_138, each carrying an ImageProps
   * fragment. Size_501, Size_1155 and Size_138 rewind the reader, so each is read through
   * obj(true) to give them a buffered object to rewind into.
   */
  public object Images : Adapter<FollowingFeedQuery.Images> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.Images {
      var size50: FollowingFeedQuery.Size_501? = null
      var size115: FollowingFeedQuery.Size_1155? = null
      var size138: FollowingFeedQuery.Size_138? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size50 = Size_501.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size115 = Size_1155.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size138 = Size_138.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The sizes are optional, but Owner requires the images object itself. An owner without an
      // images key fails, even when every size would have been null.
      return FollowingFeedQuery.Images(
        size_50 = size50,
        size_115 = size115,
        size_138 = size138
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Images
    ) {
      // Writes the sizes in the order size_50, size_115, size_138. Each size's toJson appends its
      // fragment keys after its __typename inside the braces that obj(true) opens.
      writer.name("size_50")
      Size_501.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_115")
      Size_1155.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.size_115)
      writer.name("size_138")
      Size_138.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_138)
    }

    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("size_50", "size_115", "size_138")
  }

  /**
   * Reads the ribbon of a feature: image and image2x are required strings, and image3x is
   * optional. For {"image": "a", "image2x": "b"} fromJson returns Ribbon(image = "a", image2x =
   * "b", image3x = null).
   */
  public object Ribbon : Adapter<FollowingFeedQuery.Ribbon> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("image", "image2x", "image3x")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Ribbon {
      var image: String? = null
      var image2x: String? = null
      var image3x: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image2x = StringAdapter.fromJson(reader, customScalarAdapters)
          // image3x uses NullableStringAdapter, so a JSON null or an absent key leaves it null
          // without failing.
          2 -> image3x = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // image and image2x are forced here. A ribbon without either of them fails with a
      // NullPointerException, and the Feature that holds it fails too.
      return FollowingFeedQuery.Ribbon(
        image = image!!,
        image2x = image2x!!,
        image3x = image3x
      )
    }

    /**
     * Writes image, image2x and image3x in order, with image3x written as null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Ribbon,
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("image2x")
      StringAdapter.toJson(writer, customScalarAdapters, value.image2x)

      writer.name("image3x")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image3x)
    }
  }

  /**
   * Reads the size_100 entry of a team's ImageSizes as a single optional url. An empty object or a
   * null url gives Size_100(url = null).
   */
  public object Size_100 : Adapter<FollowingFeedQuery.Size_100> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_100 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_100(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Size_100,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_115 entry of a field background image as a __typename plus an ImageProps
   * fragment read from the same object. BackgroundImage supplies it through obj(true), which is
   * what makes the rewind before the fragment read possible.
   */
  public object Size_115 : Adapter<FollowingFeedQuery.Size_115> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_115 {
      // typename is the only key the loop keeps. The image property keys are passed over in this
      // pass and read by the fragment adapter afterwards.
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read again from the start of the same object
      reader.rewind()
      reader.rewind()
      // The fragment is read straight through ImagePropsImpl_ResponseAdapter from the rewound
      // position and then wrapped in Size_115.Fragments. imageProps therefore reflects the whole
      // size object, not only the keys that followed __typename.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      val fragments = FollowingFeedQuery.Size_115.Fragments(
        imageProps = imageProps
      )

      // __typename is required even though the fragment read has already succeeded, so a size
      // object without it fails here.
      return FollowingFeedQuery.Size_115(
        __typename = typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename and then the fragment keys into the same open object, which gives the flat
     * shape that fromJson reads back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Size_115,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    /**
     * Reads or writes only the ImageProps fragment. Unlike the other Fragments adapters in this
     * file, this fromJson does not rewind, so the reader must already be at the first key of the
     * size object when it is called.
     */
    public object Fragments : Adapter<FollowingFeedQuery.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_115.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FollowingFeedQuery.Size_115.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FollowingFeedQuery.Size_115.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads a project, the widest object of the feed, with twenty-three keys: seventeen required and
   * six optional (styles, fields, tools, features, stats and colors). The two nested values that
   * carry fragments, styles and allModules, are read with obj(true). Every other nested object is
   * read unbuffered.
   */
  public object Project : Adapter<FollowingFeedQuery.Project> {
    /**
     * The position of each name is its branch number in fromJson: privacyLevel is 0, covers is 21
     * and owners is 22. Inserting a name in the middle shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "privacyLevel",
      "styles",
      "allModules",
      "id",
      "url",
      "name",
      "publishedOn",
      "modifiedOn",
      "description",
      "matureAccess",
      "premium",
      "isAppreciated",
      "isCommentingAllowed",
      "isBoosted",
      "fields",
      "tools",
      "autoTags",
      "features",
      "stats",
      "teams",
      "colors",
      "covers",
      "owners",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Project {
      var privacyLevel: ProjectPrivacyLevel? = null
      var styles: FollowingFeedQuery.Styles? = null
      var allModules: List<FollowingFeedQuery.AllModule>? = null
      var id: Long? = null
      var url: String? = null
      var name: String? = null
      var publishedOn: Long? = null
      var modifiedOn: Long? = null
      var description: String? = null
      var matureAccess: String? = null
      var premium: Long? = null
      var isAppreciated: Boolean? = null
      var isCommentingAllowed: Boolean? = null
      var isBoosted: Boolean? = null
      var fields: List<FollowingFeedQuery.Field>? = null
      var tools: List<FollowingFeedQuery.Tool>? = null
      var autoTags: List<FollowingFeedQuery.AutoTag>? = null
      var features: List<FollowingFeedQuery.Feature>? = null
      var stats: FollowingFeedQuery.Stats? = null
      var teams: List<FollowingFeedQuery.Team>? = null
      var colors: FollowingFeedQuery.Colors? = null
      var covers: FollowingFeedQuery.Covers? = null
      var owners: List<FollowingFeedQuery.Owner>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // privacyLevel is converted by the ProjectPrivacyLevel adapter from the type package, so
          // the mapping of its string values to the enum is decided there and not in this file.
          0 -> privacyLevel =
              ProjectPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // styles is optional but, when present, is buffered, because Styles rewinds to read the
          // ProjectStyles fragment.
          1 -> styles = Styles.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) sits inside list(), so each module in the array is buffered on its own, and
          // AllModule can rewind within that one element without affecting its neighbours.
          2 -> allModules = AllModule.obj(true).list().fromJson(reader,
              customScalarAdapters)
          3 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> publishedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> matureAccess = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> premium = LongAdapter.fromJson(reader, customScalarAdapters)
          11 -> isAppreciated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> isCommentingAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> isBoosted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() makes the whole fields array optional, while each element inside it
          // must still be a Field object. The same pattern is used for tools and features.
          14 -> fields = Field.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> tools = Tool.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          // autoTags, teams and owners use list() without nullable(), so each of these arrays is
          // required and is forced with !! when the project is built.
          16 -> autoTags = AutoTag.obj(false).list().fromJson(reader,
              customScalarAdapters)
          17 -> features = Feature.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          18 -> stats = Stats.obj(false).nullable().fromJson(reader, customScalarAdapters)
          19 -> teams = Team.obj(false).list().fromJson(reader, customScalarAdapters)
          20 -> colors = Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // covers is a required object read unbuffered, since none of the fourteen size types
          // inside Covers rewinds.
          21 -> covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
          22 -> owners = Owner.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Seventeen values are forced with !!. The first missing required key, in argument order,
      // raises a NullPointerException and no Project is built. The six optional values pass
      // through as null.
      return FollowingFeedQuery.Project(
        privacyLevel = privacyLevel!!,
        styles = styles,
        allModules = allModules!!,
        id = id!!,
        url = url!!,
        name = name!!,
        publishedOn = publishedOn!!,
        modifiedOn = modifiedOn!!,
        description = description!!,
        matureAccess = matureAccess!!,
        premium = premium!!,
        isAppreciated = isAppreciated!!,
        isCommentingAllowed = isCommentingAllowed!!,
        isBoosted = isBoosted!!,
        fields = fields,
        tools = tools,
        autoTags = autoTags!!,
        features = features,
        stats = stats,
        teams = teams!!,
        colors = colors,
        covers = covers!!,
        owners = owners!!
      )
    }

    /**
     * Writes all twenty-three keys in RESPONSE_NAMES order. Each nested value uses the same
     * adapter chain, buffering flag and nullability as in fromJson, so the output can be read back
     * by this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Project,
    ) {
      writer.name("privacyLevel")
      ProjectPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.privacyLevel)

      writer.name("styles")
      Styles.obj(true).nullable().toJson(writer, customScalarAdapters, value.styles)

      writer.name("allModules")
      AllModule.obj(true).list().toJson(writer, customScalarAdapters,
          value.allModules)

      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("publishedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.publishedOn)

      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("matureAccess")
      StringAdapter.toJson(writer, customScalarAdapters, value.matureAccess)

      writer.name("premium")
      LongAdapter.toJson(writer, customScalarAdapters, value.premium)

      writer.name("isAppreciated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAppreciated)

      writer.name("isCommentingAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommentingAllowed)

      writer.name("isBoosted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBoosted)

      writer.name("fields")
      Field.obj(false).list().nullable().toJson(writer,
          customScalarAdapters, value.fields)

      writer.name("tools")
      Tool.obj(false).list().nullable().toJson(writer,
          customScalarAdapters, value.tools)

      writer.name("autoTags")
      AutoTag.obj(false).list().toJson(writer, customScalarAdapters, value.autoTags)

      writer.name("features")
      Feature.obj(false).list().nullable().toJson(writer,
          customScalarAdapters, value.features)

      writer.name("stats")
      Stats.obj(false).nullable().toJson(writer, customScalarAdapters, value.stats)

      writer.name("teams")
      Team.obj(false).list().toJson(writer, customScalarAdapters, value.teams)

      writer.name("colors")
      Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)

      writer.name("covers")
      Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)

      writer.name("owners")
      Owner.obj(false).list().toJson(writer, customScalarAdapters,
          value.owners)
    }
  }

  /**
   * Reads the projects object of an owner, whose one required key nodes is an array of Node1
   * entries. An empty array gives Projects with an empty list, while a missing nodes key fails at
   * the !! below.
   */
  public object Projects : Adapter<FollowingFeedQuery.Projects> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Projects {
      var nodes: List<FollowingFeedQuery.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node1.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Projects(
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Projects,
    ) {
      // Writes nodes as a JSON array, with each element wrapped in braces by obj(false).
      writer.name("nodes")
      Node1.obj(false).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_1153]
   */
  object Size_1153 : Adapter<FollowingFeedQuery.Size_1153> {
    /**
     * Reads the url-only size_115 entry of Covers at position 10. Its one key is optional, so
     * {"url": null} and {} both give Size_1153(url = null).
     */
    val RESPONSE_NAMES = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_1153 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_1153(
        url = url
      )
    }

    /**
     * Always writes the url key, writing null when there is no url.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1153) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_1151]
   */
  object Size_1151 : Adapter<FollowingFeedQuery.Size_1151> {
    /**
     * Size_1151 is the size_115 entry of BackgroundImage1. Unlike the url-only Size_1153 and
     * Size_1154, it keeps only __typename in its own loop and reads everything else through the
     * ImageProps fragment.
     */
    val RESPONSE_NAMES = listOf(
      "__typename",
    )

    /**
     * BackgroundImage1 reads this type through obj(true), so the object is buffered and the rewind
     * after the loop can return to its first key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_1151 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Fragments.fromJson rewinds again on entry, so the fragment read starts from the first key
      // of the object either way.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return FollowingFeedQuery.Size_1151(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    /**
     * Writes __typename and then lets Fragments.toJson add the ImageProps keys to the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1151) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @see [FollowingFeedQuery.Size_1151.Fragments]
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_1151.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_1151.Fragments {
        // The fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_1151.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * Delegates all writing to the ImageProps adapter, without writing any key of its own.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1151.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_115_webp1]
   */
  object Size_115_webp1 : Adapter<FollowingFeedQuery.Size_115_webp1> {
    /**
     * Reads the size_115_webp entry of Covers1 at position 11 as a single optional url. For
     * {"url": "u"} fromJson returns Size_115_webp1(url = "u").
     */
    val RESPONSE_NAMES = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_115_webp1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url key and an explicit null both end as url = null, since the variable is never
      // forced.
      return FollowingFeedQuery.Size_115_webp1(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_115_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_1154]
   */
  object Size_1154 : Adapter<FollowingFeedQuery.Size_1154> {
    /**
     * Reads the size_115 entry of Covers1 at position 10. It has the same one-key shape as
     * Size_1153 but is a separate model type.
     */
    val RESPONSE_NAMES = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_1154 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_1154(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1154) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_115_webp]
   */
  object Size_115_webp : Adapter<FollowingFeedQuery.Size_115_webp> {
    /**
     * Reads the size_115_webp entry of Covers at position 11 as a single optional url, read
     * unbuffered because nothing here rewinds.
     */
    val RESPONSE_NAMES = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_115_webp {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_115_webp(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_115_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_138]
   */
  object Size_138 : Adapter<FollowingFeedQuery.Size_138> {
    /**
     * Reads the size_138 entry of Images as a __typename plus an ImageProps fragment. Images
     * passes it through obj(true), so the rewind after the loop stays within this one buffered
     * size object.
     */
    val RESPONSE_NAMES = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_138 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename is forced here, after the fragment has been read, so a size object without it
      // fails even if ImageProps was read.
      return FollowingFeedQuery.Size_138(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_138) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @see [FollowingFeedQuery.Size_138.Fragments]
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_138.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_138.Fragments {
        // The fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_138.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_138.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_1152]
   */
  object Size_1152 : Adapter<FollowingFeedQuery.Size_1152> {
    /**
     * Reads the size_115 entry of a team's ImageSizes as one optional url. ImageSizes passes it
     * through obj(false), which is enough, since nothing here rewinds.
     */
    val RESPONSE_NAMES = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_1152 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_1152(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1152) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_1155]
   */
  object Size_1155 : Adapter<FollowingFeedQuery.Size_1155> {
    /**
     * Reads the size_115 entry of Images. Like Size_138, it keeps only __typename in its loop and
     * gets the image properties from the ImageProps fragment after a rewind.
     */
    val RESPONSE_NAMES = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_1155 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The fragment read comes first and the !! check on __typename second, so an exception from
      // the fragment adapter is raised before a missing __typename is noticed.
      return FollowingFeedQuery.Size_1155(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1155) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @see [FollowingFeedQuery.Size_1155.Fragments]
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_1155.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_1155.Fragments {
        // The fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_1155.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1155.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_202 entry of BackgroundImage as __typename plus ImageProps. It is buffered by
   * obj(true) in BackgroundImage, so the reader can return to the first key.
   */
  object Size_202 : Adapter<FollowingFeedQuery.Size_202> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_202 {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()

      reader.rewind()

      // The fragment is read directly into Size_202.Fragments from the rewound start of the
      // object, rather than through the nested Fragments adapter.
      val fragments = FollowingFeedQuery.Size_202.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      return FollowingFeedQuery.Size_202(
        __typename = typename!!,
        fragments = fragments
      )
    }

    /**
     * The output has the flat shape that fromJson expects: __typename first, then the ImageProps
     * keys in the same object.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_202) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    /**
     * Rewinds before reading, so it can also be called on a reader that has already consumed
     * __typename.
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_202.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_202.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FollowingFeedQuery.Size_202.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_202.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_202 entry of BackgroundImage1. The flow matches Size_202: the loop keeps
   * __typename, and ImageProps is read after a rewind into Size_2021.Fragments.
   */
  object Size_2021 : Adapter<FollowingFeedQuery.Size_2021> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_2021 {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()

      reader.rewind()

      val fragments = FollowingFeedQuery.Size_2021.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // __typename is required. The fragment value is already complete by the time this check
      // runs.
      return FollowingFeedQuery.Size_2021(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_2021) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    object Fragments : Adapter<FollowingFeedQuery.Size_2021.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_2021.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FollowingFeedQuery.Size_2021.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_2021.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_202 entry of Covers at position 8 as a single optional url. For {"url": "u"}
   * fromJson returns Size_2022(url = "u"), and for {} it returns url = null.
   */
  object Size_2022 : Adapter<FollowingFeedQuery.Size_2022> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_2022 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_2022(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_2022) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_202 entry of Covers1 at position 6 as a single optional url, read unbuffered
   * through obj(false).
   */
  object Size_2023 : Adapter<FollowingFeedQuery.Size_2023> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_2023 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_2023(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_2023) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_202_webp entry of Covers at position 9. A null or missing url gives url = null
   * rather than an exception.
   */
  object Size_202_webp : Adapter<FollowingFeedQuery.Size_202_webp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_202_webp {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_202_webp(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_202_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_202_webp entry of Covers1 at position 7 as a single optional url.
   */
  object Size_202_webp1 : Adapter<FollowingFeedQuery.Size_202_webp1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_202_webp1 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_202_webp1(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_202_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_230 entry of Covers at position 7. The one key is optional, and toJson writes
   * it back even when it is null.
   */
  object Size_230 : Adapter<FollowingFeedQuery.Size_230> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_230 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_230(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_230) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_230 entry of Covers1 at position 9 as one optional url.
   */
  object Size_2301 : Adapter<FollowingFeedQuery.Size_2301> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_2301 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_2301(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_2301) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_230_webp entry of Covers at position 6, which comes just before size_230 in
   * that list.
   */
  object Size_230_webp : Adapter<FollowingFeedQuery.Size_230_webp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_230_webp {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_230_webp(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_230_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_230_webp entry of Covers1 at position 8, which comes after the two size_202
   * keys in that list.
   */
  object Size_230_webp1 : Adapter<FollowingFeedQuery.Size_230_webp1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_230_webp1 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_230_webp1(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_230_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_404 entry of BackgroundImage as a __typename and an ImageProps fragment from
   * the same object, buffered by obj(true) in BackgroundImage.
   */
  object Size_404 : Adapter<FollowingFeedQuery.Size_404> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_404 {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()

      reader.rewind()

      val fragments = FollowingFeedQuery.Size_404.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // __typename is forced here, so a size object lacking it fails after its fragment has
      // already been read.
      return FollowingFeedQuery.Size_404(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_404) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    /**
     * Rewinds before reading, so it reads the same keys whether or not __typename has already been
     * consumed.
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_404.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_404.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FollowingFeedQuery.Size_404.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_404.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_404 entry of BackgroundImage1, with the same __typename-then-fragment flow as
   * Size_404 and the same need for the buffering supplied by obj(true).
   */
  object Size_4041 : Adapter<FollowingFeedQuery.Size_4041> {
    val RESPONSE_NAMES: List<String>
    = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_4041 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment is read from the start of the same object.
      reader.rewind()
      // The let block runs after rewind and reads ImageProps from reader. The value named
      // fragments is therefore the ImageProps result, which is wrapped in Size_4041.Fragments
      // below.
      val fragments = reader.rewind().let {
        ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      }
      return FollowingFeedQuery.Size_4041(
        __typename = __typename!!,
        fragments = FollowingFeedQuery.Size_4041.Fragments(
          imageProps = fragments
        )
      )
    }

    /**
     * Writes __typename and then the ImageProps keys into the same object, the same output that
     * Fragments.toJson would give.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_4041) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * reader.let here only scopes the read. The block returns the Fragments built from the
     * ImageProps it reads after the rewind.
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_4041.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_4041.Fragments {
        reader.rewind()
        return reader.let {
          val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
          FollowingFeedQuery.Size_4041.Fragments(
            imageProps = imageProps
          )
        }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_4041.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_404 entry of Covers at position 4 as a single optional url. For {"url": null}
   * fromJson returns Size_4042(url = null).
   */
  object Size_4042 : Adapter<FollowingFeedQuery.Size_4042> {
    val RESPONSE_NAMES: List<String>
    = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_4042 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_4042(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_4042) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_404 entry of Covers1 at position 4 as a single optional url, read unbuffered.
   */
  object Size_4043 : Adapter<FollowingFeedQuery.Size_4043> {
    val RESPONSE_NAMES: List<String>
    = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_4043 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_4043(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_4043) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_404_webp entry of Covers at position 5 as one optional url.
   */
  object Size_404_webp : Adapter<FollowingFeedQuery.Size_404_webp> {
    val RESPONSE_NAMES: List<String>
    = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_404_webp {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_404_webp(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_404_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_404_webp entry of Covers1 at position 5 as one optional url.
   */
  object Size_404_webp1 : Adapter<FollowingFeedQuery.Size_404_webp1> {
    val RESPONSE_NAMES: List<String>
    = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_404_webp1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_404_webp1(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_404_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_50 entry of a team's ImageSizes, position 0, as one optional url. ImageSizes
   * reads it through obj(false).
   */
  object Size_50 : Adapter<FollowingFeedQuery.Size_50> {
    val RESPONSE_NAMES: List<String>
    = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_50 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_50(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_50) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_50 entry of Images, position 0, as a __typename plus an ImageProps fragment.
   * Images passes it through obj(true), so the rewind stays inside this size object.
   */
  object Size_501 : Adapter<FollowingFeedQuery.Size_501> {
    val RESPONSE_NAMES: List<String>
    = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_501 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment is read from the start of the same object.
      reader.rewind()
      // As in Size_4041, the let block yields the ImageProps read after the rewind, and that value
      // is wrapped into Size_501.Fragments when the model is built.
      val fragments = reader.rewind().let {
        ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      }
      return FollowingFeedQuery.Size_501(
        __typename = __typename!!,
        fragments = FollowingFeedQuery.Size_501.Fragments(
          imageProps = fragments
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_501) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * Reads the ImageProps fragment after its own rewind, so the caller's position inside the
     * object does not matter.
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_501.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_501.Fragments {
        reader.rewind()
        return reader.let {
          val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
          FollowingFeedQuery.Size_501.Fragments(
            imageProps = imageProps
          )
        }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_501.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_808 entry of BackgroundImage, position 1, as __typename plus an ImageProps
   * fragment. Its buffering comes from obj(true) in BackgroundImage.
   */
  object Size_808 : Adapter<FollowingFeedQuery.Size_808> {
    val RESPONSE_NAMES: List<String>
    = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_808 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment is read from the start of the same object.
      reader.rewind()
      val fragments = reader.rewind().let {
        ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      }
      // __typename is required, and the ImageProps value read above is wrapped in
      // Size_808.Fragments when the model is built.
      return FollowingFeedQuery.Size_808(
        __typename = __typename!!,
        fragments = FollowingFeedQuery.Size_808.Fragments(
          imageProps = fragments
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_808) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FollowingFeedQuery.Size_808.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_808.Fragments {
        reader.rewind()
        return reader.let {
          val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
          FollowingFeedQuery.Size_808.Fragments(
            imageProps = imageProps
          )
        }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_808.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_808 entry of BackgroundImage1, position 1. The loop keeps __typename, and the
   * rest of the object is read by Fragments after a rewind.
   */
  object Size_8081 : Adapter<FollowingFeedQuery.Size_8081> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_8081 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment can read the same fields
      reader.rewind()
      // Fragments.fromJson rewinds once more on entry before reading ImageProps, so the read
      // starts at the first key either way.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return FollowingFeedQuery.Size_8081(
        __typename = __typename!!,
        fragments = fragments,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_8081,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<FollowingFeedQuery.Size_8081.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_8081.Fragments {
        reader.rewind()
        // The explicit ImageProps type is the fragment interface imported at the top, and the
        // value is passed positionally to Size_8081.Fragments.
        val imageProps: ImageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_8081.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FollowingFeedQuery.Size_8081.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reads the size_808 entry of Covers at position 2 as a single optional url.
   */
  object Size_8082: Adapter<FollowingFeedQuery.Size_8082> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_8082 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_8082(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_8082,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_808 entry of Covers1 at position 2 as a single optional url.
   */
  object Size_8083: Adapter<FollowingFeedQuery.Size_8083> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_8083 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_8083(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_8083,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_808_webp entry of Covers at position 3. An absent url gives url = null.
   */
  object Size_808_webp : Adapter<FollowingFeedQuery.Size_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_808_webp {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_808_webp(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_808_webp,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_808_webp entry of Covers1 at position 3 as one optional url.
   */
  object Size_808_webp1 : Adapter<FollowingFeedQuery.Size_808_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_808_webp1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_808_webp1(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_808_webp1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_max_808 entry of Covers at position 0, the first key of that list, as one
   * optional url.
   */
  object Size_max_808 : Adapter<FollowingFeedQuery.Size_max_808> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_max_808 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_max_808(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_max_808,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_max_808 entry of Covers1 at position 0 as one optional url.
   */
  object Size_max_8081 : Adapter<FollowingFeedQuery.Size_max_8081> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_max_8081 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_max_8081(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_max_8081,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_max_808_webp entry of Covers at position 1 as one optional url.
   */
  object Size_max_808_webp : Adapter<FollowingFeedQuery.Size_max_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_max_808_webp {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_max_808_webp(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_max_808_webp,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_max_808_webp entry of Covers1 at position 1 as one optional url.
   */
  object Size_max_808_webp1 : Adapter<FollowingFeedQuery.Size_max_808_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_max_808_webp1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_max_808_webp1(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_max_808_webp1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_original entry of BackgroundImage, position 0, as __typename plus an ImageProps
   * fragment. BackgroundImage buffers it with obj(true) so the rewind below can work.
   */
  object Size_original : Adapter<FollowingFeedQuery.Size_original> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_original {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment can read the same fields
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return FollowingFeedQuery.Size_original(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_original,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragments.toJson appends the ImageProps keys to the same object after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<FollowingFeedQuery.Size_original.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_original.Fragments {
        reader.rewind()
        val imageProps: ImageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_original.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FollowingFeedQuery.Size_original.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }

  }

  /**
   * Reads the size_original entry of BackgroundImage1, position 0, with the same
   * __typename-then-fragment flow, buffered by obj(true) in BackgroundImage1.
   */
  public object Size_original1 : Adapter<FollowingFeedQuery.Size_original1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_original1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return FollowingFeedQuery.Size_original1(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Size_original1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment straight through the ImageProps adapter instead of through
      // Fragments.toJson. The keys written are the same either way, since Fragments.toJson makes
      // only this call.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
    }

    public object Fragments : Adapter<FollowingFeedQuery.Size_original1.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_original1.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_original1.Fragments(
          imageProps = imageProps
        )
      }


      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FollowingFeedQuery.Size_original1.Fragments,
      ) {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_original entry of Covers at position 12 as a single optional url.
   */
  public object Size_original2 : Adapter<FollowingFeedQuery.Size_original2> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_original2 {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_original2(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Size_original2
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_original entry of Covers1 at position 12 as a single optional url.
   */
  public object Size_original3 : Adapter<FollowingFeedQuery.Size_original3> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_original3 {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_original3(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Size_original3
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_original_webp entry of Covers at position 13, the last key of that list.
   */
  public object Size_original_webp : Adapter<FollowingFeedQuery.Size_original_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_original_webp {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_original_webp(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Size_original_webp
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_original_webp entry of Covers1 at position 13, the last key of that list.
   */
  public object Size_original_webp1 : Adapter<FollowingFeedQuery.Size_original_webp1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_original_webp1 {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_original_webp1(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Size_original_webp1
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the statistics of a project: views, appreciations and comments, each an optional object
   * holding one optional count. Project reads stats itself as optional, so a project may carry no
   * stats, a stats object with null parts, or counts that are null.
   */
  public object Stats : Adapter<FollowingFeedQuery.Stats> {
    public val RESPONSE_NAMES: List<String> = listOf("views", "appreciations", "comments")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Stats {
      var views: FollowingFeedQuery.Views? = null
      var appreciations: FollowingFeedQuery.Appreciations? = null
      var comments: FollowingFeedQuery.Comments? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> views = Views.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> appreciations = Appreciations.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> comments = Comments.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // None of the three parts is forced. For {"views": {"all": 5}} fromJson returns Stats with
      // views.all = 5 and appreciations and comments null.
      return FollowingFeedQuery.Stats(
        views = views,
        appreciations = appreciations,
        comments = comments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Stats
    ) {
      // Writes views, appreciations and comments in that order, each as an object or an explicit
      // null.
      writer.name("views")
      Views.obj(false).nullable().toJson(writer, customScalarAdapters, value.views)

      writer.name("appreciations")
      Appreciations.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.appreciations)

      writer.name("comments")
      Comments.obj(false).nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  /**
   * Reads the styles of a project as a __typename plus the ProjectStyles fragment from the same
   * object. Project reads it through Styles.obj(true).nullable(), which both allows a null styles
   * value and gives the buffered object that the rewind needs.
   */
  public object Styles : Adapter<FollowingFeedQuery.Styles> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Styles {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      // Fragments.fromJson rewinds again before reading ProjectStyles, so the fragment sees every
      // key of the object.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return FollowingFeedQuery.Styles(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Styles
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the ProjectStyles keys directly after __typename in the same object, without going
      // through Fragments.toJson. The output matches what Fragments.toJson would write.
      ProjectStylesImpl_ResponseAdapter.ProjectStyles.toJson(writer, customScalarAdapters,
          value.fragments.projectStyles)
    }

    public object Fragments : Adapter<FollowingFeedQuery.Styles.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Styles.Fragments {
        reader.rewind()
        val projectStyles = ProjectStylesImpl_ResponseAdapter.ProjectStyles.fromJson(reader,
            customScalarAdapters)
        return FollowingFeedQuery.Styles.Fragments(
          projectStyles = projectStyles
        )
      }


      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FollowingFeedQuery.Styles.Fragments,
      ) {
            ProjectStylesImpl_ResponseAdapter.ProjectStyles.toJson(writer, customScalarAdapters, value.projectStyles)
      }
    }
  }

  /**
   * Reads a team of a project, with five required values: displayName, id, imageSizes,
   * locationDisplay and url. Project reads teams as a required list, so each team object must
   * carry all five keys or the read fails.
   */
  public object Team : Adapter<FollowingFeedQuery.Team> {
    public val RESPONSE_NAMES: List<String> = listOf("displayName", "id", "imageSizes",
        "locationDisplay", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Team {
      var displayName: String? = null
      var id: Long? = null
      var imageSizes: FollowingFeedQuery.ImageSizes? = null
      var locationDisplay: String? = null
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          // imageSizes is a required object read unbuffered, because the three size types inside
          // ImageSizes hold only a url and never rewind.
          2 -> imageSizes = ImageSizes.obj(false).fromJson(reader, customScalarAdapters)
          3 -> locationDisplay = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each value is forced with !!, so a team without, for example, locationDisplay fails here
      // with a NullPointerException, and the whole teams list fails with it.
      return FollowingFeedQuery.Team(
        displayName = displayName!!,
        id = id!!,
        imageSizes = imageSizes!!,
        locationDisplay = locationDisplay!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Team
    ) {
      // Writes the five keys in RESPONSE_NAMES order, with imageSizes inside braces opened by
      // obj(false).
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("imageSizes")
      ImageSizes.obj(false).toJson(writer, customScalarAdapters, value.imageSizes)

      writer.name("locationDisplay")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationDisplay)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * The JSON key `tag_id` maps to the `tag_id` property. Its value is kept untyped, so any JSON
   * value, including null, passes through.
   */
  public object Tool : Adapter<FollowingFeedQuery.Tool> {
    /**
     * Position 0 is tag_id, the only key read without a typed adapter. Positions 1 to 3 are title,
     * url and backgroundImage.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tag_id", "title", "url", "backgroundImage")

    /**
     * Reads a tool of a project with four optional values. None is forced, so an empty tool object
     * gives a Tool whose tag_id, title, url and backgroundImage are all null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Tool {
      var tagId: Any? = null
      var title: String? = null
      var url: String? = null
      var backgroundImage: FollowingFeedQuery.BackgroundImage1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tagId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // backgroundImage goes through BackgroundImage1, whose size types are buffered inside
          // it, so this call uses obj(false).
          3 -> backgroundImage = BackgroundImage1.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Tool(
        tag_id = tagId,
        title = title,
        url = url,
        backgroundImage = backgroundImage
      )
    }

    /**
     * Writes tag_id first, then title, url and backgroundImage, writing null for any absent value.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Tool
    ) {
      writer.name("tag_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tag_id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("backgroundImage")
      BackgroundImage1.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)
    }
  }

  /**
   * Reads the view statistics of a project as one optional all count. For {"all": 40} fromJson
   * returns Views(all = 40). A null or missing count gives all = null.
   */
  public object Views : Adapter<FollowingFeedQuery.Views> {
    public val RESPONSE_NAMES: List<String> = listOf("all")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Views {
      var all: Long? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Views(
        all = all
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Views
    ) {
      // The key is always written, so a null count appears as "all": null and reads back as the
      // same Views.
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
    }
  }
}
