/*
 * Writes the transfer link input. Its single href field is required rather than Optional, so it is
 * always written. Reading is refused.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.TransferLinkInput
import com.apollographql.apollo3.api.StringAdapter

/**
 * Writes a [TransferLinkInput] input value.
 */
public object TransferLinkInput_InputAdapter : Adapter<TransferLinkInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransferLinkInput {
    // Always throws IllegalStateException, because this input type is never read from a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransferLinkInput,
  ) {
    // There is no Present check because href is not Optional. StringAdapter does not accept null,
    // so every call emits "href" with a string value.
    writer.name("href")
    StringAdapter.toJson(writer, customScalarAdapters, value.href)
  }
}
