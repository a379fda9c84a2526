/*
 * Converts the JSON response of ImageSearchQuery into its nested Kotlin data classes and back,
 * with one adapter object per selection level. Reading starts at Data.fromJson and goes down
 * through Viewer and Search, then PageInfo, MetaContent and Node, and on to Project, Owner,
 * ImageSizes, ExifData and their leaf adapters. Each level loops over reader.selectName with its
 * own RESPONSE_NAMES list and passes the same reader and customScalarAdapters down. Required
 * fields are asserted with !! after the loop, and optional ones stay null when missing. Node reads
 * __typename first, then rewinds its buffered object so AsImageModule can read all of the node's
 * fields. Writing mirrors reading and emits each field name in list order, nulls included, except
 * that Node adds the image fields only when asImageModule is set.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.telvono.behancefoundation.ImageSearchQuery

/**
 * Groups the adapters as nested objects. None of them holds mutable state, because every fromJson
 * keeps its fields in locals and each object has only a fixed private name list, so the same
 * objects are reused for every response.
 */
public object ImageSearchQuery_ResponseAdapter {
  /**
   * Top-level adapter for the response data object; neither of its two fields is required.
   */
  public object Data : Adapter<ImageSearchQuery.Data> {
    /**
     * Reads fields in whatever order the server sends them. selectName returns the index of the
     * next key found in RESPONSE_NAMES and skips keys outside that list. It returns -1 when the
     * object ends, and the else branch turns that into the loop exit.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Data {
      // Locals start at null, so a field the response omits ends up null in the result instead of
      // failing.
      var viewer: ImageSearchQuery.Viewer? = null
      var search: ImageSearchQuery.Search? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the object's begin and end tokens around Viewer.fromJson; nullable()
          // lets a JSON null here yield null without entering Viewer at all.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          // Same wrapping for search. A null search means PageInfo, MetaContent and the node list
          // are never read.
          1 -> search = Search.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a response such as {"viewer": null} builds Data(viewer = null,
      // search = null).
      return ImageSearchQuery.Data(
        viewer = viewer,
        search = search
      )
    }

    /**
     * Emits name/value pairs only, never braces, so it must run inside an object the writer has
     * already begun, as the obj() wrappers used for the nested adapters provide.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Data,
    ) {
      // Each name is written before its value. A null viewer is written as an explicit JSON null,
      // not left out.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("search")
      Search.obj().nullable().toJson(writer, customScalarAdapters, value.search)
    }

    /**
     * The order here fixes the indices tested in fromJson: viewer is 0 and search is 1. The list
     * and the when branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("viewer", "search")
  }

  /**
   * Reads the viewer object, whose only selected field is a required numeric id.
   */
  public object Viewer : Adapter<ImageSearchQuery.Viewer> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Viewer {
      // Stays null if the id key is absent, and the !! below then throws NullPointerException.
      var id: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter is not wrapped in nullable(), so a JSON null for id fails inside this call
          // before any assignment.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object like {"id": 42} produces Viewer(id = 42), while {} throws here.
      return ImageSearchQuery.Viewer(
        id = id!!
      )
    }

    /**
     * Writes id unconditionally, since the result type makes it non-null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Viewer,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * A single name, so only index 0 is ever matched in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id")
  }

  /**
   * Reads the search result: paging data, a MetaContent block and the list of result nodes. All
   * three are required.
   */
  public object Search : Adapter<ImageSearchQuery.Search> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Search {
      // All three start null and must be filled by the loop, or the !! in the return throws.
      var pageInfo: ImageSearchQuery.PageInfo? = null
      var metaContent: ImageSearchQuery.MetaContent? = null
      var nodes: List<ImageSearchQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without nullable(): a JSON null for pageInfo fails here instead of producing
          // null.
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Same as pageInfo: metaContent must be an object, although the Csam inside it may be
          // null.
          1 -> metaContent = MetaContent.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each node object so Node.fromJson can rewind it and read it a second
          // time. list() reads the JSON array and applies that adapter to each element, so an
          // empty array yields an empty list and a null element fails.
          2 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because of the !! checks, a search object missing any of pageInfo, metaContent or nodes
      // throws NullPointerException here, after the whole object has already been consumed.
      return ImageSearchQuery.Search(
        pageInfo = pageInfo!!,
        metaContent = metaContent!!,
        nodes = nodes!!
      )
    }

    /**
     * Writes the three fields in the order of RESPONSE_NAMES, using the same adapter chains as
     * fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Search,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("metaContent")
      MetaContent.obj().toJson(writer, customScalarAdapters, value.metaContent)
      writer.name("nodes")
      // The buffered wrapper also applies on the write side. It collects each node into a map
      // first, which merges the __typename that both Node and AsImageModule write.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    /**
     * Index 2 for nodes matches the branch that uses the buffered list adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("pageInfo", "metaContent", "nodes")
  }

  /**
   * Reads paging data: two optional cursors and two required flags.
   */
  public object PageInfo : Adapter<ImageSearchQuery.PageInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.PageInfo {
      // The cursors are optional: a JSON null and a missing key both leave null.
      var startCursor: String? = null
      var endCursor: String? = null
      // Boolean? only while reading. The flags become non-null Boolean in the result.
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as a value, so no check follows for the
          // cursors.
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter rejects a JSON null, so hasPreviousPage must be a real true or false.
          2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"startCursor": null, "hasNextPage": true} throws at hasPreviousPage!!, because
      // that key is missing, even though every other read succeeded.
      return ImageSearchQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasPreviousPage = hasPreviousPage!!,
        hasNextPage = hasNextPage!!
      )
    }

    /**
     * Writes both cursors even when they are null, so an input lacking startCursor comes back out
     * with "startCursor": null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.PageInfo,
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
     * Indices 0 and 1 are the nullable cursors and 2 and 3 are the required flags, matching the
     * when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasPreviousPage",
        "hasNextPage")
  }

  /**
   * Wraps an optional Csam block, the only field this level reads.
   */
  public object MetaContent : Adapter<ImageSearchQuery.MetaContent> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.MetaContent {
      // Left null when csam is absent or JSON null. MetaContent has no required field to check.
      var csam: ImageSearchQuery.Csam? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null pass. An object is handed to Csam.fromJson between the
          // begin and end tokens that obj() consumes.
          0 -> csam = Csam.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no !! in this return, {} gives MetaContent(csam = null).
      return ImageSearchQuery.MetaContent(
        csam = csam
      )
    }

    /**
     * Writes the csam key even when the value is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.MetaContent,
    ) {
      writer.name("csam")
      Csam.obj().nullable().toJson(writer, customScalarAdapters, value.csam)
    }

    /**
     * The single name maps to index 0 in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("csam")
  }

  /**
   * Reads one required flag and four optional strings.
   */
  public object Csam : Adapter<ImageSearchQuery.Csam> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Csam {
      // isCSAMViolation is the only field that must be present.
      var isCSAMViolation: Boolean? = null
      var description: String? = null
      var helpResource: String? = null
      var reportingOption: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through BooleanAdapter, a JSON null fails here and a missing key fails later at the !!
          // below.
          0 -> isCSAMViolation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The four string fields treat a JSON null and a missing key the same way.
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> helpResource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> reportingOption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"isCSAMViolation": false} builds Csam with false and four null strings.
      return ImageSearchQuery.Csam(
        isCSAMViolation = isCSAMViolation!!,
        description = description,
        helpResource = helpResource,
        reportingOption = reportingOption,
        title = title
      )
    }

    /**
     * Writes all five keys in list order, nulls included.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Csam,
    ) {
      writer.name("isCSAMViolation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCSAMViolation)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("helpResource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.helpResource)
      writer.name("reportingOption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportingOption)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Five names for indices 0 to 4, in the same order as the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isCSAMViolation", "description",
        "helpResource", "reportingOption", "title")
  }

  /**
   * Reads one element of search.nodes, which may be of any type. Only an ImageModule node gets its
   * image fields, through AsImageModule.
   */
  public object Node : Adapter<ImageSearchQuery.Node> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Node {
      // __typename decides the concrete type, and onImageModule stays null unless that type
      // matches.
      var __typename: String? = null
      var onImageModule: ImageSearchQuery.AsImageModule? = null
      // This first pass keeps only __typename. selectName skips every other field of the node
      // until the object ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects a JSON null, so a null __typename fails here instead of at the
          // check.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type test can run without a typename, so a node lacking __typename throws
      // IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // The fragment is read from the start of the object again once the type matches
      if (possibleTypes("ImageModule").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // possibleTypes("ImageModule") matches only when __typename is ImageModule and is
        // evaluated with the operation variables from adapterContext. The rewind relies on Search
        // having buffered the node with obj(true); a streaming reader cannot rewind.
        reader.rewind()
        // The whole node is read again, __typename included. AsImageModule's !! checks make an
        // ImageModule node that lacks any required field throw here.
        onImageModule = AsImageModule.fromJson(reader, customScalarAdapters)
      }
      // Example: {"__typename": "ImageModule", …} yields asImageModule set, while {"__typename":
      // "Other", "id": 1} yields asImageModule = null and the id is discarded.
      return ImageSearchQuery.Node(
        __typename = __typename,
        asImageModule = onImageModule
      )
    }

    /**
     * Writes __typename, then, when asImageModule is set, all of its fields into the same object,
     * __typename among them again.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null asImageModule adds nothing, so such a node serializes as its typename alone.
      value.asImageModule?.let { AsImageModule.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Only __typename is matched in the first pass; all other keys are left to AsImageModule.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads all of an image node's fields: the typename, numeric ids and dimensions, and three
   * required nested objects.
   */
  public object AsImageModule : Adapter<ImageSearchQuery.AsImageModule> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.AsImageModule {
      // Every local here is required. Any that is still null after the loop makes the matching !!
      // throw.
      var __typename: String? = null
      var id: Long? = null
      var projectId: Long? = null
      var width: Long? = null
      var height: Long? = null
      var project: ImageSearchQuery.Project? = null
      var exifData: ImageSearchQuery.ExifData? = null
      var imageSizes: ImageSearchQuery.ImageSizes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read again because the rewind restarts at the node's first key.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The id, projectId, width and height fields use the bare LongAdapter, so none of them
          // may be JSON null.
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> projectId = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> height = LongAdapter.fromJson(reader, customScalarAdapters)
          // Project, ExifData and ImageSizes use obj() without nullable(), so a JSON null for any
          // of them fails during the read, even though their inner fields are mostly optional.
          5 -> project = Project.obj().fromJson(reader, customScalarAdapters)
          6 -> exifData = ExifData.obj().fromJson(reader, customScalarAdapters)
          7 -> imageSizes = ImageSizes.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a node lacking height throws NullPointerException at height!!, and the error
      // propagates out through Node.fromJson and the list read in Search.
      return ImageSearchQuery.AsImageModule(
        __typename = __typename!!,
        id = id!!,
        projectId = projectId!!,
        width = width!!,
        height = height!!,
        project = project!!,
        exifData = exifData!!,
        imageSizes = imageSizes!!
      )
    }

    /**
     * Writes all eight keys in list order. Node.toJson calls it right after writing its own
     * __typename.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.AsImageModule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("projectId")
      LongAdapter.toJson(writer, customScalarAdapters, value.projectId)
      writer.name("width")
      LongAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("project")
      Project.obj().toJson(writer, customScalarAdapters, value.project)
      writer.name("exifData")
      ExifData.obj().toJson(writer, customScalarAdapters, value.exifData)
      writer.name("imageSizes")
      ImageSizes.obj().toJson(writer, customScalarAdapters, value.imageSizes)
    }

    /**
     * Eight names, indexed 0 to 7 in the order the when branches test them.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "projectId", "width",
        "height", "project", "exifData", "imageSizes")
  }

  /**
   * Reads the project an image belongs to; all four of its fields are required.
   */
  public object Project : Adapter<ImageSearchQuery.Project> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Project {
      var id: Long? = null
      var name: String? = null
      var url: String? = null
      // Filled from a JSON array of owner objects.
      var owners: List<ImageSearchQuery.Owner>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each owner goes through obj() inside list(): an empty array gives an empty list, and a
          // JSON null entry fails.
          3 -> owners = Owner.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A project missing url, for instance, throws at url!! after its other fields have been
      // read.
      return ImageSearchQuery.Project(
        id = id!!,
        name = name!!,
        url = url!!,
        owners = owners!!
      )
    }

    /**
     * Writes the scalars first and then the owner array, element by element, through the same list
     * adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Project,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("owners")
      Owner.obj().list().toJson(writer, customScalarAdapters, value.owners)
    }

    /**
     * Index 3 is the only list-valued branch in this adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "owners")
  }

  /**
   * Reads one owner of a project. All six fields are required, although the nested Images may
   * carry a null picture.
   */
  public object Owner : Adapter<ImageSearchQuery.Owner> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Owner {
      var id: Long? = null
      var displayName: String? = null
      // images is required here, but its own size_50 entry is optional.
      var images: ImageSearchQuery.Images? = null
      var username: String? = null
      var isFollowing: Boolean? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Images uses obj() alone, so a JSON null images object fails.
          2 -> images = Images.obj().fromJson(reader, customScalarAdapters)
          3 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // isFollowing goes through BooleanAdapter and must be true or false.
          4 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the six keys missing makes its !! throw NullPointerException.
      return ImageSearchQuery.Owner(
        id = id!!,
        displayName = displayName!!,
        images = images!!,
        username = username!!,
        isFollowing = isFollowing!!,
        url = url!!
      )
    }

    /**
     * Writes the six keys in list order with the same adapters used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Owner,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Six names for indices 0 to 5, matching the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "images", "username",
        "isFollowing", "url")
  }

  /**
   * Reads the owner's image block, which holds a single optional size_50 entry.
   */
  public object Images : Adapter<ImageSearchQuery.Images> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Images {
      var size_50: ImageSearchQuery.Size_50? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing size_50 leaves it null.
          0 -> size_50 = Size_50.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built without checks, so {} gives Images(size_50 = null).
      return ImageSearchQuery.Images(
        size_50 = size_50
      )
    }

    /**
     * Writes size_50 as an explicit null when it is unset.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Images,
    ) {
      writer.name("size_50")
      Size_50.obj().nullable().toJson(writer, customScalarAdapters, value.size_50)
    }

    private val RESPONSE_NAMES: List<String> = listOf("size_50")
  }

  /**
   * Reads one optional url string.
   */
  public object Size_50 : Adapter<ImageSearchQuery.Size_50> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_50 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter lets a JSON null through as a null url.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {} and {"url": null} both give Size_50(url = null).
      return ImageSearchQuery.Size_50(
        url = url
      )
    }

    /**
     * Writes url, and an unset url is written as an explicit null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_50,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Reads up to ten image renditions. Each is optional, and each holds a url with optional width
   * and height.
   */
  public object ImageSizes : Adapter<ImageSearchQuery.ImageSizes> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.ImageSizes {
      // Each rendition stays null when absent or JSON null, so a response may carry any subset of
      // them.
      var size_disp: ImageSearchQuery.Size_disp? = null
      var size_max_632: ImageSearchQuery.Size_max_632? = null
      var size_632_still: ImageSearchQuery.Size_632_still? = null
      var size_max_316: ImageSearchQuery.Size_max_316? = null
      var size_max_158: ImageSearchQuery.Size_max_158? = null
      var size_hd: ImageSearchQuery.Size_hd? = null
      var size_fs: ImageSearchQuery.Size_fs? = null
      var size_2800_opt_1: ImageSearchQuery.Size_2800_opt_1? = null
      var size_1400_opt_1: ImageSearchQuery.Size_1400_opt_1? = null
      var size_max_1200: ImageSearchQuery.Size_max_1200? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every branch pairs obj() with nullable(), so none of these entries is mandatory.
          0 -> size_disp = Size_disp.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> size_max_632 = Size_max_632.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> size_632_still = Size_632_still.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> size_max_316 = Size_max_316.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> size_max_158 = Size_max_158.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> size_hd = Size_hd.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> size_fs = Size_fs.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> size_2800_opt_1 = Size_2800_opt_1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> size_1400_opt_1 = Size_1400_opt_1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> size_max_1200 = Size_max_1200.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no !! at all, {} yields an ImageSizes whose ten fields are all null.
      return ImageSearchQuery.ImageSizes(
        size_disp = size_disp,
        size_max_632 = size_max_632,
        size_632_still = size_632_still,
        size_max_316 = size_max_316,
        size_max_158 = size_max_158,
        size_hd = size_hd,
        size_fs = size_fs,
        size_2800_opt_1 = size_2800_opt_1,
        size_1400_opt_1 = size_1400_opt_1,
        size_max_1200 = size_max_1200
      )
    }

    /**
     * Writes all ten keys in list order, nulls included, so an input with two renditions comes
     * back out with ten keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.ImageSizes,
    ) {
      writer.name("size_disp")
      Size_disp.obj().nullable().toJson(writer, customScalarAdapters, value.size_disp)
      writer.name("size_max_632")
      Size_max_632.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_632)
      writer.name("size_632_still")
      Size_632_still.obj().nullable().toJson(writer, customScalarAdapters, value.size_632_still)
      writer.name("size_max_316")
      Size_max_316.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_316)
      writer.name("size_max_158")
      Size_max_158.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_158)
      writer.name("size_hd")
      Size_hd.obj().nullable().toJson(writer, customScalarAdapters, value.size_hd)
      writer.name("size_fs")
      Size_fs.obj().nullable().toJson(writer, customScalarAdapters, value.size_fs)
      writer.name("size_2800_opt_1")
      Size_2800_opt_1.obj().nullable().toJson(writer, customScalarAdapters, value.size_2800_opt_1)
      writer.name("size_1400_opt_1")
      Size_1400_opt_1.obj().nullable().toJson(writer, customScalarAdapters, value.size_1400_opt_1)
      writer.name("size_max_1200")
      Size_max_1200.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_1200)
    }

    /**
     * Ten names for indices 0 to 9. All branches share one shape, so a swapped pair in this list
     * would silently fill the wrong rendition instead of failing.
     */
    private val RESPONSE_NAMES: List<String> = listOf("size_disp", "size_max_632", "size_632_still",
        "size_max_316", "size_max_158", "size_hd", "size_fs", "size_2800_opt_1", "size_1400_opt_1",
        "size_max_1200")
  }

  /**
   * Reads a rendition as an optional url plus an optional width and height.
   */
  public object Size_disp : Adapter<ImageSearchQuery.Size_disp> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_disp {
      // All three locals may stay null, and nothing is checked before the result is built.
      var url: String? = null
      var width: Long? = null
      var height: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter.nullable() accepts a JSON null for width, unlike the bare LongAdapter used
          // for the required ids.
          1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"url": "u", "width": 100} gives Size_disp(url = "u", width = 100, height =
      // null).
      return ImageSearchQuery.Size_disp(
        url = url,
        width = width,
        height = height
      )
    }

    /**
     * Writes width and height through the same nullable adapter, so nulls round-trip as explicit
     * JSON nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_disp,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }

    /**
     * Three names for indices 0 to 2: url, width, height.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }

  /**
   * Same url, width and height shape as Size_disp, bound to its own result type.
   */
  public object Size_max_632 : Adapter<ImageSearchQuery.Size_max_632> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_max_632 {
      var url: String? = null
      var width: Long? = null
      var height: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // width and height accept a JSON null and a missing key alike.
          1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys end as null because there is no required field.
      return ImageSearchQuery.Size_max_632(
        url = url,
        width = width,
        height = height
      )
    }

    /**
     * All three keys are written, including nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_max_632,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }

    /**
     * Names and indices match Size_disp's list one for one.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }

  /**
   * Another url, width and height rendition with its own result type.
   */
  public object Size_632_still : Adapter<ImageSearchQuery.Size_632_still> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_632_still {
      var url: String? = null
      var width: Long? = null
      var height: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() keeps a JSON null width from failing the read.
          1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object gives a Size_632_still with all three fields null.
      return ImageSearchQuery.Size_632_still(
        url = url,
        width = width,
        height = height
      )
    }

    /**
     * Writes url, width and height in that order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_632_still,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }

  /**
   * Reads the same three optional fields as the other renditions.
   */
  public object Size_max_316 : Adapter<ImageSearchQuery.Size_max_316> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_max_316 {
      var url: String? = null
      var width: Long? = null
      var height: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! checks, so a partial object still builds.
      return ImageSearchQuery.Size_max_316(
        url = url,
        width = width,
        height = height
      )
    }

    /**
     * Emits nulls explicitly for any unset field.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_max_316,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }

  /**
   * Same optional url, width and height layout.
   */
  public object Size_max_158 : Adapter<ImageSearchQuery.Size_max_158> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_max_158 {
      var url: String? = null
      var width: Long? = null
      var height: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"height": 80} gives url = null, width = null, height = 80.
      return ImageSearchQuery.Size_max_158(
        url = url,
        width = width,
        height = height
      )
    }

    /**
     * Writes the three keys with the same adapters used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_max_158,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }

  /**
   * Optional url, width and height for this rendition.
   */
  public object Size_hd : Adapter<ImageSearchQuery.Size_hd> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_hd {
      var url: String? = null
      var width: Long? = null
      var height: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the result from whatever keys were present.
      return ImageSearchQuery.Size_hd(
        url = url,
        width = width,
        height = height
      )
    }

    /**
     * Writes all three keys, nulls included.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_hd,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }

  /**
   * Same three optional fields as the other renditions.
   */
  public object Size_fs : Adapter<ImageSearchQuery.Size_fs> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_fs {
      var url: String? = null
      var width: Long? = null
      var height: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A JSON null and an absent key lead to the same null field.
      return ImageSearchQuery.Size_fs(
        url = url,
        width = width,
        height = height
      )
    }

    /**
     * Writes url, width and height in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_fs,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }

  /**
   * Another rendition with optional url, width and height.
   */
  public object Size_2800_opt_1 : Adapter<ImageSearchQuery.Size_2800_opt_1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_2800_opt_1 {
      var url: String? = null
      var width: Long? = null
      var height: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built without checks, so any subset of the three keys is accepted.
      return ImageSearchQuery.Size_2800_opt_1(
        url = url,
        width = width,
        height = height
      )
    }

    /**
     * Writes all three keys, including nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_2800_opt_1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }

  /**
   * Same three optional fields, bound to Size_1400_opt_1.
   */
  public object Size_1400_opt_1 : Adapter<ImageSearchQuery.Size_1400_opt_1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_1400_opt_1 {
      var url: String? = null
      var width: Long? = null
      var height: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys are left as null in the result.
      return ImageSearchQuery.Size_1400_opt_1(
        url = url,
        width = width,
        height = height
      )
    }

    /**
     * Writes the keys in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_1400_opt_1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }

  /**
   * The last rendition in the ImageSizes list, with the same optional url, width and height.
   */
  public object Size_max_1200 : Adapter<ImageSearchQuery.Size_max_1200> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Size_max_1200 {
      var url: String? = null
      var width: Long? = null
      var height: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No required field, so {} gives all nulls.
      return ImageSearchQuery.Size_max_1200(
        url = url,
        width = width,
        height = height
      )
    }

    /**
     * Writes url, width and height with the nullable adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Size_max_1200,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
    }

    /**
     * Indices 0 to 2 match the when branches above.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")
  }

  /**
   * Reads seven optional label/value entries, each handled by its own adapter below.
   */
  public object ExifData : Adapter<ImageSearchQuery.ExifData> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.ExifData {
      // Each entry stays null when absent or JSON null.
      var makeAndModel: ImageSearchQuery.MakeAndModel? = null
      var lens: ImageSearchQuery.Lens? = null
      var focalLength: ImageSearchQuery.FocalLength? = null
      var iso: ImageSearchQuery.Iso? = null
      var exposureMode: ImageSearchQuery.ExposureMode? = null
      var shutterSpeed: ImageSearchQuery.ShutterSpeed? = null
      var aperture: ImageSearchQuery.Aperture? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each entry is read by its own adapter through obj().nullable().
          0 -> makeAndModel = MakeAndModel.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lens = Lens.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> focalLength = FocalLength.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> iso = Iso.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> exposureMode = ExposureMode.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> shutterSpeed = ShutterSpeed.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> aperture = Aperture.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built without checks, so {} gives an ExifData whose seven entries are all null.
      return ImageSearchQuery.ExifData(
        makeAndModel = makeAndModel,
        lens = lens,
        focalLength = focalLength,
        iso = iso,
        exposureMode = exposureMode,
        shutterSpeed = shutterSpeed,
        aperture = aperture
      )
    }

    /**
     * Writes all seven keys in list order, nulls included.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.ExifData,
    ) {
      writer.name("makeAndModel")
      MakeAndModel.obj().nullable().toJson(writer, customScalarAdapters, value.makeAndModel)
      writer.name("lens")
      Lens.obj().nullable().toJson(writer, customScalarAdapters, value.lens)
      writer.name("focalLength")
      FocalLength.obj().nullable().toJson(writer, customScalarAdapters, value.focalLength)
      writer.name("iso")
      Iso.obj().nullable().toJson(writer, customScalarAdapters, value.iso)
      writer.name("exposureMode")
      ExposureMode.obj().nullable().toJson(writer, customScalarAdapters, value.exposureMode)
      writer.name("shutterSpeed")
      ShutterSpeed.obj().nullable().toJson(writer, customScalarAdapters, value.shutterSpeed)
      writer.name("aperture")
      Aperture.obj().nullable().toJson(writer, customScalarAdapters, value.aperture)
    }

    /**
     * Seven names for indices 0 to 6, matching the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("makeAndModel", "lens", "focalLength", "iso",
        "exposureMode", "shutterSpeed", "aperture")
  }

  /**
   * Reads a label/value pair of optional strings; the six adapters after it share this shape.
   */
  public object MakeAndModel : Adapter<ImageSearchQuery.MakeAndModel> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.MakeAndModel {
      var label: String? = null
      // The local named value holds the JSON value string and is unrelated to the value parameter
      // of toJson.
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"label": "L"} gives MakeAndModel(label = "L", value = null).
      return ImageSearchQuery.MakeAndModel(
        label = label,
        value = value
      )
    }

    /**
     * Inside this method value is the parameter, so value.value reads the pair's own value field.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.MakeAndModel,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * label is index 0 and value is index 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")
  }

  /**
   * Same optional label/value pair, bound to Lens.
   */
  public object Lens : Adapter<ImageSearchQuery.Lens> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Lens {
      var label: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields may be null; nothing is required.
      return ImageSearchQuery.Lens(
        label = label,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Lens,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Same two-name list as MakeAndModel.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")
  }

  /**
   * Same optional label/value pair, bound to FocalLength.
   */
  public object FocalLength : Adapter<ImageSearchQuery.FocalLength> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.FocalLength {
      var label: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter lets a JSON null label through.
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object gives both fields null.
      return ImageSearchQuery.FocalLength(
        label = label,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.FocalLength,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("label", "value")
  }

  /**
   * Same optional label/value pair, bound to Iso.
   */
  public object Iso : Adapter<ImageSearchQuery.Iso> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Iso {
      var label: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built from whatever keys were present.
      return ImageSearchQuery.Iso(
        label = label,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Iso,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("label", "value")
  }

  /**
   * Same optional label/value pair, bound to ExposureMode.
   */
  public object ExposureMode : Adapter<ImageSearchQuery.ExposureMode> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.ExposureMode {
      var label: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key and a JSON null both give null.
      return ImageSearchQuery.ExposureMode(
        label = label,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.ExposureMode,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("label", "value")
  }

  /**
   * Same optional label/value pair, bound to ShutterSpeed.
   */
  public object ShutterSpeed : Adapter<ImageSearchQuery.ShutterSpeed> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.ShutterSpeed {
      var label: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! checks, so partial pairs are accepted.
      return ImageSearchQuery.ShutterSpeed(
        label = label,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.ShutterSpeed,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("label", "value")
  }

  /**
   * The last label/value adapter, bound to Aperture.
   */
  public object Aperture : Adapter<ImageSearchQuery.Aperture> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImageSearchQuery.Aperture {
      var label: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are left null when absent.
      return ImageSearchQuery.Aperture(
        label = label,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageSearchQuery.Aperture,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      // value.value again reads the pair's field from the parameter.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Index 0 is label and index 1 is value, as in the other pair adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")
  }
}
