/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectModule.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectModule {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectModule").build()
  }
}
