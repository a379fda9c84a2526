/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type Ribbon.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Ribbon {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Ribbon").build()
  }
}
