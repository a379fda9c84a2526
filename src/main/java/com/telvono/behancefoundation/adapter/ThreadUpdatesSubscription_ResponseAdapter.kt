/*
 * Converts the JSON payload of a thread-updates subscription to and from typed result objects.
 * Data reads the single threadUpdate field. ThreadUpdate reads only __typename, then rewinds and
 * passes the same object to each As… adapter whose type condition matches. The new-message and
 * message-update variants each hold a message object; its __typename is read first, then the
 * reader rewinds and the whole object goes to the shared inbox message fragment adapter. Rewinding
 * depends on obj(true), which buffers each nested object so it can be read more than once, and
 * toJson writes the same tree back out, including only the variants that are present.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ThreadUpdatesSubscription
import com.telvono.behancefoundation.fragment.InboxMessageFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object ThreadUpdatesSubscription_ResponseAdapter {
  /**
   * Top-level result of the subscription; the only field it knows is threadUpdate, and any other
   * field name ends the read loop.
   */
  object Data : Adapter<ThreadUpdatesSubscription.Data> {
    /**
     * selectName returns a name's position in this list, so 0 means threadUpdate and any other
     * result ends the loop.
     */
    val RESPONSE_NAMES = listOf("threadUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadUpdatesSubscription.Data {
      var _threadUpdate: ThreadUpdatesSubscription.ThreadUpdate? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the threadUpdate object so ThreadUpdate.fromJson can rewind it, and
          // nullable() turns a JSON null into a null threadUpdate instead of an error; if the
          // field never appears, threadUpdate also stays null.
          0 -> _threadUpdate = ThreadUpdate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ThreadUpdatesSubscription.Data(
        threadUpdate = _threadUpdate
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ThreadUpdatesSubscription.Data) {
      writer.name("threadUpdate")
      // The key is written even when the value is null, so the output always carries threadUpdate.
      ThreadUpdate.obj(true).nullable().toJson(writer, adapters, value.threadUpdate)
    }
  }

  /**
   * Chooses the update variant from __typename: for any one type name at most one of the three
   * branches is filled, and an unknown type name leaves all three null.
   */
  object ThreadUpdate : Adapter<ThreadUpdatesSubscription.ThreadUpdate> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadUpdatesSubscription.ThreadUpdate {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename throws IllegalStateException, because without it no variant can be
      // chosen.
      check(_typename != null) { "__typename was not found" }

      var asInboxThreadUpdateNewMessage: ThreadUpdatesSubscription.AsInboxThreadUpdateNewMessage? = null
      // Each test compares _typename with one concrete type name; for example
      // "InboxThreadUpdateMessageDelete" fails this test and the next one, fills only
      // asInboxThreadUpdateMessageDelete, and leaves the other two null.
      if (possibleTypes("InboxThreadUpdateNewMessage").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
        // The typename loop has already consumed the object, so the reader must return to its
        // start before the variant adapter reads the object again; this only works because
        // obj(true) buffered the object upstream.
        reader.rewind()
        asInboxThreadUpdateNewMessage = AsInboxThreadUpdateNewMessage.fromJson(reader, customScalarAdapters)
      }

      var asInboxThreadUpdateMessageUpdate: ThreadUpdatesSubscription.AsInboxThreadUpdateMessageUpdate? = null
      if (possibleTypes("InboxThreadUpdateMessageUpdate").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asInboxThreadUpdateMessageUpdate = AsInboxThreadUpdateMessageUpdate.fromJson(reader, customScalarAdapters)
      }

      var asInboxThreadUpdateMessageDelete: ThreadUpdatesSubscription.AsInboxThreadUpdateMessageDelete? = null
      if (possibleTypes("InboxThreadUpdateMessageDelete").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asInboxThreadUpdateMessageDelete = AsInboxThreadUpdateMessageDelete.fromJson(reader, customScalarAdapters)
      }
      // __typename is kept even when no variant matched, so callers can still see which type
      // arrived.
      return ThreadUpdatesSubscription.ThreadUpdate(
        __typename = _typename,
        asInboxThreadUpdateNewMessage = asInboxThreadUpdateNewMessage,
        asInboxThreadUpdateMessageUpdate = asInboxThreadUpdateMessageUpdate,
        asInboxThreadUpdateMessageDelete = asInboxThreadUpdateMessageDelete
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ThreadUpdatesSubscription.ThreadUpdate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // Each present variant writes its own fields into the same object, after the __typename
      // written above.
      value.asInboxThreadUpdateNewMessage?.let { AsInboxThreadUpdateNewMessage.toJson(writer, adapters, it) }
      value.asInboxThreadUpdateMessageUpdate?.let { AsInboxThreadUpdateMessageUpdate.toJson(writer, adapters, it) }
      value.asInboxThreadUpdateMessageDelete?.let { AsInboxThreadUpdateMessageDelete.toJson(writer, adapters, it) }
    }
  }

  /**
   * Fields of a new-message update, read from the start of the object after the rewind in
   * ThreadUpdate.
   */
  object AsInboxThreadUpdateNewMessage : Adapter<ThreadUpdatesSubscription.AsInboxThreadUpdateNewMessage> {
    val RESPONSE_NAMES = listOf("__typename", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadUpdatesSubscription.AsInboxThreadUpdateNewMessage {
      var _typename: String? = null
      var _message: ThreadUpdatesSubscription.Message? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The message object is also buffered, because Message.fromJson rewinds it to read the
          // fragment.
          1 -> _message = Message.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // !! throws NullPointerException if __typename never appeared; an absent or null message
      // stays null.
      return ThreadUpdatesSubscription.AsInboxThreadUpdateNewMessage(
        __typename = _typename!!,
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ThreadUpdatesSubscription.AsInboxThreadUpdateNewMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      writer.name("message")
      Message.obj(true).nullable().toJson(writer, adapters, value.message)
    }
  }

  /**
   * Reads __typename first and then rereads the same object through Fragments, so the type name
   * and the fragment fields both come from one JSON object.
   */
  object Message : Adapter<ThreadUpdatesSubscription.Message> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadUpdatesSubscription.Message {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      reader.rewind()
      // Parsing of the message fields is delegated to InboxMessageFragmentImpl_ResponseAdapter
      // through Fragments.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return ThreadUpdatesSubscription.Message(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ThreadUpdatesSubscription.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      // No name is written before the fragment, so its fields sit beside __typename in the same
      // message object rather than under a nested key.
      Fragments.toJson(writer, adapters, value.fragments)
    }

    /**
     * Holds fragment data parsed from the same JSON object as Message; it has no field names of
     * its own and relies on the caller having rewound the reader to the start of that object.
     */
    object Fragments : Adapter<ThreadUpdatesSubscription.Message.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadUpdatesSubscription.Message.Fragments {
        val _inboxMessageFragment = InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader, customScalarAdapters)
        return ThreadUpdatesSubscription.Message.Fragments(
          inboxMessageFragment = _inboxMessageFragment
        )
      }

      override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ThreadUpdatesSubscription.Message.Fragments) {
        InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(writer, adapters, value.inboxMessageFragment)
      }
    }
  }

  /**
   * Same layout as the new-message variant, except that its message is read into Message1.
   */
  object AsInboxThreadUpdateMessageUpdate : Adapter<ThreadUpdatesSubscription.AsInboxThreadUpdateMessageUpdate> {
    val RESPONSE_NAMES = listOf("__typename", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadUpdatesSubscription.AsInboxThreadUpdateMessageUpdate {
      var _typename: String? = null
      var _message: ThreadUpdatesSubscription.Message1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = Message1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ThreadUpdatesSubscription.AsInboxThreadUpdateMessageUpdate(
        __typename = _typename!!,
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ThreadUpdatesSubscription.AsInboxThreadUpdateMessageUpdate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      writer.name("message")
      Message1.obj(true).nullable().toJson(writer, adapters, value.message)
    }
  }

  /**
   * Mirrors Message field for field, including the rewind before the fragment; it is a separate
   * adapter because the update variant's message has its own type, Message1.
   */
  object Message1 : Adapter<ThreadUpdatesSubscription.Message1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadUpdatesSubscription.Message1 {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return ThreadUpdatesSubscription.Message1(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ThreadUpdatesSubscription.Message1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      Fragments.toJson(writer, adapters, value.fragments)
    }

    object Fragments : Adapter<ThreadUpdatesSubscription.Message1.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadUpdatesSubscription.Message1.Fragments {
        val _inboxMessageFragment = InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader, customScalarAdapters)
        return ThreadUpdatesSubscription.Message1.Fragments(
          inboxMessageFragment = _inboxMessageFragment
        )
      }

      override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ThreadUpdatesSubscription.Message1.Fragments) {
        InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(writer, adapters, value.inboxMessageFragment)
      }
    }
  }

  /**
   * A delete update carries only an id string instead of a message object, so no fragment or
   * rewind is involved.
   */
  object AsInboxThreadUpdateMessageDelete : Adapter<ThreadUpdatesSubscription.AsInboxThreadUpdateMessageDelete> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadUpdatesSubscription.AsInboxThreadUpdateMessageDelete {
      var _typename: String? = null
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required: a missing __typename or id throws NullPointerException through
      // !!.
      return ThreadUpdatesSubscription.AsInboxThreadUpdateMessageDelete(
        __typename = _typename!!,
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ThreadUpdatesSubscription.AsInboxThreadUpdateMessageDelete) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      // id is written as a plain string, the same way it is read.
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
    }
  }
}
