/*
 * Builds the GraphQL query that asks the server for a download URL for one inbox file attachment,
 * identified by assetId. Apollo calls serializeVariables to write assetId into the request
 * variables, sends the operation text under OPERATION_NAME, and parses the reply through adapter()
 * into Data. Data holds only the URL string. rootField describes the same selection as a field
 * tree rooted at "data" on the Query type.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.InboxFileAttachmentDownloadUrlQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.InboxFileAttachmentDownloadUrlQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.InboxFileAttachmentDownloadUrlQuerySelections

data class InboxFileAttachmentDownloadUrlQuery(
  val assetId: String
) : Query<InboxFileAttachmentDownloadUrlQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter reads assetId from this instance and writes it as the
    // $assetId variable.
    InboxFileAttachmentDownloadUrlQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * Data's single field is a non-null String, so the reply must carry a string there.
   */
  override fun adapter(): ObjectAdapter<Data> = InboxFileAttachmentDownloadUrlQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
    return builder
            .selections(InboxFileAttachmentDownloadUrlQuerySelections.rootSelections)
            .build()
  }

  data class Data(
    val inboxFileAttachmentDownloadUrl: String
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "93baaefd805671e4df365a5374cab0a8f4433c30091437e35a61e166d72495e6"

    /**
     * ${'$'} yields a literal dollar sign, so $assetId stays a GraphQL variable instead of a
     * Kotlin template; the templates are also why this is a val and not a const.
     */
    val OPERATION_DOCUMENT: String =
        "query InboxFileAttachmentDownloadUrl(${'$'}assetId: String!) { inboxFileAttachmentDownloadUrl(assetId: ${'$'}assetId) }"

    const val OPERATION_NAME: String = "InboxFileAttachmentDownloadUrl"
  }
}
