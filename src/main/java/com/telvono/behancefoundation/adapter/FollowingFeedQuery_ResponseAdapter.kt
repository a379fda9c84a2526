package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FollowingFeedQuery

// Response adapters for the FollowingFeedQuery.
object FollowingFeedQuery_ResponseAdapter {

  /**
   * Maps one actor object to FollowingFeedQuery.Actor; "username" is required.
   */
  object Actor : Adapter<FollowingFeedQuery.Actor> {

    val RESPONSE_NAMES = listOf("username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Actor {
      var username: String? = null

      // selectName gives an index into RESPONSE_NAMES; any other result ends the loop. If a key
      // repeats, the last value read wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when "username" never appeared, so a response without
      // it fails the whole parse instead of yielding a partial Actor.
      return FollowingFeedQuery.Actor(
          username = username!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Actor) {
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }

  /**
   * A module carries "__typename" plus the ProjectModule fragment fields in the same JSON object.
   */
  object AllModule : Adapter<FollowingFeedQuery.AllModule> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.AllModule {
      var typename: String? = null

      // The indices in this when must stay in the same order as RESPONSE_NAMES; reordering either
      // one silently assigns values to the wrong field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // Fragments are read from this same reader after the named-field loop has ended, so both
      // parts come from one object.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return FollowingFeedQuery.AllModule(
          __typename = typename!!,
          fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.AllModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object after "__typename" rather than into a nested
      // object, matching how fromJson reads them.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<FollowingFeedQuery.AllModule.Fragments> {
      /**
       * Delegates to the shared ProjectModule fragment adapter so this query and the fragment use
       * one mapping.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.AllModule.Fragments {
        reader.rewind()
        val projectModule = com.telvono.behancefoundation.fragment.ProjectModuleImpl_ResponseAdapter.ProjectModule.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.AllModule.Fragments(projectModule = projectModule)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.AllModule.Fragments) {
        com.telvono.behancefoundation.fragment.ProjectModuleImpl_ResponseAdapter.ProjectModule.toJson(writer, customScalarAdapters, value.projectModule)
      }
    }
  }

  object Appreciations : Adapter<FollowingFeedQuery.Appreciations> {

    val RESPONSE_NAMES = listOf("all")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Appreciations {
      var all: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter.nullable() turns a JSON null into null, and a missing "all" also stays
          // null, so the two cases cannot be told apart afterwards.
          0 -> all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Appreciations(
          all = all
      )
    }

    /**
     * A null count is written out as an explicit JSON null; the key is always present in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Appreciations) {
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
    }
  }

  object AutoTag : Adapter<FollowingFeedQuery.AutoTag> {

    val RESPONSE_NAMES = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.AutoTag {
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable, so a JSON null here fails inside the adapter, and a
          // missing "title" fails at the !! below.
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.AutoTag(
          title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.AutoTag) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Every size is optional; any subset of the five may be present and the rest stay null.
   */
  object BackgroundImage : Adapter<FollowingFeedQuery.BackgroundImage> {

    /**
     * Index 0 to 4 must line up with the when branches below and with the Size_* adapter chosen
     * for each.
     */
    val RESPONSE_NAMES = listOf("size_original", "size_808", "size_404", "size_202", "size_115")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.BackgroundImage {
      var sizeOriginal: FollowingFeedQuery.Size_original? = null
      var size808: FollowingFeedQuery.Size_808? = null
      var size404: FollowingFeedQuery.Size_404? = null
      var size202: FollowingFeedQuery.Size_202? = null
      var size115: FollowingFeedQuery.Size_115? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sizeOriginal = Size_original.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size808 = Size_808.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size404 = Size_404.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size202 = Size_202.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.BackgroundImage(
          sizeOriginal = sizeOriginal,
          size808 = size808,
          size404 = size404,
          size202 = size202,
          size115 = size115
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.BackgroundImage) {
      writer.name("size_original")
      Size_original.obj(true).nullable().toJson(writer, customScalarAdapters, value.sizeOriginal)

      writer.name("size_808")
      Size_808.obj(true).nullable().toJson(writer, customScalarAdapters, value.size808)

      writer.name("size_404")
      Size_404.obj(true).nullable().toJson(writer, customScalarAdapters, value.size404)

      writer.name("size_202")
      Size_202.obj(true).nullable().toJson(writer, customScalarAdapters, value.size202)

      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size115)
    }
  }

  /**
   * Same JSON keys as BackgroundImage but built on the separate Size_*1 types, so the two adapters
   * are not interchangeable.
   */
  object BackgroundImage1 : Adapter<FollowingFeedQuery.BackgroundImage1> {

    val RESPONSE_NAMES = listOf("size_original", "size_808", "size_404", "size_202", "size_115")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.BackgroundImage1 {
      var sizeOriginal: FollowingFeedQuery.Size_original1? = null
      var size808: FollowingFeedQuery.Size_8081? = null
      var size404: FollowingFeedQuery.Size_4041? = null
      var size202: FollowingFeedQuery.Size_2021? = null
      var size115: FollowingFeedQuery.Size_1151? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sizeOriginal = Size_original1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size808 = Size_8081.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size404 = Size_4041.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size202 = Size_2021.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size115 = Size_1151.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.BackgroundImage1(
          sizeOriginal = sizeOriginal,
          size808 = size808,
          size404 = size404,
          size202 = size202,
          size115 = size115
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.BackgroundImage1) {
      writer.name("size_original")
      Size_original1.obj(true).nullable().toJson(writer, customScalarAdapters, value.sizeOriginal)

      writer.name("size_808")
      Size_8081.obj(true).nullable().toJson(writer, customScalarAdapters, value.size808)

      writer.name("size_404")
      Size_4041.obj(true).nullable().toJson(writer, customScalarAdapters, value.size404)

      writer.name("size_202")
      Size_2021.obj(true).nullable().toJson(writer, customScalarAdapters, value.size202)

      writer.name("size_115")
      Size_1151.obj(true).nullable().toJson(writer, customScalarAdapters, value.size115)
    }
  }

  /**
   * Each channel is an optional Long with no range check; out-of-range or missing values pass
   * through unchanged.
   */
  object Colors : Adapter<FollowingFeedQuery.Colors> {

    val RESPONSE_NAMES = listOf("r", "g", "b")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Colors {
      var r: Long? = null
      var g: Long? = null
      var b: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Colors(
          r = r,
          g = g,
          b = b
      )
    }

    /**
     * Always emits all three keys, writing null for a missing channel, so output may differ from
     * input where a key was absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Colors) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)

      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)

      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }
  }

  /**
   * Same shape as Appreciations: "all" is an optional count that may be null.
   */
  object Comments : Adapter<FollowingFeedQuery.Comments> {

    val RESPONSE_NAMES = listOf("all")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Comments {
      var all: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Comments(
          all = all
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Comments) {
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
    }
  }

}
