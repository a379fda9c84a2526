/*
 * Gives the compiled selections for the notification count query. It reads the nullable viewer,
 * the viewer's id and, inside the nullable notificationCounts object, the non-null total.
 * notificationCountSelections is the public root.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.Viewer
import com.telvono.behancefoundation.type.ViewerNotificationCounts

object NotificationCountQuerySelections {
  private val __notificationCounts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "total",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  /**
   * total is non-null but sits under two nullable levels, viewer and notificationCounts, so
   * readers must handle either being null before reaching the count.
   */
  private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "notificationCounts",
          type = ViewerNotificationCounts.type
        )
        .selections(__notificationCounts)
        .build()
      )

  val notificationCountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "viewer",
          type = Viewer.type
        )
        .selections(__viewer)
        .build()
      )
}
