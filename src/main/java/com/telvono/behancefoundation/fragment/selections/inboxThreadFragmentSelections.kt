/*
 * Describes, as Apollo compiled selection trees, the fields an inbox thread query reads, which the
 * Apollo runtime uses when writing responses to and reading them from its normalized cache. Small
 * lists are built first and nested into larger ones, ending in threadFields, the list other
 * selection objects embed. Object properties initialize from top to bottom, so each list must be
 * declared after every list it embeds; a forward reference inside the object would read null.
 * Lists from imagePropsSelections and inboxMessageFragmentSelections are reached by reference,
 * which initializes those objects on first access.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.InboxThreadMessage
import com.telvono.behancefoundation.type.InboxThreadMessageConnection
import com.telvono.behancefoundation.type.InboxThreadParentEntity
import com.telvono.behancefoundation.type.JobType
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes
import app.graphql.ParcelAndStringHelpers

public object inboxThreadFragmentSelections {
  /**
   * Pairs __typename with an inline fragment on ImageRendition, so imagePropsSelections.__root
   * applies only when the returned typename is ImageRendition.
   */
  public val imageRenditionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(
      selections = imagePropsSelections.__root
    ).build()
  )

  /**
   * Holds the same two selections as imageRenditionSelections; this list goes to size_115 while
   * the other goes to size_50.
   */
  public val imageRenditionInlineSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(
      selections = imagePropsSelections.__root
    ).build()
  )

  /**
   * Both renditions are nullable. size_50 is built with the Apollo builder, and size_115 is built
   * through ParcelAndStringHelpers.makeObjectField, whose result is stored here as a
   * CompiledField.
   */
  public val imageSizeFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "size_50",
      type = ImageRendition.type
    ).selections(
      selections = imageRenditionSelections
    ).build(),
    ParcelAndStringHelpers.makeObjectField(
      "size_115",
      ImageRendition.type,
      imageRenditionInlineSelections
    )
  )

  /**
   * Every recipient field here is declared non-null, so readers need no null checks on them; only
   * the renditions under images may be absent.
   */
  public val recipientFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isCommissionedProjectHirer",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = UserImageSizes.type.notNull()
    ).selections(
      selections = imageSizeFields
    ).build(),
    CompiledField.Builder(
      name = "canReceiveFreelanceProposal",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Only title is selected when a parent entity is a freelance brief.
   */
  public val freelanceBriefFields: List<CompiledField> = listOf(CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build())

  /**
   * title is non-null but jobType is nullable, so readers must allow a missing job type.
   */
  public val jobItemFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "jobType",
      type = JobType.type
    ).build()
  )

  /**
   * Parent entities are polymorphic and __typename picks the fragment. A JobItem yields title and
   * jobType, a FreelanceBriefPublicInfo yields only title, and any other typename yields just
   * __typename.
   */
  public val parentEntityFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FreelanceBriefPublicInfo",
      possibleTypes = listOf("FreelanceBriefPublicInfo")
    ).selections(
      selections = freelanceBriefFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "JobItem",
      possibleTypes = listOf("JobItem")
    ).selections(
      selections = jobItemFields
    ).build()
  )

  /**
   * Applies inboxMessageFragmentSelections.__root only when a node's typename is
   * InboxThreadMessage.
   */
  public val messageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InboxThreadMessage",
      possibleTypes = listOf("InboxThreadMessage")
    ).selections(
      selections = inboxMessageFragmentSelections.__root
    ).build()
  )

  /**
   * The nodes builder, typed through makeNonNullObjectType, is combined with messageSelections;
   * the returned list becomes the sub-selection of messages.
   */
  public val messageNodeFields: List<CompiledField> = ParcelAndStringHelpers.buildFieldListWithSelections(
    CompiledField.Builder(
      name = "nodes",
      type = ParcelAndStringHelpers.makeNonNullObjectType(InboxThreadMessage.type)
    ),
    messageSelections
  )

  /**
   * recipients is a non-null list whose entries may be null, while parentEntities has non-null
   * entries. messages gets the literal arguments first = 1 and usePlaceholderForJobApplications =
   * true; under the usual connection convention, each thread returns at most one message node.
   */
  public val threadFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "recipients",
      type = User.type.list().notNull()
    ).selections(
      selections = recipientFields
    ).build(),
    CompiledField.Builder(
      name = "isArchived",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isJob",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdOn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unreadCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "modifiedOn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentEntities",
      type = InboxThreadParentEntity.type.notNull().list().notNull()
    ).selections(
      selections = parentEntityFields
    ).build(),
    ParcelAndStringHelpers.buildFieldWithArgumentArray(
      arrayOf(
        CompiledArgument.Builder(name = "first",
        value = 1).build(),
        CompiledArgument.Builder(name = "usePlaceholderForJobApplications",
        value = true).build()
      ),
      CompiledField.Builder(
        name = "messages",
        type = InboxThreadMessageConnection.type
      ),
      messageNodeFields
    )
  )
}
