/*
 * Exposes the ObjectType descriptor for the schema type DraftProjects.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class DraftProjects {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "DraftProjects").build()
  }
}
