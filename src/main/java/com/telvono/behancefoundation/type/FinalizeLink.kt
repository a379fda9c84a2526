/*
 * Exposes the ObjectType descriptor for the schema type FinalizeLink.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FinalizeLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FinalizeLink").build()
  }
}
