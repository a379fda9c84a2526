/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type MoodboardItem.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MoodboardItem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MoodboardItem").build()
  }
}
