/*
 * Reads and writes the JSON response of a profile moodboards query as nested data classes. Data
 * holds a nullable User. User holds a Moodboards connection, which is a list of Node plus a
 * PageInfo. Each Node has Items whose Node1 entries carry lists of Image. Each fromJson matches
 * keys by index against its RESPONSE_NAMES, fills local nullable slots, and then asserts the
 * required ones with !!. Each toJson writes the same keys in RESPONSE_NAMES order.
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
import com.telvono.behancefoundation.ProfileMoodboardsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
object ProfileMoodboardsQuery_ResponseAdapter {
  object User : Adapter<ProfileMoodboardsQuery.User> {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches: 0 is id, 1 is username and 2 is moodboards.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "moodboards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMoodboardsQuery.User {
      var id: Long? = null
      var username: String? = null
      var moodboards: ProfileMoodboardsQuery.Moodboards? = null
      // Keys may arrive in any order, and each match fills its slot. If a key repeats, the later
      // value overwrites the earlier one. Any result outside the listed indexes, such as -1, ends
      // the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> moodboards = Moodboards.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a required key never appeared, its local is still null and !! throws a
      // NullPointerException, so no partially filled User is ever returned.
      return ProfileMoodboardsQuery.User(
        id = id!!,
        username = username!!,
        moodboards = moodboards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileMoodboardsQuery.User
    ) {
      // Keys are written in RESPONSE_NAMES order. Every value here is non-null, so no nullable
      // wrapper is applied.
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("moodboards")
      Moodboards.obj(false).toJson(writer, customScalarAdapters, value.moodboards)
    }
  }

  object Moodboards : Adapter<ProfileMoodboardsQuery.Moodboards> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMoodboardsQuery.Moodboards {
      var nodes: List<ProfileMoodboardsQuery.Node>? = null
      var pageInfo: ProfileMoodboardsQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs Node's adapter once per element. An empty array
          // gives an empty list, which passes the !! check, but a missing "nodes" key throws.
          0 -> nodes = Node.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileMoodboardsQuery.Moodboards(
        nodes = nodes!!,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileMoodboardsQuery.Moodboards
    ) {
      writer.name("nodes")
      Node.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<ProfileMoodboardsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMoodboardsQuery.Node {
      var id: Long? = null
      var label: String? = null
      var items: ProfileMoodboardsQuery.Items? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // items is an object that wraps a second list, so the images sit several levels down,
          // for example at node.items.nodes[0].images[1].url.
          2 -> items = Items.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileMoodboardsQuery.Node(
        id = id!!,
        label = label!!,
        items = items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileMoodboardsQuery.Node
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("items")
      Items.obj(false).toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Items : Adapter<ProfileMoodboardsQuery.Items> {
    /**
     * Items has only one key, so its loop ends as soon as selectName reports anything other than
     * 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMoodboardsQuery.Items {
      var nodes: List<ProfileMoodboardsQuery.Node1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This list holds Node1 entries, which are a separate type from Node and carry only id
          // and images, with no label.
          0 -> nodes = Node1.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileMoodboardsQuery.Items(
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileMoodboardsQuery.Items
    ) {
      writer.name("nodes")
      Node1.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node1 : Adapter<ProfileMoodboardsQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMoodboardsQuery.Node1 {
      var id: Long? = null
      var images: List<ProfileMoodboardsQuery.Image>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          // images is a required list, so each Node1 must carry an "images" array, which may be
          // empty.
          1 -> images = Image.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileMoodboardsQuery.Node1(
        id = id!!,
        images = images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileMoodboardsQuery.Node1
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("images")
      Image.obj(false).list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Image : Adapter<ProfileMoodboardsQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("size", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMoodboardsQuery.Image {
      var size: String? = null
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both size and url are read as required plain strings, and size is stored as text
          // without being converted to a number.
          0 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileMoodboardsQuery.Image(
        size = size!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileMoodboardsQuery.Image
    ) {
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Information about pagination in a connection.
   */
  object PageInfo : Adapter<ProfileMoodboardsQuery.PageInfo> {
    /**
     * Only hasNextPage and hasPreviousPage are required here, while the two cursors may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage",
        "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMoodboardsQuery.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The cursors are passed without !!, so a null or absent cursor yields null. A missing
      // boolean still throws.
      return ProfileMoodboardsQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileMoodboardsQuery.PageInfo
    ) {
      writer.name("startCursor")
      // NullableStringAdapter writes a JSON null for a null cursor, which matches how fromJson
      // accepts it.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  object Data : Adapter<ProfileMoodboardsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMoodboardsQuery.Data {
      var user: ProfileMoodboardsQuery.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // user is nullable, so both a JSON null and a missing "user" key produce Data(user =
          // null) rather than an exception.
          0 -> user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileMoodboardsQuery.Data(
        user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileMoodboardsQuery.Data
    ) {
      writer.name("user")
      // A null user is written as JSON null, and otherwise it is written as a nested object
      // through User.
      User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
