/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type StorySegmentOriginalDimensions.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class StorySegmentOriginalDimensions {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StorySegmentOriginalDimensions").build()
  }
}
