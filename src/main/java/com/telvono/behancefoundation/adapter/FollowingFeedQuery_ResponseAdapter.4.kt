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
import com.telvono.behancefoundation.FollowingFeedQuery
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.adapter.ProjectPrivacyLevel_ResponseAdapter

public object FollowingFeedQuery_ResponseAdapter {
  /**
   * image and image2x are required strings, and image3x is optional.
   */
  public object Ribbon : Adapter<FollowingFeedQuery.Ribbon> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("image", "image2x", "image3x")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Ribbon {
      var image: String? = null
      var image2x: String? = null
      var image3x: String? = null
      // Values are collected by name, so the keys may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image2x = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image3x = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // image and image2x are required and throw if they are absent. image3x stays null when
      // missing.
      return FollowingFeedQuery.Ribbon(
        image = image!!,
        image2x = image2x!!,
        image3x = image3x
      )
    }

    /**
     * image3x is written even when it is null, so the key is always present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Ribbon,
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
   * Has no required fields, so {} is valid input.
   */
  public object Size_100 : Adapter<FollowingFeedQuery.Size_100> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_100 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is nullable, so an object without "url" gives a Size_100 whose url is null.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_100(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Size_100,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Holds __typename plus the ImageProps fragment read from the same object.
   */
  public object Size_115 : Adapter<FollowingFeedQuery.Size_115> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_115 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read again from the start of the same object
      reader.rewind()
      reader.rewind()
      // ImageProps reads its own fields from the same JSON object that held __typename, so both
      // come from one object rather than a nested one.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      val fragments = FollowingFeedQuery.Size_115.Fragments(
        imageProps = imageProps
      )

      return FollowingFeedQuery.Size_115(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Size_115,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      // The fragment's fields are written into the same object right after __typename, with no
      // wrapping name. The reader expects them at that level.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    /**
     * Reads and writes only the fragment's fields, without __typename. Use it where the enclosing
     * object is handled elsewhere.
     */
    public object Fragments : Adapter<FollowingFeedQuery.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_115.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FollowingFeedQuery.Size_115.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FollowingFeedQuery.Size_115.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Some nested objects use buffered readers (obj(true)) and others do not. The flag must match
   * between fromJson and toJson.
   */
  public object Project : Adapter<FollowingFeedQuery.Project> {
    /**
     * The position of each name is the index matched in fromJson. Reordering or inserting a name
     * without renumbering the when branches stores values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "privacyLevel",
      "styles",
      "allModules",
      "id",
      "url",
      "name",
      "publishedOn",
      "modifiedOn",
      "description",
      "matureAccess",
      "premium",
      "isAppreciated",
      "isCommentingAllowed",
      "isBoosted",
      "fields",
      "tools",
      "autoTags",
      "features",
      "stats",
      "teams",
      "colors",
      "covers",
      "owners",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Project {
      var privacyLevel: ProjectPrivacyLevel? = null
      var styles: FollowingFeedQuery.Styles? = null
      var allModules: List<FollowingFeedQuery.AllModule>? = null
      var id: Long? = null
      var url: String? = null
      var name: String? = null
      var publishedOn: Long? = null
      var modifiedOn: Long? = null
      var description: String? = null
      var matureAccess: String? = null
      var premium: Long? = null
      var isAppreciated: Boolean? = null
      var isCommentingAllowed: Boolean? = null
      var isBoosted: Boolean? = null
      var fields: List<FollowingFeedQuery.Field?>? = null
      var tools: List<FollowingFeedQuery.Tool?>? = null
      var autoTags: List<FollowingFeedQuery.AutoTag>? = null
      var features: List<FollowingFeedQuery.Feature?>? = null
      var stats: FollowingFeedQuery.Stats? = null
      var teams: List<FollowingFeedQuery.Team>? = null
      var colors: FollowingFeedQuery.Colors? = null
      var covers: FollowingFeedQuery.Covers? = null
      var owners: List<FollowingFeedQuery.Owner?>? = null
      while (true) {
        // Any result other than the indices listed below ends the loop, so only these names fill
        // the variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> privacyLevel =
              ProjectPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object so its adapter can rewind and read it more than
          // once. The matching toJson call must pass the same flag.
          1 -> styles = Styles.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> allModules = AllModule.obj(true).list().fromJson(reader,
              customScalarAdapters)
          3 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> publishedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> matureAccess = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> premium = LongAdapter.fromJson(reader, customScalarAdapters)
          11 -> isAppreciated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> isCommentingAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> isBoosted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null. For example, a missing "fields" key gives
          // null, and [null, {...}] keeps the null entry.
          14 -> fields = Field.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> tools = Tool.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          16 -> autoTags = AutoTag.obj(false).list().fromJson(reader,
              customScalarAdapters)
          17 -> features = Feature.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          18 -> stats = Stats.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its elements are required, so a null element fails while reading.
          19 -> teams = Team.obj(false).list().fromJson(reader, customScalarAdapters)
          20 -> colors = Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // The object is required, so a JSON null here fails while reading instead of producing
          // null.
          21 -> covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
          // The list is required, but its elements may be null. The !! below checks only the list
          // itself.
          22 -> owners = Owner.obj(false).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its required field never appeared in the object. Fields passed without
      // !! (styles, fields, tools, features, stats, colors) may be null.
      return FollowingFeedQuery.Project(
        privacyLevel = privacyLevel!!,
        styles = styles,
        allModules = allModules!!,
        id = id!!,
        url = url!!,
        name = name!!,
        publishedOn = publishedOn!!,
        modifiedOn = modifiedOn!!,
        description = description!!,
        matureAccess = matureAccess!!,
        premium = premium!!,
        isAppreciated = isAppreciated!!,
        isCommentingAllowed = isCommentingAllowed!!,
        isBoosted = isBoosted!!,
        fields = fields,
        tools = tools,
        autoTags = autoTags!!,
        features = features,
        stats = stats,
        teams = teams!!,
        colors = colors,
        covers = covers!!,
        owners = owners!!
      )
    }

    /**
     * Every field is written, including nulls, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Project,
    ) {
      writer.name("privacyLevel")
      ProjectPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.privacyLevel)

      writer.name("styles")
      Styles.obj(true).nullable().toJson(writer, customScalarAdapters, value.styles)

      writer.name("allModules")
      AllModule.obj(true).list().toJson(writer, customScalarAdapters,
          value.allModules)

      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("publishedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.publishedOn)

      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("matureAccess")
      StringAdapter.toJson(writer, customScalarAdapters, value.matureAccess)

      writer.name("premium")
      LongAdapter.toJson(writer, customScalarAdapters, value.premium)

      writer.name("isAppreciated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAppreciated)

      writer.name("isCommentingAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommentingAllowed)

      writer.name("isBoosted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBoosted)

      writer.name("fields")
      Field.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.fields)

      writer.name("tools")
      Tool.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.tools)

      writer.name("autoTags")
      AutoTag.obj(false).list().toJson(writer, customScalarAdapters, value.autoTags)

      writer.name("features")
      Feature.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.features)

      writer.name("stats")
      Stats.obj(false).nullable().toJson(writer, customScalarAdapters, value.stats)

      writer.name("teams")
      Team.obj(false).list().toJson(writer, customScalarAdapters, value.teams)

      writer.name("colors")
      Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)

      writer.name("covers")
      Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)

      writer.name("owners")
      Owner.obj(false).nullable().list().toJson(writer, customScalarAdapters,
          value.owners)
    }
  }

  public object Projects : Adapter<FollowingFeedQuery.Projects> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Projects {
      var nodes: List<FollowingFeedQuery.Node1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, while individual nodes may be null.
          0 -> nodes = Node1.obj(false).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Projects(
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Projects,
    ) {
      writer.name("nodes")
      Node1.obj(false).nullable().list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }
}
