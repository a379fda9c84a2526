/*
 * Converts the moodboard query's response between JSON and its nested data classes, with one
 * stateless adapter object per level: Data holds a nullable Viewer, which holds an id and two node
 * lists, MoodboardsWithItemId of bare ids and AllUserMoodboards of labelled nodes whose Items
 * carry Images. Images reads __typename, then rewinds to parse one of two image-size fragments, so
 * Node2 must read it through the buffered obj(true). Each fromJson collects keys in any order into
 * locals and builds its class at the end, and each toJson writes the keys back in one fixed order.
 */
package com.telvono.behancefoundation.adapter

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
import com.telvono.behancefoundation.UserMoodboardsWithItemQuery

/**
 * Reads and writes the JSON of the UserMoodboardsWithItem operation into its data classes.
 */
object UserMoodboardsWithItemQuery_ResponseAdapter {
  /**
   * Top level of the response; a viewer that is JSON null or absent comes back as null rather than
   * failing the parse.
   */
  object Data : Adapter<UserMoodboardsWithItemQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Data {
      var _viewer: UserMoodboardsWithItemQuery.Viewer? = null
      // selectName yields the index of the next key found in RESPONSE_NAMES, skips keys that are
      // not listed, and returns -1 at the end of the object, which falls to else and ends the
      // loop; every adapter in this object reads with this same loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Viewer.fromJson, and nullable()
          // turns a JSON null into a Kotlin null before that happens.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMoodboardsWithItemQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<UserMoodboardsWithItemQuery.Viewer> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches 0, 1
     * and 2 must stay in step with this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "moodboardsWithItemId", "allUserMoodboards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Viewer {
      var _id: Long? = null
      var _moodboardsWithItemId: UserMoodboardsWithItemQuery.MoodboardsWithItemId? = null
      var _allUserMoodboards: UserMoodboardsWithItemQuery.AllUserMoodboards? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _moodboardsWithItemId = MoodboardsWithItemId.obj().fromJson(reader, customScalarAdapters)
          2 -> _allUserMoodboards = AllUserMoodboards.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its key was never seen, so a viewer without id,
      // moodboardsWithItemId or allUserMoodboards fails the whole parse; a key that appears twice
      // keeps its last value.
      return UserMoodboardsWithItemQuery.Viewer(
        id = _id!!,
        moodboardsWithItemId = _moodboardsWithItemId!!,
        allUserMoodboards = _allUserMoodboards!!
      )
    }

    /**
     * Writes the keys in the order id, moodboardsWithItemId, allUserMoodboards, whatever order
     * they were read in; the caller's obj() wrapper supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Viewer) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("moodboardsWithItemId")
      MoodboardsWithItemId.obj().toJson(writer, customScalarAdapters, value.moodboardsWithItemId)
      writer.name("allUserMoodboards")
      AllUserMoodboards.obj().toJson(writer, customScalarAdapters, value.allUserMoodboards)
    }
  }

  object MoodboardsWithItemId : Adapter<UserMoodboardsWithItemQuery.MoodboardsWithItemId> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.MoodboardsWithItemId {
      var _nodes: List<UserMoodboardsWithItemQuery.Node?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, but each element may be null because nullable() sits
          // inside list(): [{"id":1},null] reads as a Node with id 1 followed by null.
          0 -> _nodes = Node.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nodes has no fallback, so an object without a nodes key throws here; an empty array is
      // accepted and gives an empty list.
      return UserMoodboardsWithItemQuery.MoodboardsWithItemId(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.MoodboardsWithItemId) {
      writer.name("nodes")
      Node.obj().nullable().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * A node that holds only its required Long id; any other key in the node object is skipped by
   * selectName.
   */
  object Node : Adapter<UserMoodboardsWithItemQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Node {
      var _id: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMoodboardsWithItemQuery.Node(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Node) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object AllUserMoodboards : Adapter<UserMoodboardsWithItemQuery.AllUserMoodboards> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.AllUserMoodboards {
      var _nodes: List<UserMoodboardsWithItemQuery.Node1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same shape as MoodboardsWithItemId.nodes, nullable elements inside a required list,
          // but each element is a Node1 carrying a label and items as well as an id.
          0 -> _nodes = Node1.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMoodboardsWithItemQuery.AllUserMoodboards(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.AllUserMoodboards) {
      writer.name("nodes")
      Node1.obj().nullable().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node1 : Adapter<UserMoodboardsWithItemQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Node1 {
      var _id: Long? = null
      var _label: String? = null
      var _items: UserMoodboardsWithItemQuery.Items? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          // label goes through StringAdapter, not NullableStringAdapter, so a JSON null label is
          // rejected rather than stored.
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _items = Items.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, label and items are all required, so one node missing any of them throws at the !! and
      // aborts the parse of the whole response.
      return UserMoodboardsWithItemQuery.Node1(
        id = _id!!,
        label = _label!!,
        items = _items!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Node1) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("items")
      Items.obj().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Items : Adapter<UserMoodboardsWithItemQuery.Items> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Items {
      var _nodes: List<UserMoodboardsWithItemQuery.Node2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the two lists of nodes above, the elements here are not nullable: a null inside
          // nodes fails instead of being kept.
          0 -> _nodes = Node2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMoodboardsWithItemQuery.Items(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Items) {
      writer.name("nodes")
      Node2.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node2 : Adapter<UserMoodboardsWithItemQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Node2 {
      var _images: UserMoodboardsWithItemQuery.Images? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the images object so that Images.fromJson can call rewind and read
          // it a second time; a reader that only streams forward does not offer rewind.
          0 -> _images = Images.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // images is required, and Images.fromJson itself throws without __typename, so each item
      // node needs both keys to parse.
      return UserMoodboardsWithItemQuery.Node2(
        images = _images!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Node2) {
      writer.name("images")
      Images.obj(true).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Polymorphic images: __typename decides which fragment field, if any, is filled; for any other
   * type name both fragment fields stay null.
   */
  object Images : Adapter<UserMoodboardsWithItemQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Images {
      var ___typename: String? = null
      // The first pass looks only for __typename and skips the size keys, which are read later by
      // the fragment adapters.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _asProjectModuleImageSizes: UserMoodboardsWithItemQuery.AsProjectModuleImageSizes? = null
      // For {"__typename":"ProjectCoverImageSizes","size_115":{"url":"u"}} this test fails and the
      // next one matches, giving asProjectCoverImageSizes set and asProjectModuleImageSizes null.
      if (___typename == "ProjectModuleImageSizes") {
        // rewind goes back to the start of this same object, so the fragment adapter sees every
        // key, __typename included; it is called without obj() because the reader is already
        // inside the object.
        reader.rewind()
        _asProjectModuleImageSizes = AsProjectModuleImageSizes.fromJson(reader, customScalarAdapters)
      }
      var _asProjectCoverImageSizes: UserMoodboardsWithItemQuery.AsProjectCoverImageSizes? = null
      if (___typename == "ProjectCoverImageSizes") {
        reader.rewind()
        _asProjectCoverImageSizes = AsProjectCoverImageSizes.fromJson(reader, customScalarAdapters)
      }
      // __typename is required and throws when absent; the fragment fields are nullable, so an
      // unknown type name still builds an Images that holds only its type name.
      return UserMoodboardsWithItemQuery.Images(
        __typename = ___typename!!,
        asProjectModuleImageSizes = _asProjectModuleImageSizes,
        asProjectCoverImageSizes = _asProjectCoverImageSizes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Images) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapters are called without obj(), so their keys go into the same JSON object
      // as __typename rather than a nested one; a null fragment writes nothing.
      if (value.asProjectModuleImageSizes != null) AsProjectModuleImageSizes.toJson(writer, customScalarAdapters, value.asProjectModuleImageSizes)
      if (value.asProjectCoverImageSizes != null) AsProjectCoverImageSizes.toJson(writer, customScalarAdapters, value.asProjectCoverImageSizes)
    }
  }

  /**
   * The fragment read when __typename is ProjectModuleImageSizes; its own __typename is required
   * and both sizes are optional.
   */
  object AsProjectModuleImageSizes : Adapter<UserMoodboardsWithItemQuery.AsProjectModuleImageSizes> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "size_max_158", "size_max_316")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.AsProjectModuleImageSizes {
      var ___typename: String? = null
      var _size_max_158: UserMoodboardsWithItemQuery.Size_max_158? = null
      var _size_max_316: UserMoodboardsWithItemQuery.Size_max_316? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A size object that is JSON null or absent leaves the field null; neither size is
          // checked with !!.
          1 -> _size_max_158 = Size_max_158.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _size_max_316 = Size_max_316.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMoodboardsWithItemQuery.AsProjectModuleImageSizes(
        __typename = ___typename!!,
        size_max_158 = _size_max_158,
        size_max_316 = _size_max_316
      )
    }

    /**
     * Writes all three keys even when a size is null, so a missing size comes out as
     * "size_max_158": null rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.AsProjectModuleImageSizes) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("size_max_158")
      Size_max_158.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_158)
      writer.name("size_max_316")
      Size_max_316.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_316)
    }
  }

  /**
   * Holds one url read with NullableStringAdapter, so a JSON null url or a missing url key becomes
   * null; the other size adapters below read the same single key in the same way.
   */
  object Size_max_158 : Adapter<UserMoodboardsWithItemQuery.Size_max_158> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Size_max_158 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMoodboardsWithItemQuery.Size_max_158(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Size_max_158) {
      writer.name("url")
      // Writes the url key even when url is null, as JSON null, so each size object written has
      // exactly one key.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Size_max_316 : Adapter<UserMoodboardsWithItemQuery.Size_max_316> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Size_max_316 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMoodboardsWithItemQuery.Size_max_316(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Size_max_316) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * The fragment read when __typename is ProjectCoverImageSizes: a required __typename and three
   * optional sizes, read and written like those of AsProjectModuleImageSizes.
   */
  object AsProjectCoverImageSizes : Adapter<UserMoodboardsWithItemQuery.AsProjectCoverImageSizes> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "size_115", "size_202", "size_230")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.AsProjectCoverImageSizes {
      var ___typename: String? = null
      var _size_115: UserMoodboardsWithItemQuery.Size_115? = null
      var _size_202: UserMoodboardsWithItemQuery.Size_202? = null
      var _size_230: UserMoodboardsWithItemQuery.Size_230? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size_115 = Size_115.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _size_202 = Size_202.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _size_230 = Size_230.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is forced non-null here, so a cover fragment with none of the three size
      // objects is still accepted.
      return UserMoodboardsWithItemQuery.AsProjectCoverImageSizes(
        __typename = ___typename!!,
        size_115 = _size_115,
        size_202 = _size_202,
        size_230 = _size_230
      )
    }

    /**
     * Writes __typename first and then all three sizes, each one as an object or as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.AsProjectCoverImageSizes) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("size_115")
      Size_115.obj().nullable().toJson(writer, customScalarAdapters, value.size_115)
      writer.name("size_202")
      Size_202.obj().nullable().toJson(writer, customScalarAdapters, value.size_202)
      writer.name("size_230")
      Size_230.obj().nullable().toJson(writer, customScalarAdapters, value.size_230)
    }
  }

  /**
   * Reads the same single nullable url as Size_max_158; only the data class it builds differs.
   */
  object Size_115 : Adapter<UserMoodboardsWithItemQuery.Size_115> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Size_115 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMoodboardsWithItemQuery.Size_115(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Size_115) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads and writes url exactly as Size_115 does; a missing url key gives null rather than an
   * error.
   */
  object Size_202 : Adapter<UserMoodboardsWithItemQuery.Size_202> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Size_202 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMoodboardsWithItemQuery.Size_202(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Size_202) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Last of the cover sizes; its toJson always writes the url key, with JSON null when url is
   * null.
   */
  object Size_230 : Adapter<UserMoodboardsWithItemQuery.Size_230> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMoodboardsWithItemQuery.Size_230 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserMoodboardsWithItemQuery.Size_230(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserMoodboardsWithItemQuery.Size_230) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
