/*
 * Converts the JSON response of a mutation that saves a user's availability into Kotlin model
 * objects and back, with one nested Adapter object per response type. Data reads the single
 * top-level field and passes it to SaveUserAvailabilityInfo. That adapter passes nested objects to
 * HiringTimeline and Category, and enum values to the imported type adapters. Each fromJson loop
 * matches names from the reader against its RESPONSE_NAMES list and stores each match in a local
 * variable. After the loop, required fields are asserted with `!!`, while toJson writes every
 * field back in list order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.SaveUserAvailabilityInfoMutation
import com.telvono.behancefoundation.type.AvailabilityButtonCTAType
import com.telvono.behancefoundation.type.AvailabilityCurrencyType
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.adapter.AvailabilityButtonCTAType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.AvailabilityCurrencyType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.AvailabilityTimelineOption_ResponseAdapter

@Suppress("UNCHECKED_CAST")
object SaveUserAvailabilityInfoMutation_ResponseAdapter {

  /**
   * Reads and writes a category as an id/name pair, and both parts are required.
   */
  object Category : Adapter<SaveUserAvailabilityInfoMutation.Category> {
    /**
     * selectName returns the position of a matched name in this list, so 0 means "id" and 1 means
     * "name"; reordering the list without reordering the when branches would put values into the
     * wrong locals.
     */
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SaveUserAvailabilityInfoMutation.Category {
      var id: Int? = null
      var name: String? = null
      // Fields are read in whatever order the JSON gives them, and if a key repeats, its last
      // value replaces the earlier one; the loop ends when selectName yields no listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either field was absent, `!!` throws a NullPointerException; for example, {"name":"x"}
      // fails on id.
      return SaveUserAvailabilityInfoMutation.Category(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes only the name/value pairs. The enclosing object comes from the obj(false) wrapper
     * used where SaveUserAvailabilityInfo writes categories.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveUserAvailabilityInfoMutation.Category
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Top-level response data holding one optional result object.
   */
  object Data : Adapter<SaveUserAvailabilityInfoMutation.Data> {
    val RESPONSE_NAMES = listOf("saveUserAvailabilityInfo")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SaveUserAvailabilityInfoMutation.Data {
      var saveUserAvailabilityInfo: SaveUserAvailabilityInfoMutation.SaveUserAvailabilityInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested JSON object through SaveUserAvailabilityInfo, and
          // nullable() lets a JSON null come through as a Kotlin null.
          0 -> saveUserAvailabilityInfo =
            SaveUserAvailabilityInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No `!!` is used here, so a missing or null field produces Data with a null result instead
      // of an exception.
      return SaveUserAvailabilityInfoMutation.Data(saveUserAvailabilityInfo = saveUserAvailabilityInfo)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveUserAvailabilityInfoMutation.Data
    ) {
      writer.name("saveUserAvailabilityInfo")
      // A null result is written as a JSON null through the nullable() wrapper.
      SaveUserAvailabilityInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.saveUserAvailabilityInfo)
    }
  }

  /**
   * Reads and writes a hiring timeline as a key/label pair of strings, and both parts are
   * required.
   */
  object HiringTimeline : Adapter<SaveUserAvailabilityInfoMutation.HiringTimeline> {
    val RESPONSE_NAMES = listOf("key", "label")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SaveUserAvailabilityInfoMutation.HiringTimeline {
      var key: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A timeline object that lacks key or label throws here, although the timeline as a whole
      // may be null in its parent.
      return SaveUserAvailabilityInfoMutation.HiringTimeline(
        key = key!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveUserAvailabilityInfoMutation.HiringTimeline
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  object SaveUserAvailabilityInfo : Adapter<SaveUserAvailabilityInfoMutation.SaveUserAvailabilityInfo> {
    /**
     * There are fourteen names, and each index from 0 to 13 matches the when branch of the same
     * number below.
     */
    val RESPONSE_NAMES = listOf("userId", "isAvailableFullTime", "isOpenToRelocation", "isLookingForRemote", "isAvailableFreelance", "compensationMin", "currency", "availabilityTimeline", "buttonCTAType", "allowedCurrencies", "budgetMin", "budgetMax", "hiringTimeline", "categories")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SaveUserAvailabilityInfoMutation.SaveUserAvailabilityInfo {
      // Every local starts as null, so after the loop a null means the field was absent, or was
      // JSON null when its adapter allows that.
      var userId: Int? = null
      var isAvailableFullTime: Boolean? = null
      var isOpenToRelocation: Boolean? = null
      var isLookingForRemote: Boolean? = null
      var isAvailableFreelance: Boolean? = null
      var compensationMin: Double? = null
      var currency: AvailabilityCurrencyType? = null
      var availabilityTimeline: AvailabilityTimelineOption? = null
      var buttonCTAType: AvailabilityButtonCTAType? = null
      var allowedCurrencies: List<AvailabilityCurrencyType>? = null
      var budgetMin: Double? = null
      var budgetMax: Double? = null
      var hiringTimeline: SaveUserAvailabilityInfoMutation.HiringTimeline? = null
      var categories: List<SaveUserAvailabilityInfoMutation.Category>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAvailableFullTime = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isOpenToRelocation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isLookingForRemote = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isAvailableFreelance = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter accepts JSON null, which keeps compensationMin, budgetMin and
          // budgetMax optional all the way through to the model.
          5 -> compensationMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // currency and buttonCTAType are read without a nullable() wrapper, unlike
          // availabilityTimeline on the next branch.
          6 -> currency = AvailabilityCurrencyType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> availabilityTimeline = AvailabilityTimelineOption_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> buttonCTAType = AvailabilityButtonCTAType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element with the currency enum adapter.
          9 -> allowedCurrencies = AvailabilityCurrencyType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          10 -> budgetMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> budgetMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> hiringTimeline = HiringTimeline.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Each array element is a JSON object, read through Category inside obj(false).
          13 -> categories = Category.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are asserted and optional ones pass through unchanged. A response with no
      // "categories" key throws a NullPointerException here even if every other field is present.
      // The two lists are copied into new ArrayList instances.
      return SaveUserAvailabilityInfoMutation.SaveUserAvailabilityInfo(
        userId = userId!!,
        isAvailableFullTime = isAvailableFullTime!!,
        isOpenToRelocation = isOpenToRelocation!!,
        isLookingForRemote = isLookingForRemote!!,
        isAvailableFreelance = isAvailableFreelance!!,
        compensationMin = compensationMin,
        currency = currency!!,
        availabilityTimeline = availabilityTimeline,
        buttonCTAType = buttonCTAType!!,
        allowedCurrencies = ArrayList(allowedCurrencies!!),
        budgetMin = budgetMin,
        budgetMax = budgetMax,
        hiringTimeline = hiringTimeline,
        categories = ArrayList(categories!!)
      )
    }

    /**
     * Writes all fourteen fields in the same order as RESPONSE_NAMES. Optional fields use nullable
     * adapters, so their null values come out as JSON null instead of being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveUserAvailabilityInfoMutation.SaveUserAvailabilityInfo
    ) {
      writer.name("userId")
      IntAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("isAvailableFullTime")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFullTime)
      writer.name("isOpenToRelocation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOpenToRelocation)
      writer.name("isLookingForRemote")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLookingForRemote)
      writer.name("isAvailableFreelance")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFreelance)
      writer.name("compensationMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.compensationMin)
      writer.name("currency")
      AvailabilityCurrencyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("availabilityTimeline")
      AvailabilityTimelineOption_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.availabilityTimeline)
      writer.name("buttonCTAType")
      AvailabilityButtonCTAType_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonCTAType)
      writer.name("allowedCurrencies")
      // Writes a JSON array with one enum value for each entry in allowedCurrencies.
      AvailabilityCurrencyType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.allowedCurrencies)
      writer.name("budgetMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMin)
      writer.name("budgetMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMax)
      writer.name("hiringTimeline")
      // obj(false) opens and closes the nested object around HiringTimeline.toJson, because that
      // method writes only its two name/value pairs.
      HiringTimeline.obj(false).nullable().toJson(writer, customScalarAdapters, value.hiringTimeline)
      writer.name("categories")
      // Each category is written as its own object inside the array, mirroring how the array is
      // read in fromJson.
      Category.obj(false).list().toJson(writer, customScalarAdapters, value.categories)
    }
  }
}
