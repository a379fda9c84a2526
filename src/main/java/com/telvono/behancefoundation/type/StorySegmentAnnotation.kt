/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type StorySegmentAnnotation.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class StorySegmentAnnotation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StorySegmentAnnotation").build()
  }
}
