/*
 * Builds the Apollo compiled selection tree for a profile moodboards query. It looks up a user
 * through the id variable and takes their username and one page of moodboards, with the page
 * bounded by the first and after variables. Each moodboard brings its id, its label and a request
 * for its first 4 items; each item has an id and a non-null list of images, each with a size and a
 * url. Only __root is public, and each private list must be declared above the list that embeds
 * it, because an object's properties initialize in textual order and a reference to a later one
 * would still be null.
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
import com.telvono.behancefoundation.type.Moodboard
import com.telvono.behancefoundation.type.MoodboardItemConnection
import com.telvono.behancefoundation.type.MoodboardItemConnectionNodes
import com.telvono.behancefoundation.type.MoodboardItemConnectionNodesImages
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserMoodboardConnection
import com.telvono.behancefoundation.type.Value

object ProfileMoodboardsQuerySelections {
  /**
   * Leaf selection for each item image; size and url are both declared non-null.
   */
  private val __images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size",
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
   * images is a non-null list of non-null entries (notNull().list().notNull()), so neither the
   * list nor any element should be null, though the list may be empty. Item id is a non-null Int
   * here, unlike the Value-typed moodboard id.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = MoodboardItemConnectionNodesImages.type.notNull().list().notNull()
        )
        .selections(__images)
        .build()
      )

  private val __items: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "nodes",
          type = MoodboardItemConnectionNodes.type.notNull().list().notNull()
        )
        .selections(__nodes)
        .build()
      )

  /**
   * items has the literal argument first = 4, not a variable, so every moodboard in the page asks
   * for the same count whatever the query's variables are; changing it means editing this
   * constant.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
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
          name = "items",
          type = MoodboardItemConnection.type.notNull()
        ).arguments(listOf(
          CompiledArgument.Builder("first", 4).build()
        ))
        .selections(__items)
        .build()
      )

  /**
   * Both cursors may be null; the two paging flags are declared non-null.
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
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  /**
   * nodes is a non-null list whose elements may be null (Moodboard.type.list().notNull() has no
   * inner notNull), unlike items.nodes, where each element is non-null.
   */
  private val __moodboards: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "nodes",
          type = Moodboard.type.list().notNull()
        )
        .selections(__nodes1)
        .build(),
        CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
        )
        .selections(__pageInfo)
        .build()
      )

  /**
   * moodboards reads first and after from the operation variables of those names when the query
   * runs, so these names must match the variables the query declares.
   */
  private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "moodboards",
          type = UserMoodboardConnection.type.notNull()
        ).arguments(listOf(
          CompiledArgument.Builder("first", CompiledVariable("first")).build(),
          CompiledArgument.Builder("after", CompiledVariable("after")).build()
        ))
        .selections(__moodboards)
        .build()
      )

  /**
   * user is typed nullable, so the whole subtree under it can come back as null for an id with no
   * match.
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
