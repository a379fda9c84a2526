/*
 * Converts the JSON response for the DraftTabProjectFields fragment into its Kotlin model and
 * back, with one nested adapter object per nested model type. Reading starts in the
 * DraftTabProjectFields adapter, which hands nested values to Feature, Owner, Covers and Colors,
 * and those descend to Ribbon, Images and the Size adapters; writing walks the same tree in the
 * same fixed field order. Every fromJson follows one pattern: nullable locals start at null, a
 * loop over selectName fills them by index, and required fields are asserted with !! when the
 * model is built. The adapters keep no mutable state.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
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
 * None of these adapters calls beginObject or endObject itself; nested uses wrap them with obj(),
 * which opens and closes the braces around the fields handled here, so a caller of the top-level
 * adapter must supply that wrapping too.
 */
object DraftTabProjectFieldsImpl_ResponseAdapter {
  /**
   * Reads an object whose only field, url, may be absent or JSON null; either case leaves url
   * null, so an empty object {} yields Size_808(url = null).
   */
  object Size_808: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_808> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_808 {
      // Starting at null is what makes a missing url key produce a null url rather than an error.
      var _url: String? = null
      while (true) {
        // selectName returns the position of the next known field name in RESPONSE_NAMES, skipping
        // names it does not list, and returns -1 once the object has no more fields, which lands
        // in the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_808(
        url = _url
      )
    }

    /**
     * Writes the url key even when its value is null, so the output always contains it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_808) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * The when branches in fromJson match on positions in this list, so reordering it without
     * reordering the branches would store values in the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Same shape as Size_808, but it builds its own model type, so the two adapters are not
   * interchangeable.
   */
  object Size_404: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_404> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_404 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If url appears twice, the later value wins, because each pass through the loop simply
          // reassigns the local.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_404(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_404) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Same single-url pattern as Size_808, building the Size_100 model used by Images.
   */
  object Size_100: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_100> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_100 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_100(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_100) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Same single-url pattern again, building the Size_50 model used by Images.
   */
  object Size_50: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_50> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_50 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_50(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_50) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Both fields are required strings: a missing key leaves its local null and the !! in the
   * constructor call throws a NullPointerException.
   */
  object Ribbon: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Ribbon> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields.Ribbon {
      var _image: String? = null
      var _image2x: String? = null
      while (true) {
        // Keys may arrive in any order: for {"image2x":"b","image":"a"} selectName gives 1, then
        // 0, then -1, producing Ribbon(image = "a", image2x = "b").
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image2x = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields.Ribbon(
        image = _image!!,
        image2x = _image2x!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Ribbon) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("image2x")
      StringAdapter.toJson(writer, customScalarAdapters, value.image2x)
    }

    val RESPONSE_NAMES: List<String> = listOf("image", "image2x")
  }

  /**
   * Both size entries are optional nested objects: obj() handles their braces, nullable() turns a
   * JSON null into null, and a missing key leaves the local at null.
   */
  object Images: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields.Images {
      var _size50: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_50? = null
      var _size100: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_100? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _size50 = Size_50.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _size100 = Size_100.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields.Images(
        size_50 = _size50,
        size_100 = _size100
      )
    }

    /**
     * Writes both keys even when the values are null, in which case nullable() emits JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Images) {
      writer.name("size_50")
      Size_50.obj().nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_100")
      Size_100.obj().nullable().toJson(writer, customScalarAdapters, value.size_100)
    }

    val RESPONSE_NAMES: List<String> = listOf("size_50", "size_100")
  }

  /**
   * images is required, so a missing images key makes the !! below throw, while the two sizes
   * inside it may still be null.
   */
  object Owner: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Owner> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields.Owner {
      var _images: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Images? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Without a nullable() wrapper this branch expects an object value rather than JSON
            // null.
            _images = Images.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields.Owner(
        images = _images!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Owner) {
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
    }

    val RESPONSE_NAMES: List<String> = listOf("images")
  }

  /**
   * featuredOn is the only optional field; url and ribbon are required and asserted with !! when
   * the Feature is built.
   */
  object Feature: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Feature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields.Feature {
      var _featuredOn: Long? = null
      var _url: String? = null
      var _ribbon: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Ribbon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps LongAdapter so a JSON null featuredOn becomes null instead of being
          // read as a number.
          0 -> _featuredOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> {
            _ribbon = Ribbon.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // For {"url":"u","ribbon":{...}} with no featuredOn key, featuredOn stays null and the
      // Feature is still built; dropping ribbon instead would throw.
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields.Feature(
        featuredOn = _featuredOn,
        url = _url!!,
        ribbon = _ribbon!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Feature) {
      writer.name("featuredOn")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.featuredOn)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("ribbon")
      Ribbon.obj().toJson(writer, customScalarAdapters, value.ribbon)
    }

    val RESPONSE_NAMES: List<String> = listOf("featuredOn", "url", "ribbon")
  }

  /**
   * Mirrors Images for the Size_808 and Size_404 models; both entries are optional.
   */
  object Covers: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Covers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields.Covers {
      var _size808: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_808? = null
      var _size404: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Size_404? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _size808 = Size_808.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          1 -> _size404 = Size_404.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields.Covers(
        size_808 = _size808,
        size_404 = _size404
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Covers) {
      writer.name("size_808")
      Size_808.obj().nullable().toJson(writer, customScalarAdapters, value.size_808)
      writer.name("size_404")
      Size_404.obj().nullable().toJson(writer, customScalarAdapters, value.size_404)
    }

    val RESPONSE_NAMES: List<String> = listOf("size_808", "size_404")
  }

  /**
   * r, g and b are independent nullable numbers, so any subset may be present: {"r":255,"g":null}
   * gives Colors(r = 255, g = null, b = null), with g null from the JSON and b null because its
   * key never appeared.
   */
  object Colors: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Colors> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields.Colors {
      var _r: Long? = null
      var _g: Long? = null
      var _b: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields.Colors(
        r = _r,
        g = _g,
        b = _b
      )
    }

    /**
     * Writes all three keys in r, g, b order, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Colors) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }

    val RESPONSE_NAMES: List<String> = listOf("r", "g", "b")
  }

  /**
   * Reads the fragment's seven fields and delegates every nested object to the adapters above, so
   * changes to a nested model's fields belong in its own adapter.
   */
  object DraftTabProjectFields: Adapter<com.telvono.behancefoundation.fragment.DraftTabProjectFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.DraftTabProjectFields {
      var _id: Long? = null
      var _name: String? = null
      var _privacyLevel: ProjectPrivacyLevel? = null
      var _features: List<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Feature>? = null
      var _owners: List<com.telvono.behancefoundation.fragment.DraftTabProjectFields.Owner>? = null
      var _covers: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Covers? = null
      var _colors: com.telvono.behancefoundation.fragment.DraftTabProjectFields.Colors? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter has no nullable() wrapper here, so id is read as a plain number.
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // privacyLevel is decoded by its own type adapter and is required when the model is
          // built.
          2 -> _privacyLevel = ProjectPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> {
            // features may be null as a whole, but when present each element goes through
            // Feature.obj() as an object; an empty array gives an empty list.
            _features = Feature.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          4 -> {
            // The owners list itself is required, with no nullable() wrapper; [] yields an empty
            // list that still passes the !! check below.
            _owners = Owner.obj().list().fromJson(reader, customScalarAdapters)
          }
          // covers is required, unlike colors on the next line, which is wrapped with nullable().
          5 -> `_covers` = Covers.obj().fromJson(reader, customScalarAdapters)
          6 -> _colors = Colors.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required here are id, name, privacyLevel, owners and covers; if any key was absent its
      // local is still null and !! throws a NullPointerException, so a response lacking owners
      // fails instead of yielding a partial model, while features and colors pass through as null.
      return com.telvono.behancefoundation.fragment.DraftTabProjectFields(
        id = _id!!.toLong(),
        name = _name!!,
        privacyLevel = _privacyLevel!!,
        features = _features,
        owners = _owners!!,
        covers = `_covers`!!,
        colors = _colors
      )
    }

    /**
     * Emits every field in RESPONSE_NAMES order, including null features and colors, so output
     * written here and read back by fromJson reaches the when branches in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.DraftTabProjectFields) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("privacyLevel")
      ProjectPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.privacyLevel)
      writer.name("features")
      Feature.obj().list().nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("owners")
      Owner.obj().list().toJson(writer, customScalarAdapters, value.owners)
      writer.name("covers")
      Covers.obj().toJson(writer, customScalarAdapters, value.covers)
      writer.name("colors")
      Colors.obj().nullable().toJson(writer, customScalarAdapters, value.colors)
    }

    /**
     * Positions 0 to 6 correspond to the branches in fromJson; a new field needs an entry here, a
     * matching branch, a local and a write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "privacyLevel", "features", "owners", "covers", "colors")
  }
}
