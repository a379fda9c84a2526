/*
 * Describes a user's livestreams. user(id: $id) returns id, username and a livestreams connection
 * selected by state and paged by after. The connection's nodes carry id, streamId, title and
 * thumbnailUrl, and its pageInfo gives cursors and page flags. Child lists come before the lists
 * that nest them, so each initialiser reads a list that is already built.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserLivestream
import com.telvono.behancefoundation.type.UserLivestreamConnection

object GetProfileVideosQuerySelections {
  /**
   * All four fields are non-null, so every livestream node must carry an id, stream id, title and
   * thumbnail URL.
   */
  public val livestreamSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "streamId",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "thumbnailUrl",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * hasNextPage is listed before hasPreviousPage, the reverse of the other pageInfo lists in this
   * package. Both cursors are nullable.
   */
  public val pageInfoSelections: List<CompiledSelection> =
   listOf(
      ParcelAndStringHelpers.makeScalarField("startCursor", GraphQLString.type),
      ParcelAndStringHelpers.makeScalarField("endCursor", GraphQLString.type),
      CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * nodes is a non-null list with nullable elements, and pageInfo is required.
   */
  public val connectionSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "nodes",
          type = UserLivestream.type.list().notNull()
      ).selections(livestreamSelections).build(),
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      ).selections(pageInfoSelections).build()
  )

  /**
   * livestreams is given only two arguments, after and state, each bound to the operation variable
   * of the same name. It has no first argument, unlike the other connections here. The connection
   * itself is non-null.
   */
  public val userSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
      ).build(),
      ParcelAndStringHelpers.buildFieldWithArgumentArray(
        arrayOf(
          CompiledArgument.Builder("after", CompiledVariable("after")).build(),
          CompiledArgument.Builder("state", CompiledVariable("state")).build()
        ),
        CompiledField.Builder(
          name = "livestreams",
          type = UserLivestreamConnection.type.notNull()
        ),
        connectionSelections)
  )

  /**
   * The outer user field is nullable and takes its id from the operation's id variable.
   */
  public val rootSelections: List<CompiledSelection> =
      ParcelAndStringHelpers.buildFieldListWithArgument(
        CompiledArgument.Builder("id", CompiledVariable("id")),
        CompiledField.Builder(
          name = "user",
          type = User.type
        ),
        userSelections)
}
