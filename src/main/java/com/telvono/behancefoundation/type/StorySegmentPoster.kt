/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type StorySegmentPoster.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class StorySegmentPoster {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StorySegmentPoster").build()
  }
}
