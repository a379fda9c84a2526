/*
 * Describes the moodboard query's response as a tree of Apollo compiled selections: which fields
 * are requested at each level, their GraphQL types and nullability, and any arguments passed. The
 * tree is built bottom-up. Leaf lists such as url or r/g/b fields are nested into image
 * renditions, then users and projects, then moodboard items, the paged items connection, the
 * moodboard, and finally rootSelections. Apollo's runtime walks rootSelections when it reads or
 * writes this operation's data in the normalized cache. Kotlin initializes an object's properties
 * top to bottom, so any list passed to selections() must be declared above the list that uses it.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.Image
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.Moodboard
import com.telvono.behancefoundation.type.MoodboardItem
import com.telvono.behancefoundation.type.MoodboardItemConnection
import com.telvono.behancefoundation.type.MoodboardItemEntity
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectModuleImageSizes
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes

public object MoodboardQuerySelections {
  /**
   * Leaf of the moodboard owner avatar chain: rootSelections → moodboard → owners → images →
   * size_50 → url. The url has no notNull(), so a rendition may come back without one.
   */
  @JvmField
  public val urlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * size_50 is a nullable ImageRendition. An owner's images object is non-null, but it may still
   * lack this rendition entirely.
   */
  @JvmField
  public val size50Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_50",
      type = ImageRendition.type
    ).selections(urlSelections).build()
  )

  /**
   * Used only for moodboard owners. Unlike the owner shapes nested under entities, it also
   * requests username and uses the size_50 rendition. Every scalar here is non-null.
   */
  @JvmField
  public val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = UserImageSizes.type.notNull()
    ).selections(size50Selections).build()
  )

  /**
   * endCursor is nullable while hasNextPage is non-null, so a page may carry no cursor but must
   * state whether more items follow. Under the Relay connection pattern, endCursor is the value
   * passed as the after variable of items to continue from this page.
   */
  @JvmField
  public val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Fields of each entry in a moodboard item's images list. Both are non-null here, unlike the
   * rendition url fields elsewhere in this tree, which are nullable.
   */
  @JvmField
  public val urlAndSizeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A separate list with the same single nullable url as urlSelections. It feeds only
   * thumbnailSelections, so editing it changes only the size_100 avatar of Project-entity owners.
   */
  @JvmField
  public val urlOnlySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The size_100 rendition of a Project entity owner's images (entity → Project → owners →
   * images).
   */
  @JvmField
  public val thumbnailSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_100",
      type = ImageRendition.type
    ).selections(urlOnlySelections).build()
  )

  /**
   * Owner shape inside the Project fragment: id, displayName and the size_100 image, without the
   * username that moodboard owners get.
   */
  @JvmField
  public val smallUserSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = UserImageSizes.type.notNull()
    ).selections(thumbnailSelections).build()
  )

  /**
   * size_115 through size_max_808 each have their own one-field list, and coverSizeSelections
   * nests all six under covers. Editing one list affects only that rendition.
   */
  @JvmField
  public val size115Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * url of the size_202 cover rendition.
   */
  @JvmField
  public val size202Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * url of the size_230 cover rendition.
   */
  @JvmField
  public val size230Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * url of the size_404 cover rendition.
   */
  @JvmField
  public val size404Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * url of the size_808 cover rendition.
   */
  @JvmField
  public val size808Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * url of the size_max_808 cover rendition.
   */
  @JvmField
  public val sizeMax808Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selections under a Project's non-null covers object: six nullable renditions, each requesting
   * only a nullable url, so any subset of sizes may be absent in a response.
   */
  @JvmField
  public val coverSizeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_115",
      type = ImageRendition.type
    ).selections(size115Selections).build(),
    CompiledField.Builder(
      name = "size_202",
      type = ImageRendition.type
    ).selections(size202Selections).build(),
    CompiledField.Builder(
      name = "size_230",
      type = ImageRendition.type
    ).selections(size230Selections).build(),
    CompiledField.Builder(
      name = "size_404",
      type = ImageRendition.type
    ).selections(size404Selections).build(),
    CompiledField.Builder(
      name = "size_808",
      type = ImageRendition.type
    ).selections(size808Selections).build(),
    CompiledField.Builder(
      name = "size_max_808",
      type = ImageRendition.type
    ).selections(sizeMax808Selections).build()
  )

  /**
   * Color channels of a Project entity. All three are nullable Ints and colors itself is nullable,
   * so a project may report no colors or only some channels.
   */
  @JvmField
  public val rgbSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "r",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "g",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "b",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Body of the Project inline fragment in entitySelections. owners is User.type.list().notNull(),
   * i.e. [User]!: list() wraps the nullable User and notNull() applies to the list, so the list is
   * required but any element may be null.
   */
  @JvmField
  public val projectSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "owners",
      type = User.type.list().notNull()
    ).selections(smallUserSelections).build(),
    CompiledField.Builder(
      name = "covers",
      type = ProjectCoverImageSizes.type.notNull()
    ).selections(coverSizeSelections).build(),
    CompiledField.Builder(
      name = "colors",
      type = Colors.type
    ).selections(rgbSelections).build()
  )

  /**
   * Channels for ImageModule colors. It has the same three nullable fields as rgbSelections but is
   * a distinct list, used only by imageModuleSelections.
   */
  @JvmField
  public val colorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "r",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "g",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "b",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Module renditions request nullable height and width along with url, unlike cover renditions.
   * This list nests under size_max_158.
   */
  @JvmField
  public val maxSize158Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Same url, height and width fields, nested under size_max_316.
   */
  @JvmField
  public val maxSize316Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Same url, height and width fields, nested under size_max_632.
   */
  @JvmField
  public val maxSize632Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Three nullable renditions under an ImageModule's non-null imageSizes. The
   * MediaCollectionComponent fragment uses the same ProjectModuleImageSizes type but requests only
   * size_max_1200.
   */
  @JvmField
  public val moduleImageSizeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_max_158",
      type = ImageRendition.type
    ).selections(maxSize158Selections).build(),
    CompiledField.Builder(
      name = "size_max_316",
      type = ImageRendition.type
    ).selections(maxSize316Selections).build(),
    CompiledField.Builder(
      name = "size_max_632",
      type = ImageRendition.type
    ).selections(maxSize632Selections).build()
  )

  /**
   * url leaf for the ImageModule branch: entity → ImageModule → project → owners → images →
   * size_100 → url.
   */
  @JvmField
  public val urlOnlyThumbSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The size_100 rendition for owners of an ImageModule's parent project.
   */
  @JvmField
  public val size100ThumbSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_100",
      type = ImageRendition.type
    ).selections(urlOnlyThumbSelections).build()
  )

  /**
   * Owner shape for ImageModule projects. It has the same fields as smallUserSelections but is a
   * separate tree, so changes here leave Project-entity owners untouched.
   */
  @JvmField
  public val compactUserSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = UserImageSizes.type.notNull()
    ).selections(size100ThumbSelections).build()
  )

  /**
   * An ImageModule's project requests only id, name and the [User]! owners, with no covers or
   * colors, unlike the Project fragment.
   */
  @JvmField
  public val projectOwnerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "owners",
      type = User.type.list().notNull()
    ).selections(compactUserSelections).build()
  )

  /**
   * Body of the ImageModule inline fragment: the module's own id, optional colors, required
   * imageSizes with three renditions, and its non-null parent project.
   */
  @JvmField
  public val imageModuleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "colors",
      type = Colors.type
    ).selections(colorSelections).build(),
    CompiledField.Builder(
      name = "imageSizes",
      type = ProjectModuleImageSizes.type.notNull()
    ).selections(moduleImageSizeSelections).build(),
    CompiledField.Builder(
      name = "project",
      type = Project.type.notNull()
    ).selections(projectOwnerSelections).build()
  )

  /**
   * Color channels for MediaCollectionComponent, all nullable as in the other two color lists.
   */
  @JvmField
  public val colorChannelSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "r",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "g",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "b",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * url leaf of size_max_1200 in the MediaCollectionComponent branch.
   */
  @JvmField
  public val url1200Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The only rendition requested from a MediaCollectionComponent's imageSizes.
   */
  @JvmField
  public val maxSize1200Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_max_1200",
      type = ImageRendition.type
    ).selections(url1200Selections).build()
  )

  /**
   * url leaf for owner avatars in the MediaCollectionComponent branch.
   */
  @JvmField
  public val urlImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The size_100 rendition of those owners' images.
   */
  @JvmField
  public val size100ImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_100",
      type = ImageRendition.type
    ).selections(urlImageSelections).build()
  )

  /**
   * Owner fields for a MediaCollectionComponent's project: id, displayName and the size_100 image.
   */
  @JvmField
  public val userAvatarSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = UserImageSizes.type.notNull()
    ).selections(size100ImageSelections).build()
  )

  /**
   * The id, name and [User]! owners of the project a MediaCollectionComponent belongs to.
   */
  @JvmField
  public val ownerListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "owners",
      type = User.type.list().notNull()
    ).selections(userAvatarSelections).build()
  )

  /**
   * Body of the MediaCollectionComponent fragment. It has the same four fields as
   * imageModuleSelections and differs only in which renditions imageSizes requests.
   */
  @JvmField
  public val mediaCollectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "colors",
      type = Colors.type
    ).selections(colorChannelSelections).build(),
    CompiledField.Builder(
      name = "imageSizes",
      type = ProjectModuleImageSizes.type.notNull()
    ).selections(maxSize1200Selections).build(),
    CompiledField.Builder(
      name = "project",
      type = Project.type.notNull()
    ).selections(ownerListSelections).build()
  )

  // The item entity is a union: one inline fragment per possible type.
  @JvmField
  public val entitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Project",
      possibleTypes = listOf("Project")
    ).selections(projectSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageModule",
      possibleTypes = listOf("ImageModule")
    ).selections(imageModuleSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaCollectionComponent",
      possibleTypes = listOf("MediaCollectionComponent")
    ).selections(mediaCollectionSelections).build()
  )

  /**
   * Fields of each node in items. images is [Image]!, so the list is always present. entity is
   * nullable, so an item may carry images with no entity. When entity is present, its __typename
   * decides which of the three inline fragments applies. For any other type, only __typename is
   * read.
   */
  @JvmField
  public val moodboardItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = Image.type.list().notNull()
    ).selections(urlAndSizeSelections).build(),
    CompiledField.Builder(
      name = "entity",
      type = MoodboardItemEntity.type
    ).selections(entitySelections).build()
  )

  /**
   * Connection object for items: pageInfo for paging, plus nodes, a required list whose elements
   * are nullable MoodboardItem values.
   */
  @JvmField
  public val connectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(pageInfoSelections).build(),
    CompiledField.Builder(
      name = "nodes",
      type = MoodboardItem.type.list().notNull()
    ).selections(moodboardItemSelections).build()
  )

  /**
   * Top-level moodboard fields, all non-null except within nested objects. Only items takes
   * arguments. Apollo's normalized cache keys a field by its arguments, so each distinct after
   * value, combined with first = 30, is stored as its own items entry.
   */
  @JvmField
  public val moodboardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "owners",
      type = User.type.list().notNull()
    ).selections(userSelections).build(),
    CompiledField.Builder(
      name = "createdOn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "modifiedOn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "projectCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "followerCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "privacy",
      type = GraphQLString.type.notNull()
    ).build(),
    // Items are fetched 30 at a time, starting after the "after" cursor.
    CompiledField.Builder(
      name = "items",
      type = MoodboardItemConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = 30
      ).build()
    )).selections(connectionSelections).build()
  )

  /**
   * Entry point: a single moodboard field looked up by the id argument. CompiledVariable("id") is
   * filled from the operation's variables when arguments are resolved, so this one static tree
   * serves every id. Because moodboard lacks notNull(), a null moodboard is a valid result, and
   * then no nested selection applies.
   */
  @JvmField
  public val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "moodboard",
      type = Moodboard.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(moodboardSelections).build()
  )
}
