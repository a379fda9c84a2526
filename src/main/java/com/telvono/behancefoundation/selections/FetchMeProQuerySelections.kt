package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.Viewer
import com.telvono.behancefoundation.type.ViewerCreatorPro

object FetchMeProQuerySelections {
  private val __creatorPro: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "isActive",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "showBadge",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "initialSubscriptionDate",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "expiresOn",
          type = GraphQLString.type
        )
        .build()
      )

  private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "creatorPro",
          type = ViewerCreatorPro.type.notNull()
        )
        .selections(__creatorPro)
        .build()
      )

  val viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "viewer",
          type = Viewer.type
        )
        .selections(__viewer)
        .build()
      )
}
