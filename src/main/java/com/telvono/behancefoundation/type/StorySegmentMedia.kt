/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type StorySegmentMedia.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class StorySegmentMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StorySegmentMedia").build()
  }
}
