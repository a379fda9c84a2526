/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type
 * "ViewerNotificationCounts".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ViewerNotificationCounts {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ViewerNotificationCounts").build()
  }
}
