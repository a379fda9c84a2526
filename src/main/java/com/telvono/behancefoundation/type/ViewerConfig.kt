/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "ViewerConfig".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ViewerConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ViewerConfig").build()
  }
}
