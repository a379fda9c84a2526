/*
 * Converts the send service inquiry mutation's JSON response to and from
 * SendServiceInquiryMutation.Data. Data reads the createInboxThread field and passes its object to
 * CreateInboxThread, which reads the thread id. Both toJson methods write the same fields back in
 * the same order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.SendServiceInquiryMutation

object SendServiceInquiryMutation_ResponseAdapter {
  object CreateInboxThread : Adapter<SendServiceInquiryMutation.CreateInboxThread> {
    /**
     * selectName reports a match as its index in this list, and the when branches in fromJson are
     * keyed to those indices.
     */
    val responseNames: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendServiceInquiryMutation.CreateInboxThread {
      var id: String? = null

      // Fields are matched by name, so they may arrive in any order; any result from selectName
      // other than 0 ends the loop.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If no id entry was read, id is still null and the !! throws a NullPointerException, so no
      // thread is built without an id.
      return SendServiceInquiryMutation.CreateInboxThread(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendServiceInquiryMutation.CreateInboxThread
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<SendServiceInquiryMutation.Data> {
    val responseNames: List<String> = listOf("createInboxThread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendServiceInquiryMutation.Data {
      var createInboxThread: SendServiceInquiryMutation.CreateInboxThread? = null

      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // obj(false) handles the braces of the nested object, and nullable() turns a JSON null
          // into a null thread instead of failing.
          0 -> createInboxThread =
              CreateInboxThread.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return SendServiceInquiryMutation.Data(
        createInboxThread = createInboxThread
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendServiceInquiryMutation.Data
    ) {
      writer.name("createInboxThread")
      CreateInboxThread.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.createInboxThread)
    }
  }
}
