package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProjectFragmentImpl_ResponseAdapter {

  /**
   * The private constructor leaves the companion's instance as the only one. It holds no state, so
   * one instance is shared by every call.
   */
  class Appreciations private constructor() : Adapter<ProjectFragment.Appreciations> {
    /**
     * Reads the fields of an object the caller has already opened. This method neither begins nor
     * ends the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Appreciations  {
      // Every field starts as null and stays null when its key never appears, so a partial object
      // still yields an Appreciations. A repeated key overwrites the earlier value.
      var all: Long? = null
      var today: Long? = null
      var week: Long? = null
      var month: Long? = null
      while(true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so each branch
        // number below must match that list's order. Reordering the list without renumbering would
        // put values in the wrong fields. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> today = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> week = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> month = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProjectFragment.Appreciations(
          all = all,
          today = today,
          week = week,
          month = month
      )
    }

    /**
     * Writes only the name/value pairs. Opening and closing the enclosing object is left to the
     * caller, as in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Appreciations) {
      // Keys are written in RESPONSE_NAMES order. A null field is written as an explicit JSON null
      // rather than omitted, so reading this output back visits every key.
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
       * Index i in this list must match branch i in fromJson and the i-th key written in toJson.
       */
      val RESPONSE_NAMES: List<String> = listOf("all", "today", "week", "month")

    }
  }

  /**
   * Same four keys and the same null handling as Appreciations, but it builds
   * ProjectFragment.Comments.
   */
  class Comments private constructor() : Adapter<ProjectFragment.Comments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Comments  {
      var all: Long? = null
      var today: Long? = null
      var week: Long? = null
      var month: Long? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> today = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> week = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> month = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProjectFragment.Comments(
          all = all,
          today = today,
          week = week,
          month = month
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Comments) {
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

      val RESPONSE_NAMES: List<String> = listOf("all", "today", "week", "month")

    }
  }

  class BackgroundImage private constructor() : Adapter<ProjectFragment.BackgroundImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.BackgroundImage  {
      var original: ProjectFragment.Size_original? = null
      var size808: ProjectFragment.Size_808? = null
      var size404: ProjectFragment.Size_404? = null
      var size202: ProjectFragment.Size_202? = null
      var size115: ProjectFragment.Size_115? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj reads the nested value as its own JSON object through the size adapter. nullable
          // turns a JSON null into a null property instead of calling that adapter. Every nested
          // field in this file uses obj(true) the same way.
          0 -> original = Size_original.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size808 = Size_808.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size404 = Size_404.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size202 = Size_202.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size115 = Size_115.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProjectFragment.BackgroundImage(
          original = original,
          size808 = size808,
          size404 = size404,
          size202 = size202,
          size115 = size115
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.BackgroundImage) {
      // The JSON key "size_original" maps to the Kotlin property original. Renaming the key means
      // changing this line, the fromJson branch and RESPONSE_NAMES together.
      writer.name("size_original")
      Size_original.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.original)
      writer.name("size_808")
      Size_808.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size808)
      writer.name("size_404")
      Size_404.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size404)
      writer.name("size_202")
      Size_202.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size202)
      writer.name("size_115")
      Size_115.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size115)
    }

    companion object {
      val instance = BackgroundImage()

      val RESPONSE_NAMES: List<String> = listOf("size_original", "size_808", "size_404", "size_202", "size_115")

    }
  }

  /**
   * Same keys as BackgroundImage, but each entry decodes to the numbered types (Size_original1,
   * Size_8081 and so on). The two adapters therefore cannot swap nested adapters even though the
   * JSON looks identical.
   */
  class BackgroundImage1 private constructor() : Adapter<ProjectFragment.BackgroundImage1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.BackgroundImage1  {
      var original: ProjectFragment.Size_original1? = null
      var size808: ProjectFragment.Size_8081? = null
      var size404: ProjectFragment.Size_4041? = null
      var size202: ProjectFragment.Size_2021? = null
      var size115: ProjectFragment.Size_1151? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> original = Size_original1.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size808 = Size_8081.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size404 = Size_4041.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size202 = Size_2021.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size115 = Size_1151.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProjectFragment.BackgroundImage1(
          original = original,
          size808 = size808,
          size404 = size404,
          size202 = size202,
          size115 = size115
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.BackgroundImage1) {
      writer.name("size_original")
      Size_original1.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.original)
      writer.name("size_808")
      Size_8081.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size808)
      writer.name("size_404")
      Size_4041.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size404)
      writer.name("size_202")
      Size_2021.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size202)
      writer.name("size_115")
      Size_1151.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size115)
    }

    companion object {
      val instance = BackgroundImage1()

      val RESPONSE_NAMES: List<String> = listOf("size_original", "size_808", "size_404", "size_202", "size_115")

    }
  }

  /**
   * Components are taken as any Long the response holds, or null. No range is enforced here.
   */
  class Colors private constructor() : Adapter<ProjectFragment.Colors> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Colors  {
      var r: Long? = null
      var g: Long? = null
      var b: Long? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProjectFragment.Colors(
          r = r,
          g = g,
          b = b
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Colors) {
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
   * Fourteen keys, each size listed with its webp key first. Branches 0 to 13 in fromJson follow
   * that same order.
   */
  class Covers private constructor() : Adapter<ProjectFragment.Covers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Covers  {
      var originalWebp: ProjectFragment.Size_original_webp? = null
      var original: ProjectFragment.Size_original2? = null
      // The key "size_max_808" becomes maxw808 and "size_max_808_webp" becomes maxw808Webp. The
      // property names do not follow the key text, so search by key when tracing a field.
      var maxw808Webp: ProjectFragment.Size_max_808_webp? = null
      var maxw808: ProjectFragment.Size_max_808? = null
      var size808Webp: ProjectFragment.Size_808_webp? = null
      var size808: ProjectFragment.Size_8082? = null
      var size404Webp: ProjectFragment.Size_404_webp? = null
      var size404: ProjectFragment.Size_4042? = null
      var size230Webp: ProjectFragment.Size_230_webp? = null
      var size230: ProjectFragment.Size_230? = null
      var size202Webp: ProjectFragment.Size_202_webp? = null
      var size202: ProjectFragment.Size_2022? = null
      var size115Webp: ProjectFragment.Size_115_webp? = null
      var size115: ProjectFragment.Size_1152? = null
      // Unlike the smaller adapters, a wrong branch number here is easy to miss because adjacent
      // entries differ only by the webp suffix. For example, swapping 4 and 5 would store the webp
      // 808 image in size808.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> originalWebp = Size_original_webp.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> original = Size_original2.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> maxw808Webp = Size_max_808_webp.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> maxw808 = Size_max_808.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size808Webp = Size_808_webp.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size808 = Size_8082.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> size404Webp = Size_404_webp.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> size404 = Size_4042.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> size230Webp = Size_230_webp.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> size230 = Size_230.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> size202Webp = Size_202_webp.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> size202 = Size_2022.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> size115Webp = Size_115_webp.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> size115 = Size_1152.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProjectFragment.Covers(
          originalWebp = originalWebp,
          original = original,
          maxw808Webp = maxw808Webp,
          maxw808 = maxw808,
          size808Webp = size808Webp,
          size808 = size808,
          size404Webp = size404Webp,
          size404 = size404,
          size230Webp = size230Webp,
          size230 = size230,
          size202Webp = size202Webp,
          size202 = size202,
          size115Webp = size115Webp,
          size115 = size115
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Covers) {
      writer.name("size_original_webp")
      Size_original_webp.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.originalWebp)
      writer.name("size_original")
      Size_original2.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.original)
      // The write order mirrors RESPONSE_NAMES, so output from toJson read back through fromJson
      // fills the same properties.
      writer.name("size_max_808_webp")
      Size_max_808_webp.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxw808Webp)
      writer.name("size_max_808")
      Size_max_808.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxw808)
      writer.name("size_808_webp")
      Size_808_webp.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size808Webp)
      writer.name("size_808")
      Size_8082.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size808)
      writer.name("size_404_webp")
      Size_404_webp.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size404Webp)
      writer.name("size_404")
      Size_4042.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size404)
      writer.name("size_230_webp")
      Size_230_webp.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size230Webp)
      writer.name("size_230")
      Size_230.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size230)
      writer.name("size_202_webp")
      Size_202_webp.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size202Webp)
      writer.name("size_202")
      Size_2022.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size202)
      writer.name("size_115_webp")
      Size_115_webp.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size115Webp)
      writer.name("size_115")
      Size_1152.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.size115)
    }

    companion object {
      val instance = Covers()

      /**
       * Keep this list, the fromJson branches and the toJson calls at fourteen matching entries.
       * Dropping a key here makes its value end the read loop when it arrives, leaving later
       * fields null.
       */
      val RESPONSE_NAMES: List<String> = listOf("size_original_webp", "size_original", "size_max_808_webp", "size_max_808", "size_808_webp", "size_808", "size_404_webp", "size_404", "size_230_webp", "size_230", "size_202_webp", "size_202", "size_115_webp", "size_115")
    }
  }
}
