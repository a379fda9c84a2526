/*
 * Describes the fields loaded for one inbox thread: its recipients, flags and counts, a window of
 * messages positioned at a message id, and the thread's last inquiry message. Data flows from the
 * viewer root into inboxThread, which is chosen by the threadId variable. From there it goes into
 * messagesWithCursor, which is chosen by messageId and uses a fixed first of 80. Message nodes,
 * the last inquiry message and both avatar sizes each pair a __typename field with a fragment
 * whose fields come from shared fragment selection objects. Lists are declared leaves first
 * because object initializers run top to bottom.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.fragment.selections.imagePropsSelections
import com.telvono.behancefoundation.fragment.selections.inboxMessageFragmentSelections
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.InboxThread
import com.telvono.behancefoundation.type.InboxThreadMessage
import com.telvono.behancefoundation.type.InboxThreadMessageConnection
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.Viewer

object FetchMessagesByIdQuerySelections {
  /**
   * Used for size_50. The __typename field lets the fields from imagePropsSelections apply only
   * when the returned type is ImageRendition.
   */
  private val imageRenditionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(
      selections = imagePropsSelections.__root
    ).build()
  )

  /**
   * Has the same contents as imageRenditionSelections and is kept as a separate list for size_115.
   */
  private val imageRenditionFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(
      selections = imagePropsSelections.__root
    ).build()
  )

  /**
   * Selects two avatar renditions. size_50 is built inline, while size_115 goes through
   * makeObjectField, and both use the ImageRendition type with a __typename-plus-fragment
   * selection list.
   */
  private val userImageSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "size_50",
      type = ImageRendition.type
    ).selections(
      selections = imageRenditionSelections
    ).build(),
    ParcelAndStringHelpers.makeObjectField("size_115", ImageRendition.type,
        imageRenditionFragmentSelections),
  )

  /**
   * Fields read for each recipient of the thread. Every scalar here is declared non-null, so a
   * response with null for any of them does not fit this selection.
   */
  private val recipientSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "isCommissionedProjectHirer",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = CompiledNotNullType(UserImageSizes.type)
    ).selections(
      selections = userImageSelections
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * startCursor and endCursor are made through makeScalarField with a plain, nullable String type,
   * while hasNextPage and hasPreviousPage are non-null Booleans.
   */
  private val pageInfoSelections: List<CompiledField> = listOf(
    ParcelAndStringHelpers.makeScalarField("startCursor", GraphQLString.type),
    ParcelAndStringHelpers.makeScalarField("endCursor", GraphQLString.type),
    CompiledField.Builder(
      name = "hasNextPage",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Each message node is read through inboxMessageFragmentSelections, the same fragment used for
   * lastInquiryMessage below, so any change to that fragment changes both shapes together.
   */
  private val messageNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadMessage",
      possibleTypes = listOf("InboxThreadMessage")
    ).selections(
      selections = inboxMessageFragmentSelections.__root
    ).build()
  )

  /**
   * Describes one page of messages. pageInfo is non-null, and nodes takes its type from
   * makeNonNullObjectType applied to InboxThreadMessage.
   */
  private val messageConnectionSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = CompiledNotNullType(PageInfo.type)
    ).selections(
      selections = pageInfoSelections
    ).build(),
    CompiledField.Builder(
      name = "nodes",
      type = ParcelAndStringHelpers.makeNonNullObjectType(InboxThreadMessage.type)
    ).selections(
      selections = messageNodeSelections
    ).build()
  )

  /**
   * Has the same contents as messageNodeSelections and is used for lastInquiryMessage.
   */
  private val lastInquiryMessageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadMessage",
      possibleTypes = listOf("InboxThreadMessage")
    ).selections(
      selections = inboxMessageFragmentSelections.__root
    ).build()
  )

  /**
   * Fields of the thread itself. Here id is a non-null String, unlike the Int id selected on the
   * viewer. messagesWithCursor passes the literal 80 as first and the messageId variable as id, so
   * the page size is fixed in this list and only the anchor message changes from one request to
   * the next. Because Apollo keys the field by its argument values, each messageId gives a
   * separate field entry.
   */
  private val threadFieldSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "isMessagingEnabled",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "recipients",
      type = CompiledNotNullType(CompiledListType(User.type))
    ).selections(
      selections = recipientSelections
    ).build(),
    CompiledField.Builder(
      name = "isJob",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "createdOn",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "unreadCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    ParcelAndStringHelpers.buildFieldWithArgumentArray(
      arguments = arrayOf(
        CompiledArgument.Builder(
          name = "first",
          value = 80
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("messageId")
        ).build(),
      ),
      fieldBuilder = CompiledField.Builder(
        name = "messagesWithCursor",
        type = InboxThreadMessageConnection.type
      ),
      selections = messageConnectionSelections
    ),
    CompiledField.Builder(
      name = "containsInquiry",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    ParcelAndStringHelpers.makeObjectField("lastInquiryMessage", InboxThreadMessage.type,
        lastInquiryMessageSelections),
  )

  /**
   * Viewer-level fields plus inboxThread, whose id argument reads the threadId variable. These
   * variable names must match the ones the operation declares, or the arguments will not resolve.
   */
  private val inboxThreadSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    ParcelAndStringHelpers.buildFieldWithArgumentAndSelections(
      argumentBuilder = CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("threadId")
      ),
      fieldBuilder = CompiledField.Builder(
        name = "inboxThread",
        type = InboxThread.type
      ),
      selections = threadFieldSelections
    )
  )

  /**
   * Selections for fetching a thread's messages starting at a given message id
   */
  val viewerSelections: List<CompiledField> = ParcelAndStringHelpers.buildFieldListWithSelections(
    fieldBuilder = CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ),
    selections = inboxThreadSelections
  )
}
