/*
 * Serializes the subscription's variables, context and threadId, as fields of a JSON object for
 * the request. Reading variables back is not supported: fromJson always throws.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ThreadUpdatesSubscription
import com.telvono.behancefoundation.type.adapter.SubscriptionContext_InputAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object ThreadUpdatesSubscription_VariablesAdapter : Adapter<ThreadUpdatesSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadUpdatesSubscription {
    // Variables only go outward, so any attempt to parse them is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThreadUpdatesSubscription) {
    writer.name("context")
    // obj(false) writes the context object directly, without buffering. Keys appear in the output
    // in the order they are written here: context first, then threadId.
    SubscriptionContext_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.context)

    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
  }
}
