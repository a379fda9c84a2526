/*
 * Converts the JSON of an inbox thread, including its recipients with their images, its parent
 * entities and a page of messages, to and from the InboxThreadFragment model through Apollo's
 * Adapter interface. The InboxThreadFragment adapter is the entry point, and it hands each nested
 * object to the adapter object of the same name, wrapped by obj(), nullable() and list() to match
 * that field's shape. Each fromJson walks the keys with selectName against its RESPONSE_NAMES,
 * keeps values in local variables and builds the model at the end, so keys may arrive in any
 * order. Objects that carry fragments or type conditions (Size_50, Size_115, ParentEntity, Node)
 * are read a second time from their start with reader.rewind(), which is why their callers wrap
 * them in obj(true). The adapters hold no state, and each toJson writes fields in RESPONSE_NAMES
 * order.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.telvono.behancefoundation.type.JobType
import com.telvono.behancefoundation.type.adapter.JobType_ResponseAdapter

/**
 * Holds one stateless adapter object per level of the fragment's response tree, and each adapter
 * refers to the adapters below it by simple name.
 */
object InboxThreadFragmentImpl_ResponseAdapter {
  /**
   * Neither fromJson nor toJson opens or closes a JSON object, so the caller must already be
   * inside the thread object when reading and must supply the braces when writing.
   */
  object InboxThreadFragment : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment> {
    /**
     * The position of each name is the number selectName returns, so this order must match the
     * numbered branches in fromJson, and inserting a name without renumbering them would store
     * values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "recipients", "isArchived", "isJob", "createdOn", "unreadCount", "modifiedOn", "parentEntities", "messages")

    /**
     * Every field starts as null so that an absent key can be told apart, and the required ones
     * are asserted with !! when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment {
      var id: String? = null
      var recipients: List<com.telvono.behancefoundation.fragment.InboxThreadFragment.Recipient?>? = null
      var isArchived: Boolean? = null
      var isJob: Boolean? = null
      var createdOn: Long? = null
      var unreadCount: Long? = null
      var modifiedOn: Long? = null
      var parentEntities: List<com.telvono.behancefoundation.fragment.InboxThreadFragment.ParentEntity>? = null
      var messages: com.telvono.behancefoundation.fragment.InboxThreadFragment.Messages? = null
      while(true) {
        // A result without a branch ends the loop, which is how the end of the object is reached,
        // and a key that appears twice keeps its last value because each branch simply reassigns.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required but its entries may be null, so each element is either
          // JSON null or an object whose braces obj() consumes before Recipient reads its fields.
          1 -> recipients = Recipient.obj().nullable().list().fromJson(reader, customScalarAdapters)
          2 -> isArchived = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isJob = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> unreadCount = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each entity so ParentEntity can rewind and re-read it for its type
          // conditions, and list() without nullable() means no entry may be JSON null.
          7 -> parentEntities = ParentEntity.obj(true).list().fromJson(reader, customScalarAdapters)
          // A JSON null or an absent key both leave messages null, which is why it is the only
          // thread field passed to the model without !!.
          8 -> messages = Messages.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required key that never appeared throws NullPointerException here, so a thread whose
      // JSON lacks unreadCount fails even when every other field is present.
      return com.telvono.behancefoundation.fragment.InboxThreadFragment(
        id = id!!,
        recipients = recipients!!,
        isArchived = isArchived!!,
        isJob = isJob!!,
        createdOn = createdOn!!,
        unreadCount = unreadCount!!,
        modifiedOn = modifiedOn!!,
        parentEntities = parentEntities!!,
        messages = messages
      )
    }

    /**
     * The adapters and wrappers used here match the ones in fromJson field for field, so a change
     * to one side needs the same change on the other.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.InboxThreadFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("recipients")
      // The nullable() wrapper writes null entries in recipients as JSON null, so they keep their
      // place in the list.
      Recipient.obj().nullable().list().toJson(writer, customScalarAdapters, value.recipients)
      writer.name("isArchived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isArchived)
      writer.name("isJob")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isJob)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
      writer.name("unreadCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.unreadCount)
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("parentEntities")
      ParentEntity.obj(true).list().toJson(writer, customScalarAdapters, value.parentEntities)
      writer.name("messages")
      // A null messages value is written as JSON null after its name, so the messages key always
      // appears in the output.
      Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  /**
   * All ten recipient fields are required, so a recipient object missing any key, for example
   * isActive, makes fromJson throw when the model is built.
   */
  object Recipient : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.Recipient> {
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "displayName", "firstName", "lastName", "isCommissionedProjectHirer", "images", "canReceiveFreelanceProposal", "isDeleted", "isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.Recipient {
      var id: Long? = null
      var username: String? = null
      var displayName: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var isCommissionedProjectHirer: Boolean? = null
      var images: com.telvono.behancefoundation.fragment.InboxThreadFragment.Images? = null
      var canReceiveFreelanceProposal: Boolean? = null
      var isDeleted: Boolean? = null
      var isActive: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The recipient id is read with LongAdapter, while the thread id above is read as a
          // String.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isCommissionedProjectHirer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // images is wrapped in obj() but not nullable(), so a JSON null here fails when obj()
          // tries to open an object instead of giving null.
          6 -> images = Images.obj().fromJson(reader, customScalarAdapters)
          7 -> canReceiveFreelanceProposal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.InboxThreadFragment.Recipient(
        id = id!!,
        username = username!!,
        displayName = displayName!!,
        firstName = firstName!!,
        lastName = lastName!!,
        isCommissionedProjectHirer = isCommissionedProjectHirer!!,
        images = images!!,
        canReceiveFreelanceProposal = canReceiveFreelanceProposal!!,
        isDeleted = isDeleted!!,
        isActive = isActive!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.InboxThreadFragment.Recipient
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("isCommissionedProjectHirer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommissionedProjectHirer)
      writer.name("images")
      // images is always written as a nested object, though either size inside it may still be
      // null.
      Images.obj().toJson(writer, customScalarAdapters, value.images)
      writer.name("canReceiveFreelanceProposal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canReceiveFreelanceProposal)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * Both sizes are optional, so a missing key or a JSON null leaves that size null, and an empty
   * images object yields Images with both sizes null.
   */
  object Images : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.Images> {
    val RESPONSE_NAMES: List<String> = listOf("size_50", "size_115")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.Images {
      var size50: com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50? = null
      var size115: com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each size is buffered with obj(true) because the Size_50 and Size_115 adapters rewind
          // the object to read their fragment.
          0 -> size50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.InboxThreadFragment.Images(
        size50 = size50,
        size115 = size115
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.InboxThreadFragment.Images
    ) {
      writer.name("size_50")
      Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size50)
      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size115)
    }
  }

  /**
   * Reads __typename and then reads the same object again through ImageProps, so the model carries
   * both the type name and the image fields.
   */
  object Size_50 : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's first key so Fragments sees every field, including any the loop
      // above passed over, and this needs the buffered reader that obj(true) supplies.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ImageProps is called without beginObject, so its fields are written into the object that
      // already holds __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds the ImageProps fragment, which is read from the same JSON object as Size_50 rather
     * than from a nested key.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50.Fragments {
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Follows the same steps as Size_50 for the size_115 image, with its own model type and a
   * Fragments adapter that also delegates to ImageProps.
   */
  object Size_115 : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds for the same reason as in Size_50, so Fragments reads the object from its first
      // key using the buffered reader from obj(true).
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115.Fragments {
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reads a parent entity whose __typename decides which of the two type-condition fields is
   * filled.
   */
  object ParentEntity : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.ParentEntity> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.ParentEntity {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be known before any type condition can be tested, and without it fromJson
      // throws IllegalStateException with this message.
      check(__typename != null) { "__typename was not found" }
      // evaluate tests __typename against the listed type name, and only on a match is the object
      // rewound and read by AsFreelanceBriefPublicInfo; for __typename "JobItem" this gives null
      // and the next check gives an AsJobItem, while any other name leaves both null.
      val asFreelanceBriefPublicInfo =
          possibleTypes("FreelanceBriefPublicInfo").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null).let {
          if (it) {
            reader.rewind()
            AsFreelanceBriefPublicInfo.fromJson(reader, customScalarAdapters)
          } else null }
      // This check is independent of the one above and does its own rewind, so AsJobItem also
      // starts from the object's first key.
      val asJobItem = possibleTypes("JobItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null).let {
          if (it) {
            reader.rewind()
            AsJobItem.fromJson(reader, customScalarAdapters)
          } else null }
      return com.telvono.behancefoundation.fragment.InboxThreadFragment.ParentEntity(
        __typename = __typename,
        asFreelanceBriefPublicInfo = asFreelanceBriefPublicInfo,
        asJobItem = asJobItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.InboxThreadFragment.ParentEntity
    ) {
      // The non-null type-condition views then write their fields into this same object, with no
      // braces of their own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.asFreelanceBriefPublicInfo?.also {
        AsFreelanceBriefPublicInfo.toJson(writer, customScalarAdapters, it)
      }
      value.asJobItem?.also {
        AsJobItem.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Holds the fields read when the parent entity's type is FreelanceBriefPublicInfo, and both
   * __typename and title are required.
   */
  object AsFreelanceBriefPublicInfo :
      Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.AsFreelanceBriefPublicInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.AsFreelanceBriefPublicInfo {
      var __typename: String? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.InboxThreadFragment.AsFreelanceBriefPublicInfo(
        __typename = __typename!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.InboxThreadFragment.AsFreelanceBriefPublicInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * jobType is the only optional field here, so a JSON null or an absent key leaves it null, while
   * a missing title or __typename throws.
   */
  object AsJobItem : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.AsJobItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "jobType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.AsJobItem {
      var __typename: String? = null
      var title: String? = null
      var jobType: JobType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // JobType_ResponseAdapter turns the JSON value into a JobType, and nullable() lets a
          // JSON null through as null.
          2 -> jobType = JobType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.InboxThreadFragment.AsJobItem(
        __typename = __typename!!,
        title = title!!,
        jobType = jobType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.InboxThreadFragment.AsJobItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("jobType")
      JobType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobType)
    }
  }

  /**
   * Only the nodes list is read from the messages object, and a missing nodes key throws
   * NullPointerException when the model is built.
   */
  object Messages : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.Messages> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.Messages {
      var nodes: List<com.telvono.behancefoundation.fragment.InboxThreadFragment.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node is buffered with obj(true) because Node rewinds it to read
          // InboxMessageFragment, and no element may be JSON null.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.InboxThreadFragment.Messages(
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.InboxThreadFragment.Messages
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Works like Size_50, reading __typename and then passing the whole node object to
   * InboxMessageFragment through Fragments.
   */
  object Node : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before Fragments so the message fragment reads the node's fields from the start,
      // which relies on the buffering from obj(true) in Messages.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.InboxThreadFragment.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.InboxThreadFragment.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The message fragment's fields are written into the node's object right after __typename,
      // since Fragments opens no object of its own.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds the InboxMessageFragment, which is read from and written to the same JSON object as
     * its Node.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.InboxThreadFragment.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxThreadFragment.Node.Fragments {
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        val inboxMessageFragment = InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.InboxThreadFragment.Node.Fragments(
          inboxMessageFragment = inboxMessageFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.InboxThreadFragment.Node.Fragments
      ) {
        InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(writer,
            customScalarAdapters, value.inboxMessageFragment)
      }
    }
  }
}
