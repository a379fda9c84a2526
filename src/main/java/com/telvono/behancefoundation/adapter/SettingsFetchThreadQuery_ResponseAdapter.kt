/*
 * Converts the JSON response of SettingsFetchThreadQuery to and from its Kotlin model types, with
 * one Adapter object for each nested selection. Reading starts at Data and descends through viewer
 * and inboxThread. From the thread it reaches the recipients, whose images and projects lead to
 * nodes carrying covers and colors, and it also reaches the thread's file attachment nodes. Every
 * level passes the same JsonReader and CustomScalarAdapters down to the adapter of the next level.
 * Each fromJson gathers fields into local nullable variables in whatever order the keys arrive,
 * and builds the model only after the object ends, checking required fields with !! at that point.
 * Each toJson writes bare name/value pairs in the fixed responseNames order, and the parents here
 * wrap their children in obj(), which opens and closes the enclosing object.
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
import com.telvono.behancefoundation.SettingsFetchThreadQuery
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter

/**
 * Holds one stateless adapter per model type, so parents reach children by name. The only data the
 * adapters keep is each one's fixed responseNames list.
 */
object SettingsFetchThreadQuery_ResponseAdapter {
  /**
   * Two required booleans. Both keys must appear: for example {"isAvailableFullTime":true} on its
   * own makes fromJson throw at the !! for isAvailableFreelance.
   */
  object AvailabilityInfo : Adapter<SettingsFetchThreadQuery.AvailabilityInfo> {
    /**
     * selectName returns a position in this list, and the numbered when branches depend on it.
     * Reordering these names without renumbering the branches would store each value in the wrong
     * variable.
     */
    val responseNames = listOf<String>(
      "isAvailableFullTime",
      "isAvailableFreelance",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.AvailabilityInfo {
      var isAvailableFullTime: Boolean? = null
      var isAvailableFreelance: Boolean? = null

      // Keys may arrive in any order, and selectName maps each one to its index in responseNames.
      // When no further name matches, the result falls to else and ends the loop. A key that
      // appears twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> isAvailableFullTime = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAvailableFreelance = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! turns a key that never appeared into a NullPointerException, rather than letting a
      // model be built without a required value.
      return SettingsFetchThreadQuery.AvailabilityInfo(
        isAvailableFullTime = isAvailableFullTime!!,
        isAvailableFreelance = isAvailableFreelance!!
      )
    }

    /**
     * Writes only the two name/value pairs, always in this order and without braces. The obj()
     * wrapper that Recipient applies supplies the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.AvailabilityInfo) {
      writer.name("isAvailableFullTime")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFullTime)
      writer.name("isAvailableFreelance")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFreelance)
    }
  }

  /**
   * Every channel is nullable, so this is the one adapter with no required field.
   * {"r":12,"g":null} yields Colors(r = 12, g = null, b = null), and an empty object yields all
   * three as null.
   */
  object Colors : Adapter<SettingsFetchThreadQuery.Colors> {
    val responseNames = listOf<String>(
      "r",
      "g",
      "b",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Colors {
      var r: Long? = null
      var g: Long? = null
      var b: Long? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() returns null for a JSON null instead of handing that token to LongAdapter,
          // which expects a number.
          0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.Colors(
        r = r,
        g = g,
        b = b
      )
    }

    /**
     * A null channel is written as an explicit JSON null, not skipped, so the output always
     * carries all three keys in r, g, b order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Colors) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }
  }

  /**
   * Four optional image sizes of a project node. Each size goes to a Size_* adapter that reads its
   * object a second time for the ImageProps fragment.
   */
  object Covers : Adapter<SettingsFetchThreadQuery.Covers> {
    val responseNames = listOf<String>(
      "size_original",
      "size_115",
      "size_202",
      "size_230",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Covers {
      var size_original: SettingsFetchThreadQuery.Size_original? = null
      var size_115: SettingsFetchThreadQuery.Size_1151? = null
      var size_202: SettingsFetchThreadQuery.Size_202? = null
      var size_230: SettingsFetchThreadQuery.Size_230? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the nested object before Size_original reads it, and the rewind
          // calls inside Size_original.fromJson depend on that buffer. nullable() lets the size
          // itself be null.
          0 -> size_original = Size_original.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The key size_115 is decoded here by Size_1151, a different type from the Size_115 used
          // under Images. The same JSON key therefore gives a different model class depending on
          // its parent.
          1 -> size_115 = Size_1151.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size_202 = Size_202.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size_230 = Size_230.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.Covers(
        size_original = size_original,
        size_115 = size_115,
        size_202 = size_202,
        size_230 = size_230
      )
    }

    /**
     * Writes all four keys even when a size is null, using the same buffered, nullable wrappers as
     * fromJson so that both directions stay symmetric.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Covers) {
      writer.name("size_original")
      Size_original.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_original)
      writer.name("size_115")
      Size_1151.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
      writer.name("size_202")
      Size_202.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202)
      writer.name("size_230")
      Size_230.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230)
    }
  }

  /**
   * A single required boolean. If the isActive key is absent, fromJson fails at the !! below.
   */
  object CreatorPro : Adapter<SettingsFetchThreadQuery.CreatorPro> {
    val responseNames = listOf<String>(
      "isActive",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.CreatorPro {
      var isActive: Boolean? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.CreatorPro(
        isActive = isActive!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.CreatorPro) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * Root of the response. Its one field, viewer, is nullable, so {"viewer":null} gives Data(viewer
   * = null) and nothing deeper is read.
   */
  object Data : Adapter<SettingsFetchThreadQuery.Data> {
    val responseNames = listOf<String>(
      "viewer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Data {
      var viewer: SettingsFetchThreadQuery.Viewer? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Plain obj() without buffering is enough here because Viewer.fromJson never rewinds the
          // reader.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * nodes is a required list. Each element is parsed by Node1 inside obj(), and an empty JSON
   * array gives an empty list, whereas a missing key fails at the !!.
   */
  object FileAttachments : Adapter<SettingsFetchThreadQuery.FileAttachments> {
    val responseNames = listOf<String>(
      "nodes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.FileAttachments {
      var nodes: List<SettingsFetchThreadQuery.Node1>? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.FileAttachments(
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.FileAttachments) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * completedProjectCount is read with the non-nullable LongAdapter and then forced with !!, so
   * the key must be present. The enclosing object may still be null, because Recipient reads it
   * through nullable().
   */
  object FreelanceProjectUserInfo : Adapter<SettingsFetchThreadQuery.FreelanceProjectUserInfo> {
    val responseNames = listOf<String>(
      "completedProjectCount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.FreelanceProjectUserInfo {
      var completedProjectCount: Long? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> completedProjectCount = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.FreelanceProjectUserInfo(
        completedProjectCount = completedProjectCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.FreelanceProjectUserInfo) {
      writer.name("completedProjectCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.completedProjectCount)
    }
  }

  /**
   * Two optional thumbnail sizes of a recipient. Both children are read with obj(true) for the
   * same rewind reason as in Covers, while Recipient wraps Images itself in unbuffered obj().
   */
  object Images : Adapter<SettingsFetchThreadQuery.Images> {
    val responseNames = listOf<String>(
      "size_50",
      "size_115",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Images {
      var size_50: SettingsFetchThreadQuery.Size_50? = null
      var size_115: SettingsFetchThreadQuery.Size_115? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> size_50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Under Images the key size_115 goes to Size_115, not to Size_1151 as it does under
          // Covers.
          1 -> size_115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.Images(
        size_50 = size_50,
        size_115 = size_115
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Images) {
      writer.name("size_50")
      Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }
  }

  /**
   * id, recipients and fileAttachmentCount are required, and only fileAttachments may be null.
   * fileAttachmentCount is read as a value of its own and is never computed from the length of
   * fileAttachments.nodes.
   */
  object InboxThread : Adapter<SettingsFetchThreadQuery.InboxThread> {
    val responseNames = listOf<String>(
      "id",
      "recipients",
      "fileAttachmentCount",
      "fileAttachments",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.InboxThread {
      var id: String? = null
      var recipients: List<SettingsFetchThreadQuery.Recipient>? = null
      var fileAttachmentCount: Long? = null
      var fileAttachments: SettingsFetchThreadQuery.FileAttachments? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is parsed by Recipient. One recipient that lacks a required field
          // throws from inside that call, and the exception aborts the whole thread.
          1 -> recipients = Recipient.obj().list().fromJson(reader, customScalarAdapters)
          2 -> fileAttachmentCount = LongAdapter.fromJson(reader, customScalarAdapters)
          // A null fileAttachments is kept as null, while the count on the line above is still
          // required. So {"fileAttachmentCount":3,"fileAttachments":null} parses, provided id and
          // recipients are also present.
          3 -> fileAttachments = FileAttachments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.InboxThread(
        id = id!!,
        recipients = recipients!!,
        fileAttachmentCount = fileAttachmentCount!!,
        fileAttachments = fileAttachments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.InboxThread) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("recipients")
      Recipient.obj().list().toJson(writer, customScalarAdapters, value.recipients)
      writer.name("fileAttachmentCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.fileAttachmentCount)
      writer.name("fileAttachments")
      FileAttachments.obj().nullable().toJson(writer, customScalarAdapters, value.fileAttachments)
    }
  }

  /**
   * One project of a recipient. covers, id and matureAccess are required, and colors is the only
   * optional field.
   */
  object Node : Adapter<SettingsFetchThreadQuery.Node> {
    val responseNames = listOf<String>(
      "covers",
      "id",
      "colors",
      "matureAccess",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Node {
      var covers: SettingsFetchThreadQuery.Covers? = null
      var id: Long? = null
      var colors: SettingsFetchThreadQuery.Colors? = null
      var matureAccess: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Covers is read unbuffered and without nullable(). Buffering happens one level down, on
          // each size inside Covers, and a missing covers key fails at the !! below.
          0 -> covers = Covers.obj().fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> colors = Colors.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> matureAccess = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // These checks run only after the whole object has been read, so the order of keys in the
      // JSON has no bearing on which error is raised.
      return SettingsFetchThreadQuery.Node(
        covers = covers!!,
        id = id!!,
        colors = colors,
        matureAccess = matureAccess!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Node) {
      writer.name("covers")
      Covers.obj().toJson(writer, customScalarAdapters, value.covers)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("colors")
      Colors.obj().nullable().toJson(writer, customScalarAdapters, value.colors)
      writer.name("matureAccess")
      StringAdapter.toJson(writer, customScalarAdapters, value.matureAccess)
    }
  }

  /**
   * One file attachment of the thread. Only extension is optional. An attachment with
   * "extension":null and the other eight keys present parses, while one missing title throws at
   * the !!.
   */
  object Node1 : Adapter<SettingsFetchThreadQuery.Node1> {
    val responseNames = listOf<String>(
      "assetId",
      "createdOn",
      "extension",
      "renditionUrl",
      "size",
      "sourceWidth",
      "sourceHeight",
      "title",
      "mimeType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Node1 {
      var assetId: String? = null
      var createdOn: Long? = null
      var extension: String? = null
      var renditionUrl: String? = null
      var size: Long? = null
      var sourceWidth: Long? = null
      var sourceHeight: Long? = null
      var title: String? = null
      var mimeType: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> assetId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, and that null goes unchanged into the
          // model without a !! check.
          2 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> renditionUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> size = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> sourceWidth = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> sourceHeight = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.Node1(
        assetId = assetId!!,
        createdOn = createdOn!!,
        extension = extension,
        renditionUrl = renditionUrl!!,
        size = size!!,
        sourceWidth = sourceWidth!!,
        sourceHeight = sourceHeight!!,
        title = title!!,
        mimeType = mimeType!!
      )
    }

    /**
     * Writes all nine keys in responseNames order, with a null extension written as JSON null.
     * Because no field is skipped, output from this method always carries every key that fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Node1) {
      writer.name("assetId")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("renditionUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.renditionUrl)
      writer.name("size")
      LongAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("sourceWidth")
      LongAdapter.toJson(writer, customScalarAdapters, value.sourceWidth)
      writer.name("sourceHeight")
      LongAdapter.toJson(writer, customScalarAdapters, value.sourceHeight)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
    }
  }

  /**
   * Wraps a recipient's required list of project nodes, with each element handed to Node inside
   * obj().
   */
  object Projects : Adapter<SettingsFetchThreadQuery.Projects> {
    val responseNames = listOf<String>(
      "nodes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Projects {
      var nodes: List<SettingsFetchThreadQuery.Node>? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.Projects(
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Projects) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Three fields are optional objects: freelanceProjectUserInfo, availabilityInfo and creatorPro.
   * The other six, including images and projects, are required.
   */
  object Recipient : Adapter<SettingsFetchThreadQuery.Recipient> {
    val responseNames = listOf<String>(
      "freelanceProjectUserInfo",
      "location",
      "country",
      "bannerImageUrl",
      "isResponsiveToHiring",
      "availabilityInfo",
      "creatorPro",
      "images",
      "projects",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Recipient {
      var freelanceProjectUserInfo: SettingsFetchThreadQuery.FreelanceProjectUserInfo? = null
      var location: String? = null
      var country: String? = null
      var bannerImageUrl: String? = null
      var isResponsiveToHiring: Boolean? = null
      var availabilityInfo: SettingsFetchThreadQuery.AvailabilityInfo? = null
      var creatorPro: SettingsFetchThreadQuery.CreatorPro? = null
      var images: SettingsFetchThreadQuery.Images? = null
      var projects: SettingsFetchThreadQuery.Projects? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> freelanceProjectUserInfo = FreelanceProjectUserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> bannerImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isResponsiveToHiring = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> availabilityInfo = AvailabilityInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> creatorPro = CreatorPro.obj().nullable().fromJson(reader, customScalarAdapters)
          // images and projects use obj() without nullable(), matching the !! below, so both must
          // arrive as actual objects.
          7 -> images = Images.obj().fromJson(reader, customScalarAdapters)
          8 -> projects = Projects.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.Recipient(
        freelanceProjectUserInfo = freelanceProjectUserInfo,
        location = location!!,
        country = country!!,
        bannerImageUrl = bannerImageUrl!!,
        isResponsiveToHiring = isResponsiveToHiring!!,
        availabilityInfo = availabilityInfo,
        creatorPro = creatorPro,
        images = images!!,
        projects = projects!!
      )
    }

    /**
     * Writes nine keys in the same order as responseNames. The three optional objects are written
     * as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Recipient) {
      writer.name("freelanceProjectUserInfo")
      FreelanceProjectUserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.freelanceProjectUserInfo)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("bannerImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)
      writer.name("isResponsiveToHiring")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isResponsiveToHiring)
      writer.name("availabilityInfo")
      AvailabilityInfo.obj().nullable().toJson(writer, customScalarAdapters, value.availabilityInfo)
      writer.name("creatorPro")
      CreatorPro.obj().nullable().toJson(writer, customScalarAdapters, value.creatorPro)
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
      writer.name("projects")
      Projects.obj().toJson(writer, customScalarAdapters, value.projects)
    }
  }

  /**
   * Reads an image-size object in two passes. The first pass takes only __typename. After a
   * rewind, the whole object is read again through the ImageProps fragment adapter, so the
   * fragment's fields sit beside __typename in the same JSON object.
   */
  object Size_115 : Adapter<SettingsFetchThreadQuery.Size_115> {
    val responseNames = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_115 {
      var __typename: String? = null

      // This first pass looks for __typename alone and ends once selectName finds no further match
      // in responseNames.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind calls move the reader back to the start of this object so that ImageProps can
      // read it from the beginning. This depends on the parent having wrapped Size_115 in
      // obj(true), which buffers the object first.
      reader.rewind()
      reader.rewind()
      val fragments = SettingsFetchThreadQuery.Size_115.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // Fragments is built before this !! check, so ImageProps has already run even when
      // __typename turns out to be missing.
      return SettingsFetchThreadQuery.Size_115(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename and then lets ImageProps write its fields into the same open object. The
     * fragment is therefore flattened into the size object rather than nested under a key of its
     * own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_115) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * Reads ImageProps straight from the current reader position, with no __typename pass and no
     * rewind. Size_115.fromJson builds its Fragments directly instead of going through this
     * adapter.
     */
    object Fragments : Adapter<SettingsFetchThreadQuery.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_115.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)

        return SettingsFetchThreadQuery.Size_115.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * Writes only the fragment's fields, with no __typename and no braces.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_115.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * The type that Covers uses for its size_115 key. Its two-pass reading mirrors Size_115: first
   * __typename, then a rewind and an ImageProps read over the same buffered object.
   */
  object Size_1151 : Adapter<SettingsFetchThreadQuery.Size_1151> {
    val responseNames = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_1151 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These rewinds need the buffer that Covers creates with obj(true). Reading happens on the
      // same object again, which is why fragment fields must not appear under a separate key.
      reader.rewind()
      reader.rewind()
      val fragments = SettingsFetchThreadQuery.Size_1151.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      return SettingsFetchThreadQuery.Size_1151(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Output is __typename followed by the flattened ImageProps fields. This is the shape that
     * fromJson expects to read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_1151) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * Converts only the ImageProps fields at the reader's current position. It performs no rewind,
     * unlike the path inside Size_1151.fromJson.
     */
    object Fragments : Adapter<SettingsFetchThreadQuery.Size_1151.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_1151.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)

        return SettingsFetchThreadQuery.Size_1151.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_1151.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Size adapter used by Covers for size_202. It reads __typename, rewinds, and reads the same
   * object again as ImageProps.
   */
  object Size_202 : Adapter<SettingsFetchThreadQuery.Size_202> {
    val responseNames = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_202 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is valid only because Covers reads this adapter through obj(true). An unbuffered
      // caller would not have the object available to reread.
      reader.rewind()
      reader.rewind()
      val fragments = SettingsFetchThreadQuery.Size_202.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // A missing __typename throws here, after the fragment has already been parsed from the
      // rewound reader.
      return SettingsFetchThreadQuery.Size_202(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Keeps __typename and the fragment fields in one object, matching the layout that the
     * two-pass read consumes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_202) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * Fragment-only adapter. It reads or writes ImageProps fields with no __typename handling.
     */
    object Fragments : Adapter<SettingsFetchThreadQuery.Size_202.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_202.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)

        return SettingsFetchThreadQuery.Size_202.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_202.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Size adapter used by Covers for size_230, following the same two-pass pattern: first
   * __typename, then ImageProps over the rewound object.
   */
  object Size_230 : Adapter<SettingsFetchThreadQuery.Size_230> {
    val responseNames = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_230 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the buffered reader to the start of the size object supplied by obj(true) in
      // Covers, so the fragment sees every field of it.
      reader.rewind()
      reader.rewind()
      val fragments = SettingsFetchThreadQuery.Size_230.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      return SettingsFetchThreadQuery.Size_230(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * __typename is written first, then ImageProps continues inside the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_230) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * Direct ImageProps conversion with no rewind. The enclosing fromJson constructs its Fragments
     * itself rather than calling this.
     */
    object Fragments : Adapter<SettingsFetchThreadQuery.Size_230.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_230.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)

        return SettingsFetchThreadQuery.Size_230.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_230.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Size adapter used by Images for size_50. It reads __typename and then, after a rewind,
   * ImageProps over the same object.
   */
  object Size_50 : Adapter<SettingsFetchThreadQuery.Size_50> {
    val responseNames = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_50 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Images wraps this adapter in obj(true), which provides the buffered copy that these
      // rewinds move back through.
      reader.rewind()
      reader.rewind()
      val fragments = SettingsFetchThreadQuery.Size_50.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      return SettingsFetchThreadQuery.Size_50(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename followed by the ImageProps fields, all within one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_50) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * Reads or writes only ImageProps at the current position, with no __typename and no rewind.
     */
    object Fragments : Adapter<SettingsFetchThreadQuery.Size_50.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_50.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)

        return SettingsFetchThreadQuery.Size_50.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_50.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Size adapter used by Covers for size_original, following the same two-pass read of __typename
   * and then ImageProps.
   */
  object Size_original : Adapter<SettingsFetchThreadQuery.Size_original> {
    val responseNames = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_original {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both passes read the one buffered object that Covers creates with obj(true). The rewind is
      // what lets the second pass start again from its first field.
      reader.rewind()
      reader.rewind()
      val fragments = SettingsFetchThreadQuery.Size_original.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      return SettingsFetchThreadQuery.Size_original(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Flattens the fragment into the size object, after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_original) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * ImageProps-only conversion with no rewind. It is not used by Size_original.fromJson, which
     * builds Fragments inline.
     */
    object Fragments : Adapter<SettingsFetchThreadQuery.Size_original.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Size_original.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)

        return SettingsFetchThreadQuery.Size_original.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Size_original.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * inboxThread is optional. A null thread leaves Viewer empty, and no recipients or attachments
   * are parsed.
   */
  object Viewer : Adapter<SettingsFetchThreadQuery.Viewer> {
    val responseNames = listOf<String>(
      "inboxThread",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchThreadQuery.Viewer {
      var inboxThread: SettingsFetchThreadQuery.InboxThread? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Because InboxThread never rewinds, obj() here is unbuffered, unlike the obj(true)
          // wrappers around the Size_* adapters.
          0 -> inboxThread = InboxThread.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SettingsFetchThreadQuery.Viewer(
        inboxThread = inboxThread
      )
    }

    /**
     * Writes inboxThread as a nested object, or as JSON null when no thread is present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFetchThreadQuery.Viewer) {
      writer.name("inboxThread")
      InboxThread.obj().nullable().toJson(writer, customScalarAdapters, value.inboxThread)
    }
  }
}
