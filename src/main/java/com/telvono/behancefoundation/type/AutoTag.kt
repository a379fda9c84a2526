/*
 * Exposes the ObjectType descriptor for the schema type AutoTag.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class AutoTag {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AutoTag").build()
  }
}
