/*
 * Reads and writes the JSON of a moodboard query response, turning it into the MoodboardQuery
 * model classes and back, with one adapter object for each nested selection. Reading starts at
 * Data. Each fromJson collects the keys it knows into local variables through reader.selectName,
 * passes every nested object or list to the next adapter wrapped in obj(), nullable() or list(),
 * then builds the model and asserts the required fields with !!. Writing walks the same tree,
 * emitting each key name and then handing the value to the matching adapter in a fixed order. The
 * polymorphic entity of an item is read twice: once for its __typename, then again after a rewind
 * by the fragment adapter whose type matches. Each adapter holds only its immutable key list, and
 * all context travels in customScalarAdapters.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.MoodboardQuery
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.LongAdapter

/**
 * Groups the adapters, which call one another directly by name and so form a tree rooted at Data.
 */
object MoodboardQuery_ResponseAdapter {
  /**
   * Root adapter for the response data, which holds one optional moodboard.
   */
  object Data : Adapter<MoodboardQuery.Data> {
    /**
     * Keys this adapter recognizes; a key's position in this list is the index selectName returns
     * and the when branches below match on.
     */
    val responseNames: List<String> = listOf(
      "moodboard",
    )

    /**
     * Reads the fields of the current JSON object without opening or closing it, as every fromJson
     * here does; the obj() wrapper used at each nested call site handles the braces.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Data {
      // Stays null when the key is absent or its value is JSON null, and no assertion follows
      // because moodboard is optional in the model.
      var _moodboard: MoodboardQuery.Moodboard? = null

      // Each pass reads one key; keys missing from responseNames are skipped by the reader, and
      // the else branch ends the loop once no further key matches.
      while (true) {
        when (reader.selectName(Data.responseNames)) {
          // A repeated "moodboard" key overwrites the earlier value, since the branch simply
          // reassigns the variable.
          0 -> _moodboard =
            Moodboard.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoodboardQuery.Data(
          moodboard = _moodboard
        )
    }

    /**
     * Writes the single key and lets the nullable wrapper emit either JSON null or the nested
     * object, so the key is present even when moodboard is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Data
    ) {
      writer.name("moodboard")
      Moodboard.obj(false).nullable().toJson(writer, customScalarAdapters, value.moodboard)
    }
  }

  /**
   * Reads and writes the moodboard itself: scalar metadata, a list of owners and a paged items
   * connection.
   */
  object Moodboard : Adapter<MoodboardQuery.Moodboard> {
    /**
     * Eleven keys. Index 4, "modifiedOn", is stored in the model property modifiedOn_DEPRECATED,
     * so the JSON name and the Kotlin name differ for that field.
     */
    val responseNames: List<String> = listOf(
      "id",
      "label",
      "owners",
      "createdOn",
      "modifiedOn",
      "projectCount",
      "followerCount",
      "isFollowing",
      "url",
      "privacy",
      "items",
    )

    /**
     * Every field is first held in a nullable local so that keys may arrive in any order; the
     * model is built only after the loop has consumed the whole object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Moodboard {
      var _id: Long? = null
      var _label: String? = null
      var _owners: List<MoodboardQuery.Owner?>? = null
      var _createdOn: Long? = null
      var _modifiedOn_DEPRECATED: Long? = null
      var _projectCount: Long? = null
      var _followerCount: Long? = null
      var _isFollowing: Boolean? = null
      var _url: String? = null
      var _privacy: String? = null
      // Items is read through obj(false) with no nullable() wrapper, so this local only stays null
      // if the key never appears.
      var _items: MoodboardQuery.Items? = null

      // Same selectName loop as Data: unknown keys are skipped and the loop ends when no more keys
      // match.
      while (true) {
        when (reader.selectName(Moodboard.responseNames)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // The owners list itself must be present, but any element may be null; list() applies
          // the nullable Owner adapter to each entry in order, so [owner, null] becomes a
          // two-element list with a null second entry.
          2 -> _owners =
            Owner.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          3 -> _createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> _modifiedOn_DEPRECATED = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> _projectCount = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> _followerCount = LongAdapter.fromJson(reader, customScalarAdapters)
          // isFollowing uses the non-nullable BooleanAdapter, so the key must hold true or false.
          7 -> _isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _privacy = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _items =
            Items.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its key never appeared, so a response lacking,
      // for example, "url" fails here after the whole object has already been consumed.
      return MoodboardQuery.Moodboard(
          id = _id!!,
          label = _label!!,
          owners = _owners!!,
          createdOn = _createdOn!!,
          modifiedOn_DEPRECATED = FieldHelpers.unboxNonNullLong(_modifiedOn_DEPRECATED,
              _projectCount),
          projectCount = _projectCount!!,
          followerCount = _followerCount!!,
          isFollowing = _isFollowing!!,
          url = _url!!,
          privacy = _privacy!!,
          items = _items!!
        )
    }

    /**
     * Writes the keys in the same order as responseNames, each name immediately followed by its
     * value, because every value written through JsonWriter needs a preceding name inside an
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Moodboard
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("owners")
      Owner.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.owners)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
      writer.name("modifiedOn")
      // The model property modifiedOn_DEPRECATED is written under the JSON key "modifiedOn", the
      // same key fromJson reads into it, so a round trip keeps the field.
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn_DEPRECATED)
      writer.name("projectCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.projectCount)
      writer.name("followerCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.followerCount)
      writer.name("isFollowing")
      // Writes the isFollowing value, then the name of the following "url" field
      FieldHelpers.writeBooleanField(value.isFollowing, BooleanAdapter, writer, customScalarAdapters,
          "url")
      // Must stay directly after the helper call above, because this value completes the "url"
      // entry whose name that call writes; adding a separate name call here would write the name
      // twice.
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("privacy")
      StringAdapter.toJson(writer, customScalarAdapters, value.privacy)
      writer.name("items")
      // Without a nullable wrapper, value.items is always written as a full object.
      Items.obj(false).toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Owner of the moodboard, with an id, a display name, a username and an images object.
   */
  object Owner : Adapter<MoodboardQuery.Owner> {
    val responseNames: List<String> = listOf(
      "id",
      "displayName",
      "username",
      "images",
    )

    /**
     * All four fields are required, and a missing one makes the matching !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Owner {
      var _id: Long? = null
      var _displayName: String? = null
      var _username: String? = null
      var _images: MoodboardQuery.Images? = null

      while (true) {
        when (reader.selectName(Owner.responseNames)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // images itself is required in the model, while the single size entry inside it may be
          // null.
          3 -> _images =
            Images.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoodboardQuery.Owner(
          id = _id!!,
          displayName = _displayName!!,
          username = _username!!,
          images = _images!!
        )
    }

    /**
     * Writes id, displayName, username and images in that order, matching responseNames.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Owner
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Avatar container whose one key is "size_50" and whose value is nullable.
   */
  object Images : Adapter<MoodboardQuery.Images> {
    /**
     * The JSON key "size_50" maps to the model property size50; only the Kotlin name drops the
     * underscore.
     */
    val responseNames: List<String> = listOf(
      "size_50",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Images {
      var _size50: MoodboardQuery.Size_50? = null

      // The labelled break@loop has the same effect as the plain break used in other adapters:
      // both leave the while loop.
      loop@ while (true) {
        when (reader.selectName(Images.responseNames)) {
          0 -> _size50 =
            Size_50.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both a missing key and an explicit null give size50 = null, so callers cannot tell the two
      // apart.
      return MoodboardQuery.Images(
          size50 = _size50
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Images
    ) {
      writer.name("size_50")
      Size_50.obj(false).nullable().toJson(writer, customScalarAdapters, value.size50)
    }
  }

  /**
   * Holds one optional avatar url.
   */
  object Size_50 : Adapter<MoodboardQuery.Size_50> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_50 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_50.responseNames)) {
          // NullableStringAdapter accepts JSON null, so unlike the StringAdapter fields elsewhere
          // this one cannot fail on null.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_50(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_50
    ) {
      writer.name("url")
      // A null url is written as JSON null rather than omitted, so the "url" key is always present
      // in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Paged connection of moodboard items: a cursor record plus the nodes of the current page.
   */
  object Items : Adapter<MoodboardQuery.Items> {
    val responseNames: List<String> = listOf(
      "pageInfo",
      "nodes",
    )

    /**
     * Both keys are required; neither local can stay null without the !! in the constructor below
     * throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Items {
      var _pageInfo: MoodboardQuery.PageInfo? = null
      var _nodes: List<MoodboardQuery.Node?>? = null

      while (true) {
        when (reader.selectName(Items.responseNames)) {
          // pageInfo uses obj(false) without nullable(), so it expects a JSON object at this key.
          0 -> _pageInfo =
            PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // Null entries are kept in place, so a page of [node, null, node] yields a three-element
          // list with a null in the middle, and callers must handle null nodes.
          1 -> _nodes =
            Node.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoodboardQuery.Items(
          pageInfo = _pageInfo!!,
          nodes = _nodes!!
        )
    }

    /**
     * Writes pageInfo before nodes, the same order as responseNames.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Items
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Cursor state of the items connection.
   */
  object PageInfo : Adapter<MoodboardQuery.PageInfo> {
    val responseNames: List<String> = listOf(
      "endCursor",
      "hasNextPage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(PageInfo.responseNames)) {
          // endCursor may be null, but hasNextPage may not: {"endCursor":null,"hasNextPage":false}
          // reads as endCursor = null and hasNextPage = false, while a missing hasNextPage throws
          // at the !! below.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.PageInfo(
          endCursor = _endCursor,
          hasNextPage = _hasNextPage!!
        )
    }

    /**
     * Writes a null cursor as an explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.PageInfo
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * One moodboard item: a required list of image renditions and an optional polymorphic entity.
   */
  object Node : Adapter<MoodboardQuery.Node> {
    val responseNames: List<String> = listOf(
      "images",
      "entity",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Node {
      var _images: List<MoodboardQuery.Image?>? = null
      var _entity: MoodboardQuery.Entity? = null

      loop@ while (true) {
        when (reader.selectName(Node.responseNames)) {
          // The images list must exist, but each rendition in it may be null.
          0 -> _images =
              Image.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          // Unlike every other nested call here, entity uses obj(true), which buffers the whole
          // entity object so Entity.fromJson can rewind and read it again for each type-specific
          // fragment.
          1 -> _entity = Entity.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // entity stays null when it is absent or null, while images must be present.
      return MoodboardQuery.Node(
          images = _images!!,
          entity = _entity
        )
    }

    /**
     * Uses obj(true) on the write side as well, matching the read side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Node
    ) {
      writer.name("images")
      Image.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("entity")
      Entity.obj(true).nullable().toJson(writer, customScalarAdapters, value.entity)
    }
  }

  /**
   * Image rendition with a required url and a required size string.
   */
  object Image : Adapter<MoodboardQuery.Image> {
    val responseNames: List<String> = listOf(
      "url",
      "size",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Image {
      var _url: String? = null
      var _size: String? = null

      // Both values go through StringAdapter, so JSON null for either fails; size is read as text,
      // not as a number.
      loop@ while (true) {
        when (reader.selectName(Image.responseNames)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Image(
          url = _url!!,
          size = _size!!
        )
    }

    /**
     * Writes url, then size.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Image
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }

  /**
   * Reads a polymorphic entity in two steps: first only its type name, then the fields of
   * whichever fragment that name selects.
   */
  object Entity : Adapter<MoodboardQuery.Entity> {
    /**
     * Only __typename is listed, so the first pass skips every other key of the entity and leaves
     * the reader at the object's end.
     */
    val responseNames: List<String> = listOf(
      "__typename",
    )

    /**
     * Needs a reader that can rewind, which Node supplies through obj(true); an unbuffered stream
     * could not be read a second time.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Entity {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(Entity.responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without a type name no fragment can be chosen, so check throws IllegalStateException with
      // this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // Check for AsProject
      var project: MoodboardQuery.AsProject? =
          if (possibleTypes("Project").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of the entity so that AsProject sees every key,
        // including the __typename it requires. Example: {"__typename":"Project","id":7,...}
        // passes the test, the reader rewinds, and AsProject reads id 7 and the rest.
        reader.rewind()
        AsProject.fromJson(reader, customScalarAdapters)
      } else null

      // Check for AsImageModule
      var imageModule: MoodboardQuery.AsImageModule? =
          if (possibleTypes("ImageModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds again because any earlier pass left the reader at the end of the object. For
        // __typename "ImageModule" only this branch matches, so asProject and
        // asMediaCollectionComponent stay null.
        reader.rewind()
        AsImageModule.fromJson(reader, customScalarAdapters)
      } else null

      // Check for AsMediaCollectionComponent
      var mediaCollectionComponent: MoodboardQuery.AsMediaCollectionComponent? =
          if (possibleTypes("MediaCollectionComponent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // A type name matching none of the three tests yields an Entity that carries only
        // __typename, with all three fragments null.
        reader.rewind()
        AsMediaCollectionComponent.fromJson(reader, customScalarAdapters)
      } else null

      return MoodboardQuery.Entity(
          __typename = __typename,
          asProject = project,
          asImageModule = imageModule,
          asMediaCollectionComponent = mediaCollectionComponent
        )
    }

    /**
     * Writes __typename first, then lets each non-null fragment write its fields into the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Entity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Check for AsProject
      value.asProject?.let { AsProject.toJson(writer, customScalarAdapters, it) }

      // Check for AsImageModule
      value.asImageModule?.let { AsImageModule.toJson(writer, customScalarAdapters, it) }

      // Check for AsMediaCollectionComponent
      value.asMediaCollectionComponent?.let {
          AsMediaCollectionComponent.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Project fragment of an entity, read from the rewound entity object.
   */
  object AsProject : Adapter<MoodboardQuery.AsProject> {
    /**
     * Includes __typename, so the second read picks up the type name again and stores it on the
     * fragment as well.
     */
    val responseNames: List<String> = listOf(
      "__typename",
      "id",
      "name",
      "owners",
      "covers",
      "colors",
    )

    /**
     * __typename, id, name, owners and covers are required; only colors may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.AsProject {
      var __typename: String? = null
      var _id: Long? = null
      var _name: String? = null
      var _owners: List<MoodboardQuery.Owner1?>? = null
      var _covers: MoodboardQuery.Covers? = null
      var _colors: MoodboardQuery.Colors? = null

      loop@ while (true) {
        when (reader.selectName(AsProject.responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Project owners use Owner1, whose shape differs from the moodboard Owner; null entries
          // are kept.
          3 -> _owners =
              Owner1.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          4 -> _covers =
              Covers.obj(false).fromJson(reader, customScalarAdapters)
          // The nullable wrapper lets a project without colours, or with "colors": null, read as
          // colors = null.
          5 -> _colors =
              Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.AsProject(
          __typename = __typename!!,
          id = _id!!,
          name = _name!!,
          owners = _owners!!,
          covers = _covers!!,
          colors = _colors
        )
    }

    /**
     * Writes the six keys in responseNames order, including the fragment's own __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.AsProject
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("owners")
      Owner1.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.owners)
      writer.name("covers")
      Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)
      writer.name("colors")
      Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
    }
  }

  /**
   * Project owner with an id, a display name and an images object, but no username, unlike the
   * moodboard Owner.
   */
  object Owner1 : Adapter<MoodboardQuery.Owner1> {
    val responseNames: List<String> = listOf(
      "id",
      "displayName",
      "images",
    )

    /**
     * All three fields are required and are asserted with !! after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Owner1 {
      var _id: Long? = null
      var _displayName: String? = null
      var _images: MoodboardQuery.Images1? = null

      loop@ while (true) {
        when (reader.selectName(Owner1.responseNames)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _images =
              Images1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Owner1(
          id = _id!!,
          displayName = _displayName!!,
          images = _images!!
        )
    }

    /**
     * Writes id, displayName and images in order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Owner1
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("images")
      Images1.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Owner avatar container whose one key is "size_100" and whose value is nullable.
   */
  object Images1 : Adapter<MoodboardQuery.Images1> {
    /**
     * The JSON key "size_100" maps to the property size100.
     */
    val responseNames: List<String> = listOf(
      "size_100",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Images1 {
      var _size100: MoodboardQuery.Size_100? = null

      loop@ while (true) {
        when (reader.selectName(Images1.responseNames)) {
          0 -> _size100 =
              Size_100.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null "size_100" leaves size100 null.
      return MoodboardQuery.Images1(
          size100 = _size100
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Images1
    ) {
      writer.name("size_100")
      Size_100.obj(false).nullable().toJson(writer, customScalarAdapters, value.size100)
    }
  }

  /**
   * Holds one optional avatar url, shaped like Size_50.
   */
  object Size_100 : Adapter<MoodboardQuery.Size_100> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_100 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_100.responseNames)) {
          // Null is accepted and stored as-is.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_100(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_100
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Cover renditions of a project in six sizes, each independently nullable.
   */
  object Covers : Adapter<MoodboardQuery.Covers> {
    /**
     * The index order fixes the when branches below: 0 is size_115, and so on up to 5 for
     * size_max_808.
     */
    val responseNames: List<String> = listOf(
      "size_115",
      "size_202",
      "size_230",
      "size_404",
      "size_808",
      "size_max_808",
    )

    /**
     * All six fields are optional, so an empty covers object {} yields a Covers whose six fields
     * are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Covers {
      var _size115: MoodboardQuery.Size_115? = null
      var _size202: MoodboardQuery.Size_202? = null
      var _size230: MoodboardQuery.Size_230? = null
      var _size404: MoodboardQuery.Size_404? = null
      var _size808: MoodboardQuery.Size_808? = null
      var _sizeMax808: MoodboardQuery.Size_max_808? = null

      // Same selectName loop: unknown keys are skipped and the loop ends when no known key
      // remains.
      while (true) {
        when (reader.selectName(Covers.responseNames)) {
          0 -> _size115 =
              Size_115.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _size202 =
              Size_202.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> _size230 =
              Size_230.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> _size404 =
              Size_404.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> _size808 =
              Size_808.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> _sizeMax808 =
              Size_max_808.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoodboardQuery.Covers(
          size115 = _size115,
          size202 = _size202,
          size230 = _size230,
          size404 = _size404,
          size808 = _size808,
          sizeMax808 = _sizeMax808
        )
    }

    /**
     * Writes all six keys even when their values are null, so reading {} and writing it back
     * produces six explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Covers
    ) {
      writer.name("size_115")
      Size_115.obj(false).nullable().toJson(writer, customScalarAdapters, value.size115)
      writer.name("size_202")
      Size_202.obj(false).nullable().toJson(writer, customScalarAdapters, value.size202)
      writer.name("size_230")
      Size_230.obj(false).nullable().toJson(writer, customScalarAdapters, value.size230)
      writer.name("size_404")
      Size_404.obj(false).nullable().toJson(writer, customScalarAdapters, value.size404)
      writer.name("size_808")
      Size_808.obj(false).nullable().toJson(writer, customScalarAdapters, value.size808)
      writer.name("size_max_808")
      Size_max_808.obj(false).nullable().toJson(writer, customScalarAdapters, value.sizeMax808)
    }
  }

  /**
   * One cover rendition url, which may be null; the same shape repeats for the five sizes below.
   */
  object Size_115 : Adapter<MoodboardQuery.Size_115> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_115 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_115.responseNames)) {
          // A JSON null here is stored as null rather than failing.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_115(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_115
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Cover rendition url for the key size_202 in Covers.
   */
  object Size_202 : Adapter<MoodboardQuery.Size_202> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_202 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_202.responseNames)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_202(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_202
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Cover rendition url for the key size_230 in Covers.
   */
  object Size_230 : Adapter<MoodboardQuery.Size_230> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_230 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_230.responseNames)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_230(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_230
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Cover rendition url for the key size_404 in Covers.
   */
  object Size_404 : Adapter<MoodboardQuery.Size_404> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_404 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_404.responseNames)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_404(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_404
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Cover rendition url for the key size_808 in Covers.
   */
  object Size_808 : Adapter<MoodboardQuery.Size_808> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_808 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_808.responseNames)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_808(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_808
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Cover rendition url for the key size_max_808, stored in Covers.sizeMax808.
   */
  object Size_max_808 : Adapter<MoodboardQuery.Size_max_808> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_max_808 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_max_808.responseNames)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_max_808(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_max_808
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Project colour as three nullable integer channels.
   */
  object Colors : Adapter<MoodboardQuery.Colors> {
    /**
     * The short JSON keys r, g and b map to the model's red, green and blue; {"r":255,"g":0} gives
     * red 255, green 0 and blue null.
     */
    val responseNames: List<String> = listOf(
      "r",
      "g",
      "b",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Colors {
      var _r: Long? = null
      var _g: Long? = null
      var _b: Long? = null

      while (true) {
        when (reader.selectName(Colors.responseNames)) {
          // LongAdapter.nullable() lets each channel be null, unlike the required Long ids
          // elsewhere in this file.
          0 -> _r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Channels missing from the JSON stay null; no value is defaulted to zero.
      return MoodboardQuery.Colors(
          red = _r,
          green = _g,
          blue = _b
        )
    }

    /**
     * Writes each property back under its short key, so red is emitted as "r".
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Colors
    ) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.red)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.green)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.blue)
    }
  }

  /**
   * ImageModule fragment: an id, optional colours, required image sizes and the project it belongs
   * to.
   */
  object AsImageModule : Adapter<MoodboardQuery.AsImageModule> {
    /**
     * The same key list as AsMediaCollectionComponent, but the nested values go to Colors1,
     * ImageSizes and Project instead.
     */
    val responseNames: List<String> = listOf(
      "__typename",
      "id",
      "colors",
      "imageSizes",
      "project",
    )

    /**
     * __typename, id, imageSizes and project must be present; only colors may be missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.AsImageModule {
      var __typename: String? = null
      var _id: Long? = null
      var _colors: MoodboardQuery.Colors1? = null
      var _imageSizes: MoodboardQuery.ImageSizes? = null
      var _project: MoodboardQuery.Project? = null

      loop@ while (true) {
        when (reader.selectName(AsImageModule.responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> _colors =
              Colors1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> _imageSizes =
              ImageSizes.obj(false).fromJson(reader, customScalarAdapters)
          4 -> _project =
              Project.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing project or imageSizes makes its !! throw even though colors is allowed to be
      // null.
      return MoodboardQuery.AsImageModule(
          __typename = __typename!!,
          id = _id!!,
          colors = _colors,
          imageSizes = _imageSizes!!,
          project = _project!!
        )
    }

    /**
     * Writes the five keys in list order, with colors as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.AsImageModule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("colors")
      Colors1.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
      writer.name("imageSizes")
      ImageSizes.obj(false).toJson(writer, customScalarAdapters, value.imageSizes)
      writer.name("project")
      Project.obj(false).toJson(writer, customScalarAdapters, value.project)
    }
  }

  /**
   * Colour triple of an image module, with the same r/g/b mapping and nullability as Colors.
   */
  object Colors1 : Adapter<MoodboardQuery.Colors1> {
    val responseNames: List<String> = listOf(
      "r",
      "g",
      "b",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Colors1 {
      var _r: Long? = null
      var _g: Long? = null
      var _b: Long? = null

      while (true) {
        when (reader.selectName(Colors1.responseNames)) {
          // Each channel accepts JSON null.
          0 -> _r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoodboardQuery.Colors1(
          red = _r,
          green = _g,
          blue = _b
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Colors1
    ) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.red)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.green)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.blue)
    }
  }

  /**
   * Three size-bounded renditions of the image, each optional.
   */
  object ImageSizes : Adapter<MoodboardQuery.ImageSizes> {
    val responseNames: List<String> = listOf(
      "size_max_158",
      "size_max_316",
      "size_max_632",
    )

    /**
     * An object holding only {"size_max_316":{...}} yields sizeMax316 set while sizeMax158 and
     * sizeMax632 stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.ImageSizes {
      var _sizeMax158: MoodboardQuery.Size_max_158? = null
      var _sizeMax316: MoodboardQuery.Size_max_316? = null
      var _sizeMax632: MoodboardQuery.Size_max_632? = null

      while (true) {
        when (reader.selectName(ImageSizes.responseNames)) {
          0 -> _sizeMax158 =
              Size_max_158.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _sizeMax316 =
              Size_max_316.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> _sizeMax632 =
              Size_max_632.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoodboardQuery.ImageSizes(
          sizeMax158 = _sizeMax158,
          sizeMax316 = _sizeMax316,
          sizeMax632 = _sizeMax632
        )
    }

    /**
     * Writes all three keys, null or not.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.ImageSizes
    ) {
      writer.name("size_max_158")
      Size_max_158.obj(false).nullable().toJson(writer, customScalarAdapters, value.sizeMax158)
      writer.name("size_max_316")
      Size_max_316.obj(false).nullable().toJson(writer, customScalarAdapters, value.sizeMax316)
      writer.name("size_max_632")
      Size_max_632.obj(false).nullable().toJson(writer, customScalarAdapters, value.sizeMax632)
    }
  }

  /**
   * A rendition with a url and optional height and width.
   */
  object Size_max_158 : Adapter<MoodboardQuery.Size_max_158> {
    /**
     * Key order url, height, width sets the branch indexes 0, 1 and 2.
     */
    val responseNames: List<String> = listOf(
      "url",
      "height",
      "width",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_max_158 {
      var _url: String? = null
      var _height: Long? = null
      var _width: Long? = null

      while (true) {
        when (reader.selectName(Size_max_158.responseNames)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // height and width are nullable Longs, so {"url":"u"} alone reads with height and width
          // null.
          1 -> _height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoodboardQuery.Size_max_158(
          url = _url,
          height = _height,
          width = _width
        )
    }

    /**
     * Writes null dimensions as explicit JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_max_158
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Rendition for size_max_316, with the same three optional fields as Size_max_158.
   */
  object Size_max_316 : Adapter<MoodboardQuery.Size_max_316> {
    val responseNames: List<String> = listOf(
      "url",
      "height",
      "width",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_max_316 {
      var _url: String? = null
      var _height: Long? = null
      var _width: Long? = null

      while (true) {
        when (reader.selectName(Size_max_316.responseNames)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoodboardQuery.Size_max_316(
          url = _url,
          height = _height,
          width = _width
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_max_316
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Rendition for size_max_632, with the same three optional fields as Size_max_158.
   */
  object Size_max_632 : Adapter<MoodboardQuery.Size_max_632> {
    val responseNames: List<String> = listOf(
      "url",
      "height",
      "width",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_max_632 {
      var _url: String? = null
      var _height: Long? = null
      var _width: Long? = null

      while (true) {
        when (reader.selectName(Size_max_632.responseNames)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoodboardQuery.Size_max_632(
          url = _url,
          height = _height,
          width = _width
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_max_632
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Project that owns an image module; id, name and owners are all required.
   */
  object Project : Adapter<MoodboardQuery.Project> {
    val responseNames: List<String> = listOf(
      "id",
      "name",
      "owners",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Project {
      var _id: Long? = null
      var _name: String? = null
      var _owners: List<MoodboardQuery.Owner2?>? = null

      while (true) {
        when (reader.selectName(Project.responseNames)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Owners use Owner2, and null entries in the list are kept.
          2 -> _owners =
              Owner2.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws at the first !! whose key never appeared.
      return MoodboardQuery.Project(
          id = _id!!,
          name = _name!!,
          owners = _owners!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Project
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("owners")
      Owner2.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.owners)
    }
  }

  /**
   * Owner of an image module's project; same keys as Owner1, but its images are read by Images2.
   */
  object Owner2 : Adapter<MoodboardQuery.Owner2> {
    val responseNames: List<String> = listOf(
      "id",
      "displayName",
      "images",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Owner2 {
      var _id: Long? = null
      var _displayName: String? = null
      var _images: MoodboardQuery.Images2? = null

      loop@ while (true) {
        when (reader.selectName(Owner2.responseNames)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _images =
              Images2.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are asserted non-null.
      return MoodboardQuery.Owner2(
          id = _id!!,
          displayName = _displayName!!,
          images = _images!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Owner2
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("images")
      Images2.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Avatar container that maps the JSON key "size_100" to the property size1001; the key is the
   * same as in Images1, only the Kotlin name differs.
   */
  object Images2 : Adapter<MoodboardQuery.Images2> {
    val responseNames: List<String> = listOf(
      "size_100",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Images2 {
      var _size1001: MoodboardQuery.Size_1001? = null

      loop@ while (true) {
        when (reader.selectName(Images2.responseNames)) {
          0 -> _size1001 =
              Size_1001.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null entry leaves size1001 null.
      return MoodboardQuery.Images2(
          size1001 = _size1001
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Images2
    ) {
      writer.name("size_100")
      Size_1001.obj(false).nullable().toJson(writer, customScalarAdapters, value.size1001)
    }
  }

  /**
   * Holds one optional avatar url.
   */
  object Size_1001 : Adapter<MoodboardQuery.Size_1001> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_1001 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_1001.responseNames)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_1001(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_1001
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * MediaCollectionComponent fragment with the same keys as AsImageModule, read through its own
   * nested adapters Colors2, ImageSizes1 and Project1.
   */
  object AsMediaCollectionComponent : Adapter<MoodboardQuery.AsMediaCollectionComponent> {
    val responseNames: List<String> = listOf(
      "__typename",
      "id",
      "colors",
      "imageSizes",
      "project",
    )

    /**
     * __typename, id, imageSizes and project are required; colors may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.AsMediaCollectionComponent {
      var __typename: String? = null
      var _id: Long? = null
      var _colors: MoodboardQuery.Colors2? = null
      var _imageSizes: MoodboardQuery.ImageSizes1? = null
      var _project: MoodboardQuery.Project1? = null

      loop@ while (true) {
        when (reader.selectName(AsMediaCollectionComponent.responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> _colors =
              Colors2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> _imageSizes =
              ImageSizes1.obj(false).fromJson(reader, customScalarAdapters)
          4 -> _project =
              Project1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! assertions run only after the whole rewound entity object has been read.
      return MoodboardQuery.AsMediaCollectionComponent(
          __typename = __typename!!,
          id = _id!!,
          colors = _colors,
          imageSizes = _imageSizes!!,
          project = _project!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.AsMediaCollectionComponent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("colors")
      Colors2.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
      writer.name("imageSizes")
      ImageSizes1.obj(false).toJson(writer, customScalarAdapters, value.imageSizes)
      writer.name("project")
      Project1.obj(false).toJson(writer, customScalarAdapters, value.project)
    }
  }

  /**
   * Colour triple of a media collection component, with the same r/g/b to red/green/blue mapping
   * as Colors.
   */
  object Colors2 : Adapter<MoodboardQuery.Colors2> {
    val responseNames: List<String> = listOf(
      "r",
      "g",
      "b",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Colors2 {
      var _r: Long? = null
      var _g: Long? = null
      var _b: Long? = null

      // Loop ends once no known key remains; each channel may stay null.
      while (true) {
        when (reader.selectName(Colors2.responseNames)) {
          0 -> _r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoodboardQuery.Colors2(
          red = _r,
          green = _g,
          blue = _b
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Colors2
    ) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.red)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.green)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.blue)
    }
  }

  /**
   * Holds only one rendition, keyed size_max_1200, which may be null.
   */
  object ImageSizes1 : Adapter<MoodboardQuery.ImageSizes1> {
    val responseNames: List<String> = listOf(
      "size_max_1200",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.ImageSizes1 {
      var _sizeMax1200: MoodboardQuery.Size_max_1200? = null

      loop@ while (true) {
        when (reader.selectName(ImageSizes1.responseNames)) {
          0 -> _sizeMax1200 =
              Size_max_1200.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null "size_max_1200" gives sizeMax1200 = null.
      return MoodboardQuery.ImageSizes1(
          sizeMax1200 = _sizeMax1200
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.ImageSizes1
    ) {
      writer.name("size_max_1200")
      Size_max_1200.obj(false).nullable().toJson(writer, customScalarAdapters, value.sizeMax1200)
    }
  }

  /**
   * A url only, unlike Size_max_158, which also carries height and width.
   */
  object Size_max_1200 : Adapter<MoodboardQuery.Size_max_1200> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_max_1200 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_max_1200.responseNames)) {
          // Null is accepted for the url.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_max_1200(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_max_1200
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Project of a media collection component; the same three required keys as Project, with owners
   * read by Owner3.
   */
  object Project1 : Adapter<MoodboardQuery.Project1> {
    val responseNames: List<String> = listOf(
      "id",
      "name",
      "owners",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Project1 {
      var _id: Long? = null
      var _name: String? = null
      var _owners: List<MoodboardQuery.Owner3?>? = null

      while (true) {
        when (reader.selectName(Project1.responseNames)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _owners =
              Owner3.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws when its key was absent.
      return MoodboardQuery.Project1(
          id = _id!!,
          name = _name!!,
          owners = _owners!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Project1
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("owners")
      Owner3.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.owners)
    }
  }

  /**
   * Owner of a media collection component's project; its images are read by Images3.
   */
  object Owner3 : Adapter<MoodboardQuery.Owner3> {
    val responseNames: List<String> = listOf(
      "id",
      "displayName",
      "images",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Owner3 {
      var _id: Long? = null
      var _displayName: String? = null
      var _images: MoodboardQuery.Images3? = null

      loop@ while (true) {
        when (reader.selectName(Owner3.responseNames)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _images =
              Images3.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id, displayName and images are all required.
      return MoodboardQuery.Owner3(
          id = _id!!,
          displayName = _displayName!!,
          images = _images!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Owner3
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("images")
      Images3.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Maps the JSON key "size_100" to the property size1002, the third Kotlin name used for that
   * same key.
   */
  object Images3 : Adapter<MoodboardQuery.Images3> {
    val responseNames: List<String> = listOf(
      "size_100",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Images3 {
      var _size1002: MoodboardQuery.Size_1002? = null

      loop@ while (true) {
        when (reader.selectName(Images3.responseNames)) {
          0 -> _size1002 =
              Size_1002.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null entry leaves size1002 null.
      return MoodboardQuery.Images3(
          size1002 = _size1002
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Images3
    ) {
      writer.name("size_100")
      Size_1002.obj(false).nullable().toJson(writer, customScalarAdapters, value.size1002)
    }
  }

  /**
   * Holds one optional avatar url; written back as JSON null when it is null.
   */
  object Size_1002 : Adapter<MoodboardQuery.Size_1002> {
    val responseNames: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoodboardQuery.Size_1002 {
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(Size_1002.responseNames)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MoodboardQuery.Size_1002(
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoodboardQuery.Size_1002
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
