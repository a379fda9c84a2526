/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectStats.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectStats").build()
  }
}
