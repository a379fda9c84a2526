/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectStyleText.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectStyleText {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectStyleText").build()
  }
}
