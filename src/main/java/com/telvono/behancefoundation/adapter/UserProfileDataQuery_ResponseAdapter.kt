/*
 * converts the JSON response of the user profile query into UserProfileDataQuery model objects and
 * writes those objects back as JSON, with one stateless Adapter object per selection type. Parsing
 * starts at Data, whose "user" field leads into User and from there, through obj(), list() and
 * nullable() wrappers, into every nested adapter; obj() opens and closes each JSON object, so a
 * nested fromJson or toJson only handles the fields inside it. Apart from the Fragments adapters,
 * each fromJson collects fields by name into nullable locals, stops when no listed name follows,
 * and then builds the model, throwing if a required field never arrived. Node and the twelve Size_
 * adapters are wrapped with obj(true) because they read __typename, rewind the buffered object and
 * pass it again to a fragment adapter from another file. Each toJson writes its fields in the
 * order of its RESPONSE_NAMES list.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.UserProfileDataQuery
import com.telvono.behancefoundation.fragment.FreelanceServiceFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.telvono.behancefoundation.type.AvailabilityButtonCTAType
import com.telvono.behancefoundation.type.AvailabilityCurrencyType
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.ProfileTabTitle
import com.telvono.behancefoundation.type.adapter.AvailabilityButtonCTAType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.AvailabilityCurrencyType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.AvailabilityTimelineOption_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.ProfileTabTitle_ResponseAdapter

/**
 * namespace holding one adapter per object type selected by the query; the adapters keep no
 * mutable state between calls, so the same instances serve every parse and every serialisation.
 */
object UserProfileDataQuery_ResponseAdapter {
  /**
   * maps the availability object nested under User. Eleven of its sixteen fields are required, and
   * five (compensationMin, availabilityTimeline, hiringTimeline, budgetMin, budgetMax) may be
   * null.
   */
  object AvailabilityInfo : Adapter<UserProfileDataQuery.AvailabilityInfo> {
    /**
     * the position of each name is the index that selectName returns and the when branches below
     * switch on, so inserting or reordering a name here without renumbering those branches would
     * store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("userId", "isAvailableFullTime",
        "isOpenToRelocation", "isLookingForRemote", "isAvailableFreelance", "compensationMin",
        "currency", "availabilityTimeline", "buttonCTAType", "allowedCurrencies",
        "hiringTimeline", "categories", "budgetMin", "budgetMax", "budgetCurrency",
        "budgetCurrencyScale")

    /**
     * reads the fields of one availability object; the enclosing obj() wrapper has already
     * consumed the opening brace, so the loop starts at the first field name and leaves the
     * closing brace for the wrapper.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.AvailabilityInfo {
      // every local starts as null, meaning "not seen yet"; for the nullable fields a missing key
      // and an explicit JSON null therefore end up the same.
      var userId: Long? = null
      var isAvailableFullTime: Boolean? = null
      var isOpenToRelocation: Boolean? = null
      var isLookingForRemote: Boolean? = null
      var isAvailableFreelance: Boolean? = null
      var compensationMin: Double? = null
      var currency: AvailabilityCurrencyType? = null
      var availabilityTimeline: AvailabilityTimelineOption? = null
      var buttonCTAType: AvailabilityButtonCTAType? = null
      var allowedCurrencies: List<AvailabilityCurrencyType>? = null
      var hiringTimeline: UserProfileDataQuery.HiringTimeline? = null
      var categories: List<UserProfileDataQuery.Category>? = null
      var budgetMin: Double? = null
      var budgetMax: Double? = null
      var budgetCurrency: String? = null
      var budgetCurrencyScale: Long? = null
      // runs once per recognised field. JSON key order does not matter because each branch is
      // picked by name, and a repeated key simply overwrites the value stored for the earlier one.
      while (true) {
        // for example, reading {"userId": 7, "isAvailableFullTime": true} yields index 0 and then
        // 1, storing 7 and true; once selectName stops returning a listed index, the else branch
        // leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAvailableFullTime = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isOpenToRelocation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isLookingForRemote = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isAvailableFreelance = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // the nullable scalar adapter turns a JSON null into a Kotlin null, unlike the
          // BooleanAdapter and LongAdapter branches above, which expect a present value.
          5 -> compensationMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // the enum adapter turns the raw string into an AvailabilityCurrencyType; it has no
          // nullable() wrapper, so this field is treated as always present.
          6 -> currency = AvailabilityCurrencyType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // nullable() handles a JSON null itself and returns null before the enum adapter is
          // asked to parse anything.
          7 -> availabilityTimeline =
              AvailabilityTimelineOption_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          8 -> buttonCTAType = AvailabilityButtonCTAType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // list() reads a JSON array and runs the currency enum adapter on each element; neither
          // the list nor its elements have a nullable() wrapper.
          9 -> allowedCurrencies =
              AvailabilityCurrencyType_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          // obj(false) opens the nested object without buffering it, which is enough because
          // HiringTimeline reads its fields in one forward pass; nullable() sits outermost so that
          // a null object is accepted.
          10 -> hiringTimeline =
              HiringTimeline.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // each array element is read as an unbuffered object by the Category adapter, giving a
          // list in the same order as the JSON array.
          11 -> categories =
              Category.obj(false).list().fromJson(reader, customScalarAdapters)
          12 -> budgetMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> budgetMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> budgetCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          // budgetCurrencyScale is read as a required Long next to the optional budgetMin and
          // budgetMax doubles.
          15 -> budgetCurrencyScale = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the !! checks enforce the required fields: if, say, budgetCurrency never appeared in the
      // JSON, its local is still null here and the !! throws, so a partly filled object is never
      // returned.
      return UserProfileDataQuery.AvailabilityInfo(
        userId = userId!!,
        isAvailableFullTime = isAvailableFullTime!!,
        isOpenToRelocation = isOpenToRelocation!!,
        isLookingForRemote = isLookingForRemote!!,
        isAvailableFreelance = isAvailableFreelance!!,
        compensationMin = compensationMin,
        currency = currency!!,
        availabilityTimeline = availabilityTimeline,
        buttonCTAType = buttonCTAType!!,
        allowedCurrencies = allowedCurrencies!!,
        hiringTimeline = hiringTimeline,
        categories = categories!!,
        budgetMin = budgetMin,
        budgetMax = budgetMax,
        budgetCurrency = budgetCurrency!!,
        budgetCurrencyScale = budgetCurrencyScale!!
      )
    }

    /**
     * writes all sixteen fields in RESPONSE_NAMES order. The surrounding obj() wrapper emits
     * beginObject and endObject, so calling this method directly produces bare name and value
     * pairs.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.AvailabilityInfo
    ) {
      writer.name("userId")
      LongAdapter.toJson(writer, customScalarAdapters, value.userId)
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
      // the enum's rawValue is written as a plain string instead of going through its response
      // adapter; availabilityTimeline below goes through the nullable adapter because its value
      // may be null.
      writer.value(value.currency.rawValue)
      writer.name("availabilityTimeline")
      AvailabilityTimelineOption_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.availabilityTimeline)
      writer.name("buttonCTAType")
      writer.value(value.buttonCTAType.rawValue)
      writer.name("allowedCurrencies")
      // written as a JSON array of currency values, one element per entry in the list.
      AvailabilityCurrencyType_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.allowedCurrencies)
      writer.name("hiringTimeline")
      // a null hiringTimeline is written as JSON null by the nullable() wrapper; otherwise
      // obj(false) wraps its two fields in an object.
      HiringTimeline.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.hiringTimeline)
      writer.name("categories")
      // each category becomes an object inside a JSON array, matching the shape that fromJson
      // reads.
      Category.obj(false).list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("budgetMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMin)
      writer.name("budgetMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMax)
      writer.name("budgetCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.budgetCurrency)
      writer.name("budgetCurrencyScale")
      LongAdapter.toJson(writer, customScalarAdapters, value.budgetCurrencyScale)
    }
  }

  /**
   * maps one entry of AvailabilityInfo.categories; both id and name are required.
   */
  object Category : Adapter<UserProfileDataQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.Category {
      var id: Long? = null
      var name: String? = null
      while (true) {
        // with {"name": "Design", "id": 3} selectName returns 1 and then 0, so the fields are
        // filled in key order and the result is Category(id = 3, name = "Design").
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // throws if either key was absent, because neither local has a default value to fall back
      // on.
      return UserProfileDataQuery.Category(
        id = id!!,
        name = name!!
      )
    }

    /**
     * writes id before name, whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Category
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * maps the creatorPro object of User, which holds a single required boolean.
   */
  object CreatorPro : Adapter<UserProfileDataQuery.CreatorPro> {
    val RESPONSE_NAMES: List<String> = listOf("isActive")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.CreatorPro {
      var isActive: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // a creatorPro object without an isActive key throws here; the object itself may still be
      // null at the User level.
      return UserProfileDataQuery.CreatorPro(
        isActive = isActive!!
      )
    }

    /**
     * writes the single isActive field into the object opened by the obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.CreatorPro
    ) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * root adapter for the query's data object. The caller positions the reader inside it, and its
   * single "user" field is the only way into the other adapters in this file.
   */
  object Data : Adapter<UserProfileDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Data {
      var user: UserProfileDataQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // user may be null, so nullable() is outermost and User.fromJson is not called at all
          // when the value is JSON null.
          0 -> user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // unlike most adapters here there is no !!, so a data object without a "user" key still
      // yields Data(user = null).
      return UserProfileDataQuery.Data(
        user = user
      )
    }

    /**
     * writes the user, or JSON null, under the "user" key using the same wrapper chain as
     * fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Data
    ) {
      writer.name("user")
      User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * maps one element of User.features, pairing a project count and a project list with the site
   * they were featured on; all three fields are required.
   */
  object Feature : Adapter<UserProfileDataQuery.Feature> {
    val RESPONSE_NAMES: List<String> = listOf("numOfProjects", "projects", "site")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.Feature {
      var numOfProjects: Long? = null
      var projects: List<UserProfileDataQuery.Project>? = null
      var site: UserProfileDataQuery.Site? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numOfProjects = LongAdapter.fromJson(reader, customScalarAdapters)
          // an array of Project objects, each parsed without buffering.
          1 -> projects = Project.obj(false).list().fromJson(reader,
              customScalarAdapters)
          // site is a single object, neither a list nor nullable, so the Site adapter runs once
          // per feature.
          2 -> site = Site.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // numOfProjects is stored as read; nothing here checks it against the size of projects.
      return UserProfileDataQuery.Feature(
        numOfProjects = numOfProjects!!,
        projects = projects!!,
        site = site!!
      )
    }

    /**
     * writes the count, then the projects array, then the site object, in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Feature
    ) {
      writer.name("numOfProjects")
      LongAdapter.toJson(writer, customScalarAdapters, value.numOfProjects)
      writer.name("projects")
      Project.obj(false).list().toJson(writer, customScalarAdapters,
          value.projects)
      writer.name("site")
      Site.obj(false).toJson(writer, customScalarAdapters, value.site)
    }
  }

  /**
   * maps User.flags, which carries one required boolean.
   */
  object Flags : Adapter<UserProfileDataQuery.Flags> {
    val RESPONSE_NAMES: List<String> = listOf("hasDisabledServicesRow")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.Flags {
      var hasDisabledServicesRow: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasDisabledServicesRow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // a flags object missing hasDisabledServicesRow throws, even though the flags object as a
      // whole may be null in User.
      return UserProfileDataQuery.Flags(
        hasDisabledServicesRow = hasDisabledServicesRow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Flags
    ) {
      writer.name("hasDisabledServicesRow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDisabledServicesRow)
    }
  }

  /**
   * maps User.freelanceProjectUserInfo, holding one required count.
   */
  object FreelanceProjectUserInfo : Adapter<UserProfileDataQuery.FreelanceProjectUserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("completedProjectCount")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.FreelanceProjectUserInfo {
      var completedProjectCount: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> completedProjectCount = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // completedProjectCount must be present; a value of 0 is kept as 0, not treated as missing.
      return UserProfileDataQuery.FreelanceProjectUserInfo(
        completedProjectCount = completedProjectCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.FreelanceProjectUserInfo
    ) {
      writer.name("completedProjectCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.completedProjectCount)
    }
  }

  /**
   * maps the freelanceServices connection of User: one PageInfo block plus the list of nodes, both
   * required.
   */
  object FreelanceServices : Adapter<UserProfileDataQuery.FreelanceServices> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.FreelanceServices {
      var pageInfo: UserProfileDataQuery.PageInfo? = null
      var nodes: List<UserProfileDataQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo is read without buffering because PageInfo does not rewind.
          0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // obj(true) buffers each node into memory because Node.fromJson rewinds the reader to
          // pass the same object to a fragment adapter; a streaming, unbuffered reader does not
          // support that rewind.
          1 -> nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserProfileDataQuery.FreelanceServices(
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    /**
     * writes pageInfo and then the nodes array, mirroring the wrappers used when reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.FreelanceServices
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // uses the same obj(true) wrapping as fromJson, so each node is written as one object
      // holding __typename and the fragment fields together.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * maps AvailabilityInfo.hiringTimeline, a key and a label, both required strings.
   */
  object HiringTimeline : Adapter<UserProfileDataQuery.HiringTimeline> {
    val RESPONSE_NAMES: List<String> = listOf("key", "label")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.HiringTimeline {
      var key: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // if either key or label is missing the !! throws; the hiringTimeline object itself may
      // still be null one level up.
      return UserProfileDataQuery.HiringTimeline(
        key = key!!,
        label = label!!
      )
    }

    /**
     * writes key before label as non-null strings.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.HiringTimeline
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * maps User.images: six size entries, each an optional object whose content comes from the
   * ImageProps fragment.
   */
  object Images : Adapter<UserProfileDataQuery.Images> {
    /**
     * the JSON keys keep their underscore (size_50) while the locals below drop it (size50); the
     * model's constructor parameters use the underscored form again.
     */
    val RESPONSE_NAMES: List<String> = listOf("size_50", "size_100", "size_115",
        "size_138", "size_230", "size_276")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Images {
      var size50: UserProfileDataQuery.Size_50? = null
      var size100: UserProfileDataQuery.Size_100? = null
      var size115: UserProfileDataQuery.Size_115? = null
      var size138: UserProfileDataQuery.Size_138? = null
      var size230: UserProfileDataQuery.Size_230? = null
      var size276: UserProfileDataQuery.Size_276? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // each size is read with obj(true) because its adapter rewinds; nullable() is on the
          // outside, so a JSON null returns null without buffering anything.
          0 -> size50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size100 = Size_100.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size138 = Size_138.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size230 = Size_230.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size276 = Size_276.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // there is no !!, so any or all sizes may be missing and the Images object is still built.
      return UserProfileDataQuery.Images(
        size_50 = size50,
        size_100 = size100,
        size_115 = size115,
        size_138 = size138,
        size_230 = size230,
        size_276 = size276
      )
    }

    /**
     * null sizes are written as JSON null rather than left out, so every one of the six keys
     * appears in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Images
    ) {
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
   * reads the same six keys as Images but feeds the Size_501 to Size_2761 adapters and builds
   * Images1, which Team uses, while User uses Images; a change to one of the two adapters is not
   * carried into the other.
   */
  object Images1 : Adapter<UserProfileDataQuery.Images1> {
    val RESPONSE_NAMES: List<String> = listOf("size_50", "size_100", "size_115",
        "size_138", "size_230", "size_276")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Images1 {
      // the local types are the Images1-specific size models, so these values cannot be mixed with
      // the ones read by Images.
      var size50: UserProfileDataQuery.Size_501? = null
      var size100: UserProfileDataQuery.Size_1001? = null
      var size115: UserProfileDataQuery.Size_1151? = null
      var size138: UserProfileDataQuery.Size_1381? = null
      var size230: UserProfileDataQuery.Size_2301? = null
      var size276: UserProfileDataQuery.Size_2761? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buffered for the same rewind reason as in Images; nullable() again short-circuits a
          // JSON null.
          0 -> size50 = Size_501.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size100 = Size_1001.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size115 = Size_1151.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size138 = Size_1381.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size230 = Size_2301.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size276 = Size_2761.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // as in Images, every size is optional, so a team whose images object has no size keys still
      // gets an Images1 with six nulls.
      return UserProfileDataQuery.Images1(
        size_50 = size50,
        size_100 = size100,
        size_115 = size115,
        size_138 = size138,
        size_230 = size230,
        size_276 = size276
      )
    }

    /**
     * writes the six sizes in RESPONSE_NAMES order, each as an object or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Images1
    ) {
      writer.name("size_50")
      Size_501.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_100")
      Size_1001.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_100)
      writer.name("size_115")
      Size_1151.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
      writer.name("size_138")
      Size_1381.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_138)
      writer.name("size_230")
      Size_2301.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230)
      writer.name("size_276")
      Size_2761.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_276)
    }
  }

  /**
   * maps one element of FreelanceServices.nodes: it keeps __typename itself and delegates every
   * other field to the freelance service fragment adapter. It only works on a buffered reader,
   * which the obj(true) at its use site supplies.
   */
  object Node : Adapter<UserProfileDataQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Node {
      // only __typename is stored on the first pass; the other keys of the node are left for the
      // fragment adapter.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read as a required string; its value is kept but no branch here depends
          // on it.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the first field of the buffered object so the fragment adapter sees
      // all of it, including the keys not stored above.
      reader.rewind()
      // the fragments are parsed from the same object, so one JSON node yields both the __typename
      // and the fragment data.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the node had no __typename key, even if the fragment itself parsed.
      return UserProfileDataQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * writes __typename and then lets the fragment adapter append its fields into the same JSON
     * object, so the output is one flat object rather than a nested "fragments" key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * links Node.fragments to the adapter in FreelanceServiceFragmentImpl_ResponseAdapter; it adds
     * no keys of its own.
     */
    object Fragments : Adapter<UserProfileDataQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Node.Fragments {
        // the fragment reads the same object again from its start
        reader.rewind()
        return UserProfileDataQuery.Node.Fragments(
          freelanceServiceFragment =
              FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.fromJson(reader,
              customScalarAdapters)
        )
      }

      /**
       * there is no beginObject here: the fragment's fields join the object that Node.toJson
       * already has open.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Node.Fragments
      ) {
        FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.toJson(writer,
            customScalarAdapters, value.freelanceServiceFragment)
      }
    }
  }

  /**
   * paging state for freelanceServices; both cursors may be null, while the two has-page flags are
   * required.
   */
  object PageInfo : Adapter<UserProfileDataQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage",
        "hasPreviousPage")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter turns a JSON null into a null cursor instead of failing.
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // only hasNextPage and hasPreviousPage go through !!, so a page with both cursors null but
      // both flags present parses.
      return UserProfileDataQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    /**
     * writes null cursors as JSON null, keeping all four keys in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.PageInfo
    ) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  /**
   * maps User.profileCustomizationSettings: four required fields and two optional strings for the
   * custom button. Nothing here ties hasProfileCustomButton to whether the button text and URL are
   * present.
   */
  object ProfileCustomizationSettings : Adapter<UserProfileDataQuery.ProfileCustomizationSettings> {
    val RESPONSE_NAMES: List<String> = listOf("hideServicesRow", "hideYourStatsSection",
        "theme", "hasProfileCustomButton", "profileCustomButtonText", "profileCustomButtonUrl")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.ProfileCustomizationSettings {
      var hideServicesRow: Boolean? = null
      var hideYourStatsSection: Boolean? = null
      var theme: String? = null
      var hasProfileCustomButton: Boolean? = null
      var profileCustomButtonText: String? = null
      var profileCustomButtonUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hideServicesRow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hideYourStatsSection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // theme is a required plain string, not an enum, so any string value is accepted as is.
          2 -> theme = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasProfileCustomButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // the button text and URL use the nullable string adapter, so either may be JSON null
          // independently of the other.
          4 -> profileCustomButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> profileCustomButtonUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // a missing hideServicesRow, hideYourStatsSection, theme or hasProfileCustomButton throws; a
      // missing button text or URL becomes null.
      return UserProfileDataQuery.ProfileCustomizationSettings(
        hideServicesRow = hideServicesRow!!,
        hideYourStatsSection = hideYourStatsSection!!,
        theme = theme!!,
        hasProfileCustomButton = hasProfileCustomButton!!,
        profileCustomButtonText = profileCustomButtonText,
        profileCustomButtonUrl = profileCustomButtonUrl
      )
    }

    /**
     * writes the six fields in RESPONSE_NAMES order, with null button text or URL written as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.ProfileCustomizationSettings
    ) {
      writer.name("hideServicesRow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideServicesRow)
      writer.name("hideYourStatsSection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideYourStatsSection)
      writer.name("theme")
      StringAdapter.toJson(writer, customScalarAdapters, value.theme)
      writer.name("hasProfileCustomButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasProfileCustomButton)
      writer.name("profileCustomButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileCustomButtonText)
      writer.name("profileCustomButtonUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileCustomButtonUrl)
    }
  }

  /**
   * maps one element of User.profileSections; all six fields are required.
   */
  object ProfileSection : Adapter<UserProfileDataQuery.ProfileSection> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isDefault", "name", "order",
        "projectCount", "userId")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.ProfileSection {
      var id: Long? = null
      var isDefault: Boolean? = null
      var name: String? = null
      var order: Long? = null
      var projectCount: Long? = null
      var userId: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // order is read as a Long under the JSON key "order"; this adapter stores it but does
          // not sort by it.
          3 -> order = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> projectCount = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> userId = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // a section missing any of its six keys throws, even though the profileSections list as a
      // whole may be null.
      return UserProfileDataQuery.ProfileSection(
        id = id!!,
        isDefault = isDefault!!,
        name = name!!,
        order = order!!,
        projectCount = projectCount!!,
        userId = userId!!
      )
    }

    /**
     * writes the six section fields in the same order they are listed in RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.ProfileSection
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("order")
      LongAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("projectCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.projectCount)
      writer.name("userId")
      LongAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  /**
   * maps one element of User.profileTabs: an enum title and a required hasContent flag.
   */
  object ProfileTab : Adapter<UserProfileDataQuery.ProfileTab> {
    val RESPONSE_NAMES: List<String> = listOf("title", "hasContent")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.ProfileTab {
      var title: ProfileTabTitle? = null
      var hasContent: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // the title enum adapter has no nullable() wrapper, so a null title is not accepted.
          0 -> title = ProfileTabTitle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasContent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // both title and hasContent go through !!, so a tab missing either key throws.
      return UserProfileDataQuery.ProfileTab(
        title = title!!,
        hasContent = hasContent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.ProfileTab
    ) {
      writer.name("title")
      // as with the other enums in this file, toJson writes the rawValue string directly instead
      // of using the enum's adapter.
      writer.value(value.title.rawValue)
      writer.name("hasContent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasContent)
    }
  }

  /**
   * maps one element of Feature.projects: two required Long values.
   */
  object Project : Adapter<UserProfileDataQuery.Project> {
    val RESPONSE_NAMES: List<String> = listOf("featuredOn", "id")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.Project {
      var featuredOn: Long? = null
      var id: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> featuredOn = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // a project entry without featuredOn or id throws, so each element of the projects array
      // must have both keys.
      return UserProfileDataQuery.Project(
        featuredOn = featuredOn!!,
        id = id!!
      )
    }

    /**
     * writes featuredOn before id, matching RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Project
    ) {
      writer.name("featuredOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.featuredOn)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * maps Site.ribbon: three image strings, of which image and image2x are required and image3x is
   * optional.
   */
  object Ribbon : Adapter<UserProfileDataQuery.Ribbon> {
    val RESPONSE_NAMES: List<String> = listOf("image", "image2x", "image3x")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.Ribbon {
      var image: String? = null
      var image2x: String? = null
      var image3x: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image2x = StringAdapter.fromJson(reader, customScalarAdapters)
          // only image3x uses the nullable string adapter.
          2 -> image3x = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // a missing image3x is allowed, but a missing image or image2x throws.
      return UserProfileDataQuery.Ribbon(
        image = image!!,
        image2x = image2x!!,
        image3x = image3x
      )
    }

    /**
     * writes image3x as JSON null when absent, so all three keys always appear in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Ribbon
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
   * maps Feature.site: featuredOn is optional, while url, name, networkId, parentId and the ribbon
   * object are required.
   */
  object Site : Adapter<UserProfileDataQuery.Site> {
    val RESPONSE_NAMES: List<String> = listOf("featuredOn", "url", "name", "networkId",
        "parentId", "ribbon")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.Site {
      var featuredOn: Long? = null
      var url: String? = null
      var name: String? = null
      var networkId: Long? = null
      var parentId: Long? = null
      var ribbon: UserProfileDataQuery.Ribbon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter.nullable() lets featuredOn be JSON null here, whereas Project.featuredOn
          // goes through the plain LongAdapter and must be present.
          0 -> featuredOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> networkId = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> parentId = LongAdapter.fromJson(reader, customScalarAdapters)
          // ribbon is a single required object read without buffering.
          5 -> ribbon = Ribbon.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // only featuredOn escapes the !! checks; any other missing key throws.
      return UserProfileDataQuery.Site(
        featuredOn = featuredOn,
        url = url!!,
        name = name!!,
        networkId = networkId!!,
        parentId = parentId!!,
        ribbon = ribbon!!
      )
    }

    /**
     * writes featuredOn through the same nullable wrapper used when reading, then the required
     * fields and the ribbon object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Site
    ) {
      writer.name("featuredOn")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.featuredOn)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("networkId")
      LongAdapter.toJson(writer, customScalarAdapters, value.networkId)
      writer.name("parentId")
      LongAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("ribbon")
      Ribbon.obj(false).toJson(writer, customScalarAdapters, value.ribbon)
    }
  }

  /**
   * one of the size entries under Images. Like every Size_ adapter, it keeps only __typename and
   * takes everything else from the ImageProps fragment adapter, which needs the buffered reader
   * rewound.
   */
  object Size_100 : Adapter<UserProfileDataQuery.Size_100> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_100 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // returns to the start of the buffered object so that the fragment reads it whole, not just
      // the keys after __typename.
      reader.rewind()
      // the fragment data comes from the same JSON object as __typename, not from a nested key.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_100(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_100
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * adapter for Size_100.fragments: rewinds once more and then parses the same object as
     * ImageProps.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_100.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_100.Fragments {
        // this second rewind leaves the reader at the first field even if Fragments.fromJson is
        // called without going through Size_100.fromJson first.
        reader.rewind()
        return UserProfileDataQuery.Size_100.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      /**
       * writes the ImageProps fields into the object Size_100.toJson already has open, after
       * __typename.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_100.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * counterpart of Size_100 used under Images1 and so under Team; the logic is identical but the
   * model type is distinct, so the two adapters cannot be swapped.
   */
  object Size_1001 : Adapter<UserProfileDataQuery.Size_1001> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_1001 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // same rewind as in Size_100, needed before the ImageProps fragment can read the object from
      // its first field.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_1001(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_1001
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_1001; it rewinds and reads the object again as ImageProps.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_1001.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_1001.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_1001.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      /**
       * appends the ImageProps fields to the object opened by the outer obj(true) wrapper.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_1001.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * size entry for Images.size_115, following the same read-__typename, rewind, read-fragment
   * sequence as the other size adapters.
   */
  object Size_115 : Adapter<UserProfileDataQuery.Size_115> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_115 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // without this rewind the fragment adapter would start after __typename and could miss
      // fields that come before it.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_115(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * writes __typename first, then the fragment's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_115
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_115, reading the whole buffered object as ImageProps.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_115.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_115.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_115.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * counterpart of Size_115 for Images1.size_115; wrapped with obj(true) at its only use site in
   * Images1.
   */
  object Size_1151 : Adapter<UserProfileDataQuery.Size_1151> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_1151 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewinds so that ImageProps sees the complete object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_1151(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_1151
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_1151; it needs the buffered reader supplied by obj(true).
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_1151.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_1151.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_1151.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_1151.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * size entry for Images.size_138; __typename is required and the remaining fields come from
   * ImageProps.
   */
  object Size_138 : Adapter<UserProfileDataQuery.Size_138> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_138 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewinding here is what forces the obj(true) wrapper in Images; an unbuffered reader would
      // not support it.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the size object exists but has no __typename key.
      return UserProfileDataQuery.Size_138(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_138
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_138, rewinding and then parsing ImageProps.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_138.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_138.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_138.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_138.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * counterpart of Size_138 used by Images1.size_138, with its own model type Size_1381.
   */
  object Size_1381 : Adapter<UserProfileDataQuery.Size_1381> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_1381 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the same rewind step as in the other size adapters, so the fragment reads from the first
      // field.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_1381(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_1381
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_1381; its toJson adds the ImageProps fields to the open object.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_1381.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_1381.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_1381.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_1381.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * size entry for Images.size_230, built from __typename plus the ImageProps fragment.
   */
  object Size_230 : Adapter<UserProfileDataQuery.Size_230> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_230 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewinds the buffered object before the fragment pass.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_230(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_230
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_230; it contributes no keys of its own beyond those ImageProps
     * writes.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_230.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_230.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_230.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_230.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * counterpart of Size_230 for Images1.size_230.
   */
  object Size_2301 : Adapter<UserProfileDataQuery.Size_2301> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_2301 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewinds so that the ImageProps fragment reads the object from its start.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_2301(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_2301
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_2301, reading and writing only the ImageProps fields.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_2301.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_2301.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_2301.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_2301.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * size entry for Images.size_276, the last of the six sizes under User.images.
   */
  object Size_276 : Adapter<UserProfileDataQuery.Size_276> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_276 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewinds before the fragment pass, as in every other size adapter.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_276(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_276
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_276; toJson writes ImageProps into the object Size_276.toJson has
     * open.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_276.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_276.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_276.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_276.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * counterpart of Size_276 for Images1.size_276, used only through Team.images.
   */
  object Size_2761 : Adapter<UserProfileDataQuery.Size_2761> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_2761 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewinds the buffered team image object so that ImageProps sees every field.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_2761(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_2761
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_2761, reading the same object again as ImageProps.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_2761.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_2761.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_2761.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_2761.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * size entry for Images.size_50, the first key in the Images list.
   */
  object Size_50 : Adapter<UserProfileDataQuery.Size_50> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_50 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewinds so that the fragment adapter sees the object from its first field.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_50(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * writes __typename and then the fragment fields, producing one object per size.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_50
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_50; it relies on the obj(true) buffering applied in Images.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_50.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_50.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_50.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_50.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * counterpart of Size_50 for Images1.size_50, the first key in the Images1 list.
   */
  object Size_501 : Adapter<UserProfileDataQuery.Size_501> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Size_501 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewinds before passing the object to the fragment adapter.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return UserProfileDataQuery.Size_501(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Size_501
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * fragment adapter for Size_501, reading and writing the ImageProps fields of a team image.
     */
    object Fragments : Adapter<UserProfileDataQuery.Size_501.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserProfileDataQuery.Size_501.Fragments {
        reader.rewind()
        return UserProfileDataQuery.Size_501.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserProfileDataQuery.Size_501.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * maps User.stats: three required counts.
   */
  object Stats : Adapter<UserProfileDataQuery.Stats> {
    val RESPONSE_NAMES: List<String> = listOf("appreciations", "followers", "following")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.Stats {
      var appreciations: Long? = null
      var followers: Long? = null
      var following: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appreciations = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> followers = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> following = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // each count goes through !!, so a stats object missing any of the three keys throws, while
      // a value of 0 is kept.
      return UserProfileDataQuery.Stats(
        appreciations = appreciations!!,
        followers = followers!!,
        following = following!!
      )
    }

    /**
     * writes the three counts in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Stats
    ) {
      writer.name("appreciations")
      LongAdapter.toJson(writer, customScalarAdapters, value.appreciations)
      writer.name("followers")
      LongAdapter.toJson(writer, customScalarAdapters, value.followers)
      writer.name("following")
      LongAdapter.toJson(writer, customScalarAdapters, value.following)
    }
  }

  /**
   * maps one element of User.teams; its images field goes through Images1 rather than Images,
   * giving team-specific size types.
   */
  object Team : Adapter<UserProfileDataQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "location", "isFollowing",
        "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserProfileDataQuery.Team {
      var id: Long? = null
      var name: String? = null
      var location: String? = null
      var isFollowing: Boolean? = null
      var images: UserProfileDataQuery.Images1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // images is a required object read without buffering at this level; only the size
          // entries inside it need buffering.
          4 -> images = Images1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // all five team fields are required, so a team element missing any of them throws even
      // though the teams list may be null.
      return UserProfileDataQuery.Team(
        id = id!!,
        name = name!!,
        location = location!!,
        isFollowing = isFollowing!!,
        images = images!!
      )
    }

    /**
     * writes the team fields, then the images object through the same Images1 wrapper used when
     * reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.Team
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("images")
      Images1.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * maps the user object, the largest selection in the query, and hands its nested objects and
   * lists to the other adapters in this file.
   */
  object User : Adapter<UserProfileDataQuery.User> {
    /**
     * forty keys; indices 0 to 39 match the when branches below, so the list and the branch
     * numbers must be changed together.
     */
    val RESPONSE_NAMES: List<String> = listOf("adobeId", "allowsContactFromAnyone",
        "isCommissionedProjectHirer", "isProfileOwner", "availabilityInfo",
        "isFeaturedFreelancer", "freelanceProjectUserInfo", "bannerImageUrl", "canInteractWith",
        "canReceiveFreelanceProposal", "city", "company", "country", "createdOn", "displayName",
        "email", "firstName", "features", "flags", "freelanceServices", "id", "isBlocked", "images",
        "isFollowing", "isMessageButtonVisible", "lastName", "location", "profileTabs", "state",
        "stats", "teams", "occupation", "url", "username", "website", "workExperiences",
        "isCreatorPro", "profileSections", "profileCustomizationSettings", "creatorPro")

    /**
     * reads one user object; thirty of its forty fields are required, and a missing one throws
     * only after the whole object has been read.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.User {
      // each local stays null until its key is seen; the required ones are checked all together in
      // the constructor call below.
      var adobeId: String? = null
      var allowsContactFromAnyone: Boolean? = null
      var isCommissionedProjectHirer: Boolean? = null
      var isProfileOwner: Boolean? = null
      var availabilityInfo: UserProfileDataQuery.AvailabilityInfo? = null
      var isFeaturedFreelancer: Boolean? = null
      var freelanceProjectUserInfo: UserProfileDataQuery.FreelanceProjectUserInfo? = null
      var bannerImageUrl: String? = null
      var canInteractWith: Boolean? = null
      var canReceiveFreelanceProposal: Boolean? = null
      var city: String? = null
      var company: String? = null
      var country: String? = null
      var createdOn: Long? = null
      var displayName: String? = null
      var email: String? = null
      var firstName: String? = null
      var features: List<UserProfileDataQuery.Feature>? = null
      var flags: UserProfileDataQuery.Flags? = null
      var freelanceServices: UserProfileDataQuery.FreelanceServices? = null
      var id: Long? = null
      var isBlocked: Boolean? = null
      var images: UserProfileDataQuery.Images? = null
      var isFollowing: Boolean? = null
      var isMessageButtonVisible: Boolean? = null
      var lastName: String? = null
      var location: String? = null
      var profileTabs: List<UserProfileDataQuery.ProfileTab>? = null
      var state: String? = null
      var stats: UserProfileDataQuery.Stats? = null
      var teams: List<UserProfileDataQuery.Team>? = null
      var occupation: String? = null
      var url: String? = null
      var username: String? = null
      var website: String? = null
      var workExperiences: List<UserProfileDataQuery.WorkExperience>? = null
      var isCreatorPro: Boolean? = null
      var profileSections: List<UserProfileDataQuery.ProfileSection>? = null
      var profileCustomizationSettings: UserProfileDataQuery.ProfileCustomizationSettings? = null
      var creatorPro: UserProfileDataQuery.CreatorPro? = null
      // one branch per key; values are stored as they arrive, whatever order the response uses.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> adobeId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> allowsContactFromAnyone = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isCommissionedProjectHirer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isProfileOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // availabilityInfo is optional, so nullable() wraps obj(false) and a JSON null skips the
          // AvailabilityInfo adapter entirely.
          4 -> availabilityInfo =
              AvailabilityInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> isFeaturedFreelancer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> freelanceProjectUserInfo =
              FreelanceProjectUserInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> bannerImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // canInteractWith is read with the nullable boolean adapter, whereas
          // canReceiveFreelanceProposal next to it is required.
          8 -> canInteractWith = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> canReceiveFreelanceProposal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> company = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          14 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // email is the only nullable plain string among the user's fields.
          15 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          // features is a required array of Feature objects; an empty array gives an empty list,
          // not null.
          17 -> features = Feature.obj(false).list().fromJson(reader,
              customScalarAdapters)
          // flags may be JSON null; when present, its single boolean is required.
          18 -> flags = Flags.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // freelanceServices is required and read without buffering; only its nodes use
          // obj(true).
          19 -> freelanceServices = FreelanceServices.obj(false).fromJson(reader, customScalarAdapters)
          20 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          21 -> isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // images is a required object, although each of its six sizes may be null.
          22 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          23 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> isMessageButtonVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          25 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          26 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          27 -> profileTabs = ProfileTab.obj(false).list().fromJson(reader,
              customScalarAdapters)
          28 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          29 -> stats = Stats.obj(false).fromJson(reader, customScalarAdapters)
          // nullable() applies to the list, so the whole teams array may be null but every element
          // in it must be a team object.
          30 -> teams = Team.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          31 -> occupation = StringAdapter.fromJson(reader, customScalarAdapters)
          32 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          33 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          34 -> website = StringAdapter.fromJson(reader, customScalarAdapters)
          35 -> workExperiences = WorkExperience.obj(false).list().fromJson(reader,
              customScalarAdapters)
          // isCreatorPro is an optional boolean read separately from the creatorPro object at
          // index 39.
          36 -> isCreatorPro = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // profileSections follows the same pattern as teams: the list may be null, its elements
          // may not.
          37 -> profileSections =
              ProfileSection.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          38 -> profileCustomizationSettings =
              ProfileCustomizationSettings.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          // creatorPro may be null; when present, its isActive flag is required.
          39 -> creatorPro = CreatorPro.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the required fields are checked here: for instance, a response missing "username" reaches
      // this call with username still null and throws at username!!.
      return UserProfileDataQuery.User(
        adobeId = adobeId!!,
        allowsContactFromAnyone = allowsContactFromAnyone!!,
        isCommissionedProjectHirer = isCommissionedProjectHirer!!,
        isProfileOwner = isProfileOwner!!,
        availabilityInfo = availabilityInfo,
        isFeaturedFreelancer = isFeaturedFreelancer!!,
        freelanceProjectUserInfo = freelanceProjectUserInfo,
        bannerImageUrl = bannerImageUrl!!,
        canInteractWith = canInteractWith,
        canReceiveFreelanceProposal = canReceiveFreelanceProposal!!,
        city = city!!,
        company = company!!,
        country = country!!,
        createdOn = createdOn!!,
        displayName = displayName!!,
        email = email,
        firstName = firstName!!,
        features = features!!,
        flags = flags,
        freelanceServices = freelanceServices!!,
        id = id!!,
        isBlocked = isBlocked!!,
        images = images!!,
        isFollowing = isFollowing!!,
        isMessageButtonVisible = isMessageButtonVisible!!,
        lastName = lastName!!,
        location = location!!,
        profileTabs = profileTabs!!,
        state = state!!,
        stats = stats!!,
        teams = teams,
        occupation = occupation!!,
        url = url!!,
        username = username!!,
        website = website!!,
        workExperiences = workExperiences!!,
        isCreatorPro = isCreatorPro,
        profileSections = profileSections,
        profileCustomizationSettings = profileCustomizationSettings,
        creatorPro = creatorPro
      )
    }

    /**
     * writes all forty keys in RESPONSE_NAMES order, emitting JSON null for the optional ones
     * instead of leaving them out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.User
    ) {
      writer.name("adobeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.adobeId)
      writer.name("allowsContactFromAnyone")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowsContactFromAnyone)
      writer.name("isCommissionedProjectHirer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommissionedProjectHirer)
      writer.name("isProfileOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isProfileOwner)
      writer.name("availabilityInfo")
      // uses the same nullable obj(false) chain as fromJson, so a null availabilityInfo becomes
      // JSON null.
      AvailabilityInfo.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.availabilityInfo)
      writer.name("isFeaturedFreelancer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeaturedFreelancer)
      writer.name("freelanceProjectUserInfo")
      FreelanceProjectUserInfo.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.freelanceProjectUserInfo)
      writer.name("bannerImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)
      writer.name("canInteractWith")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canInteractWith)
      writer.name("canReceiveFreelanceProposal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canReceiveFreelanceProposal)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("company")
      StringAdapter.toJson(writer, customScalarAdapters, value.company)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("features")
      Feature.obj(false).list().toJson(writer, customScalarAdapters,
          value.features)
      writer.name("flags")
      Flags.obj(false).nullable().toJson(writer, customScalarAdapters, value.flags)
      writer.name("freelanceServices")
      FreelanceServices.obj(false).toJson(writer, customScalarAdapters, value.freelanceServices)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.name("images")
      // images is written through obj(false); the size entries inside carry their own obj(true)
      // wrappers.
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("isMessageButtonVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMessageButtonVisible)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("profileTabs")
      ProfileTab.obj(false).list().toJson(writer, customScalarAdapters,
          value.profileTabs)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("stats")
      Stats.obj(false).toJson(writer, customScalarAdapters, value.stats)
      writer.name("teams")
      // teams is written either as JSON null or as an array of team objects.
      Team.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.teams)
      writer.name("occupation")
      StringAdapter.toJson(writer, customScalarAdapters, value.occupation)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("website")
      StringAdapter.toJson(writer, customScalarAdapters, value.website)
      writer.name("workExperiences")
      WorkExperience.obj(false).list().toJson(writer, customScalarAdapters,
          value.workExperiences)
      writer.name("isCreatorPro")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCreatorPro)
      writer.name("profileSections")
      // written with the same nullable-list wrapping as when reading, so a null list becomes JSON
      // null.
      ProfileSection.obj(false).list().nullable().toJson(writer,
          customScalarAdapters, value.profileSections)
      writer.name("profileCustomizationSettings")
      ProfileCustomizationSettings.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.profileCustomizationSettings)
      writer.name("creatorPro")
      CreatorPro.obj(false).nullable().toJson(writer, customScalarAdapters, value.creatorPro)
    }
  }

  /**
   * maps one element of User.workExperiences; all five fields are required.
   */
  object WorkExperience : Adapter<UserProfileDataQuery.WorkExperience> {
    val RESPONSE_NAMES: List<String> = listOf("organization", "position", "location",
        "startDate", "endDate")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): UserProfileDataQuery.WorkExperience {
      var organization: String? = null
      var position: String? = null
      var location: String? = null
      var startDate: Long? = null
      var endDate: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organization = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          // startDate and endDate are plain required Long values; endDate has no nullable wrapper,
          // so a JSON null there is not accepted.
          3 -> startDate = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> endDate = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // an entry missing any of the five keys throws at its !!, including endDate.
      return UserProfileDataQuery.WorkExperience(
        organization = organization!!,
        position = position!!,
        location = location!!,
        startDate = startDate!!,
        endDate = endDate!!
      )
    }

    /**
     * writes the five fields in RESPONSE_NAMES order, each through its non-null adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfileDataQuery.WorkExperience
    ) {
      writer.name("organization")
      StringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("startDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }
}
