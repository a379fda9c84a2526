/*
 * Exposes the ObjectType descriptor for the schema type CreativeField.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class CreativeField {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CreativeField").build()
  }
}
