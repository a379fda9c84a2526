/*
 * Describes, as a tree of Apollo compiled selections, which fields the logged-out for-you feed
 * query reads. It reads a page of feed nodes with paging info. For each node it reads the action
 * and, when the entity is a Project, the project's details, stats, colors, cover and owners with
 * their avatar images. Each list below is a child selection set that a later list embeds, so the
 * tree is built bottom-up and ends in __root. Names, types and nullability mirror the query and
 * schema.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.imagePropsSelections
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.ForYouFeedItem
import com.telvono.behancefoundation.type.ForYouFeedItemConnection
import com.telvono.behancefoundation.type.ForYouFeedItemEntity
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectLicense
import com.telvono.behancefoundation.type.ProjectStatsTimeFrames
import com.telvono.behancefoundation.type.Project_stats
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes

/**
 * Object properties initialize in declaration order, so each list is declared after every list it
 * embeds. Moving a parent above one of its children would mean the child is not yet initialized
 * when the parent is built.
 */
object LoggedOutFeedQuerySelections {
      /**
       * Paging info for the feed: both cursors are nullable, while hasPreviousPage and hasNextPage
       * are non-null, so every page carries both flags.
       */
      val __pageInfo: List<CompiledField> = listOf(
            CompiledField.Builder("startCursor", GraphQLString.type).build(),
            CompiledField.Builder("endCursor", GraphQLString.type).build(),
            CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build())
      /**
       * __views, __appreciations and __comments each read only the nullable "all" count of a
       * ProjectStatsTimeFrames value.
       */
      val __views: List<CompiledField> = listOf(
            CompiledField.Builder("all", GraphQLInt.type).build())
      val __appreciations: List<CompiledField> = listOf(
            CompiledField.Builder("all", GraphQLInt.type).build())
      val __comments: List<CompiledField> = listOf(
            CompiledField.Builder("all", GraphQLInt.type).build())
      /**
       * Groups the three count selections under the project's stats object. The stats field itself
       * is declared without notNull, so all three counts may be absent together.
       */
      val __stats: List<CompiledField> = listOf(
            CompiledField.Builder("views", ProjectStatsTimeFrames.type).selections(
                    __views
                ).build(),
            CompiledField.Builder("appreciations", ProjectStatsTimeFrames.type).selections(
                    __appreciations
                ).build(),
            CompiledField.Builder("comments", ProjectStatsTimeFrames.type).selections(
                    __comments
                ).build())
      val __license: List<CompiledField> = listOf(
            CompiledField.Builder("license", GraphQLString.type).build())
      /**
       * Color channels r, g and b, each a nullable Int; the colors field that embeds them is
       * nullable too.
       */
      val __colors: List<CompiledField> = listOf(
            CompiledField.Builder("r", GraphQLInt.type).build(),
            CompiledField.Builder("g", GraphQLInt.type).build(),
            CompiledField.Builder("b", GraphQLInt.type).build())
      val __url: List<CompiledField> = listOf(
            CompiledField.Builder("url", GraphQLString.type).build())
      /**
       * Only the size_max_808 rendition of a cover is requested, and from it only the url.
       */
      val __covers: List<CompiledField> = listOf(
              CompiledField.Builder("size_max_808", ImageRendition.type).selections(
                      __url
              ).build())
      /**
       * __selections, __selections1 and __selections2 have identical content: __typename plus an
       * ImageRendition fragment whose fields come from imagePropsSelections.__root. The __typename
       * field is what the fragment's type condition is matched against.
       */
      val __selections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf(
              "ImageRendition"
          )
          ).selections(
        imagePropsSelections.__root
      ).build())
      val __selections1: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf(
              "ImageRendition"
          )
          ).selections(imagePropsSelections.__root
      ).build())
      val __selections2: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf(
              "ImageRendition"
          )
          ).selections(imagePropsSelections.__root
      ).build())
      /**
       * Three user avatar sizes, each a nullable ImageRendition. Each size uses its own copy of
       * the fragment selections declared above.
       */
      val __imageSizes: List<CompiledField> = listOf(
            CompiledField.Builder("size_50", ImageRendition.type).selections(
                    __selections
                ).build(),
            CompiledField.Builder("size_115", ImageRendition.type).selections(
                    __selections1
                ).build(),
            CompiledField.Builder("size_138", ImageRendition.type).selections(
                    __selections2
                ).build())
      /**
       * Owner fields: every scalar and the images object are non-null, so an owner entry comes
       * back with all of them.
       */
      val __owners: List<CompiledField> = listOf(
            CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("username", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("hasPremiumAccess", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("images", UserImageSizes.type.notNull()).selections(
                    __imageSizes
                ).build())
      /**
       * Project fields reached through the Project fragment. stats and colors are nullable, while
       * license, covers and owners are not. owners is declared as list().notNull(): the list
       * itself is always present, but individual User entries in it may be null.
       */
      val __selections3: List<CompiledSelection> = listOf(
            CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("publishedOn", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("modifiedOn", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("matureAccess", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("premium", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("stats", Project_stats.type).selections(
                    __stats
                ).build(),
            CompiledField.Builder("hasMatureContent", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("license", ProjectLicense.type.notNull()).selections(
                    __license
                ).build(),
            CompiledField.Builder("colors", Colors.type).selections(
                    __colors
                ).build(),
            CompiledField.Builder("covers", ProjectCoverImageSizes.type.notNull()).selections(
                    __covers
                ).build(),
            CompiledField.Builder("owners", User.type.list().notNull()).selections(
                    __owners
                ).build())
      /**
       * The entity is declared as the type ForYouFeedItemEntity. Only the Project type condition
       * selects fields, so an entity of any other type yields nothing but its __typename.
       */
      val __entity: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
          typeCondition = "Project",
          possibleTypes = listOf(
              "Project"
          )
          ).selections(__selections3
      ).build())
      /**
       * Fields of each feed node: a non-null action string and the entity described above.
       */
      val __feedItemConnection: List<CompiledField> = listOf(
            CompiledField.Builder("action", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("entity", ForYouFeedItemEntity.type.notNull()).selections(
                    __entity
                ).build())
      /**
       * Content of the connection: a non-null pageInfo and a non-null list of nodes whose entries
       * may be null.
       */
      val __selections5: List<CompiledSelection> = listOf(
            CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(
                    __pageInfo
                ).build(),
            CompiledField.Builder("nodes", ForYouFeedItem.type.list().notNull()).selections(
                    __feedItemConnection
                ).build())
    /**
     * forYouFeed binds three arguments to operation variables. Two schema argument names differ
     * from their variable names: first reads the variable count, and followedCategorySlugs reads
     * categories. Renaming a variable therefore means changing the string here as well. The
     * forYouFeed result itself is nullable.
     */
    val __root: List<CompiledField> = listOf(
          CompiledField.Builder("forYouFeed", ForYouFeedItemConnection.type).arguments(listOf(CompiledArgument.Builder(
          "excludeProjectIds", CompiledVariable("excludeProjectIds")).build(),
          CompiledArgument.Builder("first", CompiledVariable("count")).build(),
          CompiledArgument.Builder("followedCategorySlugs", CompiledVariable("categories")).build())
        ).selections(
                __selections5
            ).build())
}
