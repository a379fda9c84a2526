/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectStatsTimeFrames.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectStatsTimeFrames {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectStatsTimeFrames").build()
  }
}
