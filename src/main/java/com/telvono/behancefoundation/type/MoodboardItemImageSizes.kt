/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type MoodboardItemImageSizes.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MoodboardItemImageSizes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MoodboardItemImageSizes").build()
  }
}
