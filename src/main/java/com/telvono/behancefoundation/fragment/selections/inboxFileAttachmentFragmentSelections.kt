/*
 * Lists the fields read for a file attached to an inbox message: its asset and message ids, MIME
 * type and extension, byte size, source dimensions, rendition url, title, thread and owner.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString

/**
 * fragment inboxFileAttachmentFragment on InboxFileAttachment.
 */
object inboxFileAttachmentFragmentSelections {
  /**
   * Only extension may be null. Every other field is notNull, so a response that leaves one of
   * them null cannot be parsed into the fragment.
   */
  val attachmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("assetId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("createdOn", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("extension", GraphQLString.type).build(),
    CompiledField.Builder("messageId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("mimeType", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("renditionUrl", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("size", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("sourceWidth", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("sourceHeight", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("threadId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("userId", GraphQLInt.type.notNull()).build()
  )
}
