/*
 * Defines the GraphQL mutation that attaches a file to an inbox message or thread, using Apollo.
 * The caller builds it from params and optional message and thread ids. Apollo then calls
 * serializeVariables to write those values and sends the document, or its id. The reply is decoded
 * by adapter() into Data, whose single field is a union told apart by __typename. That union lands
 * in one of two "as" properties: a valid attachment or an invalid one with an error message.
 * rootField supplies the compiled selection tree for the same fields.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.AddFileAttachmentMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.AddFileAttachmentMutation_VariablesAdapter
import com.telvono.behancefoundation.type.CreateInboxFileAttachmentParams

data class AddFileAttachmentMutation(
    val messageId: Optional<Long> = Optional.Absent,
    val params: CreateInboxFileAttachmentParams,
    val threadId: Optional<Long> = Optional.Absent,
) : Mutation<AddFileAttachmentMutation.Data> {
    companion object {
        /**
         * Returned by id() as the identifier of this operation, and kept next to the text it
         * names.
         */
        val OPERATION_ID: String
                = "44c61a26fdd3782108cf5a6214c0f344cf366640ee97bad3274523d89e6b7dc4"

        /**
         * Both ids default to null in the document, so leaving the Kotlin Optionals Absent lets
         * the server use that default.
         */
        val OPERATION_DOCUMENT: String
                = "mutation AddFileAttachment(\$messageId: Int = null , \$params: CreateInboxFileAttachmentParams!, \$threadId: Int = null ) { " +
            "addFileAttachmentToMessage(messageId: \$messageId, params: \$params, threadId: \$threadId) { __typename " +
                    "... on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId } " +
                    "... on InboxInvalidFileAttachment { errorMessage } } }"

        val OPERATION_NAME: String
                = "AddFileAttachment"
    }

    /**
     * Nullable, so a null result from the server decodes without failing.
     */
    data class Data(
        val addFileAttachmentToMessage: AddFileAttachmentToMessage?,
    ) : Mutation.Data

    /**
     * The "as" property matching __typename is filled and the other is null. A typename that
     * matches neither fragment leaves both null.
     */
    data class AddFileAttachmentToMessage(
        val __typename: String,
        val asInboxFileAttachment: AsInboxFileAttachment?,
        val asInboxInvalidFileAttachment: AsInboxInvalidFileAttachment?,
    )

    data class AsInboxFileAttachment(
        val __typename: String,
        val assetId: String,
        val createdOn: Long,
        val extension: String?,
        val messageId: Long,
        val mimeType: String,
        val renditionUrl: String,
        val size: Long,
        val sourceWidth: Long,
        val sourceHeight: Long,
        val title: String,
        val threadId: Long,
        val userId: Long,
    )

    /**
     * errorMessage is nullable, so an invalid attachment can arrive with no explanation.
     */
    data class AsInboxInvalidFileAttachment(
        val __typename: String,
        val errorMessage: String?,
    )

    /**
     * The false argument builds the object adapter without buffering the response JSON first.
     */
    override fun adapter(): ObjectAdapter<Data> = AddFileAttachmentMutation_ResponseAdapter.Data.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Roots the selections at the schema's Mutation type under the "data" field name.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
            name = "data",
            type = com.telvono.behancefoundation.type.Mutation.type
        )
            .selections(com.telvono.behancefoundation.selections.AddFileAttachmentMutationSelections.addFileAttachmentSelections)
            .build()

    /**
     * Delegates to the generated variables adapter, which receives this instance with its params
     * and the two Optional ids.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ): Unit = AddFileAttachmentMutation_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)

}
