/*
 * Converts the JSON response of the profile work-projects query into the query's Kotlin model
 * tree, and writes that tree back to JSON, with one adapter object per nested model type. Reading
 * starts at Data and goes down through User into images, profile sections, paged project nodes,
 * availability, flags and freelance services. Each parent hands the same reader to a child adapter
 * wrapped in obj(), list() or nullable(), and these wrappers consume the braces, brackets and JSON
 * nulls. Every fromJson gathers fields into locals through a selectName loop, so key order in the
 * input does not matter, and then builds the model with !! on each required field. The
 * freelance-service nodes are the one place that reads an object twice, which relies on a
 * buffered, rewindable reader.
 */
package com.telvono.behancefoundation.adapter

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
import com.telvono.behancefoundation.GetProfileWorkProjectsQuery
import com.telvono.behancefoundation.fragment.FreelanceServiceFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.BoostStatus
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.adapter.AvailabilityTimelineOption_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.BoostStatus_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.ProjectPrivacyLevel_ResponseAdapter

/**
 * None of the nested objects holds mutable state. Per-parse data lives only in locals of each
 * fromJson, and RESPONSE_NAMES are read-only lists.
 */
object GetProfileWorkProjectsQuery_ResponseAdapter {

  /**
   * Root of the tree. It reads the single user field of the response's data object.
   */
  object Data : Adapter<GetProfileWorkProjectsQuery.Data> {

      /**
       * The position of each name in this list is the number matched in the when below. Reordering
       * or inserting a name without renumbering the branches would store values in the wrong
       * variables, and the same holds for every RESPONSE_NAMES in this file.
       */
      val RESPONSE_NAMES: List<String> = listOf("user")

      /**
       * No beginObject is called here, so the reader must already be inside the object. The method
       * reads name/value pairs until selectName reports no more known names.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Data {
        var _user: GetProfileWorkProjectsQuery.User? = null

        // selectName returns the index of the next key found in RESPONSE_NAMES, skipping the
        // values of keys not in the list. It returns -1 once the object has no more keys, and the
        // else branch turns that into the loop exit.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // A JSON null user and a missing user key both leave _user null. nullable() consumes
            // the null, and obj(false) opens and closes the user object around User.fromJson
            // without buffering it.
            0 -> _user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // user is the only field and it may stay null, so an empty object {} still yields
        // Data(user = null) instead of throwing.
        return GetProfileWorkProjectsQuery.Data(
          user = _user
        )
      }

      /**
       * Writes only the name/value pair. The enclosing braces belong to the caller, matching how
       * fromJson expects an already opened object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Data)
        {
        writer.name("user")
        // nullable() writes JSON null when value.user is null. Otherwise obj(false) writes braces
        // around the pairs produced by User.toJson.
        User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
      }
  }

  /**
   * Reads the user object, which has six required members and four optional ones.
   */
  object User : Adapter<GetProfileWorkProjectsQuery.User> {

      /**
       * Ten keys, indices 0 to 9. The branches in fromJson follow these indices, not the order in
       * which the locals are declared below.
       */
      val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "hasPremiumAccess", "images", "profileSections", "profileProjects", "availabilityInfo", "flags", "freelanceServices", "publicFlags")

      /**
       * Each local starts null. After the loop, null means the key was absent or, for the nullable
       * fields, that the JSON held null. A repeated key simply overwrites the earlier value.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.User {
        var _id: Long? = null
        var _hasPremiumAccess: Boolean? = null
        var _displayName: String? = null
        var _images: GetProfileWorkProjectsQuery.Images? = null
        var _profileSections: List<GetProfileWorkProjectsQuery.ProfileSection>? = null
        var _profileProjects: GetProfileWorkProjectsQuery.ProfileProjects? = null
        var _availabilityInfo: GetProfileWorkProjectsQuery.AvailabilityInfo? = null
        var _flags: GetProfileWorkProjectsQuery.Flags? = null
        var _freelanceServices: GetProfileWorkProjectsQuery.FreelanceServices? = null
        var _publicFlags: GetProfileWorkProjectsQuery.PublicFlags? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Example: for input {"displayName":"Ann","id":7,...} selectName returns 1 and then 0,
            // so _displayName is set before _id. The result is the same in either order.
            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
            1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> {
              _hasPremiumAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> _images = Images.obj(false).fromJson(reader, customScalarAdapters)
            // profileSections may be JSON null as a whole. Once it is an array, each element goes
            // through obj(false) without nullable(), so every element has to be an object.
            4 -> _profileSections = ProfileSection.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
            5 -> _profileProjects = ProfileProjects.obj(false).fromJson(reader, customScalarAdapters)
            6 -> _availabilityInfo = AvailabilityInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
            7 -> _flags = Flags.obj(false).nullable().fromJson(reader, customScalarAdapters)
            // Unlike availabilityInfo, flags and publicFlags, this has no nullable() wrapper, so
            // the response must hold an object here. Its nodes use the buffered reading set up in
            // FreelanceServices.
            8 -> _freelanceServices = FreelanceServices.obj(false).fromJson(reader, customScalarAdapters)
            9 -> _publicFlags = PublicFlags.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Each !! throws NullPointerException when its key never appeared. That makes id,
        // displayName, hasPremiumAccess, images, profileProjects and freelanceServices required,
        // while profileSections, availabilityInfo, flags and publicFlags pass through possibly
        // null.
        return GetProfileWorkProjectsQuery.User(
          id = _id!!,
          displayName = _displayName!!,
          hasPremiumAccess = _hasPremiumAccess!!,
          images = _images!!,
          profileSections = _profileSections,
          profileProjects = _profileProjects!!,
          availabilityInfo = _availabilityInfo,
          flags = _flags,
          freelanceServices = _freelanceServices!!,
          publicFlags = _publicFlags
        )
      }

      /**
       * Writes all ten keys in RESPONSE_NAMES order, including nullable ones as explicit JSON
       * null. Reading this output back therefore finds every key present.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.User)
        {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("hasPremiumAccess")
        BooleanAdapter.toJson(writer, customScalarAdapters , value.hasPremiumAccess)
        writer.name("images")
        Images.obj(false).toJson(writer, customScalarAdapters, value.images)
        writer.name("profileSections")
        // With list() inside nullable(), the whole list may be written as null, while each present
        // element is written as an object.
        ProfileSection.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.profileSections)
        writer.name("profileProjects")
        ProfileProjects.obj(false).toJson(writer, customScalarAdapters, value.profileProjects)
        writer.name("availabilityInfo")
        AvailabilityInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.availabilityInfo)
        writer.name("flags")
        Flags.obj(false).nullable().toJson(writer, customScalarAdapters, value.flags)
        writer.name("freelanceServices")
        FreelanceServices.obj(false).toJson(writer, customScalarAdapters, value.freelanceServices)
        writer.name("publicFlags")
        PublicFlags.obj(false).nullable().toJson(writer, customScalarAdapters, value.publicFlags)
      }
  }

  /**
   * Reads the size_50 and size_115 entries. Both are optional, and so is the url inside each, so
   * {} yields Images(size_50 = null, size_115 = null).
   */
  object Images : Adapter<GetProfileWorkProjectsQuery.Images> {

      val RESPONSE_NAMES: List<String> = listOf("size_50", "size_115")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Images {
        var _size_50: GetProfileWorkProjectsQuery.Size_50? = null
        var _size_115: GetProfileWorkProjectsQuery.Size_115? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _size_50 = Size_50.obj(false).nullable().fromJson(reader, customScalarAdapters)
            1 -> _size_115 = Size_115.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.Images(
          size_50 = _size_50,
          size_115 = _size_115
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Images)
        {
        writer.name("size_50")
        Size_50.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_50)
        writer.name("size_115")
        Size_115.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115)
      }
  }

  /**
   * A single url read through NullableStringAdapter, so a missing key and a JSON null both give
   * url = null.
   */
  object Size_115 : Adapter<GetProfileWorkProjectsQuery.Size_115> {

      val RESPONSE_NAMES: List<String> = listOf("url")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Size_115 {
        var _url: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.Size_115(
          url = _url
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Size_115)
        {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      }
  }

  /**
   * Same JSON shape as Size_115, but it builds a different model class and so needs its own
   * adapter.
   */
  object Size_50 : Adapter<GetProfileWorkProjectsQuery.Size_50> {

      val RESPONSE_NAMES: List<String> = listOf("url")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Size_50 {
        var _url: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.Size_50(
          url = _url
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Size_50)
        {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      }
  }

  /**
   * All six fields are required. A section object missing any of them makes fromJson throw at the
   * !! below.
   */
  object ProfileSection : Adapter<GetProfileWorkProjectsQuery.ProfileSection> {

      val RESPONSE_NAMES: List<String> = listOf("id", "isDefault", "name", "order", "projectCount", "userId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.ProfileSection {
        var _id: Long? = null
        var _isDefault: Boolean? = null
        var _name: String? = null
        var _order: Long? = null
        var _projectCount: Long? = null
        var _userId: Long? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
            1 -> {
              _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _order = LongAdapter.fromJson(reader, customScalarAdapters)
            4 -> {
              _projectCount = LongAdapter.fromJson(reader, customScalarAdapters)
            }
            5 -> {
              _userId = LongAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break
          }
        }

        // order, projectCount and userId are stored exactly as read, with no range or cross-field
        // check. A projectCount of 0 or a negative order passes through unchanged.
        return GetProfileWorkProjectsQuery.ProfileSection(
          id = _id!!,
          isDefault = _isDefault!!,
          name = _name!!,
          order = _order!!,
          projectCount = _projectCount!!,
          userId = _userId!!
        )
      }

      /**
       * Writes the six fields in RESPONSE_NAMES order. User writes each element of its
       * profileSections list with this method.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.ProfileSection)
        {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters , value.isDefault)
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
   * One page of the user's profileProjects, holding the node list and its pageInfo. Both keys are
   * required.
   */
  object ProfileProjects : Adapter<GetProfileWorkProjectsQuery.ProfileProjects> {

      val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.ProfileProjects {
        var _nodes: List<GetProfileWorkProjectsQuery.Node>? = null
        var _pageInfo: GetProfileWorkProjectsQuery.PageInfo? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Neither the array nor its elements are wrapped in nullable(), so the array must be
            // present and every element must be an object. An empty array passes as an empty list.
            0 -> _nodes = Node.obj(false).list().fromJson(reader, customScalarAdapters)
            1 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.ProfileProjects(
          nodes = _nodes!!,
          pageInfo = _pageInfo!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.ProfileProjects)
        {
        writer.name("nodes")
        Node.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
        writer.name("pageInfo")
        PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      }
  }

  /**
   * An entry of profileProjects.nodes. Most fields are required, while colors, profileSectionId
   * and activeBoost may be null.
   */
  object Node : Adapter<GetProfileWorkProjectsQuery.Node> {

      /**
       * Eleven keys, indices 0 to 10. isBoosted is declared second among the locals but is matched
       * by index 9.
       */
      val RESPONSE_NAMES: List<String> = listOf("id", "name", "privacyLevel", "owners", "colors", "covers", "premium", "isOwner", "profileSectionId", "isBoosted", "activeBoost")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Node {
        var _id: Long? = null
        var _isBoosted: Boolean? = null
        var _name: String? = null
        var _privacyLevel: ProjectPrivacyLevel? = null
        var _owners: List<GetProfileWorkProjectsQuery.Owner>? = null
        var _colors: GetProfileWorkProjectsQuery.Colors? = null
        var _covers: GetProfileWorkProjectsQuery.Covers? = null
        var _premium: Long? = null
        var _isOwner: Long? = null
        var _profileSectionId: Long? = null
        var _activeBoost: GetProfileWorkProjectsQuery.ActiveBoost? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
            1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            // ProjectPrivacyLevel_ResponseAdapter converts the enum value. Without nullable() the
            // value must not be JSON null, and the !! below also requires the key.
            2 -> _privacyLevel = ProjectPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
            // owners must be an array of objects. An empty array still passes the !! check,
            // because only the list reference is tested.
            3 -> _owners = Owner.obj(false).list().fromJson(reader, customScalarAdapters)
            4 -> _colors = Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
            5 -> _covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
            // premium and isOwner are read as Long values, not Boolean, and toJson writes them
            // back the same way.
            6 -> _premium = LongAdapter.fromJson(reader, customScalarAdapters)
            7 -> _isOwner = LongAdapter.fromJson(reader, customScalarAdapters)
            // The only nullable scalar in this object. A missing key or a JSON null both leave it
            // null.
            8 -> _profileSectionId = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
            9 -> {
              _isBoosted = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            10 -> _activeBoost = ActiveBoost.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: a node with "colors": null and no activeBoost key still builds, with both
        // fields null. Leaving out "covers" throws at _covers!!.
        return GetProfileWorkProjectsQuery.Node(
          id = _id!!,
          name = _name!!,
          privacyLevel = _privacyLevel!!,
          owners = _owners!!,
          colors = _colors,
          covers = _covers!!,
          premium = _premium!!,
          isOwner = _isOwner!!,
          profileSectionId = _profileSectionId,
          isBoosted = _isBoosted!!,
          activeBoost = _activeBoost
        )
      }

      /**
       * Writes all eleven keys in RESPONSE_NAMES order. Nullable fields are written as JSON null
       * rather than left out.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Node)
        {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("privacyLevel")
        ProjectPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.privacyLevel)
        writer.name("owners")
        Owner.obj(false).list().toJson(writer, customScalarAdapters, value.owners)
        writer.name("colors")
        Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
        writer.name("covers")
        Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)
        writer.name("premium")
        LongAdapter.toJson(writer, customScalarAdapters, value.premium)
        writer.name("isOwner")
        LongAdapter.toJson(writer, customScalarAdapters, value.isOwner)
        writer.name("profileSectionId")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.profileSectionId)
        writer.name("isBoosted")
        BooleanAdapter.toJson(writer, customScalarAdapters , value.isBoosted)
        writer.name("activeBoost")
        ActiveBoost.obj(false).nullable().toJson(writer, customScalarAdapters, value.activeBoost)
      }
  }

  /**
   * Only the owner's id is read. Any other keys in an owner object are skipped by selectName.
   */
  object Owner : Adapter<GetProfileWorkProjectsQuery.Owner> {

      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Owner {
        var _id: Long? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.Owner(
          id = _id!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Owner)
        {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
      }
  }

  /**
   * Three optional Long channels, each read independently. For example, {"r":10} yields Colors(r =
   * 10, g = null, b = null).
   */
  object Colors : Adapter<GetProfileWorkProjectsQuery.Colors> {

      val RESPONSE_NAMES: List<String> = listOf("r", "g", "b")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Colors {
        var _r: Long? = null
        var _g: Long? = null
        var _b: Long? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Values are not clamped or checked against any range. Whatever integer the JSON holds
            // is stored.
            0 -> _r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
            1 -> _g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
            2 -> _b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.Colors(
          r = _r,
          g = _g,
          b = _b
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Colors)
        {
        writer.name("r")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
        writer.name("g")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
        writer.name("b")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
      }
  }

  /**
   * Node requires the covers object itself, but either entry inside it may be missing or null.
   */
  object Covers : Adapter<GetProfileWorkProjectsQuery.Covers> {

      val RESPONSE_NAMES: List<String> = listOf("size_808_webp", "size_404_webp")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Covers {
        var _size_808_webp: GetProfileWorkProjectsQuery.Size_808_webp? = null
        var _size_404_webp: GetProfileWorkProjectsQuery.Size_404_webp? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _size_808_webp = Size_808_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
            1 -> _size_404_webp = Size_404_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.Covers(
          size_808_webp = _size_808_webp,
          size_404_webp = _size_404_webp
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Covers)
        {
        writer.name("size_808_webp")
        Size_808_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_808_webp)
        writer.name("size_404_webp")
        Size_404_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_404_webp)
      }
  }

  /**
   * A single nullable url, read and written the same way as in Size_50.
   */
  object Size_808_webp : Adapter<GetProfileWorkProjectsQuery.Size_808_webp> {

      val RESPONSE_NAMES: List<String> = listOf("url")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Size_808_webp {
        var _url: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.Size_808_webp(
          url = _url
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Size_808_webp)
        {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      }
  }

  /**
   * A single nullable url. A missing key and a JSON null both give url = null.
   */
  object Size_404_webp : Adapter<GetProfileWorkProjectsQuery.Size_404_webp> {

      val RESPONSE_NAMES: List<String> = listOf("url")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Size_404_webp {
        var _url: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.Size_404_webp(
          url = _url
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Size_404_webp)
        {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      }
  }

  /**
   * Optional at two levels: Node may lack activeBoost, and a present boost object may carry
   * "status": null, which yields ActiveBoost(status = null).
   */
  object ActiveBoost : Adapter<GetProfileWorkProjectsQuery.ActiveBoost> {

      val RESPONSE_NAMES: List<String> = listOf("status")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.ActiveBoost {
        var _status: BoostStatus? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() returns null on a JSON null before BoostStatus_ResponseAdapter is
            // reached. Any other value is converted by that adapter.
            0 -> _status = BoostStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.ActiveBoost(
          status = _status
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.ActiveBoost)
        {
        writer.name("status")
        BoostStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      }
  }

  /**
   * Paging data for the project page. Both cursors may be null, while both has-page flags are
   * required.
   */
  object PageInfo : Adapter<GetProfileWorkProjectsQuery.PageInfo> {

      val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.PageInfo {
        var _startCursor: String? = null
        var _endCursor: String? = null
        var _hasNextPage: Boolean? = null
        var _hasPreviousPage: Boolean? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Example: {"hasNextPage":false,"hasPreviousPage":false,"startCursor":null} gives
            // startCursor = null, endCursor = null (key absent) and both flags false.
            0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> {
              _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break
          }
        }

        // A missing hasNextPage or hasPreviousPage key throws here, even when both cursors were
        // read.
        return GetProfileWorkProjectsQuery.PageInfo(
          startCursor = _startCursor,
          endCursor = _endCursor,
          hasNextPage = _hasNextPage!!,
          hasPreviousPage = _hasPreviousPage!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.PageInfo)
        {
        writer.name("startCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters , value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters , value.hasPreviousPage)
      }
  }

  /**
   * Both members are optional: the availabilityTimeline enum and the hiringTimeline object are
   * each wrapped in nullable().
   */
  object AvailabilityInfo : Adapter<GetProfileWorkProjectsQuery.AvailabilityInfo> {

      val RESPONSE_NAMES: List<String> = listOf("availabilityTimeline", "hiringTimeline")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.AvailabilityInfo {
        var _availabilityTimeline: AvailabilityTimelineOption? = null
        var _hiringTimeline: GetProfileWorkProjectsQuery.HiringTimeline? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _availabilityTimeline = AvailabilityTimelineOption_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            1 -> _hiringTimeline = HiringTimeline.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.AvailabilityInfo(
          availabilityTimeline = _availabilityTimeline,
          hiringTimeline = _hiringTimeline
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.AvailabilityInfo)
        {
        writer.name("availabilityTimeline")
        AvailabilityTimelineOption_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.availabilityTimeline)
        writer.name("hiringTimeline")
        HiringTimeline.obj(false).nullable().toJson(writer, customScalarAdapters, value.hiringTimeline)
      }
  }

  /**
   * Once a hiringTimeline object is present, label and key are required strings. A JSON null for
   * the whole object is handled one level up by nullable() in AvailabilityInfo.
   */
  object HiringTimeline : Adapter<GetProfileWorkProjectsQuery.HiringTimeline> {

      val RESPONSE_NAMES: List<String> = listOf("label", "key")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.HiringTimeline {
        var _label: String? = null
        var _key: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"label":"Soon"} without key throws at _key!!, so both strings must be sent
        // together.
        return GetProfileWorkProjectsQuery.HiringTimeline(
          label = _label!!,
          key = _key!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.HiringTimeline)
        {
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
      }
  }

  /**
   * Holds one required boolean. The Flags object as a whole is optional on User.
   */
  object Flags : Adapter<GetProfileWorkProjectsQuery.Flags> {

      val RESPONSE_NAMES: List<String> = listOf("hasDisabledServicesRow")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Flags {
        var _hasDisabledServicesRow: Boolean? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _hasDisabledServicesRow = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.Flags(
          hasDisabledServicesRow = _hasDisabledServicesRow!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Flags)
        {
        writer.name("hasDisabledServicesRow")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDisabledServicesRow)
      }
  }

  /**
   * Wraps the list of freelance-service nodes. The nodes key is required, and each element is read
   * by Node1.
   */
  object FreelanceServices : Adapter<GetProfileWorkProjectsQuery.FreelanceServices> {

      val RESPONSE_NAMES: List<String> = listOf("nodes")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.FreelanceServices {
        var _nodes: List<GetProfileWorkProjectsQuery.Node1>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers each element before Node1.fromJson runs, which is what lets Node1
            // rewind and read the same object again for the fragment. With obj(false), Node1 would
            // get a streaming reader that does not support rewind.
            0 -> _nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.FreelanceServices(
          nodes = _nodes!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.FreelanceServices)
        {
        writer.name("nodes")
        // Each element is written by Node1.toJson inside the braces that obj() adds around it.
        Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      }
  }

  /**
   * Each service node keeps its __typename plus the fields that the freelance-service fragment
   * adapter reads from the same JSON object.
   */
  object Node1 : Adapter<GetProfileWorkProjectsQuery.Node1> {

      /**
       * Only __typename is selected in the first pass. Every other key is skipped here and left
       * for the fragment pass after the rewind.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Node1 {
        var __typename: String? = null
        
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        

        // Depends on the buffered reader supplied by obj(true) in FreelanceServices. The first
        // pass skipped every key except __typename, and the fragment adapter below needs to see
        // them all.
        reader.rewind()
        // the fragment is read again from the start of the object
        reader.rewind()
        
        // The fragment is parsed from the whole object, no matter where in the object the
        // __typename key appeared.
        val freelanceServiceFragment = FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.fromJson(reader, customScalarAdapters)
        
        val fragments = GetProfileWorkProjectsQuery.Node1.Fragments(freelanceServiceFragment = freelanceServiceFragment)
        
        
        

        // __typename is required: a node without it throws here, even when the fragment parsed
        // successfully.
        return GetProfileWorkProjectsQuery.Node1(
            __typename = __typename!!,
            fragments = fragments
          )
      }

      /**
       * Writes __typename and then the fragment's fields as further name/value pairs of the same
       * object. The output stays one flat object, matching how fromJson reads both from a single
       * object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Node1)
        {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        
        
        FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.toJson(writer, customScalarAdapters, value.fragments.freelanceServiceFragment)

      }

      /**
       * Covers only the Fragments holder. It reads and writes the fragment's fields with no
       * __typename, delegating both directions to the fragment adapter.
       */
      object Fragments : Adapter<GetProfileWorkProjectsQuery.Node1.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.Node1.Fragments {

          val freelanceServiceFragment = FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.fromJson(reader, customScalarAdapters)

          return GetProfileWorkProjectsQuery.Node1.Fragments(
            freelanceServiceFragment = freelanceServiceFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.Node1.Fragments) {
          FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.toJson(writer, customScalarAdapters, value.freelanceServiceFragment)
        }
      }
  }

  /**
   * The same single required boolean as Flags, read into a distinct model type and held in a
   * separate, optional User field.
   */
  object PublicFlags : Adapter<GetProfileWorkProjectsQuery.PublicFlags> {

      val RESPONSE_NAMES: List<String> = listOf("hasDisabledServicesRow")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileWorkProjectsQuery.PublicFlags {
        var _hasDisabledServicesRow: Boolean? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _hasDisabledServicesRow = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetProfileWorkProjectsQuery.PublicFlags(
          hasDisabledServicesRow = _hasDisabledServicesRow!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileWorkProjectsQuery.PublicFlags)
        {
        writer.name("hasDisabledServicesRow")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDisabledServicesRow)
      }
  }
}
