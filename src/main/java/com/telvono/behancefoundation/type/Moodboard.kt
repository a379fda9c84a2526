/*
 * Holds the Moodboard ObjectType descriptor, which is also a member of the search results union.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Moodboard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Moodboard").build()
  }
}
