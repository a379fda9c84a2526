/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type MoodboardItemEntity.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MoodboardItemEntity {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MoodboardItemEntity").build()
  }
}
