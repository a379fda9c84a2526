/*
 * Exposes the ObjectType descriptor for the schema type CreatorProViewer.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class CreatorProViewer {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CreatorProViewer").build()
  }
}
