/*
 * Describes, as Apollo compiled selections, the FetchThreadByRecipientIds response: the viewer and
 * the single inbox thread picked by the recipientIds variable, with its recipients, a page of
 * messages and the last inquiry message. Here recipientIds and paginationToken are
 * CompiledVariable references, so their values come from the operation's variables on each run,
 * while upsellEligible is a fixed literal. Private lists are nested bottom-up and declared before
 * the parents that reference them, since object properties initialise in order and a list declared
 * later would still be null when read. Only viewerSelections is public, as the root.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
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

/**
 * Compiled selection sets of the FetchThreadByRecipientIds query.
 */
object FetchThreadByRecipientIdsQuerySelections {
  /**
   * Used for size_50. It has the same content as imageRenditionFragmentSelections but is a
   * separate list, so editing this list changes only the 50 size.
   */
  private val imageRenditionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    )
    .selections(imagePropsSelections.__root)
    .build()
  )

  /**
   * Used only for size_115. Both rendition lists draw their fields from
   * imagePropsSelections.__root, so a change to that shared set reaches both sizes.
   */
  private val imageRenditionFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    )
    .selections(imagePropsSelections.__root)
    .build()
  )

  /**
   * Two nullable renditions are requested, size_50 and size_115, and each gets its own selection
   * list.
   */
  private val imagesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_50",
      type = ImageRendition.type
    )
    .selections(imageRenditionSelections)
    .build(),
    CompiledField.Builder(
      name = "size_115",
      type = ImageRendition.type
    )
    .selections(imageRenditionFragmentSelections)
    .build()
  )

  /**
   * Every field in this set is non-null, images included. canReceiveFreelanceProposal is always
   * requested with the literal argument upsellEligible set to true, not with a variable.
   */
  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLInt.type)
    )
    .build(),
    CompiledField.Builder(
      name = "username",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "displayName",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "firstName",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "lastName",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "isCommissionedProjectHirer",
      type = CompiledNotNullType(GraphQLBoolean.type)
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = CompiledNotNullType(UserImageSizes.type)
    )
    .selections(imagesSelections)
    .build(),
    CompiledField.Builder(
      name = "canReceiveFreelanceProposal",
      type = CompiledNotNullType(GraphQLBoolean.type)
    )
    .arguments(listOf(CompiledArgument.Builder("upsellEligible", true).build()))
    .build(),
    CompiledField.Builder(
      name = "isActive",
      type = CompiledNotNullType(GraphQLBoolean.type)
    )
    .build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = CompiledNotNullType(GraphQLBoolean.type)
    )
    .build()
  )

  /**
   * All four page info fields are selected here. The two cursors are nullable strings, while
   * hasNextPage and hasPreviousPage are non-null booleans.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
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
      name = "hasNextPage",
      type = CompiledNotNullType(GraphQLBoolean.type)
    )
    .build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = CompiledNotNullType(GraphQLBoolean.type)
    )
    .build()
  )

  /**
   * Message fields come from inboxMessageFragmentSelections.__root, which
   * lastInquiryMessage also uses, so editing that set changes both.
   */
  private val messageEdgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadMessage",
      possibleTypes = listOf("InboxThreadMessage")
    )
    .selections(inboxMessageFragmentSelections.__root)
    .build()
  )

  /**
   * nodes is a non-null list of non-null messages, each shaped by messageEdgeSelections; pageInfo
   * is non-null as well.
   */
  private val messageConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = CompiledNotNullType(PageInfo.type)
    )
    .selections(pageInfoSelections)
    .build(),
    CompiledField.Builder(
      name = "nodes",
      type = CompiledNotNullType(CompiledNotNullType(InboxThreadMessage.type).list())
    )
    .selections(messageEdgeSelections)
    .build()
  )

  /**
   * Has the same __typename plus InboxThreadMessage fragment shape as messageEdgeSelections, but
   * it hangs under the nullable lastInquiryMessage field, so a thread without such a message gives
   * null here instead of an object.
   */
  private val lastInquiryMessageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadMessage",
      possibleTypes = listOf("InboxThreadMessage")
    )
    .selections(inboxMessageFragmentSelections.__root)
    .build()
  )

  /**
   * messages is nullable and takes its after argument from the paginationToken variable, so each
   * run can ask for a different page of the same thread. The thread id is a non-null string, and
   * createdOn and unreadCount are non-null integers.
   */
  private val threadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "isMessagingEnabled",
      type = CompiledNotNullType(GraphQLBoolean.type)
    )
    .build(),
    CompiledField.Builder(
      name = "recipients",
      type = CompiledNotNullType(User.type.list())
    )
    .selections(userSelections)
    .build(),
    CompiledField.Builder(
      name = "isJob",
      type = CompiledNotNullType(GraphQLBoolean.type)
    )
    .build(),
    CompiledField.Builder(
      name = "createdOn",
      type = CompiledNotNullType(GraphQLInt.type)
    )
    .build(),
    CompiledField.Builder(
      name = "unreadCount",
      type = CompiledNotNullType(GraphQLInt.type)
    )
    .build(),
    CompiledField.Builder(
      name = "messages",
      type = InboxThreadMessageConnection.type
    )
    .arguments(listOf(CompiledArgument.Builder("after", CompiledVariable("paginationToken")).build()))
    .selections(messageConnectionSelections)
    .build(),
    CompiledField.Builder(
      name = "containsInquiry",
      type = CompiledNotNullType(GraphQLBoolean.type)
    )
    .build(),
    CompiledField.Builder(
      name = "lastInquiryMessage",
      type = InboxThreadMessage.type
    )
    .selections(lastInquiryMessageSelections)
    .build()
  )

  /**
   * inboxThread is nullable and gets recipientIds from the variable of the same name, so which
   * thread comes back depends on the ids supplied at run time. The id and username fields here
   * belong to the viewer itself.
   */
  private val inboxThreadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLInt.type)
    )
    .build(),
    CompiledField.Builder(
      name = "username",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "inboxThread",
      type = InboxThread.type
    )
    .arguments(listOf(CompiledArgument.Builder("recipientIds", CompiledVariable("recipientIds")).build()))
    .selections(threadSelections)
    .build()
  )

  /**
   * The root set, holding the nullable viewer field under which everything else in this object is
   * nested.
   */
  val viewerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    )
    .selections(inboxThreadSelections)
    .build()
  )
}
