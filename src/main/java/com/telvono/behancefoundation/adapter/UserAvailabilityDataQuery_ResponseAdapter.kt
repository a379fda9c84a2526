/*
 * Converts the JSON of a user-availability query response into UserAvailabilityDataQuery model
 * objects, and writes those objects back out as JSON. Each nested object has its own adapter. Data
 * reads "user" through User, which delegates to AvailabilityInfo and Flags, and AvailabilityInfo
 * in turn delegates to HiringTimeline, Category and the AvailabilityCurrencyType adapter. Every
 * fromJson collects fields into local nullable variables in whatever order the JSON supplies them,
 * then builds the model once the object ends. Every toJson writes its fields in the fixed order of
 * its names list; for nested objects, the braces come from the obj() wrapper used by the parent.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.UserAvailabilityDataQuery
import com.telvono.behancefoundation.type.AvailabilityCurrencyType
import com.telvono.behancefoundation.type.adapter.AvailabilityCurrencyType_ResponseAdapter

/**
 * Groups one adapter per selection level. These adapters keep no state between calls, only
 * constant name lists, so the same objects serve every read and write.
 */
object UserAvailabilityDataQuery_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<UserAvailabilityDataQuery.Data> {
    /**
     * Reads top-level keys until selectName stops matching. user stays null when the key is absent
     * or its value is JSON null, and the Data is still built.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UserAvailabilityDataQuery.Data {
      var user: UserAvailabilityDataQuery.User? = null
      while (true) {
        // selectName gives the position of the current key in dataResponseNames, so the when
        // branch numbers must follow that list's order.
        when (reader.selectName(dataResponseNames)) {
          // obj(false) wraps User with begin/end object calls on the live reader, and nullable()
          // yields null for a JSON null instead of calling User.fromJson.
          0 -> user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityDataQuery.Data(
        user = user
      )
    }

    /**
     * Writes the "user" key even when value.user is null; nullable() then emits JSON null rather
     * than dropping the key.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UserAvailabilityDataQuery.Data) {
      writer.name("user")
      User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * The index order here is the contract for the when branches in fromJson. Adding a field means
     * appending it here and adding a branch with the matching index.
     */
    val dataResponseNames: List<String> = listOf("user")
  }

  object User : com.apollographql.apollo3.api.Adapter<UserAvailabilityDataQuery.User> {
    /**
     * All three fields are optional. A missing or null key leaves its variable null, which the
     * User constructor accepts, so the absence of any of these keys does not fail here.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UserAvailabilityDataQuery.User {
      var availabilityInfo: UserAvailabilityDataQuery.AvailabilityInfo? = null
      var isCreatorPro: Boolean? = null
      var flags: UserAvailabilityDataQuery.Flags? = null
      while (true) {
        when (reader.selectName(userResponseNames)) {
          0 -> availabilityInfo = AvailabilityInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts JSON null, unlike the BooleanAdapter used for the
          // required availability flags below.
          1 -> isCreatorPro = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> flags = Flags.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityDataQuery.User(
        availabilityInfo = availabilityInfo,
        isCreatorPro = isCreatorPro,
        flags = flags
      )
    }

    /**
     * Writes all three keys in userResponseNames order, emitting JSON null for absent values, so
     * the output always carries every key.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UserAvailabilityDataQuery.User) {
      writer.name("availabilityInfo")
      AvailabilityInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.availabilityInfo)
      writer.name("isCreatorPro")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCreatorPro)
      writer.name("flags")
      Flags.obj(false).nullable().toJson(writer, customScalarAdapters, value.flags)
    }

    val userResponseNames: List<String> = listOf("availabilityInfo", "isCreatorPro", "flags")
  }

  object AvailabilityInfo : com.apollographql.apollo3.api.Adapter<UserAvailabilityDataQuery.AvailabilityInfo> {
    /**
     * Of the twelve fields, eight are required: the four availability booleans, currency,
     * categories, budgetCurrency and budgetCurrencyScale. Each is read without a nullable wrapper
     * and forced with !! when the result is built. compensationMin, hiringTimeline, budgetMin and
     * budgetMax are optional. Example: a response with every key except budgetCurrency leaves that
     * variable null, so the !! below throws NullPointerException and the whole parse aborts.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UserAvailabilityDataQuery.AvailabilityInfo {
      var isAvailableFullTime: Boolean? = null
      var isOpenToRelocation: Boolean? = null
      var isLookingForRemote: Boolean? = null
      var isAvailableFreelance: Boolean? = null
      var compensationMin: Double? = null
      var currency: AvailabilityCurrencyType? = null
      var hiringTimeline: UserAvailabilityDataQuery.HiringTimeline? = null
      var categories: List<UserAvailabilityDataQuery.Category>? = null
      var budgetMin: Double? = null
      var budgetMax: Double? = null
      var budgetCurrency: String? = null
      var budgetCurrencyScale: Int? = null
      while (true) {
        // Branch 0 is isAvailableFullTime through branch 11 for budgetCurrencyScale. Reordering
        // availabilityInfoResponseNames without renumbering these branches would store values in
        // the wrong variables.
        when (reader.selectName(availabilityInfoResponseNames)) {
          0 -> isAvailableFullTime = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isOpenToRelocation = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isLookingForRemote = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isAvailableFreelance = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> compensationMin = com.apollographql.apollo3.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, so currency is treated as required; an absent key
          // is caught by the !! in the constructor call.
          5 -> currency = AvailabilityCurrencyType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> hiringTimeline = HiringTimeline.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Category object adapter to each element.
          // With no nullable(), the array itself is required, while an empty array gives an empty
          // list.
          7 -> categories = Category.obj(false).list().fromJson(reader, customScalarAdapters)
          8 -> budgetMin = com.apollographql.apollo3.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> budgetMax = com.apollographql.apollo3.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> budgetCurrency = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> budgetCurrencyScale = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! turns a missing required key into a NullPointerException here rather than during
      // reading. categories is copied into a new ArrayList, so the model holds its own list
      // instance.
      return UserAvailabilityDataQuery.AvailabilityInfo(
        isAvailableFullTime = isAvailableFullTime!!,
        isOpenToRelocation = isOpenToRelocation!!,
        isLookingForRemote = isLookingForRemote!!,
        isAvailableFreelance = isAvailableFreelance!!,
        compensationMin = compensationMin,
        currency = currency!!,
        hiringTimeline = hiringTimeline,
        categories = ArrayList(categories!!),
        budgetMin = budgetMin,
        budgetMax = budgetMax,
        budgetCurrency = budgetCurrency!!,
        budgetCurrencyScale = budgetCurrencyScale!!
      )
    }

    /**
     * Writes the keys in the same order as availabilityInfoResponseNames. Optional fields are
     * written as JSON null rather than omitted.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UserAvailabilityDataQuery.AvailabilityInfo) {
      writer.name("isAvailableFullTime")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFullTime)
      writer.name("isOpenToRelocation")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isOpenToRelocation)
      writer.name("isLookingForRemote")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isLookingForRemote)
      writer.name("isAvailableFreelance")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFreelance)
      writer.name("compensationMin")
      com.apollographql.apollo3.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.compensationMin)
      writer.name("currency")
      AvailabilityCurrencyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("hiringTimeline")
      HiringTimeline.obj(false).nullable().toJson(writer, customScalarAdapters, value.hiringTimeline)
      writer.name("categories")
      // list() writes the array brackets and one object per Category, in list order.
      Category.obj(false).list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("budgetMin")
      com.apollographql.apollo3.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMin)
      writer.name("budgetMax")
      com.apollographql.apollo3.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMax)
      writer.name("budgetCurrency")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.budgetCurrency)
      writer.name("budgetCurrencyScale")
      com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.budgetCurrencyScale)
    }

    /**
     * Twelve names for branches 0 to 11 in fromJson; position, not spelling alone, decides which
     * variable receives a value.
     */
    val availabilityInfoResponseNames: List<String> = listOf("isAvailableFullTime", "isOpenToRelocation", "isLookingForRemote", "isAvailableFreelance", "compensationMin", "currency", "hiringTimeline", "categories", "budgetMin", "budgetMax", "budgetCurrency", "budgetCurrencyScale")
  }

  object Flags : com.apollographql.apollo3.api.Adapter<UserAvailabilityDataQuery.Flags> {
    /**
     * hasEditedFreelanceAvailability is required. If the Flags object lacks the key, the !! in the
     * constructor call throws, even though Flags itself is optional inside User.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UserAvailabilityDataQuery.Flags {
      var hasEditedFreelanceAvailability: Boolean? = null
      while (true) {
        when (reader.selectName(flagsResponseNames)) {
          0 -> hasEditedFreelanceAvailability = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityDataQuery.Flags(
        hasEditedFreelanceAvailability = hasEditedFreelanceAvailability!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UserAvailabilityDataQuery.Flags) {
      writer.name("hasEditedFreelanceAvailability")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEditedFreelanceAvailability)
    }

    val flagsResponseNames: List<String> = listOf("hasEditedFreelanceAvailability")
  }

  object HiringTimeline : com.apollographql.apollo3.api.Adapter<UserAvailabilityDataQuery.HiringTimeline> {
    /**
     * Both key and label are required strings. A HiringTimeline as a whole can still be missing,
     * because AvailabilityInfo reads it through nullable().
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UserAvailabilityDataQuery.HiringTimeline {
      var key: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(hiringTimelineResponseNames)) {
          0 -> key = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityDataQuery.HiringTimeline(
        key = key!!,
        label = label!!
      )
    }

    /**
     * Writes key then label, matching the order of hiringTimelineResponseNames.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UserAvailabilityDataQuery.HiringTimeline) {
      writer.name("key")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("label")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    val hiringTimelineResponseNames: List<String> = listOf("key", "label")
  }

  object Category : com.apollographql.apollo3.api.Adapter<UserAvailabilityDataQuery.Category> {
    /**
     * Both id and name are required. Every element of the categories array must carry both, or the
     * !! below throws and the whole response fails to parse.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UserAvailabilityDataQuery.Category {
      var id: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(categoryResponseNames)) {
          0 -> id = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityDataQuery.Category(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Mirrors fromJson, writing id as an Int and then name, in categoryResponseNames order.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UserAvailabilityDataQuery.Category) {
      writer.name("id")
      com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val categoryResponseNames: List<String> = listOf("id", "name")
  }
}
