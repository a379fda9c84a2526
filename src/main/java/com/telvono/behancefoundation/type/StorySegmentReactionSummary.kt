/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type StorySegmentReactionSummary.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class StorySegmentReactionSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StorySegmentReactionSummary").build()
  }
}
