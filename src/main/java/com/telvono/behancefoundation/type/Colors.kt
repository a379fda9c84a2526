/*
 * Exposes the ObjectType descriptor for the schema type Colors.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Colors {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Colors").build()
  }
}
