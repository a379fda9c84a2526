/*
 * Exposes the ObjectType descriptor for the schema type Gallery.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Gallery {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Gallery").build()
  }
}
