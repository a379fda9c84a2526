/*
 * Converts the project fragment and each nested type between Apollo's JsonReader and JsonWriter
 * and the generated model classes. Parsing starts at the ProjectFragment adapter. It passes each
 * nested object to its own adapter through obj, list and nullable wrappers, down to the image-size
 * adapters, which hand the image fields to ImagePropsImpl_ResponseAdapter.ImageProps. Each
 * fromJson fills one local per key from the index that selectName returns against its
 * RESPONSE_NAMES, then builds the model and forces required values with !!. Each toJson writes its
 * keys in a fixed order and leaves the object braces to the caller's obj wrapper. Every call here
 * to an image-size adapter goes through obj(true), whose buffering lets that adapter rewind and
 * read one object twice.
 */
package com.telvono.behancefoundation.fragment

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
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter.ImageProps
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.adapter.ProjectPrivacyLevel_ResponseAdapter

/**
 * Each nested adapter handles one image size. All five read and write one flat JSON object that
 * holds __typename next to the ImageProps fields.
 */
// Adapters for the Size_404, Size_4041, Size_4042, Size_404_webp and Size_50 image-size variants,
// each with its nested Fragments adapter, which read and write the typename and image properties.
// Adapters for the size variants of the project fragment and their nested fragment holders.
// Response adapters for the project fragment's size variants, each reading and writing a
// type name and its image properties.
object ProjectFragmentImpl_ResponseAdapter {

  /**
   * Reads and writes four optional Long counters under the keys all, today, week and month. The
   * constructor is private, so every use goes through the companion's shared instance. Stats wraps
   * that instance as Appreciations.instance.obj(false).nullable() for its appreciations key, so a
   * JSON null there never reaches this adapter.
   */
  class Appreciations private constructor() : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Appreciations> {
    /**
     * Each counter starts as null and changes only if its key shows up, so a missing key and a
     * JSON null both leave null. Keys are matched by name, not by position. Example: {"today": 3,
     * "all": 40} gives all = 40, today = 3, week = null and month = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Appreciations  {
      var all: Long? = null
      var today: Long? = null
      var week: Long? = null
      var month: Long? = null
      // selectName returns the position in RESPONSE_NAMES of the next key it matches. Any other
      // result, such as the end of the object, takes the else branch and ends the loop. If a key
      // repeats, the later value overwrites the earlier one, so the last occurrence wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper turns a JSON null into a Kotlin null instead of asking
          // LongAdapter for a number. That is why none of the four values needs !! when the object
          // is built below.
          0 -> all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> today = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> week = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> month = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing here is required, so an empty object {} still yields an Appreciations with all
      // four counters null rather than throwing.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Appreciations(
          all = all,
          today = today,
          week = week,
          month = month
      )
    }

    /**
     * Writes all four names on every call and emits JSON null for any counter that is null, so the
     * output always has four keys even when the input had fewer. Only names and values are written
     * here. The obj wrapper around this adapter opens and closes the object, so calling this
     * directly on a writer with no open object would produce names outside any object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Appreciations) {
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
      writer.name("today")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.today)
      writer.name("week")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.week)
      writer.name("month")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.month)
    }

    companion object {
      val instance = Appreciations()

      /**
       * Each name's position is the number matched by the when branches in fromJson: all is 0,
       * today 1, week 2 and month 3. Reordering this list without renumbering those branches would
       * put counts into the wrong fields without any error.
       */
      val RESPONSE_NAMES: List<String> = listOf("all", "today", "week", "month")

    }
  }

  /**
   * Same four keys and the same null handling as Appreciations, but it builds
   * com.telvono.behancefoundation.fragment.ProjectFragment.Comments.
   */
  class Comments private constructor() : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Comments> {
    /**
     * Stats reaches this through Comments.instance.obj(false).nullable(), so a JSON null under
     * comments is handled by the wrapper and this method only sees a real object. Example: {"all":
     * 5, "month": 2} gives all = 5, today = null, week = null and month = 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Comments  {
      var all: Long? = null
      var today: Long? = null
      var week: Long? = null
      var month: Long? = null
      // As in Appreciations, any result other than 0 to 3 ends the loop through else, and a
      // repeated key keeps the value read last.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> today = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> week = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> month = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ProjectFragment.Comments(
          all = all,
          today = today,
          week = week,
          month = month
      )
    }

    /**
     * Receives only non-null Comments values, because the nullable wrapper in Stats writes JSON
     * null itself. The four keys are written in RESPONSE_NAMES order, and any null counter is
     * written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Comments) {
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
      writer.name("today")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.today)
      writer.name("week")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.week)
      writer.name("month")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.month)
    }

    companion object {
      val instance = Comments()

      /**
       * This list holds the same four names as the ones in Appreciations and Views, but it is a
       * separate list, so editing one of them does not change how the other adapters read their
       * keys.
       */
      val RESPONSE_NAMES: List<String> = listOf("all", "today", "week", "month")

    }
  }

  /**
   * Tool uses this adapter for its backgroundImage key. It maps five size keys to Size_original,
   * Size_808, Size_404, Size_202 and Size_115. BackgroundImage1 reads the same keys into the
   * numbered size types instead, so the two results are different Kotlin types for JSON of the
   * same shape.
   */
  class BackgroundImage private constructor() : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.BackgroundImage> {
    /**
     * All five sizes are optional. A missing key leaves its local null and a JSON null is absorbed
     * by nullable(), so {} gives a BackgroundImage whose five slots are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.BackgroundImage  {
      var original: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original? = null
      var size808: com.telvono.behancefoundation.fragment.ProjectFragment.Size_808? = null
      var size404: com.telvono.behancefoundation.fragment.ProjectFragment.Size_404? = null
      var size202: com.telvono.behancefoundation.fragment.ProjectFragment.Size_202? = null
      var size115: com.telvono.behancefoundation.fragment.ProjectFragment.Size_115? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for JSON null first. For a real object, obj(true) buffers it before
          // Size_original runs, because that adapter rewinds to read the same object a second time
          // for ImageProps, and rewinding needs the buffered copy. Changing this to obj(false)
          // would leave the size adapter reading from a reader it cannot send back.
          0 -> original = Size_original.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size808 = Size_808.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size404 = Size_404.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size202 = Size_202.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Locals such as size808 are passed to parameters such as size_808. The JSON keys use the
      // underscore form given in RESPONSE_NAMES.
      return com.telvono.behancefoundation.fragment.ProjectFragment.BackgroundImage(
          size_original = original,
          size_808 = size808,
          size_404 = size404,
          size_202 = size202,
          size_115 = size115
      )
    }

    /**
     * Writes the five sizes in RESPONSE_NAMES order through the same obj(true).nullable() wrappers
     * used for reading. Each present size becomes a nested object holding __typename and the image
     * fields, and each absent one is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.BackgroundImage) {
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

    companion object {
      val instance = BackgroundImage()

      /**
       * Positions 0 to 4 line up with the when branches in fromJson, with size_original first and
       * size_115 last.
       */
      val RESPONSE_NAMES: List<String> = listOf("size_original", "size_808", "size_404", "size_202", "size_115")

    }
  }

  /**
   * Field uses this adapter for its backgroundImage key. Its key handling matches BackgroundImage
   * step for step, but each slot is typed with Size_original1, Size_8081, Size_4041, Size_2021 or
   * Size_1151, so the results cannot be mixed with those of BackgroundImage.
   */
  class BackgroundImage1 private constructor() : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.BackgroundImage1> {
    /**
     * Example: {"size_404": null, "size_808": {...}} leaves size404 null through the nullable
     * wrapper, sends the size_808 object to Size_8081 through the buffered obj(true) wrapper, and
     * leaves the three keys that never appear null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.BackgroundImage1  {
      var original: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1? = null
      var size808: com.telvono.behancefoundation.fragment.ProjectFragment.Size_8081? = null
      var size404: com.telvono.behancefoundation.fragment.ProjectFragment.Size_4041? = null
      var size202: com.telvono.behancefoundation.fragment.ProjectFragment.Size_2021? = null
      var size115: com.telvono.behancefoundation.fragment.ProjectFragment.Size_1151? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> original = Size_original1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size808 = Size_8081.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Index 2 means size_404 because that is its position in RESPONSE_NAMES. The branch
          // numbers and the list must stay in step.
          2 -> size404 = Size_4041.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size202 = Size_2021.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size115 = Size_1151.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ProjectFragment.BackgroundImage1(
          size_original = original,
          size_808 = size808,
          size_404 = size404,
          size_202 = size202,
          size_115 = size115
      )
    }

    /**
     * Mirrors BackgroundImage.toJson: all five keys are written in list order, null slots as JSON
     * null and present slots as flat objects of __typename followed by the image fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.BackgroundImage1) {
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

    companion object {
      val instance = BackgroundImage1()

      val RESPONSE_NAMES: List<String> = listOf("size_original", "size_808", "size_404", "size_202", "size_115")

    }
  }

  /**
   * Reads the three colour channels r, g and b as optional Long values. No range is checked, so a
   * value such as 300 or -1 is stored exactly as read and written back the same way.
   */
  class Colors private constructor() : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Colors> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Colors  {
      var r: Long? = null
      var g: Long? = null
      var b: Long? = null
      // Example: {"b": 128, "r": 255} gives r = 255, g = null and b = 128, since each key is
      // matched by name and a missing one keeps its null start value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ProjectFragment.Colors(
          r = r,
          g = g,
          b = b
      )
    }

    /**
     * Always writes r, g and b in that order, with JSON null for a missing channel.
     * ProjectFragment reaches this through Colors.instance.obj(false).nullable(), so a null colors
     * value is written by that wrapper and never gets here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Colors) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }

    companion object {
      val instance = Colors()

      val RESPONSE_NAMES: List<String> = listOf("r", "g", "b")

    }
  }

  /**
   * Reads fourteen cover keys: seven sizes, each with a plain and a _webp variant, for original,
   * max_808, 808, 404, 230, 202 and 115. Each key has its own size adapter and its own slot in
   * Covers, so a plain size and its _webp partner are separate Kotlin types.
   */
  class Covers private constructor() : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Covers> {
    /**
     * Every slot starts null and is filled only if its key appears, and none is forced with !!. A
     * Covers object may therefore carry all fourteen slots as null, even though ProjectFragment
     * requires the covers object itself to be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Covers  {
      var originalWebp: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp? = null
      var original: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2? = null
      var maxw808Webp: com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808_webp? = null
      var maxw808: com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808? = null
      var size808Webp: com.telvono.behancefoundation.fragment.ProjectFragment.Size_808_webp? = null
      var size808: com.telvono.behancefoundation.fragment.ProjectFragment.Size_8082? = null
      var size404Webp: com.telvono.behancefoundation.fragment.ProjectFragment.Size_404_webp? = null
      var size404: com.telvono.behancefoundation.fragment.ProjectFragment.Size_4042? = null
      var size230Webp: com.telvono.behancefoundation.fragment.ProjectFragment.Size_230_webp? = null
      var size230: com.telvono.behancefoundation.fragment.ProjectFragment.Size_230? = null
      var size202Webp: com.telvono.behancefoundation.fragment.ProjectFragment.Size_202_webp? = null
      var size202: com.telvono.behancefoundation.fragment.ProjectFragment.Size_2022? = null
      var size115Webp: com.telvono.behancefoundation.fragment.ProjectFragment.Size_115_webp? = null
      var size115: com.telvono.behancefoundation.fragment.ProjectFragment.Size_1152? = null
      // The returned index is the key's position in RESPONSE_NAMES. For example, "size_230" sits
      // at 9 and goes to Size_230, while "size_230_webp" sits at 8 and goes to Size_230_webp. Any
      // other result ends the loop through else.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch uses obj(true).nullable(). nullable returns null for a JSON null before
          // anything is buffered, and obj(true) buffers a real object so that the size adapter can
          // rewind over it for its second pass.
          0 -> originalWebp = Size_original_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> original = Size_original2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> maxw808Webp = Size_max_808_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> maxw808 = Size_max_808.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size808Webp = Size_808_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size808 = Size_8082.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> size404Webp = Size_404_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> size404 = Size_4042.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> size230Webp = Size_230_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> size230 = Size_230.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> size202Webp = Size_202_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> size202 = Size_2022.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> size115Webp = Size_115_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> size115 = Size_1152.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each local goes to the parameter with the matching JSON name. Locals such as maxw808Webp
      // are spelled differently from the key size_max_808_webp but fill the same slot.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Covers(
          size_original_webp = originalWebp,
          size_original = original,
          size_max_808_webp = maxw808Webp,
          size_max_808 = maxw808,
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
     * Writes the fourteen keys in RESPONSE_NAMES order, with null slots written as JSON null, so
     * any Covers value serializes to an object carrying all fourteen keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Covers) {
      writer.name("size_original_webp")
      Size_original_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_original_webp)
      writer.name("size_original")
      Size_original2.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_original)
      writer.name("size_max_808_webp")
      Size_max_808_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_808_webp)
      writer.name("size_max_808")
      Size_max_808.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_808)
      writer.name("size_808_webp")
      Size_808_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_808_webp)
      writer.name("size_808")
      Size_8082.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_808)
      writer.name("size_404_webp")
      Size_404_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_404_webp)
      writer.name("size_404")
      Size_4042.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_404)
      writer.name("size_230_webp")
      Size_230_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230_webp)
      writer.name("size_230")
      Size_230.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230)
      writer.name("size_202_webp")
      Size_202_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202_webp)
      writer.name("size_202")
      Size_2022.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202)
      writer.name("size_115_webp")
      Size_115_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115_webp)
      writer.name("size_115")
      Size_1152.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }

    companion object {
      val instance = Covers()

      /**
       * Plain and _webp variants alternate, with each _webp name one place before its plain
       * partner. The when branches 0 to 13 in fromJson follow exactly this order.
       */
      val RESPONSE_NAMES: List<String> = listOf("size_original_webp", "size_original", "size_max_808_webp", "size_max_808", "size_808_webp", "size_808", "size_404_webp", "size_404", "size_230_webp", "size_230", "size_202_webp", "size_202", "size_115_webp", "size_115")
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.ProjectFragment.Feature
   */
  object Feature : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Feature> {
    /**
     * Positions here are the branch numbers in fromJson: featuredOn 0, url 1, name 2 and ribbon 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("featuredOn", "url", "name", "ribbon")

    /**
     * featuredOn is optional. url, name and ribbon are required: they are read without a
     * nullable() wrapper, and if one of their keys never appears, its local stays null and the !!
     * below throws NullPointerException for the whole feature.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Feature {
      var _featuredOn: Long? = null
      var _url: String? = null
      var _name: String? = null
      var _ribbon: com.telvono.behancefoundation.fragment.ProjectFragment.Ribbon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featuredOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Ribbon is read with obj(false), unbuffered, because the Ribbon adapter takes its
          // fields in one pass and never rewinds.
          3 -> _ribbon = Ribbon.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates these named arguments in the order written. So when several required keys
      // are missing, the first missing one among url, name and ribbon is the one whose !! throws.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Feature(
        featuredOn = _featuredOn,
        url = _url!!,
        name = _name!!,
        ribbon = _ribbon!!
      )
    }

    /**
     * Writes featuredOn as JSON null when it is null. url, name and ribbon are non-null in the
     * model and are written with adapters that have no nullable() wrapper, in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Feature,
    ) {
      writer.name("featuredOn")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.featuredOn)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("ribbon")
      Ribbon.obj(false).toJson(writer, customScalarAdapters, value.ribbon)
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.ProjectFragment.Field
   */
  object Field : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Field> {
    /**
     * Positions 0 to 4 match the branches in fromJson, from id to backgroundImage.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "slug", "url",
        "backgroundImage")

    /**
     * All five fields are optional. id goes through LongAdapter.nullable(), and label, slug and
     * url go through NullableStringAdapter, so a JSON null and an absent key both end as null. {}
     * gives a Field whose five values are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Field {
      var _id: Long? = null
      var _label: String? = null
      var _slug: String? = null
      var _url: String? = null
      var _backgroundImage: com.telvono.behancefoundation.fragment.ProjectFragment.BackgroundImage1? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // backgroundImage goes to the shared BackgroundImage1 instance, wrapped with obj(false)
          // because BackgroundImage1 itself never rewinds. Buffering happens one level down, where
          // BackgroundImage1 wraps each size adapter with obj(true).
          4 -> _backgroundImage = BackgroundImage1.instance.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ProjectFragment.Field(
        id = _id,
        label = _label,
        slug = _slug,
        url = _url,
        backgroundImage = _backgroundImage
      )
    }

    /**
     * Writes the five keys in list order, each null value as JSON null, and sends backgroundImage
     * through the same unbuffered obj wrapper used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Field,
    ) {
      writer.name("id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("backgroundImage")
      BackgroundImage1.instance.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.ProjectFragment.Images
   */
  object Images : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Images> {
    /**
     * With a single name, selectName can only give 0 for size_50, and any other result stops the
     * loop in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("size_50")

    /**
     * Here the loop condition itself tests for index 0, so the body runs once for each size_50 key
     * matched and stops at the first result that is not 0. Example: {"size_50": {...}} reads one
     * Size_50, while {} or {"size_50": null} leaves size_50 null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Images {
      var _size_50: com.telvono.behancefoundation.fragment.ProjectFragment.Size_50? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          // Size_50 is wrapped with obj(true) so it can rewind over its buffered object after
          // taking __typename and read the image fields from that same object.
          _size_50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return com.telvono.behancefoundation.fragment.ProjectFragment.Images(
        size_50 = _size_50
      )
    }

    /**
     * Always writes the size_50 key: as JSON null when the model holds no size, or else as a flat
     * object of __typename and the image fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Images,
    ) {
      writer.name("size_50")
      Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.ProjectFragment.Owner
   */
  object Owner : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Owner> {
    /**
     * Positions match the fromJson branches: id 0, images 1 and hasPremiumAccess 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "images", "hasPremiumAccess")

    /**
     * All three fields are required. id and hasPremiumAccess come from LongAdapter and
     * BooleanAdapter with no nullable() wrapper, and images comes from Images without one. The !!
     * calls below throw NullPointerException if any of the three keys never appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Owner {
      var _id: Long? = null
      var _images: com.telvono.behancefoundation.fragment.ProjectFragment.Images? = null
      var _hasPremiumAccess: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          // Images is read unbuffered because it does not rewind. Only the Size_50 it holds needs
          // the buffered obj(true) wrapper.
          1 -> _images = Images.obj(false).fromJson(reader, customScalarAdapters)
          2 -> _hasPremiumAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ProjectFragment.Owner(
        id = _id!!,
        images = _images!!,
        hasPremiumAccess = _hasPremiumAccess!!
      )
    }

    /**
     * Writes id, images and hasPremiumAccess in that order. All three are non-null in the model,
     * so no nullable() wrapper is used. ProjectFragment calls this once for each element of the
     * owners list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Owner,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
      writer.name("hasPremiumAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPremiumAccess)
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.ProjectFragment
   */
  object ProjectFragment : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment> {
    /**
     * Twenty-three names whose positions are the branch numbers in fromJson, for example
     * privacyLevel at 14, tools at 16, owners at 20 and colors at 22. Adding a name means adding a
     * matching local, branch, constructor argument and toJson entry.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "matureAccess",
        "hasMatureContent", "isOwner", "publishedOn", "modifiedOn", "slug", "isPrivate",
        "isPasswordProtected", "premium", "isAppreciated", "isCommentingAllowed", "privacyLevel",
        "isBoosted", "tools", "features", "stats", "fields", "owners", "covers", "colors")

    /**
     * Scalars are read inline, and each nested value is handed to its own wrapped adapter.
     * Eighteen fields are required and forced with !! when the fragment is built: indices 0 to 15,
     * plus owners and covers. tools, features, stats, fields and colors may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment {
      var _id: Long? = null
      var _name: String? = null
      var _url: String? = null
      var _matureAccess: String? = null
      var _hasMatureContent: Boolean? = null
      // isOwner and premium are typed Long and read with LongAdapter, unlike isPrivate and the
      // other flags, which use BooleanAdapter.
      var _isOwner: Long? = null
      var _publishedOn: Long? = null
      var _modifiedOn: Long? = null
      var _slug: String? = null
      var _isPrivate: Boolean? = null
      var _isPasswordProtected: Boolean? = null
      var _premium: Long? = null
      var _isAppreciated: Boolean? = null
      var _isCommentingAllowed: Boolean? = null
      var _privacyLevel: ProjectPrivacyLevel? = null
      var _isBoosted: Boolean? = null
      var _tools: List<com.telvono.behancefoundation.fragment.ProjectFragment.Tool>? = null
      var _features: List<com.telvono.behancefoundation.fragment.ProjectFragment.Feature>? = null
      var _stats: com.telvono.behancefoundation.fragment.ProjectFragment.Stats? = null
      var _fields: List<com.telvono.behancefoundation.fragment.ProjectFragment.Field>? = null
      var _owners: List<com.telvono.behancefoundation.fragment.ProjectFragment.Owner>? = null
      var _covers: com.telvono.behancefoundation.fragment.ProjectFragment.Covers? = null
      var _colors: com.telvono.behancefoundation.fragment.ProjectFragment.Colors? = null
      // Keys are matched by name, so they may arrive in any order. A key sent twice keeps its last
      // value, and the loop ends on the first selectName result that no branch matches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _matureAccess = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hasMatureContent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isOwner = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> _publishedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isPrivate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _isPasswordProtected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _premium = LongAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isAppreciated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _isCommentingAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // privacyLevel has no nullable() wrapper and is forced with !! below, so a project
          // object without it throws instead of producing a fragment.
          14 -> _privacyLevel = ProjectPrivacyLevel_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> _isBoosted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Lists are wrapped as obj(false).list().nullable(). The whole list may be JSON null or
          // missing, but every element is read as a non-null object, here by Tool.
          16 -> _tools = Tool.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> _features = Feature.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          // stats is a single optional object rather than a list, so only obj(false).nullable()
          // wraps it.
          18 -> _stats = Stats.obj(false).nullable().fromJson(reader, customScalarAdapters)
          19 -> _fields = Field.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          // owners has no nullable() wrapper and is forced with !! below, so the key must be
          // present and hold an array. An empty array still passes and yields an empty list.
          20 -> _owners = Owner.obj(false).list().fromJson(reader,
              customScalarAdapters)
          // Covers and Colors are classes with private constructors, so they are reached through
          // their companion instance. covers is required, while colors may be null.
          21 -> _covers = Covers.instance.obj(false).fromJson(reader, customScalarAdapters)
          22 -> _colors = Colors.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments run in the order written. So if several required keys are missing, the
      // first of them in this list, id before name and so on, is the one whose !! throws
      // NullPointerException.
      return com.telvono.behancefoundation.fragment.ProjectFragment(
        id = _id!!,
        name = _name!!,
        url = _url!!,
        matureAccess = _matureAccess!!,
        hasMatureContent = _hasMatureContent!!,
        isOwner = _isOwner!!,
        publishedOn = _publishedOn!!,
        modifiedOn = _modifiedOn!!,
        slug = _slug!!,
        isPrivate = _isPrivate!!,
        isPasswordProtected = _isPasswordProtected!!,
        premium = _premium!!,
        isAppreciated = _isAppreciated!!,
        isCommentingAllowed = _isCommentingAllowed!!,
        privacyLevel = _privacyLevel!!,
        isBoosted = _isBoosted!!,
        tools = _tools,
        features = _features,
        stats = _stats,
        fields = _fields,
        owners = _owners!!,
        covers = _covers!!,
        colors = _colors
      )
    }

    /**
     * Writes all 23 keys in RESPONSE_NAMES order. Required values use plain scalar adapters,
     * optional ones are written as JSON null when absent, and nested values go through the same
     * wrapped adapters that fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("matureAccess")
      StringAdapter.toJson(writer, customScalarAdapters, value.matureAccess)
      writer.name("hasMatureContent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMatureContent)
      writer.name("isOwner")
      LongAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("publishedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.publishedOn)
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("isPrivate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivate)
      writer.name("isPasswordProtected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPasswordProtected)
      writer.name("premium")
      LongAdapter.toJson(writer, customScalarAdapters, value.premium)
      writer.name("isAppreciated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAppreciated)
      writer.name("isCommentingAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommentingAllowed)
      writer.name("privacyLevel")
      // The enum is written through ProjectPrivacyLevel_ResponseAdapter, the same adapter that
      // reads it.
      ProjectPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.privacyLevel)
      writer.name("isBoosted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBoosted)
      writer.name("tools")
      Tool.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.tools)
      writer.name("features")
      Feature.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.features)
      writer.name("stats")
      Stats.obj(false).nullable().toJson(writer, customScalarAdapters, value.stats)
      writer.name("fields")
      Field.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.fields)
      writer.name("owners")
      // owners is written as a list without a nullable wrapper, matching the non-null list the
      // model holds.
      Owner.obj(false).list().toJson(writer, customScalarAdapters, value.owners)
      writer.name("covers")
      Covers.instance.obj(false).toJson(writer, customScalarAdapters, value.covers)
      writer.name("colors")
      Colors.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.ProjectFragment.Ribbon
   */
  object Ribbon : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Ribbon> {
    /**
     * Positions match the fromJson branches: image 0, image2x 1 and image3x 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "image2x", "image3x")

    /**
     * image and image2x are required and read without a nullable wrapper; image3x is optional
     * through NullableStringAdapter. Example: {"image": "a", "image2x": "b"} gives image3x = null,
     * while an object without image2x throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Ribbon {
      var _image: String? = null
      var _image2x: String? = null
      var _image3x: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image2x = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image3x = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ProjectFragment.Ribbon(
        image = _image!!,
        image2x = _image2x!!,
        image3x = _image3x
      )
    }

    /**
     * Writes all three keys, image3x as JSON null when absent, so the output always carries three
     * keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Ribbon,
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
   * Reads one image-size object in two passes over the same buffered object. The first pass picks
   * out __typename, and after a rewind the second hands the whole object to ImageProps.
   * BackgroundImage uses this adapter for size_115.
   */
  object Size_115 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_115> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * RESPONSE_NAMES holds only __typename, so this first pass sets typeName and assigns nothing
     * else, leaving the image fields for the second pass. __typename is required, and its !! below
     * throws if the object lacks it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_115 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Puts the buffered reader back at the first key of the object. Without it, the reader would
      // sit at the end of the object and ImageProps would find no fields to read.
      reader.rewind()
      // the ImageProps fragment is read from the same reader
      val __Size_115 = Fragments.fromJson(reader, customScalarAdapters)
      // typeName!! is evaluated after the ImageProps read above, so an object missing __typename
      // fails only once the second pass has finished.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_115(
        __typename = typeName!!,
        fragments = __Size_115
      )
    }

    /**
     * Writes __typename first and then lets Fragments add the image fields to the same open
     * object. The output is flat rather than nested under a fragments key, which is the shape
     * fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_115) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds the ImageProps part of a size object. Its fromJson rewinds by itself, so it reads from
     * the start of the object wherever the previous pass left the reader.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_115.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_115.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_115.Fragments(
            imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_115.Fragments) {
        // The fragment's fields go to the same
        // writer after "__typename".
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * BackgroundImage1 uses this adapter for size_115. The two-pass read and flat write match
   * Size_115; only the Kotlin type it builds, Size_1151, differs.
   */
  object Size_1151 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_1151> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * If __typename appears more than once, the value read last is kept. If it never appears, the
     * !! in the constructor call throws, after ImageProps has already read the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_1151 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass ends with the reader past the last key, so this rewind is what lets the
      // Fragments read start again at the first key.
      reader.rewind()
      // the ImageProps fragment is read from the same reader
      val __Size_1151 = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_1151(
        __typename = typeName!!,
        fragments = __Size_1151
      )
    }

    /**
     * Output is one flat object: __typename, then whatever ImageProps writes, inside the braces
     * that the caller's obj(true) wrapper provides.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_1151) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_1151.Fragments> {

      /**
       * Because this method starts with its own rewind, ImageProps always reads the object from
       * its first key, whatever the caller did before.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_1151.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_1151.Fragments(
            imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_1151.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Covers uses this adapter for size_115. It has the same two-pass read and flat write as
   * Size_115 and builds Size_1152.
   */
  object Size_1152 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_1152> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * In the first pass, for an object holding __typename and several image fields, only the
     * __typename value is kept. The other keys match no branch and are left for ImageProps after
     * the rewind below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_1152 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Sends the buffered reader back to the first key of the object. The obj(true) wrapper in
      // Covers is what makes this possible.
      reader.rewind()
      // the ImageProps fragment is read from the same reader
      val __Size_1152 = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_1152(
        __typename = typeName!!,
        fragments = __Size_1152
      )
    }

    /**
     * __typename goes out first, and Fragments then writes the image fields into the same object,
     * with no nesting of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_1152) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Nested adapter for Size_1152.Fragments. Its fromJson rewinds before ImageProps reads, and
     * its toJson writes only the image fields, never __typename.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_1152.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_1152.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_1152.Fragments(
            imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_1152.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Covers uses this adapter for size_115_webp. It reads and writes exactly as Size_1152 does and
   * differs only in the Kotlin type it builds.
   */
  object Size_115_webp : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_115_webp> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * A missing __typename leaves typeName null, and the !! in the constructor call throws
     * NullPointerException after the image fields have been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_115_webp {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind sends the reader back to the first key of the buffered object, which is where
      // ImageProps needs to start.
      reader.rewind()
      // the ImageProps fragment is read from the same reader
      val __Size_115_webp = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_115_webp(
        __typename = typeName!!,
        fragments = __Size_115_webp
      )
    }

    /**
     * Writes __typename and then the image fields through Fragments, all inside one object opened
     * by the obj(true) wrapper in Covers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_115_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Rewinds and reads ImageProps for the Size_115_webp.Fragments value. Its toJson only forwards
     * imageProps to ImageProps.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_115_webp.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_115_webp.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_115_webp.Fragments(
            imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_115_webp.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * BackgroundImage uses this adapter for size_202. It follows the two-pass read of Size_115 and
   * builds Size_202.
   */
  object Size_202 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_202> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * A missing __typename leaves typeName null, and the constructor call's !! then throws. An
     * object holding only __typename still reaches ImageProps, which decides what its own missing
     * fields mean.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_202 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's first key so the Fragments pass sees every key the first pass went
      // past.
      reader.rewind()
      // the ImageProps fragment is read from the same reader
      val __Size_202 = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_202(
        __typename = typeName!!,
        fragments = __Size_202
      )
    }

    /**
     * Writes __typename, then hands the same writer to Fragments, so the image fields follow in
     * the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_202) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Nested adapter for Size_202.Fragments: rewind, then one ImageProps read. Writing forwards
     * imageProps unchanged.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_202.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_202.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_202.Fragments(
            imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_202.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  object Size_2021 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_2021> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename in the first pass, rewinds, and passes the reader to Fragments, which
     * rewinds again before ImageProps reads.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_2021 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind to read the ImageProps fragment from the same object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // typeName!! runs after the fragments read on the line above, so both passes have finished
      // before a missing __typename is reported.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_2021(
              __typename = typeName!!,
              fragments = fragments
      )
    }

    /**
     * Writes ImageProps straight from value.fragments instead of calling Fragments.toJson. The
     * result is the same, because Fragments.toJson below only forwards imageProps to ImageProps.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_2021) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments

      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_2021.Fragments> {

      /**
       * When called after the first pass, the reader sits past the last key. This rewind returns
       * it to the first key, and ImageProps reads from there.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_2021.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_2021.Fragments(
                imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_2021.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Covers uses this adapter for size_202. It has the same layout as Size_2021: a RESPONSE_NAMES
   * reached through a getter, and a toJson that writes ImageProps without going through Fragments.
   */
  object Size_2022 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_2022> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * __typename is the only key taken in this pass. The loop ends when selectName gives anything
     * other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_2022 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind to read the ImageProps fragment from the same object
      reader.rewind()
      // Reads the image fields from the same object after the rewind above. Fragments rewinds once
      // more before handing the reader to ImageProps.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_2022(
              __typename = typeName!!,
              fragments = fragments
      )
    }

    /**
     * Writes __typename, then the image fields pulled from value.fragments.imageProps, all into
     * one flat object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_2022) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments

      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    /**
     * Nested adapter for Size_2022.Fragments. fromJson rewinds and reads ImageProps, and toJson
     * writes only imageProps.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_2022.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_2022.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_2022.Fragments(
                imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_2022.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Covers uses this adapter for size_202_webp. It works as Size_2022 does but builds
   * Size_202_webp.
   */
  object Size_202_webp : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_202_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * First pass: keep __typename and leave every other key to ImageProps. A missing __typename
     * throws at the !! below, after ImageProps has read the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_202_webp {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind to read the ImageProps fragment from the same object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_202_webp(
              __typename = typeName!!,
              fragments = fragments
      )
    }

    /**
     * Writes __typename followed directly by the ImageProps fields, so the written object has the
     * same flat shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_202_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments

      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    /**
     * Rewinds before reading ImageProps into Size_202_webp.Fragments. Its toJson only forwards
     * imageProps.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_202_webp.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_202_webp.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_202_webp.Fragments(
                imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_202_webp.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Covers uses this adapter for size_230. Neither BackgroundImage nor BackgroundImage1 has a 230
   * slot, so this size appears only among the covers.
   */
  object Size_230 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_230> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two passes as the other size adapters: __typename first, then a rewind and ImageProps
     * over the same buffered object. A missing __typename throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_230 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind to read the ImageProps fragment from the same object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_230(
              __typename = typeName!!,
              fragments = fragments
      )
    }

    /**
     * Writes __typename, then ImageProps from value.fragments, into the object that the obj(true)
     * wrapper in Covers opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_230) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments

      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    /**
     * Nested adapter for Size_230.Fragments: rewind, then one ImageProps read. Writing forwards
     * imageProps unchanged.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_230.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_230.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_230.Fragments(
                imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_230.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Covers uses this adapter for size_230_webp, with the same two-pass read and flat write as
   * Size_230.
   */
  object Size_230_webp : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_230_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is kept in the first pass. The rewind below lets ImageProps read the same
     * buffered object from its first key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_230_webp {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind to read the ImageProps fragment from the same object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_230_webp(
              __typename = typeName!!,
              fragments = fragments
      )
    }

    /**
     * Writes __typename, then the ImageProps fields from value.fragments, with no nested object
     * between them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_230_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments

      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    /**
     * Rewinds and reads ImageProps into Size_230_webp.Fragments. Its toJson only forwards
     * imageProps.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_230_webp.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Size_230_webp.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_230_webp.Fragments(
                imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectFragment.Size_230_webp.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Adapter for com.telvono.behancefoundation.fragment.ProjectFragment.Size_404. Its JSON is a flat object: the __typename field plus the
   * image properties handled by ImagePropsImpl_ResponseAdapter.ImageProps through the nested
   * Fragments adapter.
   */
  public object Size_404 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_404> {
    /**
     * Only __typename is matched in the first pass, so every image field stays unread until the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * BackgroundImage uses this adapter for size_404. The explicit public modifier is Kotlin's
     * default and changes nothing about visibility.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_404 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the key never appeared. By then, Fragments has
      // already read the image fields.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_404(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename, then lets Fragments append the image fields, giving one flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_404,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_404.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_404.Fragments {
        // This call runs again even when Size_404.fromJson has just made it, so each full parse
        // calls reader.rewind() twice on the same reader.
        reader.rewind()
        // ImageProps is given the whole object again, __typename included, and takes from it
        // whichever fields it reads.
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_404.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * Writes only the image fields. The surrounding object and __typename come from
       * Size_404.toJson and its caller's wrapper.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_404.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same read and write rules as Size_404, including the !! on a missing __typename, but for
   * com.telvono.behancefoundation.fragment.ProjectFragment.Size_4041.
   */
  public object Size_4041 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_4041> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * BackgroundImage1 uses this adapter for size_404. First pass: keep __typename; second pass,
     * after the rewind, reads ImageProps from the same buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_4041 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the object's first key. Fragments rewinds again before ImageProps
      // reads, and both calls leave it at that first key.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_4041(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename and then the image fields through Fragments into one flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_4041,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Nested adapter for Size_4041.Fragments: a rewind, then one ImageProps read.
     */
    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_4041.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_4041.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_4041.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_4041.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same read and write rules as Size_404, including the !! on a missing __typename, but for
   * com.telvono.behancefoundation.fragment.ProjectFragment.Size_4042.
   */
  public object Size_4042 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_4042> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Covers uses this adapter for size_404. The first pass keeps __typename, and the image fields
     * are read after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_4042 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The buffered object from the obj(true) wrapper in Covers is what makes this rewind
      // possible.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_4042(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename first, then the image fields through Fragments, matching the flat shape
     * that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_4042,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Nested adapter for Size_4042.Fragments: a rewind, then ImageProps reads the object from its
     * first key.
     */
    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_4042.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_4042.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_4042.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_4042.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same read and write rules as Size_404, including the !! on a missing __typename, but for
   * com.telvono.behancefoundation.fragment.ProjectFragment.Size_404_webp.
   */
  public object Size_404_webp : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_404_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Covers uses this adapter for size_404_webp. A missing __typename throws at the !! below once
     * ImageProps has read the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_404_webp {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Brings the reader back to the first key so the Fragments pass sees the whole object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_404_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename, then the image fields through Fragments, in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_404_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Nested adapter for Size_404_webp.Fragments: a rewind, then one ImageProps read.
     */
    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_404_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_404_webp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_404_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_404_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same read and write rules as Size_404, including the !! on a missing __typename, but for
   * com.telvono.behancefoundation.fragment.ProjectFragment.Size_50.
   */
  public object Size_50 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_50> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Images uses this adapter for size_50. Since every Owner carries an Images value, a project
     * with three owners can run this adapter up to three times, once per owner whose size_50 is
     * not null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_50 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The obj(true) wrapper in Images buffered this object, so the rewind returns to its first
      // key for the ImageProps pass.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_50(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename, then the image fields through Fragments, as one flat object under the
     * size_50 key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_50,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Nested adapter for Size_50.Fragments: a rewind, then ImageProps reads from the first key.
     */
    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_50.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_50.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_50.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_50.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * BackgroundImage uses this adapter for size_808. It reads __typename, rewinds, and reads
   * ImageProps from the same buffered object.
   */
  object Size_808 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_808> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is kept here. A missing __typename throws NullPointerException at the !!
     * below, after the image fields have been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_808 {
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Size_808.Fragments names the nested object in full; inside Size_808 it is the same object
      // as plain Fragments.
      val fragments = Size_808.Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_808(
        __typename = _typeName!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename, then the image fields through the nested Fragments adapter, as one flat
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_808
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_808.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Nested adapter for Size_808.Fragments: a rewind, then one ImageProps read. Writing forwards
     * imageProps unchanged.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_808.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_808.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_808.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_808.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * BackgroundImage1 uses this adapter for size_808. It has the same two-pass read as Size_808 and
   * builds Size_8081.
   */
  object Size_8081 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_8081> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_8081 {
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Reads the image fields after the rewind above, through the fully qualified nested
      // Fragments adapter.
      val fragments = Size_8081.Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_8081(
        __typename = _typeName!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename, then the image fields, as one flat object inside the wrapper of
     * BackgroundImage1.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_8081
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_8081.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Nested adapter for Size_8081.Fragments: a rewind, then ImageProps reads from the first key.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_8081.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_8081.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_8081.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_8081.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Covers uses this adapter for size_808. It has the same two-pass read and flat write as
   * Size_808 and builds Size_8082.
   */
  object Size_8082 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_8082> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_8082 {
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The second pass starts from the object's first key, because both this method and
      // Fragments.fromJson rewind.
      val fragments = Size_8082.Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_8082(
        __typename = _typeName!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename, then the image fields through Fragments, into the object opened by the
     * obj(true) wrapper in Covers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_8082
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_8082.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_8082.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_8082.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_8082.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_8082.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Covers uses this adapter for size_808_webp. Only the Kotlin type it builds differs from
   * Size_8082.
   */
  object Size_808_webp : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_808_webp {
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Reads ImageProps from the same object after the rewind, through the nested Fragments
      // adapter.
      val fragments = Size_808_webp.Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_808_webp(
        __typename = _typeName!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename followed by the image fields, with no nesting, so fromJson can read the
     * result back in two passes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_808_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_808_webp.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_808_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_808_webp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_808_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_808_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Covers uses this adapter for size_max_808. Neither background image has a max_808 slot, so
   * this size appears only among the covers.
   */
  object Size_max_808 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808 {
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Reads ImageProps from the same buffered object after the rewind. A missing __typename
      // throws at the !! below only after this read.
      val fragments = Size_max_808.Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808(
        __typename = _typeName!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename, then the image fields through Fragments, as one flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_max_808.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Covers uses this adapter for size_max_808_webp. fromJson builds the Fragments value inline
   * from ImageProps instead of calling the nested Fragments adapter, and toJson writes ImageProps
   * directly. Both give the same result as going through Fragments.
   */
  public object Size_max_808_webp : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both rewinds leave the buffered reader at the start of the object, so ImageProps reads
      // from the first key.
      reader.rewind()
      reader.rewind()
      val fragments =
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808_webp.Fragments(ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters))
      // __typename is forced only after ImageProps has read the object, so a missing __typename
      // throws once both passes are done.
      val __typename_ = __typename!!
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808_webp(
        __typename_, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // let passes value.fragments in as it. Only its imageProps is written, into the same object
      // right after __typename.
      value.fragments.let { ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,
          customScalarAdapters, it.imageProps) }
    }

    /**
     * Builds the same Fragments value that Size_max_808_webp.fromJson constructs inline, rewinding
     * first so ImageProps reads from the start of the object.
     */
    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808_webp.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808_webp.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808_webp.Fragments(
          imageProps)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_max_808_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass read and flattened write as Size_max_808_webp, for
   * com.telvono.behancefoundation.fragment.ProjectFragment.Size_original.
   */
  public object Size_original : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_original> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * BackgroundImage uses this adapter for size_original. The first loop keeps __typename, and
     * the image fields are read after the rewinds below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_original {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      // Constructs Size_original.Fragments directly around the ImageProps result instead of going
      // through the nested Fragments adapter.
      val fragments =
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_original.Fragments(ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters))
      val __typename_ = __typename!!
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_original(
        __typename_, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only imageProps from value.fragments is written, straight after __typename in the same
      // object.
      value.fragments.let { ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,
          customScalarAdapters, it.imageProps) }
    }

    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_original.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_original.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_original.Fragments(
          imageProps)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass read and flattened write as Size_max_808_webp, for
   * com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1.
   */
  public object Size_original1 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * BackgroundImage1 uses this adapter for size_original. It has the same inline construction of
     * Fragments as Size_original and builds Size_original1.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      val fragments =
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1.Fragments(ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters))
      // Forced after the ImageProps read, so a missing __typename throws only after the object has
      // been read twice.
      val __typename_ = __typename!!
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1(
        __typename_, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the image fields from value.fragments right after __typename, producing one flat
      // object.
      value.fragments.let { ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,
          customScalarAdapters, it.imageProps) }
    }

    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1.Fragments(
          imageProps)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original1.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass read and flattened write as Size_max_808_webp, for
   * com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2.
   */
  public object Size_original2 : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Covers uses this adapter for size_original. The reader is rewound to the object start before
     * ImageProps reads, and __typename is forced afterwards.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      val fragments =
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2.Fragments(ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters))
      val __typename_ = __typename!!
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2(
        __typename_, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes imageProps directly through ImageProps, so the output matches the flat object that
      // fromJson reads.
      value.fragments.let { ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,
          customScalarAdapters, it.imageProps) }
    }

    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2.Fragments(
          imageProps)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original2.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass read and flattened write as Size_max_808_webp, for
   * com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp.
   */
  public object Size_original_webp : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Covers uses this adapter for size_original_webp. It works as Size_original2 does but builds
     * Size_original_webp.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      val fragments =
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp.Fragments(ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters))
      // A missing __typename throws here, after ImageProps has already read the object.
      val __typename_ = __typename!!
      return com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp(
        __typename_, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the image fields from value.fragments into the object after __typename.
      value.fragments.let { ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,
          customScalarAdapters, it.imageProps) }
    }

    public object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp.Fragments(
          imageProps)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Size_original_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Groups the three counter objects. ProjectFragment reaches it through
   * Stats.obj(false).nullable(), so the whole stats object may be null or absent.
   */
  public object Stats : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Stats> {
    public val RESPONSE_NAMES: List<String> = listOf("appreciations", "views", "comments")

    /**
     * Each of appreciations, views and comments may be null on its own. Example: {"views": {"all":
     * 10}} gives appreciations = null, views with all = 10 and its other three counters null, and
     * comments = null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Stats {
      var appreciations: com.telvono.behancefoundation.fragment.ProjectFragment.Appreciations? = null
      var views: com.telvono.behancefoundation.fragment.ProjectFragment.Views? = null
      var comments: com.telvono.behancefoundation.fragment.ProjectFragment.Comments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appreciations = Appreciations.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Views is an object adapter and is used directly, while Appreciations and Comments are
          // classes reached through their companion instance. All three are read unbuffered, since
          // none of them rewinds.
          1 -> views = Views.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> comments = Comments.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional. Since their three types differ, an order that did not match
      // the Stats constructor would fail to compile instead of swapping values.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Stats(appreciations, views, comments)
    }

    /**
     * Writes all three keys in list order, each as a nested object or as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Stats,
    ) {
      writer.name("appreciations")
      Appreciations.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.appreciations)

      writer.name("views")
      Views.obj(false).nullable().toJson(writer, customScalarAdapters, value.views)

      writer.name("comments")
      Comments.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  /**
   * Reads two optional strings, url and iconUrl, so {} gives a Synonym with both null. Tool
   * reaches it through Synonym.obj(false).nullable().
   */
  public object Synonym : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Synonym> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "iconUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Synonym {
      var url: String? = null
      var iconUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both arguments are String? and are passed by position, so the order url, iconUrl must
      // match the constructor's parameters. Swapping them would still compile and would silently
      // exchange the two values.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Synonym(url, iconUrl)
    }

    /**
     * Writes both keys every time, with JSON null for an absent value.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Synonym,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    }
  }

  public object Tool : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Tool> {
    /**
     * Ten names. tag_id is snake_case while the rest are camelCase, and each position is the
     * branch number in fromJson, from tag_id at 0 to backgroundImage at 9.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "tag_id", 
      "title", 
      "category", 
      "categoryLabel", 
      "categoryId", 
      "approved", 
      "url", 
      "backgroundColor", 
      "synonym", 
      "backgroundImage"
    )

    /**
     * Every field is optional, so {} gives a Tool with ten nulls. tag_id takes any JSON value,
     * categoryId and approved are read as nullable Longs, and the string fields go through
     * NullableStringAdapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectFragment.Tool {
      // Declared as Any? because it is read through NullableAnyAdapter rather than a typed scalar adapter.
      var tagId: Any? = null
      var title: String? = null
      var category: String? = null
      var categoryLabel: String? = null
      var categoryId: Long? = null
      var approved: Long? = null
      var url: String? = null
      var backgroundColor: String? = null
      var synonym: com.telvono.behancefoundation.fragment.ProjectFragment.Synonym? = null
      var backgroundImage: com.telvono.behancefoundation.fragment.ProjectFragment.BackgroundImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Whatever JSON value arrives is kept as is, so the runtime type of tag_id depends on
          // the response and code using it must check that type.
          0 -> tagId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> categoryLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> categoryId = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> approved = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Synonym is read unbuffered because it takes its two fields in one pass without
          // rewinding.
          8 -> synonym = Synonym.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // backgroundImage uses BackgroundImage, whose slots are the unnumbered size types, while
          // Field uses BackgroundImage1 for JSON of the same shape.
          9 -> backgroundImage = BackgroundImage.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ProjectFragment.Tool(
        tag_id = tagId,
        title = title,
        category = category,
        categoryLabel = categoryLabel,
        categoryId = categoryId,
        approved = approved,
        url = url,
        backgroundColor = backgroundColor,
        synonym = synonym,
        backgroundImage = backgroundImage
      )
    }

    /**
     * Writes all ten keys in list order. tag_id is written through NullableAnyAdapter, the same
     * adapter that read it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Tool,
    ) {
      writer.name("tag_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tag_id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("categoryLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryLabel)

      writer.name("categoryId")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryId)

      writer.name("approved")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.approved)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("backgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)

      writer.name("synonym")
      Synonym.obj(false).nullable().toJson(writer, customScalarAdapters, value.synonym)

      writer.name("backgroundImage")
      BackgroundImage.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
    }
  }

  /**
   * Same four keys as Appreciations and Comments, but declared as an object rather than a class
   * with a companion instance, which is why Stats calls Views.obj directly.
   */
  public object Views : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Views> {
    public val RESPONSE_NAMES: List<String> = listOf("all", "today", "week", "month")

    /**
     * The locals carry a Views suffix but feed all, today, week and month. Example: {"week": 7,
     * "month": 30} gives all = null, today = null, week = 7 and month = 30.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Views {
      var allViews: Long? = null
      var todayViews: Long? = null
      var weekViews: Long? = null
      var monthViews: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allViews = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> todayViews = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> weekViews = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> monthViews = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ProjectFragment.Views(
        all = allViews,
        today = todayViews,
        week = weekViews,
        month = monthViews
      )
    }

    /**
     * Writes the four keys in list order, with JSON null for each missing count, so the output
     * always has four keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Views,
    ) {
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)

      writer.name("today")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.today)

      writer.name("week")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.week)

      writer.name("month")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.month)
    }
  }
}
