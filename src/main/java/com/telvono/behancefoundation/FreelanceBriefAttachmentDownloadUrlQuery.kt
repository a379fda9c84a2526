/*
 * Defines a GraphQL query that takes one asset id and returns a single download URL string for a
 * freelance brief attachment. The variables adapter writes the constructor's assetId as $assetId,
 * and the response adapter maps the one root field into Data.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FreelanceBriefAttachmentDownloadUrlQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FreelanceBriefAttachmentDownloadUrlQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.FreelanceBriefAttachmentDownloadUrlQuerySelections

class FreelanceBriefAttachmentDownloadUrlQuery(
    val assetId: String
) : Query<FreelanceBriefAttachmentDownloadUrlQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // The variables adapter writes assetId under the $assetId name declared in the document. The
    // value is non-null, which matches String!.
    FreelanceBriefAttachmentDownloadUrlQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  public override fun adapter(): ObjectAdapter<Data> = FreelanceBriefAttachmentDownloadUrlQuery_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type =com.telvono.behancefoundation.type.Query.type
  ).apply {
    selections(FreelanceBriefAttachmentDownloadUrlQuerySelections.__root)
  }.build()

  /**
   * Only assetId is compared. Two queries built with "a1" are equal, while "a1" and "b2" are not,
   * which keeps equals consistent with hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as FreelanceBriefAttachmentDownloadUrlQuery

    return assetId == other.assetId
  }

  public override fun hashCode(): Int {
    return assetId.hashCode()
  }

  public override fun toString(): String = "FreelanceBriefAttachmentDownloadUrlQuery(assetId=$assetId)"

  /**
   * The field is a non-null String, so Data can only be built when the response carries a value
   * for it.
   */
  public data class Data(
    public val freelanceBriefAttachmentDownloadUrl: String
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "ece155c72f94c5cd08fcdafa4709191cdd28ae76aaf6ac6472968f24ae41f1bd"

    /**
     * The dollar signs are escaped so Kotlin keeps $assetId literally instead of treating it as
     * string interpolation.
     */
    public val OPERATION_DOCUMENT: String =
        "query FreelanceBriefAttachmentDownloadUrl(\$assetId: String!) { freelanceBriefAttachmentDownloadUrl(assetId: \$assetId) }"

    public const val OPERATION_NAME: String = "FreelanceBriefAttachmentDownloadUrl"
  }
}
