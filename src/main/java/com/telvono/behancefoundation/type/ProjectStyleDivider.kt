/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectStyleDivider.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectStyleDivider {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectStyleDivider").build()
  }
}
