/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type MoodboardItemConnectionNodes.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MoodboardItemConnectionNodes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MoodboardItemConnectionNodes").build()
  }
}
