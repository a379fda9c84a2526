/*
 * Converts the JSON response of FetchMessagesByIdQuery to and from its Kotlin model classes, with
 * one adapter object for each nested selection. Reading starts at Data, which passes "viewer" to
 * Viewer. Viewer passes "inboxThread" to InboxThread, which then fans out to recipients and their
 * image sizes, the message page with its nodes, and the last inquiry message. Each fromJson walks
 * one JSON object by matching keys against its RESPONSE_NAMES list, holds values in nullable
 * locals, and enforces required fields when it builds the model. Objects that carry a fragment are
 * read twice, first for __typename and then after a rewind. This works only because their callers
 * wrap them with obj(true).
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FetchMessagesByIdQuery
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.InboxMessageFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.LongAdapter

/**
 * Groups the adapters. None of them keeps mutable state, so each can be reused for every response
 * and every nesting level.
 */
object FetchMessagesByIdQuery_ResponseAdapter {
  /**
   * Entry adapter for the response's data object. It neither opens nor closes that object itself;
   * the obj wrapper used by its caller does that.
   */
  object Data : com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.Data {
      // Stays null if "viewer" is absent or is JSON null, and both cases are accepted because
      // Data.viewer is nullable.
      var viewer: FetchMessagesByIdQuery.Viewer? = null

      while (true) {
        // selectName gives the position of the matched key in RESPONSE_NAMES, so each when branch
        // number must equal that key's index in the list. Any other result ends the loop, which
        // means the object has no more wanted keys.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested JSON object around Viewer.fromJson without
          // buffering it, since Viewer never rewinds. nullable() turns a JSON null into a Kotlin
          // null instead of failing.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchMessagesByIdQuery.Data(
        viewer = viewer
      )
    }

    /**
     * Writes only the field name and value; the enclosing JSON object is begun and ended by
     * whichever obj wrapper called this adapter.
     */
    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    /**
     * The order here fixes the branch numbers above: "viewer" is index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }

  /**
   * Reads the viewer object: two required scalars and an optional inbox thread.
   */
  object Viewer : com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.Viewer> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.Viewer {
      var id: kotlin.Long? = null
      var username: kotlin.String? = null
      var inboxThread: FetchMessagesByIdQuery.InboxThread? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 maps to "id", read as a JSON number into a Long. Index 1 maps to "username",
          // read as a string.
          0 -> id = com.apollographql.apollo3.api.LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> inboxThread =
              InboxThread.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id and username throws NullPointerException when either key never appeared, so
      // the whole parse fails instead of yielding a partial viewer. inboxThread may stay null.
      return FetchMessagesByIdQuery.Viewer(
        id = id!!,
        username = username!!,
        inboxThread = inboxThread
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.Viewer
    ) {
      // Fields are written in RESPONSE_NAMES order, each name immediately followed by its value as
      // the JsonWriter requires.
      writer.name("id")
      com.apollographql.apollo3.api.LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.username)
      writer.name("inboxThread")
      InboxThread.obj(false).nullable().toJson(writer, customScalarAdapters, value.inboxThread)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "username", "inboxThread")
  }

  /**
   * Reads one inbox thread. Seven of its nine fields are required; messagesWithCursor and
   * lastInquiryMessage are optional.
   */
  object InboxThread : com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.InboxThread> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.InboxThread {
      var id: kotlin.String? = null
      var isMessagingEnabled: kotlin.Boolean? = null
      var recipients: List<FetchMessagesByIdQuery.Recipient>? = null
      var isJob: kotlin.Boolean? = null
      var createdOn: kotlin.Long? = null
      var unreadCount: kotlin.Long? = null
      var messagesWithCursor: FetchMessagesByIdQuery.MessagesWithCursor? = null
      var containsInquiry: kotlin.Boolean? = null
      var lastInquiryMessage: FetchMessagesByIdQuery.LastInquiryMessage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isMessagingEnabled =
              com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element through Recipient wrapped in
          // obj(false). An empty array yields an empty list, which still passes the !! check
          // below.
          2 -> recipients =
              Recipient.obj(false).list().fromJson(reader, customScalarAdapters)
          3 -> isJob = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // createdOn and unreadCount are both read as Long numbers, at indices 4 and 5.
          4 -> createdOn = com.apollographql.apollo3.api.LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> unreadCount = com.apollographql.apollo3.api.LongAdapter.fromJson(reader, customScalarAdapters)
          // PageInfo and Node do their own object handling, so this wrapper only needs obj(false)
          // plus nullable() for a missing page.
          6 -> messagesWithCursor =
              MessagesWithCursor.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> containsInquiry =
              com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole lastInquiryMessage object into memory. This lets
          // LastInquiryMessage.fromJson rewind and read it a second time for its fragment; with
          // obj(false) that rewind would have no buffered object to return to.
          8 -> lastInquiryMessage =
              LastInquiryMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key absent from the JSON leaves its local null, so any of the seven required fields
      // missing here throws at its !!.
      return FetchMessagesByIdQuery.InboxThread(
        id = id!!,
        isMessagingEnabled = isMessagingEnabled!!,
        recipients = recipients!!,
        isJob = isJob!!,
        createdOn = createdOn!!,
        unreadCount = unreadCount!!,
        messagesWithCursor = messagesWithCursor,
        containsInquiry = containsInquiry!!,
        lastInquiryMessage = lastInquiryMessage
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.InboxThread
    ) {
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.id)
      writer.name("isMessagingEnabled")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isMessagingEnabled)
      writer.name("recipients")
      // Writes recipients as a JSON array, one object per element, using the same wrapper as
      // reading.
      Recipient.obj(false).list().toJson(writer, customScalarAdapters, value.recipients)
      writer.name("isJob")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isJob)
      writer.name("createdOn")
      com.apollographql.apollo3.api.LongAdapter.toJson(writer, customScalarAdapters,
          value.createdOn)
      writer.name("unreadCount")
      com.apollographql.apollo3.api.LongAdapter.toJson(writer, customScalarAdapters,
          value.unreadCount)
      writer.name("messagesWithCursor")
      MessagesWithCursor.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.messagesWithCursor)
      writer.name("containsInquiry")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.containsInquiry)
      writer.name("lastInquiryMessage")
      // The writer side keeps obj(true) to match the reader side, so both directions treat this
      // object the same way.
      LastInquiryMessage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.lastInquiryMessage)
    }

    /**
     * Nine names, so valid branch indices are 0 through 8. Inserting a name shifts every later
     * index and requires renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isMessagingEnabled", "recipients", "isJob",
        "createdOn", "unreadCount", "messagesWithCursor", "containsInquiry", "lastInquiryMessage")
  }

  /**
   * Reads one recipient of the thread. All nine of its fields are required.
   */
  object Recipient : com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.Recipient> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.Recipient {
      var id: kotlin.Long? = null
      var username: kotlin.String? = null
      var displayName: kotlin.String? = null
      var firstName: kotlin.String? = null
      var lastName: kotlin.String? = null
      var isCommissionedProjectHirer: kotlin.Boolean? = null
      var images: FetchMessagesByIdQuery.Images? = null
      var isActive: kotlin.Boolean? = null
      var isDeleted: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = com.apollographql.apollo3.api.LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName =
              com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isCommissionedProjectHirer =
              com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // images is read without nullable(), unlike the size fields inside it. The recipient
          // model therefore expects an object here rather than a JSON null.
          6 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          7 -> isActive = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isDeleted = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field uses !!, so one missing key in any single recipient makes the whole response
      // fail to parse.
      return FetchMessagesByIdQuery.Recipient(
        id = id!!,
        username = username!!,
        displayName = displayName!!,
        firstName = firstName!!,
        lastName = lastName!!,
        isCommissionedProjectHirer = isCommissionedProjectHirer!!,
        images = images!!,
        isActive = isActive!!,
        isDeleted = isDeleted!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.Recipient
    ) {
      writer.name("id")
      com.apollographql.apollo3.api.LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.username)
      writer.name("displayName")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.displayName)
      writer.name("firstName")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.firstName)
      writer.name("lastName")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.lastName)
      writer.name("isCommissionedProjectHirer")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isCommissionedProjectHirer)
      writer.name("images")
      // Writes images as a nested object through Images.
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
      writer.name("isActive")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isActive)
      writer.name("isDeleted")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isDeleted)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "username", "displayName", "firstName",
        "lastName", "isCommissionedProjectHirer", "images", "isActive", "isDeleted")
  }

  /**
   * Reads the two image size variants of a recipient, each of which may be absent.
   */
  object Images : com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.Images> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.Images {
      var size50: FetchMessagesByIdQuery.Size_50? = null
      var size115: FetchMessagesByIdQuery.Size_115? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both sizes use obj(true) because their adapters rewind for the ImageProps fragment.
          // They are independent: if only size_50 is present, size115 stays null.
          0 -> size50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The camel-case locals map to model parameters and JSON keys that keep the underscore, such
      // as "size_50".
      return FetchMessagesByIdQuery.Images(
        size_50 = size50,
        size_115 = size115
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.Images
    ) {
      // Key names must match RESPONSE_NAMES below exactly, underscore included.
      writer.name("size_50")
      Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }

    val RESPONSE_NAMES: List<String> = listOf("size_50", "size_115")
  }

  /**
   * Reads a size_50 image in two passes over the same buffered object: first for __typename, then
   * for the ImageProps fragment fields.
   */
  object Size_50 : com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.Size_50> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.Size_50 {
      // fragments is declared before the loop but assigned only after the rewind below.
      var __typename: kotlin.String? = null

      var fragments: FetchMessagesByIdQuery.Size_50.Fragments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out on this pass; the fragment's own fields are read in the
          // second pass.
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the reader to the start of this object so the fragment adapter sees every key
      // again. This needs the buffered reader that obj(true) supplies in Images.
      reader.rewind()

      fragments = FetchMessagesByIdQuery_ResponseAdapter.Size_50.Fragments.fromJson(reader, customScalarAdapters)

      // __typename is required and throws if absent. fragments is always set by the line above, so
      // the model never gets a null there.
      return FetchMessagesByIdQuery.Size_50(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.Size_50
    ) {
      // __typename is written first, then the fragment's fields go into the same open object, so
      // the output stays flat with no nested fragment object.
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      FetchMessagesByIdQuery_ResponseAdapter.Size_50.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds only __typename; the fragment reads its own keys.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Builds the fragment part of Size_50 from the same JSON object as its parent.
     */
    object Fragments :
        com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.Size_50.Fragments> {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
          customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.Size_50.Fragments {
        // Rewinds again, so reading starts at the object's first key whether or not the caller
        // already rewound.
        reader.rewind()

        // The ImageProps fragment adapter reads its selected fields from this object and the
        // result is wrapped as imageProps.
        val imageProps = FetchMessagesByIdQuery.Size_50.Fragments(

        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        )

        return imageProps
      }

      override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FetchMessagesByIdQuery.Size_50.Fragments
      ) {
        // Writes the fragment's fields straight into the object already opened by the obj wrapper
        // around Size_50.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass read as Size_50, applied to the size_115 image and its ImageProps fragment.
   */
  object Size_115 : com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.Size_115> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.Size_115 {
      var __typename: kotlin.String? = null

      var fragments: FetchMessagesByIdQuery.Size_115.Fragments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffered reader from obj(true) in Images, as with Size_50.
      reader.rewind()

      // The rewound reader is handed to the fragment adapter, which reads the object from its
      // first key.
      fragments = FetchMessagesByIdQuery_ResponseAdapter.Size_115.Fragments.fromJson(reader, customScalarAdapters)

      return FetchMessagesByIdQuery.Size_115(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.Size_115
    ) {
      writer.name("__typename")
      // __typename comes first, then the fragment's fields follow in the same object.
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      FetchMessagesByIdQuery_ResponseAdapter.Size_115.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    object Fragments :
        com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.Size_115.Fragments> {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
          customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.Size_115.Fragments {
        // Rewinds so the fragment adapter starts at the object's first key.
        reader.rewind()

        val imageProps = FetchMessagesByIdQuery.Size_115.Fragments(

        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        )

        return imageProps
      }

      override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FetchMessagesByIdQuery.Size_115.Fragments
      ) {
        // Writes the ImageProps fields into the object opened by the surrounding wrapper.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reads the thread's last inquiry message: __typename first, then an InboxMessageFragment after
   * a rewind of the buffered object.
   */
  object LastInquiryMessage :
      com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.LastInquiryMessage> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.LastInquiryMessage {
      var __typename: kotlin.String? = null

      var fragments: FetchMessagesByIdQuery.LastInquiryMessage.Fragments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Relies on obj(true) in InboxThread for the lastInquiryMessage field; without buffering
      // there is nothing to rewind to.
      reader.rewind()

      fragments = FetchMessagesByIdQuery_ResponseAdapter.LastInquiryMessage.Fragments.fromJson(reader, customScalarAdapters)

      // __typename is required. fragments is always non-null because it was just read.
      return FetchMessagesByIdQuery.LastInquiryMessage(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.LastInquiryMessage
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // Fragment fields follow __typename in the same JSON object.
      FetchMessagesByIdQuery_ResponseAdapter.LastInquiryMessage.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    object Fragments :
        com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.LastInquiryMessage.Fragments> {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
          customScalarAdapters: CustomScalarAdapters):
          FetchMessagesByIdQuery.LastInquiryMessage.Fragments {
        // Rewinds so the inbox message fragment adapter reads the whole object from the start.
        reader.rewind()

        val inboxMessageFragment = FetchMessagesByIdQuery.LastInquiryMessage.Fragments(

        inboxMessageFragment =
            InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader,
            customScalarAdapters)
        )

        return inboxMessageFragment
      }

      override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FetchMessagesByIdQuery.LastInquiryMessage.Fragments
      ) {
        // Writes the inbox message fields directly, without opening a nested object.
        InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(writer,
            customScalarAdapters, value.inboxMessageFragment)
      }
    }
  }

  /**
   * Reads one page of messages: paging info plus the message nodes, both required.
   */
  object MessagesWithCursor :
      com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.MessagesWithCursor> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.MessagesWithCursor {
      var pageInfo: FetchMessagesByIdQuery.PageInfo? = null
      var nodes: List<FetchMessagesByIdQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo uses obj(false) and no nullable(), so it must be a JSON object; PageInfo
          // never rewinds, so no buffering is needed.
          0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // Each node is buffered with obj(true) because Node rewinds to read its fragment. An
          // empty array gives an empty list.
          1 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a missing pageInfo or nodes key throws here.
      return FetchMessagesByIdQuery.MessagesWithCursor(
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.MessagesWithCursor
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // Nodes are written as an array, with each element through Node inside obj(true) to match
      // reading.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")
  }

  /**
   * Reads paging info. The two cursors are optional and the two flags are required.
   */
  object PageInfo : com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.PageInfo> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.PageInfo {
      var startCursor: kotlin.String? = null
      var endCursor: kotlin.String? = null
      var hasNextPage: kotlin.Boolean? = null
      var hasPreviousPage: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter maps a JSON null to a Kotlin null, so startCursor and endCursor
          // may be null without failing.
          0 -> startCursor = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter is not nullable, and the !! checks below reject a page whose flags are
          // missing.
          2 -> hasNextPage =
              com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage =
              com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A page with both cursors null and hasNextPage false still builds; only missing flags
      // throw.
      return FetchMessagesByIdQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.PageInfo
    ) {
      writer.name("startCursor")
      // The nullable adapter writes JSON null when a cursor is null.
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.startCursor)
      writer.name("endCursor")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.endCursor)
      writer.name("hasNextPage")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasNextPage)
      writer.name("hasPreviousPage")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasPreviousPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage",
        "hasPreviousPage")
  }

  /**
   * Reads one message node with the same two-pass pattern: __typename, then an
   * InboxMessageFragment after a rewind.
   */
  object Node : com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.Node> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.Node {
      var __typename: kotlin.String? = null

      var fragments: FetchMessagesByIdQuery.Node.Fragments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Works only because MessagesWithCursor wraps each node with obj(true); a plain reader from
      // obj(false) could not go back.
      reader.rewind()

      fragments = FetchMessagesByIdQuery_ResponseAdapter.Node.Fragments.fromJson(reader, customScalarAdapters)

      // __typename is required for every node, so one node missing it fails the page.
      return FetchMessagesByIdQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery.Node
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // Writes the fragment's fields after __typename within the same node object.
      FetchMessagesByIdQuery_ResponseAdapter.Node.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    object Fragments :
        com.apollographql.apollo3.api.Adapter<FetchMessagesByIdQuery.Node.Fragments> {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
          customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery.Node.Fragments {
        // Starts the fragment read from the node's first key.
        reader.rewind()

        // The fragment adapter reads its selected fields from this node and the result is wrapped
        // as inboxMessageFragment.
        val inboxMessageFragment = FetchMessagesByIdQuery.Node.Fragments(

        inboxMessageFragment =
            InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader,
            customScalarAdapters)
        )

        return inboxMessageFragment
      }

      override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FetchMessagesByIdQuery.Node.Fragments
      ) {
        // Writes the inbox message fields into the node object opened by the caller's wrapper.
        InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(writer,
            customScalarAdapters, value.inboxMessageFragment)
      }
    }
  }
}
