/*
 * Builds the ObjectType descriptor for MoodboardItemConnection once and exposes it as type.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MoodboardItemConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MoodboardItemConnection").build()
  }
}
