/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectStyle.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectStyle {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectStyle").build()
  }
}
