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
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.adapter.ProjectPrivacyLevel_ResponseAdapter

/**
 * Each nested object reads and writes one ProjectFragment type. Nested types are reached through
 * each other's obj() wrappers: ProjectFragment holds Feature, Field and Owner, Feature holds
 * Ribbon, and Owner holds Images.
 */
object ProjectFragmentImpl_ResponseAdapter {
  /**
   * @see com.telvono.behancefoundation.fragment.ProjectFragment.Feature
   */
  object Feature : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Feature> {
    /**
     * The order of these names sets the case numbers in fromJson. Inserting or reordering a name
     * without renumbering the cases silently stores values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("featuredOn", "url", "name", "ribbon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Feature {
      var _featuredOn: Long? = null
      var _url: String? = null
      var _name: String? = null
      var _ribbon: com.telvono.behancefoundation.fragment.ProjectFragment.Ribbon? = null
      while (true) {
        // selectName returns the index of the next known key in RESPONSE_NAMES, so each case
        // number must equal that key's position in the list. Any other return ends the loop, which
        // is how reading stops at the end of the object. A repeated key is read again and the
        // later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featuredOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ribbon = Ribbon.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only after the loop. A missing url, name or ribbon key throws
      // a NullPointerException at the "!!" below rather than while parsing. An explicit JSON null
      // for url or name fails earlier, inside StringAdapter.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Feature(
        featuredOn = _featuredOn,
        url = _url!!,
        name = _name!!,
        ribbon = _ribbon!!
      )
    }

    /**
     * toJson writes no beginObject/endObject. At each nested use in this file, the obj() wrapper
     * opens and closes the object around these names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectFragment.Feature,
    ) {
      // Every key is written, even when its value is null. Output therefore always carries all
      // four names, in this fixed order, whatever fromJson received.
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
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "slug", "url",
        "backgroundImage")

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
          // backgroundImage may be null. A present object is parsed by BackgroundImage1, while
          // Images and Owner use other adapters in this file.
          4 -> _backgroundImage = BackgroundImage1.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every Field property is nullable, so an empty object {} still yields a Field with all
      // properties null.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Field(
        id = _id,
        label = _label,
        slug = _slug,
        url = _url,
        backgroundImage = _backgroundImage
      )
    }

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
      BackgroundImage1.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.ProjectFragment.Images
   */
  object Images : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Images> {
    val RESPONSE_NAMES: List<String> = listOf("size_50")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Images {
      var _size_50: com.telvono.behancefoundation.fragment.ProjectFragment.Size_50? = null
      // Images has a single name, so "== 0" replaces the when block. Any other result, including
      // the end of the object, stops the loop. If size_50 is absent, the result holds null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          // Size_50 is the only adapter in this file wrapped with obj(true). Keep the same flag
          // here and in toJson so reading and writing treat the nested object alike.
          _size_50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return com.telvono.behancefoundation.fragment.ProjectFragment.Images(
        size_50 = _size_50
      )
    }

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
    val RESPONSE_NAMES: List<String> = listOf("id", "images", "hasPremiumAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment.Owner {
      var _id: Long? = null
      var _images: com.telvono.behancefoundation.fragment.ProjectFragment.Images? = null
      var _hasPremiumAccess: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _images = Images.obj(false).fromJson(reader, customScalarAdapters)
          2 -> _hasPremiumAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three Owner fields are required. Unlike Feature and Field, id is read with the
      // non-nullable LongAdapter, so a JSON null id fails inside the adapter.
      return com.telvono.behancefoundation.fragment.ProjectFragment.Owner(
        id = _id!!,
        images = _images!!,
        hasPremiumAccess = _hasPremiumAccess!!
      )
    }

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
     * The twenty-three names here must stay aligned with cases 0 to 22 below and with the order of
     * writes in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "matureAccess",
        "hasMatureContent", "isOwner", "publishedOn", "modifiedOn", "slug", "isPrivate",
        "isPasswordProtected", "premium", "isAppreciated", "isCommentingAllowed", "privacyLevel",
        "isBoosted", "tools", "features", "stats", "fields", "owners", "covers", "colors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectFragment {
      var _id: Long? = null
      var _name: String? = null
      var _url: String? = null
      var _matureAccess: String? = null
      var _hasMatureContent: Boolean? = null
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
      var _tools: List<com.telvono.behancefoundation.fragment.ProjectFragment.Tool?>? = null
      var _features: List<com.telvono.behancefoundation.fragment.ProjectFragment.Feature?>? = null
      var _stats: com.telvono.behancefoundation.fragment.ProjectFragment.Stats? = null
      var _fields: List<com.telvono.behancefoundation.fragment.ProjectFragment.Field?>? = null
      var _owners: List<com.telvono.behancefoundation.fragment.ProjectFragment.Owner?>? = null
      var _covers: com.telvono.behancefoundation.fragment.ProjectFragment.Covers? = null
      var _colors: com.telvono.behancefoundation.fragment.ProjectFragment.Colors? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _matureAccess = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hasMatureContent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // isOwner and premium are read with LongAdapter, so the JSON value must be an integer. A
          // boolean here fails to parse.
          5 -> _isOwner = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> _publishedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isPrivate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _isPasswordProtected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _premium = LongAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isAppreciated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _isCommentingAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // privacyLevel goes through the enum adapter's readValue/writeValue pair instead of
          // fromJson/toJson. It is required, so a null or missing value ends in the "!!" below.
          14 -> _privacyLevel = ProjectPrivacyLevel_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> _isBoosted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list and each of its items are both nullable. A null list and a list of nulls are
          // distinct results and both round-trip through toJson.
          16 -> _tools = Tool.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> _features = Feature.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          18 -> _stats = Stats.obj(false).nullable().fromJson(reader, customScalarAdapters)
          19 -> _fields = Field.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          // For owners, the list itself is required but its entries may be null. For example,
          // [null, {...}] parses to a list of two, while a null or missing owners key fails.
          20 -> _owners = Owner.obj(false).list().fromJson(reader,
              customScalarAdapters)
          21 -> _covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
          22 -> _colors = Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field without "!!" (tools, features, stats, fields, colors) may be absent or null.
      // All the others must be present, or building the fragment throws.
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
      ProjectPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.privacyLevel)
      writer.name("isBoosted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBoosted)
      writer.name("tools")
      Tool.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.tools)
      writer.name("features")
      Feature.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.features)
      writer.name("stats")
      Stats.obj(false).nullable().toJson(writer, customScalarAdapters, value.stats)
      writer.name("fields")
      Field.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.fields)
      writer.name("owners")
      Owner.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.owners)
      writer.name("covers")
      Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)
      writer.name("colors")
      Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.ProjectFragment.Ribbon
   */
  object Ribbon : Adapter<com.telvono.behancefoundation.fragment.ProjectFragment.Ribbon> {
    val RESPONSE_NAMES: List<String> = listOf("image", "image2x", "image3x")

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
      // Only image3x may be absent. image and image2x are required, and a missing one throws at
      // "!!".
      return com.telvono.behancefoundation.fragment.ProjectFragment.Ribbon(
        image = _image!!,
        image2x = _image2x!!,
        image3x = _image3x
      )
    }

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
}
