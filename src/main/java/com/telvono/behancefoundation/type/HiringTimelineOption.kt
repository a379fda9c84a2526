/*
 * Exposes the ObjectType descriptor for the schema type HiringTimelineOption in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class HiringTimelineOption {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HiringTimelineOption").build()
  }
}
