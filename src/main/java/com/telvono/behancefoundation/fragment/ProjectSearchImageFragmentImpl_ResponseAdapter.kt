/*
 * Converts a GraphQL fragment describing a searched project image between JSON and typed Kotlin
 * objects, in both directions. The top adapter reads the id, a mature-access string, a required
 * covers object and an optional colour object. Covers hands each of its five size entries to a
 * per-size adapter. Each per-size adapter reads `__typename`, rewinds the same buffered object and
 * hands it whole to `ImagePropsImpl_ResponseAdapter.ImageProps`. Writing reverses this path, so
 * the fragment's fields land flat in the same JSON object as `__typename`.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

/**
 * Stateless singleton grouping one adapter per nested type; every adapter is an object, so calls
 * from several readers share no mutable state.
 */
public object ProjectSearchImageFragmentImpl_ResponseAdapter {
  /**
   * Entry adapter for the whole fragment; the Covers and Colors objects it builds come from the
   * sibling adapters further down.
   */
  public object ProjectSearchImageFragment :
      Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment> {
    /**
     * The order of this list fixes the indices that `selectName` returns in `fromJson`, so a
     * change here must be matched in the `when` branches.
     */
    public val responseKeys: List<String> = listOf("id", "matureAccess", "covers", "colors")

    /**
     * Keys may arrive in any order; each one found fills its slot, and a repeated key simply
     * overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectSearchImageFragment {
      var _id: Long? = null
      var _matureAccess: String? = null
      var _covers: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Covers? = null
      var _colors: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Colors? = null
      // Runs until `selectName` stops matching listed keys, which ends the object; unlisted keys
      // are passed over rather than read.
      while(true) {
        when (reader.selectName(responseKeys)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _matureAccess = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
          // Colors may be JSON null or absent; either way `_colors` stays null, unlike the three
          // fields before it.
          3 -> _colors = Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` on id, matureAccess and covers make those keys mandatory: if any is missing,
      // construction fails with a NullPointerException rather than returning a partial object.
      return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment(
        _id!!,
        _matureAccess!!,
        _covers!!,
        _colors
      )
    }

    /**
     * Writes the four keys in a fixed order whatever order they were read in; the enclosing
     * begin/end object calls are left to whoever wraps this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("matureAccess")
      StringAdapter.toJson(writer, customScalarAdapters, value.matureAccess)

      writer.name("covers")
      Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)

      writer.name("colors")
      // A null `colors` is written as an explicit JSON null, not left out.
      Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
    }
  }

  /**
   * One of five adapters with identical logic that differ only in the Kotlin type they build, so a
   * fix made to one should be made to all five.
   */
  public object Size_original :
      Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_original> {
    public val responseKeys: List<String> = listOf("__typename")

    /**
     * Parsing takes two passes over the same object: this loop picks out only `__typename`, and
     * the rest is left for the fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_original {
      var __typename: String? = null

      // Fields other than `__typename`, including all the image properties, are passed over here
      // and so are still unread at this point.
      while(true) {
        when (reader.selectName(responseKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of the object so the fragment data can be read from the beginning.
      // This only works because Covers parses this entry with `obj(true)`, which buffers it first.
      reader.rewind()
      // `__typename` is still required: if the object lacked it, the `!!` below fails only after
      // the fragment has already been parsed.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_original(
        __typename!!,
        __fragments
      )
    }

    /**
     * Produces one flat object: `__typename` first, then the image-props fields written by the
     * other adapter into the same object, with no nested `fragments` key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_original,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The `let` only gives the fragments holder a short name; it does not guard against null.
      value.fragments.let {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, it.imageProps)
      }
    }

    /**
     * Bridges the holder type to the ImageProps adapter; it is used for reading here and is also
     * callable alone.
     */
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_original.Fragments> {
      /**
       * Rewinds again before reading, so it gives the same result whether it is called straight
       * after the `__typename` loop or on a reader already at the start.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_original.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_original.Fragments(
          imageProps
        )
      }

      /**
       * Delegates entirely to the ImageProps adapter and adds no keys of its own.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_original.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass scheme as `Size_original`, building a `Size_808`.
   */
  public object Size_808 :
      Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_808> {
    public val responseKeys: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_808 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(responseKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind needed for the same reason as in `Size_original`; buffering comes from
      // `Size_808.obj(true)` in Covers.
      reader.rewind()
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_808(
        __typename!!,
        __fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_808,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.fragments.let {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, it.imageProps)
      }
    }

    /**
     * Holder adapter matching `Size_original.Fragments`, typed for `Size_808`.
     */
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_808.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_808.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_808.Fragments(
          imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_808.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass scheme, building a `Size_404`.
   */
  public object Size_404 :
      Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_404> {
    public val responseKeys: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_404 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(responseKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the buffered reader set up by `Size_404.obj(true)` in Covers.
      reader.rewind()
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_404(
        __typename!!,
        __fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_404,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.fragments.let {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, it.imageProps)
      }
    }

    /**
     * Holder adapter for `Size_404`; it rewinds before delegating to ImageProps.
     */
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_404.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_404.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_404.Fragments(
          imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_404.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass scheme, building a `Size_202`.
   */
  public object Size_202 :
      Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_202> {
    public val responseKeys: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_202 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(responseKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the buffered reader set up by `Size_202.obj(true)` in Covers.
      reader.rewind()
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_202(
        __typename!!,
        __fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_202,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.fragments.let {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, it.imageProps)
      }
    }

    /**
     * Holder adapter for `Size_202`; it rewinds before delegating to ImageProps.
     */
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_202.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_202.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_202.Fragments(
          imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_202.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass scheme, building a `Size_115`.
   */
  public object Size_115 :
      Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_115> {
    public val responseKeys: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_115 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(responseKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the buffered reader set up by `Size_115.obj(true)` in Covers.
      reader.rewind()
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_115(
        __typename!!,
        __fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_115,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.fragments.let {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, it.imageProps)
      }
    }

    /**
     * Holder adapter for `Size_115`; it rewinds before delegating to ImageProps.
     */
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_115.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_115.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_115.Fragments(
          imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_115.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Holds up to five renditions of one cover. Every entry is optional, so an empty object `{}`
   * yields a Covers whose five sizes are all null.
   */
  public object Covers :
      Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Covers> {
    /**
     * JSON keys use underscores (`size_808`), while the local variables below drop them
     * (`_size808`); indices 0 to 4 follow this list order.
     */
    public val responseKeys: List<String> = listOf("size_original", "size_808", "size_404",
        "size_202", "size_115")

    /**
     * Example: `{"size_404": null, "size_115": {...}}` matches index 2 then index 4, so it gives a
     * null `size_404` and a parsed `size_115`, with the other three left null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Covers {
      var _sizeOriginal: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_original? = null
      var _size808: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_808? = null
      var _size404: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_404? = null
      var _size202: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_202? = null
      var _size115: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Size_115? = null
      while(true) {
        when (reader.selectName(responseKeys)) {
          // `obj(true)` buffers each size object so that its adapter can rewind; `nullable()` lets
          // a JSON null through as Kotlin null before any buffering takes place.
          0 -> _sizeOriginal =
              Size_original.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _size808 = Size_808.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _size404 = Size_404.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _size202 = Size_202.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _size115 = Size_115.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No `!!` is applied here, so a Covers is always built once the loop ends, however many
      // sizes were present.
      return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Covers(
        _sizeOriginal,
        _size808,
        _size404,
        _size202,
        _size115
      )
    }

    /**
     * All five keys are always written, with JSON null for missing sizes, so a round trip turns
     * absent keys into explicit nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Covers,
    ) {
      // The write side keeps the same `obj(true).nullable()` wrapping as the read side so the same
      // object and null handling apply in both directions.
      writer.name("size_original")
      Size_original.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.size_original)

      writer.name("size_808")
      Size_808.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.size_808)

      writer.name("size_404")
      Size_404.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.size_404)

      writer.name("size_202")
      Size_202.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.size_202)

      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.size_115)
    }
  }

  /**
   * Reads a colour as three separate numeric channels, each of which may be missing.
   */
  public object Colors :
      Adapter<com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Colors> {
    /**
     * Indices 0, 1 and 2 map to `_r`, `_g` and `_b` in that order.
     */
    public val responseKeys: List<String> = listOf("r", "g", "b")

    /**
     * No range check is made: any value LongAdapter accepts is stored, so channels outside 0 to
     * 255 pass through unchanged.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Colors {
      var _r: Long? = null
      var _g: Long? = null
      var _b: Long? = null
      while(true) {
        when (reader.selectName(responseKeys)) {
          // Each channel is nullable on its own; for example, `{"r": 12, "b": 200}` gives `r =
          // 12`, `g = null` and `b = 200`.
          0 -> _r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Always succeeds, even for an empty object, which gives all three channels as null.
      return com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Colors(
        _r,
        _g,
        _b
      )
    }

    /**
     * Writes r, g and b in that fixed order, using JSON null for any missing channel.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectSearchImageFragment.Colors,
    ) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)

      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)

      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }
  }
}
