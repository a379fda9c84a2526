/*
 * Converts the JSON response of GetProfileAppreciatedProjectsQuery to and from its Kotlin model
 * classes, using one nested adapter object per model type. Reading starts at Data and descends
 * through User, AppreciatedProjects, the Node list and PageInfo. Each Node then passes its
 * sub-objects to Feature, Owner, Covers and Colors, and these reach the leaf image-size and Ribbon
 * adapters. Every fromJson keeps nullable local holders, fills them in a loop driven by selectName
 * over that adapter's RESPONSE_NAMES, and then builds the model, applying !! to the fields the
 * model requires. Every toJson writes the same keys back in RESPONSE_NAMES order, and no adapter
 * keeps state between calls.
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
import com.telvono.behancefoundation.GetProfileAppreciatedProjectsQuery

/**
 * Apart from Data, every adapter here is called through obj(false), which opens the enclosing JSON
 * object before fromJson runs and closes it afterwards, so the fromJson bodies below only see
 * name/value pairs.
 */
object GetProfileAppreciatedProjectsQuery_ResponseAdapter {
  object Data : Adapter<GetProfileAppreciatedProjectsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Data {
      // The holder stays null whether "user" is missing or holds JSON null, so both cases give
      // Data(user = null) and callers cannot tell them apart.
      var _user: GetProfileAppreciatedProjectsQuery.User? = null
      while (true) {
        // selectName returns the position of the next key in RESPONSE_NAMES, and any result that
        // matches no branch ends the loop. The branch numbers must stay in step with the list
        // order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null instead of trying to read an object from
          // it.
          0 -> _user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileAppreciatedProjectsQuery.Data(
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Data
    ) {
      // The key is written even when user is null; nullable() then emits a JSON null value rather
      // than leaving the field out.
      writer.name("user")
      User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * Index 0 is the only branch in fromJson, so adding a key means appending it here and adding a
     * when branch with the matching index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("user")
  }

  object User : Adapter<GetProfileAppreciatedProjectsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.User {
      // Both holders are required by the !! checks below, so a User object lacking either key
      // cannot be built.
      var _id: Long? = null
      var _appreciatedProjects: GetProfileAppreciatedProjectsQuery.AppreciatedProjects? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If "id" appears twice, the later value overwrites the earlier one, because each branch
          // simply reassigns its holder.
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _appreciatedProjects = AppreciatedProjects.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A required key that never arrived makes !! throw a NullPointerException here, after the
      // object's keys have been read, instead of producing a partly filled User.
      return GetProfileAppreciatedProjectsQuery.User(
        id = _id!!,
        appreciatedProjects = _appreciatedProjects!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.User
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("appreciatedProjects")
      // appreciatedProjects is written without nullable(), matching the read side, which also
      // treats the object as required.
      AppreciatedProjects.obj(false).toJson(writer, customScalarAdapters,
          value.appreciatedProjects)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "appreciatedProjects")
  }

  object AppreciatedProjects : Adapter<GetProfileAppreciatedProjectsQuery.AppreciatedProjects> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.AppreciatedProjects {
      var _nodes: List<GetProfileAppreciatedProjectsQuery.Node>? = null
      var _pageInfo: GetProfileAppreciatedProjectsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Node object adapter to each element; an
          // empty array gives an empty list, which still passes the !! check below.
          0 -> _nodes =
              Node.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both nodes and pageInfo are required, so a connection object with no "pageInfo" key fails
      // here even when its nodes were read.
      return GetProfileAppreciatedProjectsQuery.AppreciatedProjects(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.AppreciatedProjects
    ) {
      writer.name("nodes")
      // Node elements are written in list order, one JSON object each, inside a single array.
      Node.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    private val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")
  }

  object Node : Adapter<GetProfileAppreciatedProjectsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Node {
      // Of these seven holders, features and colors may stay null in the result; the other five
      // are required by the !! checks below.
      var _id: Long? = null
      var _name: String? = null
      var _features: List<GetProfileAppreciatedProjectsQuery.Feature>? = null
      var _owners: List<GetProfileAppreciatedProjectsQuery.Owner>? = null
      var _covers: GetProfileAppreciatedProjectsQuery.Covers? = null
      var _colors: GetProfileAppreciatedProjectsQuery.Colors? = null
      var _isBoosted: Boolean? = null
      while (true) {
        // Key order in the JSON does not matter: for {"name": "x", "id": 7}, selectName first
        // returns 1 and fills _name, then returns 0 and fills _id, and both end up set.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nullability covers the whole list. A JSON null gives features = null, but the elements
          // are read without nullable(), so a present array holds only full Feature objects.
          2 -> _features = Feature.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          // Neither the owners list nor its elements are nullable, so the key must be present with
          // an array, which may be empty.
          3 -> _owners = Owner.obj(false).list().fromJson(reader,
              customScalarAdapters)
          4 -> _covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
          // A JSON null colors value or a missing key both leave colors null, while covers on the
          // line above is required.
          5 -> _colors = Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> _isBoosted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The nullable parameters features and colors are passed without !!, so their absence never
      // throws.
      return GetProfileAppreciatedProjectsQuery.Node(
        id = _id!!,
        name = _name!!,
        features = _features,
        owners = _owners!!,
        covers = _covers!!,
        colors = _colors,
        isBoosted = _isBoosted!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Node
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("features")
      // The features key is always written, and a null list becomes a JSON null value.
      Feature.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.features)
      writer.name("owners")
      Owner.obj(false).list().toJson(writer, customScalarAdapters, value.owners)
      writer.name("covers")
      Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)
      writer.name("colors")
      Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
      writer.name("isBoosted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBoosted)
    }

    /**
     * The positions 0 to 6 here are the branch numbers used in Node.fromJson; reordering this list
     * without renumbering those branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "features",
      "owners",
      "covers",
      "colors",
      "isBoosted"
    )
  }

  object Feature : Adapter<GetProfileAppreciatedProjectsQuery.Feature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Feature {
      // featuredOn is the only nullable value in Feature; url and ribbon must both be present.
      var _featuredOn: Long? = null
      var _url: String? = null
      var _ribbon: GetProfileAppreciatedProjectsQuery.Ribbon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featuredOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // ribbon is read without nullable(), so a JSON null here is not accepted as an absent
          // ribbon.
          2 -> _ribbon = Ribbon.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"url": "u", "ribbon": {...}} with no "featuredOn", the result has featuredOn = null
      // and no exception, because only url and ribbon go through !!.
      return GetProfileAppreciatedProjectsQuery.Feature(
        featuredOn = _featuredOn,
        url = _url!!,
        ribbon = _ribbon!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Feature
    ) {
      writer.name("featuredOn")
      // The nullable wrapper lets featuredOn round-trip as JSON null when it is absent.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.featuredOn)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("ribbon")
      Ribbon.obj(false).toJson(writer, customScalarAdapters, value.ribbon)
    }

    private val RESPONSE_NAMES: List<String> = listOf("featuredOn", "url", "ribbon")
  }

  object Owner : Adapter<GetProfileAppreciatedProjectsQuery.Owner> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Owner {
      // Owner holds only images, which is required, so every owner object must contain an "images"
      // object.
      var _images: GetProfileAppreciatedProjectsQuery.Images? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Images is read as a non-null object, although both size entries inside it may be null.
          0 -> _images = Images.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileAppreciatedProjectsQuery.Owner(
        images = _images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Owner
    ) {
      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
    }

    private val RESPONSE_NAMES: List<String> = listOf("images")
  }

  object Images : Adapter<GetProfileAppreciatedProjectsQuery.Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Images {
      // Both image sizes are optional, and so is the url inside each of them.
      var _size_50: GetProfileAppreciatedProjectsQuery.Size_50? = null
      var _size_100: GetProfileAppreciatedProjectsQuery.Size_100? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _size_50 = Size_50.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _size_100 = Size_100.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Images has no required fields, so an empty JSON object gives Images(size_50 = null,
      // size_100 = null) without throwing.
      return GetProfileAppreciatedProjectsQuery.Images(
        size_50 = _size_50,
        size_100 = _size_100
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Images
    ) {
      writer.name("size_50")
      // Each size is written through nullable(), so a missing size appears as a JSON null under
      // its key rather than being dropped.
      Size_50.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_100")
      Size_100.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_100)
    }

    private val RESPONSE_NAMES: List<String> = listOf("size_50", "size_100")
  }

  /**
   * Size_50, Size_100, Size_808 and Size_404 share one shape: a single "url" key read with
   * NullableStringAdapter, so an empty object or a null url gives url = null.
   */
  object Size_50 : Adapter<GetProfileAppreciatedProjectsQuery.Size_50> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Size_50 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for
          // required strings elsewhere in this file.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileAppreciatedProjectsQuery.Size_50(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Size_50
    ) {
      writer.name("url")
      // A null url is written back as a JSON null value under the "url" key.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * This adapter has the same single-key shape as Size_50 but builds a different model type, so it
   * has its own adapter object.
   */
  object Size_100 : Adapter<GetProfileAppreciatedProjectsQuery.Size_100> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Size_100 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileAppreciatedProjectsQuery.Size_100(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Size_100
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Covers mirrors Images for the two cover sizes. Node requires the Covers object itself, but
   * either size inside it may be null.
   */
  object Covers : Adapter<GetProfileAppreciatedProjectsQuery.Covers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Covers {
      var _size_808: GetProfileAppreciatedProjectsQuery.Size_808? = null
      var _size_404: GetProfileAppreciatedProjectsQuery.Size_404? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _size_808 = Size_808.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _size_404 = Size_404.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Covers has no !! checks, so any subset of the two sizes may be missing.
      return GetProfileAppreciatedProjectsQuery.Covers(
        size_808 = _size_808,
        size_404 = _size_404
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Covers
    ) {
      writer.name("size_808")
      Size_808.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_808)
      writer.name("size_404")
      Size_404.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_404)
    }

    private val RESPONSE_NAMES: List<String> = listOf("size_808", "size_404")
  }

  /**
   * The 808 cover size uses the same url-only pattern, with a nullable url.
   */
  object Size_808 : Adapter<GetProfileAppreciatedProjectsQuery.Size_808> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Size_808 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileAppreciatedProjectsQuery.Size_808(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Size_808
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * The 404 cover size uses the same url-only pattern, with a nullable url.
   */
  object Size_404 : Adapter<GetProfileAppreciatedProjectsQuery.Size_404> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Size_404 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileAppreciatedProjectsQuery.Size_404(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Size_404
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * All three components are nullable Longs, so any subset may be absent; for {"r": 10} the result
   * is Colors(r = 10, g = null, b = null).
   */
  object Colors : Adapter<GetProfileAppreciatedProjectsQuery.Colors> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Colors {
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
      // No component is checked with !!, so an empty colors object gives a Colors value with all
      // three fields null.
      return GetProfileAppreciatedProjectsQuery.Colors(
        r = _r,
        g = _g,
        b = _b
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Colors
    ) {
      // All three keys are always written, and a null component becomes a JSON null value.
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }

    private val RESPONSE_NAMES: List<String> = listOf("r", "g", "b")
  }

  /**
   * Both image strings are required and read with StringAdapter, so a ribbon object missing either
   * key throws at the constructor call below.
   */
  object Ribbon : Adapter<GetProfileAppreciatedProjectsQuery.Ribbon> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.Ribbon {
      var _image: String? = null
      var _image2x: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image2x = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because Feature requires its ribbon, a failure here also stops the enclosing Feature, and
      // with it the Node that contains it.
      return GetProfileAppreciatedProjectsQuery.Ribbon(
        image = _image!!,
        image2x = _image2x!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.Ribbon
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("image2x")
      StringAdapter.toJson(writer, customScalarAdapters, value.image2x)
    }

    private val RESPONSE_NAMES: List<String> = listOf("image", "image2x")
  }

  /**
   * Cursors may be null, while both page flags are required. For {"hasNextPage": false,
   * "hasPreviousPage": false, "endCursor": null}, the result has startCursor and endCursor null
   * and both flags false.
   */
  object PageInfo : Adapter<GetProfileAppreciatedProjectsQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAppreciatedProjectsQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two Boolean flags go through !!, so a page info without cursors is still
      // accepted.
      return GetProfileAppreciatedProjectsQuery.PageInfo(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasPreviousPage = _hasPreviousPage!!,
        hasNextPage = _hasNextPage!!
      )
    }

    /**
     * The keys are written in list order, so a response read in any key order is written back as
     * startCursor, endCursor, hasPreviousPage, hasNextPage.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileAppreciatedProjectsQuery.PageInfo
    ) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    /**
     * The positions 0 to 3 here must match the branches in PageInfo.fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "startCursor",
      "endCursor",
      "hasPreviousPage",
      "hasNextPage"
    )
  }
}
