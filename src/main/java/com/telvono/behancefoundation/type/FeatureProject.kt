/*
 * Exposes the ObjectType descriptor for the schema type FeatureProject.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FeatureProject {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FeatureProject").build()
  }
}
