/*
 * Converts the JSON response of FetchNewerMessagesQuery into model objects, and converts those
 * objects back to JSON, one nested adapter per level. Reading goes from Data to viewer, then
 * inboxThread, then messages, then pageInfo and a list of nodes. Each node is parsed twice over
 * the same buffered object: once for its __typename, then in full by the shared
 * InboxMessageFragment adapter. obj(false) opens and closes each nested object, and obj(true)
 * additionally buffers each node so that the reader can rewind over it. Required fields are
 * asserted with !! when the object is built, and nullable ones pass through as null.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FetchNewerMessagesQuery
import com.telvono.behancefoundation.fragment.InboxMessageFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FetchNewerMessagesQuery_ResponseAdapter {

   object Data : Adapter<FetchNewerMessagesQuery.Data> {
      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): FetchNewerMessagesQuery.Data {
         var viewer: FetchNewerMessagesQuery.Viewer? = null
         while (true) {
            // Returns as soon as selectName yields anything other than 0, so an absent "viewer"
            // produces Data with a null viewer.
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> viewer = Viewer.obj(false).nullable()
                  .fromJson(reader, customScalarAdapters)

               else -> return FetchNewerMessagesQuery.Data(viewer)
            }
         }
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: FetchNewerMessagesQuery.Data
      ) {
         writer.name("viewer")
         Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
      }

      val RESPONSE_NAMES = listOf("viewer")
   }

   object Viewer : Adapter<FetchNewerMessagesQuery.Viewer> {
      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): FetchNewerMessagesQuery.Viewer {
         var inboxThread: FetchNewerMessagesQuery.InboxThread? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // A JSON null inboxThread is allowed and becomes null through nullable().
               0 -> inboxThread = InboxThread.obj(false).nullable()
                  .fromJson(reader, customScalarAdapters)

               else -> return FetchNewerMessagesQuery.Viewer(inboxThread)
            }
         }
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: FetchNewerMessagesQuery.Viewer
      ) {
         writer.name("inboxThread")
         InboxThread.obj(false).nullable().toJson(writer, customScalarAdapters, value.inboxThread)
      }

      val RESPONSE_NAMES = listOf("inboxThread")
   }

   object InboxThread : Adapter<FetchNewerMessagesQuery.InboxThread> {
      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): FetchNewerMessagesQuery.InboxThread {
         var id: String? = null
         var isMessagingEnabled: Boolean? = null
         var messages: FetchNewerMessagesQuery.Messages? = null

         // id and isMessagingEnabled are required; messages may be null or absent, and only the
         // first two are asserted with !! when the loop exits.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> isMessagingEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
               2 -> messages = Messages.obj(false).nullable()
                  .fromJson(reader, customScalarAdapters)

               else -> return FetchNewerMessagesQuery.InboxThread(
                  id!!,
                  isMessagingEnabled!!,
                  messages
               )
            }
         }
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: FetchNewerMessagesQuery.InboxThread
      ) {
         writer.name("id")
         StringAdapter.toJson(writer, customScalarAdapters, value.id)

         writer.name("isMessagingEnabled")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.isMessagingEnabled)

         writer.name("messages")
         Messages.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.messages)
      }

      val RESPONSE_NAMES = listOf("id", "isMessagingEnabled", "messages")
   }

   /**
    * Both pageInfo and nodes are required and non-nullable here; if either is missing, the !! in
    * the return branch throws.
    */
   object Messages : Adapter<FetchNewerMessagesQuery.Messages> {
      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): FetchNewerMessagesQuery.Messages {
         var pageInfo: FetchNewerMessagesQuery.PageInfo? = null
         var nodes: List<FetchNewerMessagesQuery.Node>? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> pageInfo = PageInfo.obj(false)
                  .fromJson(reader, customScalarAdapters)

               // obj(true) buffers each list element in memory, which Node.fromJson relies on when
               // it rewinds to reread the same object.
               1 -> nodes = Node.obj(true).list()
                  .fromJson(reader, customScalarAdapters)

               else -> return FetchNewerMessagesQuery.Messages(pageInfo!!, nodes!!)
            }
         }
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: FetchNewerMessagesQuery.Messages
      ) {
         writer.name("pageInfo")
         PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)

         writer.name("nodes")
         Node.obj(true).list()
            .toJson(writer, customScalarAdapters, value.nodes)
      }

      val RESPONSE_NAMES = listOf("pageInfo", "nodes")
   }

   /**
    * Both cursors may be null, for example on an empty page; the two Booleans must be present.
    */
   object PageInfo : Adapter<FetchNewerMessagesQuery.PageInfo> {
      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): FetchNewerMessagesQuery.PageInfo {
         var startCursor: String? = null
         var endCursor: String? = null
         var hasNextPage: Boolean? = null
         var hasPreviousPage: Boolean? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
               3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)

               else -> return FetchNewerMessagesQuery.PageInfo(
                  startCursor,
                  endCursor,
                  hasNextPage!!,
                  hasPreviousPage!!
               )
            }
         }
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: FetchNewerMessagesQuery.PageInfo
      ) {
         writer.name("startCursor")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

         writer.name("endCursor")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

         writer.name("hasNextPage")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

         writer.name("hasPreviousPage")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      }

      /**
       * Index 0 is "startCursor" and index 3 is "hasPreviousPage", matching the when-branches
       * above.
       */
      val RESPONSE_NAMES =
         listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")
   }

   /**
    * Takes __typename from the node's buffered object, then hands the whole object to
    * InboxMessageFragment, so that the fragment receives the fields this adapter skipped.
    */
   object Node : Adapter<FetchNewerMessagesQuery.Node> {
      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): FetchNewerMessagesQuery.Node {
         // Read __typename, then rewind so the fragment fields can be read from the start
         var __typename: String? = null
         // With a single expected name, the loop consumes the node's fields until selectName stops
         // returning 0, leaving the reader past __typename.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // Rewinding moves the reader back to the start of the buffered node object, so that the
         // fragment adapter can read every field from the beginning.
         reader.rewind()
         reader.rewind()

         // Fragment fields are read by the fragment adapter
         val fragments = FetchNewerMessagesQuery.Node.Fragments(
            InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(
               reader,
               customScalarAdapters
            )
         )

         // __typename is required; a node without it throws here after the fragment has already
         // been parsed.
         return FetchNewerMessagesQuery.Node(__typename!!, fragments)
      }

      /**
       * The fragment's fields are written into the same JSON object right after __typename, not as
       * a nested object.
       */
      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: FetchNewerMessagesQuery.Node
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

         // Delegate fragment JSON output to fragment adapter
         InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(
            writer,
            customScalarAdapters,
            value.fragments.inboxMessageFragment
         )
      }

      /**
       * Rewinds first and then parses the current buffered object as an InboxMessageFragment, so
       * it expects a reader that can rewind, such as the one obj(true) supplies.
       */
      object Fragments : Adapter<FetchNewerMessagesQuery.Node.Fragments> {
         override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
         ): FetchNewerMessagesQuery.Node.Fragments {
            reader.rewind()
            return FetchNewerMessagesQuery.Node.Fragments(
               InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(
                  reader,
                  customScalarAdapters
               )
            )
         }

         override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FetchNewerMessagesQuery.Node.Fragments
         ) {
            // Writes only the fragment's fields, with no __typename and no enclosing object.
            InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(
               writer,
               customScalarAdapters,
               value.inboxMessageFragment
            )
         }
      }

      /**
       * Only __typename is selected directly; every other node field is left to the fragment
       * adapter.
       */
      val RESPONSE_NAMES = listOf("__typename")
   }
}
