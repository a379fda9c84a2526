package com.telvono.behancefoundation.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FetchMessagesByIdQuery
import com.apollographql.apollo3.api.StringAdapter

// -------------------------------
// Variables Adapter
// -------------------------------

/**
 * Adapter for FetchMessagesByIdQuery.
 * Writes GraphQL variable input: threadId & messageId
 */
object FetchMessagesByIdQuery_VariablesAdapter : Adapter<FetchMessagesByIdQuery> {

   /** We don’t parse variables from JSON */
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMessagesByIdQuery {
      // Throws on every call. These variables are only written into the request and are never read
      // back from a response.
      throw IllegalStateException("Input type used in output position")
   }

   /** Serializes variables into the GraphQL request */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMessagesByIdQuery) {
      writeVariables(writer, customScalarAdapters, value)
   }

   /**
    * Writes the required arguments threadId and messageId.
    */
   fun writeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMessagesByIdQuery
   ) {
      // Both arguments are always written, in this order, under the exact keys "threadId" and
      // "messageId".
      writer.name("threadId")
      StringAdapter.toJson(writer, customScalarAdapters, value.threadId)

      writer.name("messageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
   }
}
