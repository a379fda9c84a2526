/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type Tool.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Tool {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Tool").build()
  }
}
