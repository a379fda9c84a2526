/*
 * Assembles the compiled selection tree for the profile about query: a user fetched by the id
 * variable. For that user it reads creative fields, custom sections, profile settings, location,
 * social references, stats, teams, web links, website and milestones. Each nested object has its
 * own private list, declared above the list that embeds it because object properties initialize
 * top to bottom, and __root, the only public member, ties them together. Polymorphic spots pair
 * __typename with a CompiledFragment, so fragment fields apply only when the runtime type matches.
 * The milestone subtree appears twice, for earnings and for freelanceJobs, as separate but
 * identical lists.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.CreativeField
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.LinkedInVerifiedData
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.Ribbon
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserCustomProfileSettings
import com.telvono.behancefoundation.type.UserCustomSections
import com.telvono.behancefoundation.type.UserMilestone
import com.telvono.behancefoundation.type.UserMilestoneIconImages
import com.telvono.behancefoundation.type.UserMilestoneIconImagesSizeMini
import com.telvono.behancefoundation.type.UserMilestoneIconImagesSizeOriginal
import com.telvono.behancefoundation.type.UserMilestoneProjectFeature
import com.telvono.behancefoundation.type.UserMilestonesReached
import com.telvono.behancefoundation.type.UserSocialReference
import com.telvono.behancefoundation.type.UserStats
import com.telvono.behancefoundation.type.UserTeams
import com.telvono.behancefoundation.type.UserTeamsImages
import com.telvono.behancefoundation.type.UserWebLinks
import com.telvono.behancefoundation.type.Value

object ProfileAboutQuerySelections {
  /**
   * Only the name of each creative field is read. The enclosing field is [CreativeField!]!, so
   * neither the list nor any item may be null.
   */
  private val __creativeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * Custom sections require both title and value, so each entry in the non-null list must carry
   * two strings.
   */
  private val __customSections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "value",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * This is the only flag read from profile settings. profileCustomizationSettings itself is
   * nullable, so the flag can be absent even though it is declared non-null.
   */
  private val __profileCustomizationSettings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "hideYourStatsSection",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  /**
   * These fields apply only when an attachment's __typename is LinkedInVerifiedData. isVerified is
   * nullable here, unlike the non-null isVerified on the social reference itself.
   */
  private val __onLinkedInVerifiedData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "isVerified",
          type = GraphQLBoolean.type
        )
        .build()
      )

  /**
   * __typename comes first so a reader can check each attachment against the fragment's
   * possibleTypes. An attachment of any other type yields only its __typename, with no fragment
   * fields.
   */
  private val __attachments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "LinkedInVerifiedData",
          possibleTypes = listOf("LinkedInVerifiedData")
        ).selections(__onLinkedInVerifiedData)
        .build()
      )

  /**
   * Each social reference reads five required scalars plus a nullable attachments list. That
   * list's element type is built from LinkedInVerifiedData.schemaType, where the other fields here
   * use .type.
   */
  private val __socialReferences: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "socialId",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "socialService",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isVerified",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "attachments",
          type = LinkedInVerifiedData.schemaType.list()
        )
        .selections(__attachments)
        .build()
      )

  /**
   * Four required counters. The stats object is itself non-null on the user, so all four must be
   * present whenever the user is.
   */
  private val __stats: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "appreciations",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "followers",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "following",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "views",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  /**
   * url, width and height are each nullable, so a size_115 rendition can come back with any of
   * them null.
   */
  private val __imageProps: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * size_115 is already typed ImageRendition, yet it still selects __typename and an
   * ImageRendition fragment. The url, width and height fields apply only when the returned
   * __typename is in possibleTypes, which here is just ImageRendition.
   */
  private val __size_115: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps)
        .build()
      )

  /**
   * Team images request only the size_115 rendition. The images object is non-null on a team, but
   * size_115 inside it is nullable.
   */
  private val __images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_115)
        .build()
      )

  /**
   * Each team has five fields, all non-null. teams itself is typed [UserTeams], so both the list
   * and its entries may be null.
   */
  private val __teams: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "location",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isFollowing",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserTeamsImages.type.notNull()
        )
        .selections(__images)
        .build()
      )

  /**
   * Each web link needs a title and a url. webLinks is [UserWebLinks!]!, so an empty list is the
   * only way it can hold no links.
   */
  private val __webLinks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * __sizeMini and __sizeOriginal select the same four nullable fields but stay separate lists, so
   * a field added to one is not added to the other.
   */
  private val __sizeMini: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  /**
   * Used by sizeOriginal under the earnings milestone icons, and matches __sizeMini field for
   * field.
   */
  private val __sizeOriginal: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  /**
   * Icon sizes for milestones under earnings. Both sizes are nullable, as is iconImages on the
   * milestone.
   */
  private val __iconImages: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "sizeMini",
          type = UserMilestoneIconImagesSizeMini.type
        )
        .selections(__sizeMini)
        .build(),
        CompiledField.Builder(
          name = "sizeOriginal",
          type = UserMilestoneIconImagesSizeOriginal.type
        )
        .selections(__sizeOriginal)
        .build()
      )

  /**
   * backgroundImage uses the ProjectCoverImageSizes type but reads a url directly, with no size
   * sub-field. The project covers below instead go through size_original.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build()
      )

  private val __size_original: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build()
      )

  /**
   * Project covers read only the url of size_original. covers is non-null on the project, while
   * size_original and its url are nullable.
   */
  private val __covers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_original",
          type = ImageRendition.type
        )
        .selections(__size_original)
        .build()
      )

  /**
   * A milestone's project reads its id, which is a nullable Value, and the required covers object.
   */
  private val __project: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "covers",
          type = ProjectCoverImageSizes.type.notNull()
        )
        .selections(__covers)
        .build()
      )

  /**
   * image and image2x are required and image3x is nullable, so a ribbon may lack image3x.
   */
  private val __ribbon: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "image",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "image2x",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "image3x",
          type = GraphQLString.type
        )
        .build()
      )

  /**
   * featuredOn is a nullable Int while name and ribbon are required. A null projectFeature means
   * none of the three are read.
   */
  private val __projectFeature: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "featuredOn",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "ribbon",
          type = Ribbon.type.notNull()
        )
        .selections(__ribbon)
        .build()
      )

  /**
   * These fields are read from each earnings milestone. type, title, description and isUnlocked
   * are non-null and the rest nullable. The four object fields pull in the icon, background,
   * project and feature lists declared above.
   */
  private val __UserMilestoneFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "type",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "level",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "progressTowards",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "isUnlocked",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "unlockedOn",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "iconImages",
          type = UserMilestoneIconImages.type
        )
        .selections(__iconImages)
        .build(),
        CompiledField.Builder(
          name = "backgroundImage",
          type = ProjectCoverImageSizes.type
        )
        .selections(__backgroundImage)
        .build(),
        CompiledField.Builder(
          name = "shareUrl",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "galleryFeatureId",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "project",
          type = Project.type
        )
        .selections(__project)
        .build(),
        CompiledField.Builder(
          name = "projectFeature",
          type = UserMilestoneProjectFeature.type
        )
        .selections(__projectFeature)
        .build()
      )

  /**
   * Each earnings item selects __typename plus the UserMilestone fragment. possibleTypes lists
   * only UserMilestone, so items of another runtime type get no milestone fields.
   */
  private val __earnings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "UserMilestone",
          possibleTypes = listOf("UserMilestone")
        ).selections(__UserMilestoneFragment)
        .build()
      )

  /**
   * From here to __UserMilestoneFragment1, the earnings milestone tree is repeated under names
   * ending in 1 for freelanceJobs. Each copy is built on its own, so a change to one subtree must
   * be repeated in the other to keep both fields shaped alike.
   */
  private val __sizeMini1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  /**
   * Same four nullable fields as __sizeOriginal, used by sizeOriginal under freelanceJobs.
   */
  private val __sizeOriginal1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  /**
   * Embeds __sizeMini1 and __sizeOriginal1, so those must be declared above it.
   */
  private val __iconImages1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "sizeMini",
          type = UserMilestoneIconImagesSizeMini.type
        )
        .selections(__sizeMini1)
        .build(),
        CompiledField.Builder(
          name = "sizeOriginal",
          type = UserMilestoneIconImagesSizeOriginal.type
        )
        .selections(__sizeOriginal1)
        .build()
      )

  /**
   * Same single url as __backgroundImage, used under freelanceJobs.
   */
  private val __backgroundImage1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build()
      )

  private val __size_original1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build()
      )

  /**
   * Same shape as __covers, fed by __size_original1.
   */
  private val __covers1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_original",
          type = ImageRendition.type
        )
        .selections(__size_original1)
        .build()
      )

  /**
   * Same shape as __project, fed by __covers1.
   */
  private val __project1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "covers",
          type = ProjectCoverImageSizes.type.notNull()
        )
        .selections(__covers1)
        .build()
      )

  private val __ribbon1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "image",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "image2x",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "image3x",
          type = GraphQLString.type
        )
        .build()
      )

  /**
   * Same shape as __projectFeature, embedding __ribbon1.
   */
  private val __projectFeature1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "featuredOn",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "ribbon",
          type = Ribbon.type.notNull()
        )
        .selections(__ribbon1)
        .build()
      )

  /**
   * This copy of __UserMilestoneFragment is wired to the lists ending in 1. It must be declared
   * after them and before __freelanceJobs, which embeds it.
   */
  private val __UserMilestoneFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "type",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "level",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "progressTowards",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "isUnlocked",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "unlockedOn",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "iconImages",
          type = UserMilestoneIconImages.type
        )
        .selections(__iconImages1)
        .build(),
        CompiledField.Builder(
          name = "backgroundImage",
          type = ProjectCoverImageSizes.type
        )
        .selections(__backgroundImage1)
        .build(),
        CompiledField.Builder(
          name = "shareUrl",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "galleryFeatureId",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "project",
          type = Project.type
        )
        .selections(__project1)
        .build(),
        CompiledField.Builder(
          name = "projectFeature",
          type = UserMilestoneProjectFeature.type
        )
        .selections(__projectFeature1)
        .build()
      )

  /**
   * freelanceJobs items follow the same pattern of __typename plus a UserMilestone fragment as
   * __earnings, but through the separate copy.
   */
  private val __freelanceJobs: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "UserMilestone",
          possibleTypes = listOf("UserMilestone")
        ).selections(__UserMilestoneFragment1)
        .build()
      )

  /**
   * Both milestone lists are typed [UserMilestone], nullable at both the list and element level.
   * milestonesReached on the user is nullable too, so three null levels sit above any milestone
   * field.
   */
  private val __milestonesReached: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "earnings",
          type = UserMilestone.type.list()
        )
        .selections(__earnings)
        .build(),
        CompiledField.Builder(
          name = "freelanceJobs",
          type = UserMilestone.type.list()
        )
        .selections(__freelanceJobs)
        .build()
      )

  /**
   * On the user, id is a nullable Value. createdOn, location, website and the creativeFields,
   * customSections, socialReferences and webLinks lists are non-null.
   * profileCustomizationSettings, teams and milestonesReached may be null.
   */
  private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "creativeFields",
          type = CreativeField.type.notNull().list().notNull()
        )
        .selections(__creativeFields)
        .build(),
        CompiledField.Builder(
          name = "customSections",
          type = UserCustomSections.type.notNull().list().notNull()
        )
        .selections(__customSections)
        .build(),
        CompiledField.Builder(
          name = "profileCustomizationSettings",
          type = UserCustomProfileSettings.type
        )
        .selections(__profileCustomizationSettings)
        .build(),
        CompiledField.Builder(
          name = "location",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "socialReferences",
          type = UserSocialReference.type.notNull().list().notNull()
        )
        .selections(__socialReferences)
        .build(),
        CompiledField.Builder(
          name = "stats",
          type = UserStats.type.notNull()
        )
        .selections(__stats)
        .build(),
        CompiledField.Builder(
          name = "teams",
          type = UserTeams.type.list()
        )
        .selections(__teams)
        .build(),
        CompiledField.Builder(
          name = "webLinks",
          type = UserWebLinks.type.notNull().list().notNull()
        )
        .selections(__webLinks)
        .build(),
        CompiledField.Builder(
          name = "website",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "milestonesReached",
          type = UserMilestonesReached.type
        )
        .selections(__milestonesReached)
        .build()
      )

  /**
   * This is the single public entry, and its id argument is read from the operation's id variable
   * at run time. user is nullable, so a null user is a valid result, and then none of the nested
   * fields are read.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "user",
          type = User.type
        ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("id")).build()
        ))
        .selections(__user)
        .build()
      )
}
