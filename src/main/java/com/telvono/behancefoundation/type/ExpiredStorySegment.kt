/*
 * Exposes the ObjectType descriptor for the schema type ExpiredStorySegment.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ExpiredStorySegment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExpiredStorySegment").build()
  }
}
