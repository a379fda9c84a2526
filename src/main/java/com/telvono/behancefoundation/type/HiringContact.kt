/*
 * Exposes the ObjectType descriptor for the schema type HiringContact.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class HiringContact {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HiringContact").build()
  }
}
