/*
 * Converts the add-file-attachment mutation's JSON response into Kotlin model objects and back.
 * Data reads the top-level field through a buffered, nullable wrapper around
 * AddFileAttachmentToMessage. That adapter first scans the object for __typename, then rewinds the
 * buffered reader and passes the same object to whichever fragment adapter's type condition
 * matches. The two fragment adapters read fields by their position in responseNames and assert the
 * required ones before building the model. No toJson here opens or closes a JSON object; it writes
 * names and values into an object the obj wrapper has already begun.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveRedundantBackticks",
  "ObjectPropertyName",
  "LocalVariableName",
  "ObjectPropertyNaming",
  "FunctionName",
  "LocalVariableName",
  "PrivatePropertyName",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantExplicitType",
  "LocalVariableName",
  "SimpleRedundantLet",
  "PackageDirectoryMismatch",
  "Unused",
  "unused",
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
  "DEPRECATION",
)

package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.AddFileAttachmentMutation
import com.telvono.behancefoundation.FieldHelpers
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.LongAdapter

object AddFileAttachmentMutation_ResponseAdapter {
  /**
   * Parses the polymorphic result. It makes one pass to learn the concrete type, then a second
   * pass over the same fields for each matching fragment.
   */
  object AddFileAttachmentToMessage : Adapter<AddFileAttachmentMutation.AddFileAttachmentToMessage> {
    val instance = this

    /**
     * Only __typename is selected here, so the first pass ignores every other field and leaves
     * them for the fragment adapters after the rewind.
     */
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddFileAttachmentMutation.AddFileAttachmentToMessage {
      var typename: String? = null
      while (true) {
        // selectName yields the index of the matched entry in responseNames. Any other result ends
        // the loop, so the object's remaining names are handled by the reader and not by this
        // when.
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename the type conditions below cannot be evaluated, so the parse stops here
      // instead of guessing a fragment.
      if (typename == null) throw IllegalStateException("__typename was not found")

      // These locals are never assigned, so a fragment whose type condition fails comes out null.
      var asInboxFileAttachment: AddFileAttachmentMutation.AsInboxFileAttachment? = null

      var asInboxInvalidFileAttachment: AddFileAttachmentMutation.AsInboxInvalidFileAttachment? =
          null


      return AddFileAttachmentMutation.AddFileAttachmentToMessage(
        __typename = typename,
        asInboxFileAttachment =  if (possibleTypes("InboxFileAttachment").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // The first pass has already consumed the object, so the reader must return to its
            // start before the fragment can read it again. This only works because Data reads
            // through obj(true), which buffers the object.
            reader.rewind()
            AsInboxFileAttachment.fromJson(reader, customScalarAdapters)
        } else {
          asInboxFileAttachment
        },
        asInboxInvalidFileAttachment =  if (possibleTypes("InboxInvalidFileAttachment").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // For example, typename "InboxInvalidFileAttachment" fills only this field and leaves
            // asInboxFileAttachment null. A typename matching neither leaves both null.
            reader.rewind()
            AsInboxInvalidFileAttachment.fromJson(reader, customScalarAdapters)
        } else {
          asInboxInvalidFileAttachment
        }
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddFileAttachmentMutation.AddFileAttachmentToMessage,
    ) {
      // Writes the typename first, then the matching fragment's fields into the same object. A
      // null fragment contributes nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.asInboxFileAttachment?.let { AsInboxFileAttachment.toJson(writer,
          customScalarAdapters, it) }
value.asInboxInvalidFileAttachment?.let { AsInboxInvalidFileAttachment.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  object AsInboxFileAttachment : Adapter<AddFileAttachmentMutation.AsInboxFileAttachment> {
    val instance = this

    /**
     * The when branches below depend on this order. Index 8 must stay sourceWidth and index 12
     * must stay userId, so inserting a name shifts every later branch.
     */
    val responseNames: List<String> = listOf("__typename", "assetId", "createdOn", "extension",
        "messageId", "mimeType", "renditionUrl", "size", "sourceWidth", "sourceHeight", "title",
        "threadId", "userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddFileAttachmentMutation.AsInboxFileAttachment {
      var __typename: String? = null
      var assetId: String? = null
      var createdOn: Long? = null
      var extension: String? = null
      var messageId: Long? = null
      var mimeType: String? = null
      var renditionUrl: String? = null
      var size: Long? = null
      var sourceWidth: Long? = null
      var sourceHeight: Long? = null
      var title: String? = null
      var threadId: Long? = null
      var userId: Long? = null
      // Fields may arrive in any order. Each branch stores its value in its own local, and a
      // repeated name simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> assetId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> messageId = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> renditionUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> size = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> sourceWidth = LongAdapter.fromJson(reader, customScalarAdapters)
          9 -> sourceHeight = LongAdapter.fromJson(reader, customScalarAdapters)
          10 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> threadId = LongAdapter.fromJson(reader, customScalarAdapters)
          12 -> userId = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These bare !! statements throw if a required field was missing. They also smart-cast each
      // local to non-null, so the constructor call below compiles. extension is left out because
      // it is nullable.
      __typename!!
      assetId!!
      createdOn!!
      messageId!!
      mimeType!!
      renditionUrl!!
      size!!
      // Shared helper that checks both dimensions and yields the width.
      val sourceWidthValue = FieldHelpers.requireFirst(sourceWidth, sourceHeight)
      // sourceHeight is still asserted so it can be passed as non-null. The model's sourceWidth
      // gets the helper's result computed from both raw values, not the parsed sourceWidth
      // directly.
      sourceHeight!!
      title!!
      threadId!!
      userId!!
      // Every argument except extension has already been asserted non-null above, so this object
      // is only built after all required fields were present.
      return AddFileAttachmentMutation.AsInboxFileAttachment(
        __typename = __typename,
        assetId = assetId,
        createdOn = createdOn,
        extension = extension,
        messageId = messageId,
        mimeType = mimeType,
        renditionUrl = renditionUrl,
        size = size,
        sourceWidth = sourceWidthValue,
        sourceHeight = sourceHeight,
        title = title,
        threadId = threadId,
        userId = userId
      )
    }

    /**
     * Emits every field in responseNames order. It does no checks because the model's types
     * already carry nullability.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddFileAttachmentMutation.AsInboxFileAttachment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("assetId")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
      writer.name("extension")
      // extension is the only field here written with the nullable adapter, so it may be emitted
      // as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("messageId")
      LongAdapter.toJson(writer, customScalarAdapters, value.messageId)
      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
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
      writer.name("threadId")
      LongAdapter.toJson(writer, customScalarAdapters, value.threadId)
      writer.name("userId")
      LongAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  object AsInboxInvalidFileAttachment : Adapter<AddFileAttachmentMutation.AsInboxInvalidFileAttachment>
      {
    val instance = this

    /**
     * An invalid attachment carries only its type and an optional error message.
     */
    val responseNames: List<String> = listOf("__typename", "errorMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddFileAttachmentMutation.AsInboxInvalidFileAttachment {
      var __typename: String? = null
      var errorMessage: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // errorMessage may be absent or null; either way it stays null in the model.
          1 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the typename is required here. The assertion throws on a missing typename and
      // smart-casts it for the constructor.
      __typename!!
      return AddFileAttachmentMutation.AsInboxInvalidFileAttachment(
        __typename = __typename,
        errorMessage = errorMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddFileAttachmentMutation.AsInboxInvalidFileAttachment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("errorMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
  }

  object Data : Adapter<AddFileAttachmentMutation.Data> {
    val instance = this

    /**
     * The mutation's data object has one field, and that field may itself be null.
     */
    val responseNames: List<String> = listOf("addFileAttachmentToMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddFileAttachmentMutation.Data {
      var addFileAttachmentToMessage:
          AddFileAttachmentMutation.AddFileAttachmentToMessage? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the nested object so AddFileAttachmentToMessage can rewind over it,
          // and nullable() turns a JSON null into a Kotlin null. If the field is missing, the
          // local simply stays null.
          0 -> addFileAttachmentToMessage = AddFileAttachmentToMessage.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No assertion is made here, so a response without the field still produces Data with a null
      // value.
      return AddFileAttachmentMutation.Data(
        addFileAttachmentToMessage = addFileAttachmentToMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddFileAttachmentMutation.Data,
    ) {
      writer.name("addFileAttachmentToMessage")
      // Uses the same wrapper chain as fromJson, so the nested object is opened and closed around
      // the fields AddFileAttachmentToMessage writes, and a null value is written as JSON null.
      AddFileAttachmentToMessage.instance.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.addFileAttachmentToMessage)
    }
  }
}
