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

// Response adapters for FollowingFeedQuery.
public object FollowingFeedQuery_ResponseAdapter {
  /**
   * Adapters here only write an object's fields; the enclosing obj() wrapper emits the braces, so
   * each toJson assumes an object is already open.
   */
  public object NetworkFeed : Adapter<FollowingFeedQuery.NetworkFeed> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.NetworkFeed {
      var pageInfo: FollowingFeedQuery.PageInfo? = null
      var nodes: List<FollowingFeedQuery.Node>? = null

      while (true) {
        // selectName returns an index into RESPONSE_NAMES, so each branch number must match that
        // list's order. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // An empty JSON array yields an empty list, which passes the non-null check below. Only
          // a missing key leaves nodes null.
          1 -> nodes = Node.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either key never appeared, the !! throws NullPointerException
      // instead of building a partial feed.
      return FollowingFeedQuery.NetworkFeed(
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.NetworkFeed
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    /**
     * The field order, and each branch index in fromJson, must match the order toJson writes names
     * in.
     */
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")
  }

  public object PageInfo : Adapter<FollowingFeedQuery.PageInfo> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.PageInfo {
      var endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor is the one optional field in this query; a JSON null, or a missing key, both
          // leave it null.
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.PageInfo(
        endCursor = endCursor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.PageInfo
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("endCursor")
  }

  public object Node : Adapter<FollowingFeedQuery.Node> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.Node {
      var actor: FollowingFeedQuery.Actor? = null
      var action: String? = null
      var project: FollowingFeedQuery.Project? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actor = Actor.obj(false).fromJson(reader, customScalarAdapters)
          // StringAdapter has no nullable wrapper, so action must be a JSON string here.
          1 -> action = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> project = Project.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If a key appears twice, the later value has already overwritten the earlier one.
      return FollowingFeedQuery.Node(
        actor = actor!!,
        action = action!!,
        project = project!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Node
    ) {
      writer.name("actor")
      Actor.obj(false).toJson(writer, customScalarAdapters, value.actor)
      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("project")
      Project.obj(false).toJson(writer, customScalarAdapters, value.project)
    }

    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("actor", "action", "project")
  }

  public object Node1 : Adapter<FollowingFeedQuery.Node1> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.Node1 {
      var id: Long? = null
      var covers: FollowingFeedQuery.Covers1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> covers = Covers1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Node1(
        id = id!!,
        covers = covers!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Node1
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("covers")
      Covers1.obj(false).toJson(writer, customScalarAdapters, value.covers)
    }

    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("id", "covers")
  }

  public object Owner : Adapter<FollowingFeedQuery.Owner> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.Owner {
      var id: Long? = null
      var firstName: String? = null
      var lastName: String? = null
      var location: String? = null
      var username: String? = null
      var url: String? = null
      var displayName: String? = null
      var hasPremiumAccess: Boolean? = null
      var isFollowing: Boolean? = null
      var projects: FollowingFeedQuery.Projects? = null
      var images: FollowingFeedQuery.Images? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Ids are read as Long, so a value past Int range still fits.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasPremiumAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> projects = Projects.obj(false).fromJson(reader, customScalarAdapters)
          10 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All eleven fields are required; one absent key makes the !! throw, and the whole Owner
      // fails to parse.
      return FollowingFeedQuery.Owner(
        id = id!!,
        firstName = firstName!!,
        lastName = lastName!!,
        location = location!!,
        username = username!!,
        url = url!!,
        displayName = displayName!!,
        hasPremiumAccess = hasPremiumAccess!!,
        isFollowing = isFollowing!!,
        projects = projects!!,
        images = images!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Owner
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("hasPremiumAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPremiumAccess)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("projects")
      Projects.obj(false).toJson(writer, customScalarAdapters, value.projects)
      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
    }

    /**
     * Eleven names map to branches 0 through 10; adding a field means extending this list, the
     * when, the constructor call and toJson together.
     */
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "location",
        "username", "url", "displayName", "hasPremiumAccess", "isFollowing", "projects", "images")
  }

  public object ImageSizes : Adapter<FollowingFeedQuery.ImageSizes> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.ImageSizes {
      var size50: FollowingFeedQuery.Size_50? = null
      var size100: FollowingFeedQuery.Size_100? = null
      // The Kotlin names differ from the wire names ("size_115" against size115). Only
      // RESPONSE_NAMES and the names written in toJson must match the JSON.
      var size115: FollowingFeedQuery.Size_1152? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null. A missing key also stays null, so no size is
          // required.
          0 -> size50 = Size_50.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> size100 = Size_100.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> size115 = Size_1152.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.ImageSizes(
        size_50 = size50,
        size_100 = size100,
        size_115 = size115
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.ImageSizes
    ) {
      // Writing the same keys read in fromJson lets a toJson then fromJson round trip keep every
      // size, including nulls.
      writer.name("size_50")
      Size_50.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_100")
      Size_100.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_100)
      writer.name("size_115")
      Size_1152.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }

    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("size_50", "size_100", "size_115")
  }

  public object Images : Adapter<FollowingFeedQuery.Images> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FollowingFeedQuery.Images {
      var size50: FollowingFeedQuery.Size_501? = null
      var size115: FollowingFeedQuery.Size_1155? = null
      var size138: FollowingFeedQuery.Size_138? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike ImageSizes, these use obj(true), which reads the whole nested object first and
          // then hands it to the inner adapter. Keep the same flag in toJson so both directions
          // treat the object the same way.
          0 -> size50 = Size_501.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size115 = Size_1155.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size138 = Size_138.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Images(
        size_50 = size50,
        size_115 = size115,
        size_138 = size138
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowingFeedQuery.Images
    ) {
      writer.name("size_50")
      Size_501.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_115")
      Size_1155.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.size_115)
      writer.name("size_138")
      Size_138.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_138)
    }

    /**
     * Same wire names as ImageSizes except size_100 is replaced by size_138; the two adapters are
     * not interchangeable.
     */
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("size_50", "size_115", "size_138")
  }
}
