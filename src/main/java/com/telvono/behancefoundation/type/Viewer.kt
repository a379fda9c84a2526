/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "Viewer".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Viewer {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Viewer").build()
  }
}
