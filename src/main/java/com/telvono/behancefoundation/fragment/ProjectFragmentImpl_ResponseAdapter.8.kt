package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public class ProjectFragmentImpl_ResponseAdapter {
  public object Stats : Adapter<ProjectFragment.Stats> {
    /**
     * Each position in this list is the number matched in fromJson below. Reordering or inserting
     * a name without renumbering those branches puts values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("appreciations", "views", "comments")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Stats {
      var appreciations: ProjectFragment.Appreciations? = null
      var views: ProjectFragment.Views? = null
      var comments: ProjectFragment.Comments? = null
      // Reads the current object's keys in whatever order the response sends them. Any selectName
      // result outside 0..2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters.obj reads the nested object's braces around the Appreciations adapter. The
          // nullable wrapper lets a JSON null come through as null.
          0 -> appreciations = Appreciations.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> views = Views.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> comments = Comments.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its field null, so a partial response still builds a
      // Stats.
      return ProjectFragment.Stats(appreciations, views, comments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Stats,
    ) {
      // Writes all three keys even when their values are null, always in this order. Adapters.obj
      // around this adapter writes the enclosing braces, so none are written here.
      writer.name("appreciations")
      Appreciations.obj(false).nullable().toJson(writer, customScalarAdapters, value.appreciations)

      writer.name("views")
      Views.obj(false).nullable().toJson(writer, customScalarAdapters, value.views)

      writer.name("comments")
      Comments.obj(false).nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  public object Synonym : Adapter<ProjectFragment.Synonym> {
    /**
     * Both fields are nullable strings, so a missing key and an explicit null give the same
     * result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "iconUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Synonym {
      var url: String? = null
      var iconUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProjectFragment.Synonym(url, iconUrl)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Synonym,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    }
  }

  public object Tool : Adapter<ProjectFragment.Tool> {
    /**
     * The wire key "tag_id" differs from the property tagId. Keep this spelling in sync with the
     * writer in toJson.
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Tool {
      // Declared as Any? because it is read through NullableAnyAdapter rather than a typed scalar adapter.
      var tagId: Any? = null
      var title: String? = null
      var category: String? = null
      var categoryLabel: String? = null
      var categoryId: Long? = null
      var approved: Long? = null
      var url: String? = null
      var backgroundColor: String? = null
      var synonym: ProjectFragment.Synonym? = null
      var backgroundImage: ProjectFragment.BackgroundImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tagId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> categoryLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> categoryId = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> approved = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Synonym and BackgroundImage are nested objects, so they go through Adapters.obj like
          // the Stats children.
          8 -> synonym = Synonym.obj(false).nullable().fromJson(reader, customScalarAdapters)
          9 -> backgroundImage = BackgroundImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments keep each value on its property even if the constructor's parameter order
      // changes.
      return ProjectFragment.Tool(
        tagId = tagId,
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Tool,
    ) {
      // The key must match the response name exactly, so the snake_case "tag_id" is kept.
      writer.name("tag_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tagId)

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
      BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
    }
  }

  public object Views : Adapter<ProjectFragment.Views> {
    /**
     * Wire keys are the short period names. They map onto allViews, todayViews, weekViews and
     * monthViews by position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("all", "today", "week", "month")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Views {
      var allViews: Long? = null
      var todayViews: Long? = null
      var weekViews: Long? = null
      var monthViews: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Counts are nullable Longs. A missing or null period stays null rather than 0, so "no
          // data" stays distinct from zero views.
          0 -> allViews = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> todayViews = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> weekViews = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> monthViews = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProjectFragment.Views(
        allViews = allViews,
        todayViews = todayViews,
        weekViews = weekViews,
        monthViews = monthViews
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Views,
    ) {
      // Writes the short wire keys back, not the property names, so output read by fromJson gives
      // the same Views.
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.allViews)

      writer.name("today")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.todayViews)

      writer.name("week")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.weekViews)

      writer.name("month")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.monthViews)
    }
  }
}
