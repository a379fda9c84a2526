/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ScheduledProjects.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ScheduledProjects {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ScheduledProjects").build()
  }
}
