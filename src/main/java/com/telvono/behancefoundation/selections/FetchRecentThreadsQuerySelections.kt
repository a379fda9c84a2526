/*
 * Describes, as Apollo compiled selections, the shape of the FetchRecentThreads response: the
 * viewer, its inbox thread connection and, for each thread, its recipients and parent entities.
 * Each private list is one nested selection set, and its parent field takes it in through
 * .selections(), so the tree is built bottom-up and only viewerSelections is public as the root.
 * Object properties initialise in declaration order, so each child list is declared above the
 * parent that uses it; moving a parent above its child would hand it a null list. The inbox
 * arguments are literals, so this query reads no variables.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.telvono.behancefoundation.fragment.selections.imagePropsSelections
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.InboxThread
import com.telvono.behancefoundation.type.InboxThreadParentEntity
import com.telvono.behancefoundation.type.InboxThreadsConnection
import com.telvono.behancefoundation.type.JobType
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.Viewer

/**
 * Compiled selection sets of the FetchRecentThreads query.
 */
object FetchRecentThreadsQuerySelections {
  /**
   * Only endCursor is read from the connection's page info, and it is declared nullable, unlike
   * the non-null pageInfo field that holds it.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The __typename field sits beside the inline fragment, so the ImageRendition fields from
   * imagePropsSelections.__root apply only when the returned type name equals ImageRendition.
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
   * Only the 115 size rendition is selected, and it is nullable even though the images object
   * holding it is declared non-null.
   */
  private val imagesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_115",
      type = ImageRendition.type
    )
    .selections(imageRenditionSelections)
    .build()
  )

  /**
   * Every scalar here is non-null, and images is non-null too; these fields are read for each
   * entry of a thread's recipients list.
   */
  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canReceiveFreelanceProposal",
      type = CompiledNotNullType(GraphQLBoolean.type)
    )
    .build(),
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
      name = "images",
      type = CompiledNotNullType(UserImageSizes.type)
    )
    .selections(imagesSelections)
    .build()
  )

  private val freelanceBriefSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build()
  )

  private val jobItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "jobType",
      type = JobType.type
    )
    .build()
  )

  /**
   * Parent entities are polymorphic, and __typename decides which inline fragment applies: title
   * alone for FreelanceBriefPublicInfo, title plus the nullable jobType for JobItem; any other
   * type name gets only __typename.
   */
  private val parentEntitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FreelanceBriefPublicInfo",
      possibleTypes = listOf("FreelanceBriefPublicInfo")
    )
    .selections(freelanceBriefSelections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "JobItem",
      possibleTypes = listOf("JobItem")
    )
    .selections(jobItemSelections)
    .build()
  )

  /**
   * recipients is a non-null list whose User entries may be null, while parentEntities forbids
   * null entries as well as a null list.
   */
  private val threadNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recipients",
      type = CompiledNotNullType(User.type.list())
    )
    .selections(userSelections)
    .build(),
    CompiledField.Builder(
      name = "parentEntities",
      type =
          CompiledNotNullType(CompiledNotNullType(InboxThreadParentEntity.type).list())
    )
    .selections(parentEntitySelections)
    .build()
  )

  private val inboxThreadsConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = CompiledNotNullType(PageInfo.type)
    )
    .selections(pageInfoSelections)
    .build(),
    CompiledField.Builder(
      name = "nodes",
      type = CompiledNotNullType(CompiledNotNullType(InboxThread.type).list())
    )
    .selections(threadNodeSelections)
    .build()
  )

  /**
   * The inboxThreads arguments are fixed values: filter sets isArchived to false and first is 20,
   * so at most 20 nodes are asked for. The after argument is a literal rather than a variable, so
   * every run sends the same value even though endCursor is fetched.
   */
  private val viewerInboxSelections: List<CompiledSelection> = listOf(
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
      name = "inboxThreads",
      type = InboxThreadsConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("after", "").build(),
      CompiledArgument.Builder("filter", mapOf<String, Any?>("isArchived" to false)).build(),
      CompiledArgument.Builder("first", 20).build()
    ))
    .selections(inboxThreadsConnectionSelections)
    .build()
  )

  /**
   * The root set, holding the nullable viewer field under which every other selection in this
   * object is nested.
   */
  val viewerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    )
    .selections(viewerInboxSelections)
    .build()
  )
}
