/*
 * Writes the required fileAssetId variable of RemoveFileAttachmentMutation as a string into a JSON
 * object the caller has already opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.RemoveFileAttachmentMutation

object RemoveFileAttachmentMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveFileAttachmentMutation,
  ) {
    // The key is written on every call, since the variable is not wrapped in Optional.
    writer.name("fileAssetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileAssetId)
  }
}
