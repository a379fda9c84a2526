/*
 * Converts the JSON response of FetchRecentThreadsQuery to and from its Kotlin model classes, with
 * one adapter object per nested selection. Reading starts at Data and goes down through Viewer,
 * InboxThreads and Node. From Node it branches to Recipient, with its Images and Size_115, and to
 * ParentEntity, with its two type-specific forms. Each fromJson collects fields into local
 * nullable variables, then builds the model once the name loop ends, and each toJson writes names
 * in RESPONSE_NAMES order. Size_115 and ParentEntity are wrapped with obj(true), which buffers
 * their object so their fromJson can rewind and read it a second time.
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
import com.telvono.behancefoundation.FetchRecentThreadsQuery
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.telvono.behancefoundation.type.JobType
import com.telvono.behancefoundation.type.adapter.JobType_ResponseAdapter

public object FetchRecentThreadsQuery_ResponseAdapter {
  /**
   * @nodocs
   */
  public object Data : Adapter<FetchRecentThreadsQuery.Data> {
    /**
     * The positions in RESPONSE_NAMES are the indexes the when branches match on in every adapter
     * here, so reordering a list without changing its branches would send values into the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.Data {
      var viewer: FetchRecentThreadsQuery.Viewer? = null
      while (true) {
        // Fields are taken in whatever order the JSON presents them; selectName returns the
        // position in RESPONSE_NAMES of the next recognised name, and any other result ends the
        // loop through the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer may be a JSON null, hence nullable(); if the key never appears the variable
          // also stays null, so Data is built without failing.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchRecentThreadsQuery.Data(
        viewer = viewer
      )
    }

    /**
     * Only names and values are written here; the obj() wrapper around this adapter at the call
     * site opens and closes the surrounding JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @nodocs
   */
  public object Viewer : Adapter<FetchRecentThreadsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "inboxThreads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.Viewer {
      var id: Long? = null
      var username: String? = null
      var inboxThreads: FetchRecentThreadsQuery.InboxThreads? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> inboxThreads = InboxThreads.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and username are required, so a missing key makes the !! throw a NullPointerException,
      // while a missing inboxThreads simply becomes null.
      return FetchRecentThreadsQuery.Viewer(
        id = id!!,
        username = username!!,
        inboxThreads = inboxThreads
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.Viewer
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("inboxThreads")
      InboxThreads.obj().nullable().toJson(writer, customScalarAdapters, value.inboxThreads)
    }
  }

  /**
   * @nodocs
   */
  public object InboxThreads : Adapter<FetchRecentThreadsQuery.InboxThreads> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.InboxThreads {
      var pageInfo: FetchRecentThreadsQuery.PageInfo? = null
      var nodes: List<FetchRecentThreadsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo is not wrapped in nullable(), unlike inboxThreads above, so the model
          // requires an object here.
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads every array element through the Node adapter; an empty array gives an
          // empty list, which still passes the !! check below.
          1 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchRecentThreadsQuery.InboxThreads(
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.InboxThreads
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @nodocs
   */
  public object PageInfo : Adapter<FetchRecentThreadsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.PageInfo {
      var endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor is the only field of PageInfo and accepts a JSON null, so PageInfo can be
          // built with endCursor = null.
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchRecentThreadsQuery.PageInfo(
        endCursor = endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.PageInfo
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  /**
   * @nodocs
   */
  public object Node : Adapter<FetchRecentThreadsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("recipients", "parentEntities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.Node {
      var recipients: List<FetchRecentThreadsQuery.Recipient>? = null
      var parentEntities: List<FetchRecentThreadsQuery.ParentEntity>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipients = Recipient.obj().list().fromJson(reader, customScalarAdapters)
          // parentEntities uses obj(true) so each element is buffered; ParentEntity.fromJson may
          // rewind the reader twice per element to read it again as each matching type.
          1 -> parentEntities = ParentEntity.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchRecentThreadsQuery.Node(
        recipients = recipients!!,
        parentEntities = parentEntities!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.Node
    ) {
      writer.name("recipients")
      Recipient.obj().list().toJson(writer, customScalarAdapters, value.recipients)
      writer.name("parentEntities")
      ParentEntity.obj(true).list().toJson(writer, customScalarAdapters, value.parentEntities)
    }
  }

  /**
   * @nodocs
   */
  public object Recipient : Adapter<FetchRecentThreadsQuery.Recipient> {
    public val RESPONSE_NAMES: List<String> = listOf("canReceiveFreelanceProposal", "id",
        "username", "displayName", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.Recipient {
      var canReceiveFreelanceProposal: Boolean? = null
      var id: Long? = null
      var username: String? = null
      var displayName: String? = null
      var images: FetchRecentThreadsQuery.Images? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // canReceiveFreelanceProposal goes through the non-null BooleanAdapter, the same as id,
          // username and displayName below.
          0 -> canReceiveFreelanceProposal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> images = Images.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five Recipient fields are required; a missing key on any of them makes its !! throw,
      // and the exception passes up through the list and Node adapters, so one incomplete
      // recipient fails the whole read.
      return FetchRecentThreadsQuery.Recipient(
        canReceiveFreelanceProposal = canReceiveFreelanceProposal!!,
        id = id!!,
        username = username!!,
        displayName = displayName!!,
        images = images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.Recipient
    ) {
      writer.name("canReceiveFreelanceProposal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canReceiveFreelanceProposal)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * @nodocs
   */
  public object Images : Adapter<FetchRecentThreadsQuery.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("size_115")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.Images {
      var size115: FetchRecentThreadsQuery.Size_115? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // size_115 is nullable; when present it is buffered with obj(true) so Size_115.fromJson
          // can rewind and read the same object again for the image fragment.
          0 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchRecentThreadsQuery.Images(
        size_115 = size115
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.Images
    ) {
      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }
  }

  /**
   * @nodocs
   */
  public object Size_115 : Adapter<FetchRecentThreadsQuery.Size_115> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.Size_115 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read again from the start of the buffered object
      reader.rewind()
      reader.rewind()
      // After the rewind the ImageProps fragment adapter reads the same buffered object from the
      // start, so it can pick out its own fields, which RESPONSE_NAMES does not list.
      val fragments = FetchRecentThreadsQuery.Size_115.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )
      // __typename must be present; the !! throws if the key was absent, even when the fragment
      // read succeeded.
      return FetchRecentThreadsQuery.Size_115(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.Size_115
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same JSON object right after __typename, matching
      // how fromJson read both from one object.
      val fragments = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          fragments.imageProps)
    }

    /**
     * @nodocs
     */
    public object Fragments : Adapter<FetchRecentThreadsQuery.Size_115.Fragments> {
      /**
       * Handles only the ImageProps fragment fields, with no __typename, by delegating both
       * directions to ImagePropsImpl_ResponseAdapter.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FetchRecentThreadsQuery.Size_115.Fragments {
        return FetchRecentThreadsQuery.Size_115.Fragments(
          imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FetchRecentThreadsQuery.Size_115.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * @nodocs
   */
  public object ParentEntity : Adapter<FetchRecentThreadsQuery.ParentEntity> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.ParentEntity {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Here a missing __typename is reported through check, which throws IllegalStateException
      // with the message below. The type name is needed to decide which typed forms to read.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching inline fragment is read again from the start of the object
      var asFreelanceBriefPublicInfo: FetchRecentThreadsQuery.AsFreelanceBriefPublicInfo? = null
      // Example: for __typename "JobItem" this test fails and the next one passes, so
      // asFreelanceBriefPublicInfo stays null and only asJobItem is filled; a type name matching
      // neither leaves both null and keeps only __typename.
      if (possibleTypes("FreelanceBriefPublicInfo").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // rewind goes back to the start of the buffered object, which relies on the caller
        // wrapping this adapter with obj(true) in Node.
        reader.rewind()
        asFreelanceBriefPublicInfo = AsFreelanceBriefPublicInfo.fromJson(reader, customScalarAdapters)
      }

      var asJobItem: FetchRecentThreadsQuery.AsJobItem? = null
      // This test runs independently of the one above, so a type name matching both sets would
      // fill both forms from the same object.
      if (possibleTypes("JobItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asJobItem = AsJobItem.fromJson(reader, customScalarAdapters)
      }

      return FetchRecentThreadsQuery.ParentEntity(
        __typename = __typename,
        asFreelanceBriefPublicInfo = asFreelanceBriefPublicInfo,
        asJobItem = asJobItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.ParentEntity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each typed form that was filled writes its own fields, its own __typename included, into
      // the same object after the __typename written above; a null form writes nothing.
      value.asFreelanceBriefPublicInfo?.let { AsFreelanceBriefPublicInfo.toJson(writer,
          customScalarAdapters, it) }
      value.asJobItem?.let { AsJobItem.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * @nodocs
   */
  public object AsFreelanceBriefPublicInfo :
      Adapter<FetchRecentThreadsQuery.AsFreelanceBriefPublicInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.AsFreelanceBriefPublicInfo {
      var __typename: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required; this adapter is reached from ParentEntity only after the
      // FreelanceBriefPublicInfo type test passed.
      return FetchRecentThreadsQuery.AsFreelanceBriefPublicInfo(
        __typename = __typename!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.AsFreelanceBriefPublicInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @nodocs
   */
  public object AsJobItem : Adapter<FetchRecentThreadsQuery.AsJobItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "jobType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchRecentThreadsQuery.AsJobItem {
      var __typename: String? = null
      var title: String? = null
      var jobType: JobType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // jobType is converted by JobType_ResponseAdapter and may be null, unlike title, which
          // the !! below requires.
          2 -> jobType = JobType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchRecentThreadsQuery.AsJobItem(
        __typename = __typename!!,
        title = title!!,
        jobType = jobType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchRecentThreadsQuery.AsJobItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("jobType")
      // With nullable(), a null jobType is written as a JSON null rather than being passed to
      // JobType_ResponseAdapter.
      JobType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobType)
    }
  }
}
