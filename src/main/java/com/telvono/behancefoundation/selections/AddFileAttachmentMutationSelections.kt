/*
 * Describes, as Apollo compiled selections, which fields the add-file-attachment mutation requests
 * and how its result is shaped. The root field addFileAttachmentToMessage takes three operation
 * variables. It returns an abstract response whose concrete type is read from __typename. An
 * attachment type gets the full attachment field list, and an invalid-attachment type gets only an
 * error message. The nested lists are declared bottom-up so that each parent references children
 * that are already initialized.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.type.AddInboxFileAttachmentResponse
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString

object AddFileAttachmentMutationSelections {
    /**
     * Fields wrapped in CompiledNotNullType are non-null in the schema, and extension is the only
     * nullable one here, so it is the only attachment field that may come back as null.
     */
    val __inboxFileAttachmentFields = listOf(
        CompiledField.Builder(
            name = "assetId",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "createdOn",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "extension",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "messageId",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "mimeType",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "renditionUrl",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "size",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "sourceWidth",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "sourceHeight",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "threadId",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "userId",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build()
    )

    /**
     * This list is applied only when the response is the invalid-attachment type; errorMessage is
     * nullable, so a caller must handle an error branch that carries no text.
     */
    val __errorMessageFields = listOf(
        CompiledField.Builder(
            name = "errorMessage",
            type = GraphQLString.type
        ).build()
    )

    /**
     * __typename is selected first because the response type is abstract: its value, for example
     * InboxFileAttachment, is matched against each fragment's possibleTypes to decide which field
     * list applies, and a typename matching neither fragment leaves only __typename selected.
     */
    val __responseSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "InboxFileAttachment",
            possibleTypes = listOf("InboxFileAttachment")
        ).selections(
            selections = __inboxFileAttachmentFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "InboxInvalidFileAttachment",
            possibleTypes = listOf("InboxInvalidFileAttachment")
        ).selections(
            selections = __errorMessageFields
        ).build()
    )

    /**
     * Each argument is bound by name to an operation variable of the same name, so renaming a
     * variable in the operation means changing the matching CompiledVariable here. This val must
     * stay after __responseSelections, because Kotlin initializes object properties in declaration
     * order and a reference to a later val would capture null.
     */
    val addFileAttachmentSelections = listOf(
        CompiledField.Builder(
            name = "addFileAttachmentToMessage",
            type = AddInboxFileAttachmentResponse.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "messageId",
                    value = CompiledVariable("messageId")
                ).build(),
                CompiledArgument.Builder(
                    name = "params",
                    value = CompiledVariable("params")
                ).build(),
                CompiledArgument.Builder(
                    name = "threadId",
                    value = CompiledVariable("threadId")
                ).build()
            )
        ).selections(
            selections = __responseSelections
        ).build()
    )
}
