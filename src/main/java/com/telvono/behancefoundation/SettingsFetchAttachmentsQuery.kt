/*
 * Fetches one page of file attachments for an inbox thread under the viewer, using cursor paging.
 * The caller sets threadID, count as the page size and after as the cursor. serializeVariables
 * writes these, adapter() parses the reply into Data, and rootField gives the selection tree. Each
 * page's PageInfo endCursor and hasNextPage decide whether and how to ask for the next one.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.adapter.SettingsFetchAttachmentsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.SettingsFetchAttachmentsQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.SettingsFetchAttachmentsQuerySelections
import com.apollographql.apollo3.api.obj

data class SettingsFetchAttachmentsQuery(
  val threadID: String,
  val after: Optional<String?> = Optional.Absent,
  val count: Long
) : Query<SettingsFetchAttachmentsQuery.Data> {
  override fun id(): String = "adc768df460e844ac428fe807203ab9668795c5fe6ed38fb2bcb6921b84e62f9"

  override fun name(): String = "SettingsFetchAttachments"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = SettingsFetchAttachmentsQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SettingsFetchAttachmentsQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters,
        this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telvono.behancefoundation.type.Query.type
    ).selections(SettingsFetchAttachmentsQuerySelections.root).build()

  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val inboxThread: InboxThread?
  )

  data class InboxThread(
    val fileAttachments: FileAttachments?
  )

  /**
   * Once fileAttachments is present, pageInfo and nodes are non-null; each level above it from
   * viewer down can be null.
   */
  data class FileAttachments(
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
  )

  data class Node(
    val assetId: String,
    val createdOn: Long,
    val extension: String?,
    val renditionUrl: String,
    val size: Long,
    val sourceWidth: Long,
    val sourceHeight: Long,
    val title: String,
    val mimeType: String
  )

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query SettingsFetchAttachments(${'$'}threadID: String!, ${'$'}after: String, ${'$'}count: Int!) { viewer { inboxThread(id: ${'$'}threadID) { fileAttachments(first: ${'$'}count, after: ${'$'}after) { pageInfo { startCursor endCursor hasPreviousPage hasNextPage } nodes { assetId createdOn extension renditionUrl size sourceWidth sourceHeight title mimeType } } } } }"
  }
}
