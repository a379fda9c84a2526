/*
 * Describes the field tree of the basic moodboard info query: moodboards by id, each with its
 * counts, flags and owners, and each owner's small image url. The lists nest from the leaf upward:
 * __size_50 inside __images, __images inside __owners, __owners inside __moodboards, and
 * __moodboards inside rootSelections. An object initializes its properties in declaration order,
 * so each list must stay declared above the list that uses it, or the parent would pick up a list
 * that is not yet set.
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
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.Moodboard
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImages
import com.telvono.behancefoundation.type.Value

object BasicMoodboardInfoQuerySelections {
  /**
   * Only url is asked of the size_50 rendition, and that url may be null.
   */
  private val __size_50: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build()
      )

  /**
   * The images field on a user is required, but the size_50 rendition inside it may be null.
   */
  private val __images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_50)
        .build()
      )

  /**
   * id has the Value type rather than a string; displayName, username and images are all required.
   */
  private val __owners: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images)
        .build()
      )

  /**
   * owners is a non-null list of non-null users, so a moodboard with no owners comes back as an
   * empty list, never null. createdOn and modifiedOn are Ints, like the two counts.
   */
  private val __moodboards: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "label",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owners",
          type = User.type.notNull().list().notNull()
        )
        .selections(__owners)
        .build(),
        CompiledField.Builder(
          name = "isFollowing",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "privacy",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "projectCount",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "followerCount",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  /**
   * The ids argument is fed from the single variable moodboardId, and the answer is a non-null
   * list of non-null moodboards.
   */
  val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "moodboards",
          type = Moodboard.type.notNull().list().notNull()
        ).arguments(listOf(
          CompiledArgument.Builder("ids", CompiledVariable("moodboardId")).build()
        ))
        .selections(__moodboards)
        .build()
      )
}
