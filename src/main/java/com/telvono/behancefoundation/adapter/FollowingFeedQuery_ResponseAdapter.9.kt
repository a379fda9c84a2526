package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FollowingFeedQuery
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.ProjectStylesImpl_ResponseAdapter

/**
 * Each nested adapter reads one JSON object and writes it back under the same field names. Each
 * RESPONSE_NAMES list's order must match the indices in its `when`.
 */
public object FollowingFeedQuery_ResponseAdapter {

  /**
   * Holds only `__typename` plus the `imageProps` fragment, which is read from the same JSON
   * object rather than from a nested field.
   */
  public object Size_original1 : Adapter<FollowingFeedQuery.Size_original1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_original1 {
      var __typename: String? = null
      // The loop ends as soon as `selectName` gives an index outside the `when` branches.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // If the JSON had no `__typename`, the `!!` below throws a NullPointerException.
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
      // The fragment's fields go straight into the current object next to `__typename`, with no
      // extra name or nesting. Reading them back therefore needs the rewind in `fromJson`.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
    }

    /**
     * Reads the `imageProps` fragment from the enclosing object.
     */
    public object Fragments : Adapter<FollowingFeedQuery.Size_original1.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_original1.Fragments {
        // Rewinds again even though the caller already rewound. This lets the adapter be called on
        // its own once the reader has already passed some fields.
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
   * `url` may be absent or JSON null. Either way the result holds null, and `toJson` then writes
   * `"url": null` rather than dropping the key.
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
   * Each counter object may be missing or null, and is then kept as null. Nothing here fills in a
   * zero.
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
          // Index 0 matches "views" in RESPONSE_NAMES. Reordering that list without updating these
          // branches would send values to the wrong fields.
          0 -> views = Views.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> appreciations = Appreciations.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> comments = Comments.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
   * Has the same shape as `Size_original1`, but with the `projectStyles` fragment. The fragment is
   * read again from the start of the same object.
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
      // Writes the fragment's fields flat into the current object after `__typename`.
      ProjectStylesImpl_ResponseAdapter.ProjectStyles.toJson(writer, customScalarAdapters,
          value.fragments.projectStyles)
    }

    public object Fragments : Adapter<FollowingFeedQuery.Styles.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Styles.Fragments {
        // Puts the reader back at the start of the object, so the fragment sees every field,
        // including ones already consumed.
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
   * Every field is required. A missing field, or a JSON null in any of them, makes `fromJson`
   * fail, either in the non-null adapters or at the `!!` checks below.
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
          // The missing `nullable()` wrapper means a JSON null for `imageSizes` is rejected rather
          // than stored.
          2 -> imageSizes = ImageSizes.obj(false).fromJson(reader, customScalarAdapters)
          3 -> locationDisplay = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each `!!` throws if its key never appeared in the object.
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
   * The JSON key `tag_id` maps to the `tagId` property. Its value is kept untyped, so any JSON
   * value, including null, passes through.
   */
  public object Tool : Adapter<FollowingFeedQuery.Tool> {
    public val RESPONSE_NAMES: List<String> = listOf("tag_id", "title", "url", "backgroundImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Tool {
      var tagId: Any? = null
      var title: String? = null
      var url: String? = null
      var backgroundImage: FollowingFeedQuery.BackgroundImage1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `NullableAnyAdapter` returns whatever JSON value it finds, such as a number, string,
          // list or map, without converting it.
          0 -> tagId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> backgroundImage = BackgroundImage1.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Tool(
        tagId = tagId,
        title = title,
        url = url,
        backgroundImage = backgroundImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Tool
    ) {
      // The key is written as `tag_id` to match RESPONSE_NAMES, so output can be read back by
      // `fromJson`.
      writer.name("tag_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tagId)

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
   * `all` is a nullable Long. An absent or null count stays null and is written back as JSON null.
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
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
    }
  }
}
