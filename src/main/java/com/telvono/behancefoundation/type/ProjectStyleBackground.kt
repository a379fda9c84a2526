/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectStyleBackground.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectStyleBackground {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectStyleBackground").build()
  }
}
