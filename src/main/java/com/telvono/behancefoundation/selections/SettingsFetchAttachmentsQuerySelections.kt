/*
 * Describes a query that pages through one inbox thread's file attachments for the current viewer,
 * along the path viewer, then inboxThread(id), then fileAttachments(first, after), then pageInfo
 * and nodes. Each level is a private list declared above the level that uses it, because object
 * properties initialize in order and a list declared later would still be null. The variables
 * threadID, count and after supply the thread and the page window, so a caller fetches the next
 * page by passing the previous endCursor as after.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxFileAttachmentConnection
import com.telvono.behancefoundation.type.InboxFileAttachmentConnectionNodes
import com.telvono.behancefoundation.type.InboxThread
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.Viewer

object SettingsFetchAttachmentsQuerySelections {
  /**
   * Both cursors are nullable, while the two page flags are always present; when hasNextPage is
   * true, endCursor is the value to send as after.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "startCursor",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "endCursor",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  /**
   * Every attachment field except extension is non-null, so a node without an extension is still
   * valid; createdOn, size, sourceWidth and sourceHeight come back as Int.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * nodes is typed [InboxFileAttachmentConnectionNodes!]!, so neither the list nor any item is
   * null, and a page with no attachments yields an empty list.
   */
  private val __fileAttachments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
        )
        .selections(__pageInfo)
        .build(),
        CompiledField.Builder(
          name = "nodes",
          type = InboxFileAttachmentConnectionNodes.type.notNull().list().notNull()
        )
        .selections(__nodes)
        .build()
      )

  /**
   * The count variable feeds first, so a count of 20 asks for up to 20 attachments; the cache key
   * includes both resolved arguments, so each first and after pair is stored separately.
   */
  private val __inboxThread: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "fileAttachments",
          type = InboxFileAttachmentConnection.type
        ).arguments(listOf(
          CompiledArgument.Builder("first", CompiledVariable("count")).build(),
          CompiledArgument.Builder("after", CompiledVariable("after")).build()
        ))
        .selections(__fileAttachments)
        .build()
      )

  /**
   * threadID selects the thread; inboxThread is nullable, and when it is null no attachments are
   * read.
   */
  private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "inboxThread",
          type = InboxThread.type
        ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("threadID")).build()
        ))
        .selections(__inboxThread)
        .build()
      )

  /**
   * viewer takes no arguments, so the whole query hangs off a single viewer field.
   */
  val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "viewer",
          type = Viewer.type
        )
        .selections(__viewer)
        .build()
      )
}
