/*
 * Exposes the ObjectType descriptor for the schema type CreativeFieldGroup.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class CreativeFieldGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CreativeFieldGroup").build()
  }
}
