/*
 * Holds the StorySegment ObjectType descriptor, one of the attachment union's members.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class StorySegment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StorySegment").build()
  }
}
