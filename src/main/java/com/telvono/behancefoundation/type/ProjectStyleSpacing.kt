/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectStyleSpacing.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectStyleSpacing {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectStyleSpacing").build()
  }
}
