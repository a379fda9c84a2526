/*
 * Defines one GraphQL mutation that removes a file attachment by its asset id and reads back a
 * single nullable string. The Apollo runtime takes the operation's id, text and name from the
 * companion constants through id(), document() and name(). It writes fileAssetId into the request
 * variables through serializeVariables and decodes the reply through adapter() into Data.
 * rootField() describes the same selection under a root named data.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.RemoveFileAttachmentMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.RemoveFileAttachmentMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.RemoveFileAttachmentMutationSelections

/**
 * As a data class, two instances built with the same fileAssetId are equal and hash alike.
 */
public data class RemoveFileAttachmentMutation(
  public val fileAssetId: String,
) : Mutation<RemoveFileAttachmentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Encoding is handed to the generated variables adapter, which gets this instance and fills
    // the document's non-null $fileAssetId String! variable from it.
    RemoveFileAttachmentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps the field-level response adapter as an object adapter with buffering turned
   * off.
   */
  public override fun adapter(): ObjectAdapter<Data> = RemoveFileAttachmentMutation_ResponseAdapter.Data.obj(false)

  /**
   * A new compiled field is built on every call: a root named data, typed as the schema's Mutation
   * type, whose child comes from the selections object's __removeFileAttachment entry.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.type, 
  ).selections(RemoveFileAttachmentMutationSelections.__removeFileAttachment).build()

  /**
   * The field is nullable, so a reply that carries null for removeFileAttachment still decodes
   * into a Data.
   */
  public data class Data(
    public val removeFileAttachment: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "39d881e3692caf32f29be59c6c3b84f287a3f91cbee2efe4106dbb3348d746cc"

    public const val OPERATION_DOCUMENT: String =
        "mutation RemoveFileAttachment(${'$'}fileAssetId: String!) { removeFileAttachment(fileAssetId: ${'$'}fileAssetId) }"

    public const val OPERATION_NAME: String = "RemoveFileAttachment"
  }
}
